package net.quabetra.service.impl;

import java.util.List;

import net.quabetra.model.VipcardCode;
import net.quabetra.pojo.BaseExample;
import net.quabetra.pojo.ServiceResultModel;
import net.quabetra.pojo.Vipcardface;
import net.quabetra.service.IVipcardFaceService;

import org.springframework.stereotype.Service;

@Service
public class VipcardFaceServiceImpl extends BaseService<Vipcardface, BaseExample> implements IVipcardFaceService {
	public VipcardFaceServiceImpl() {
		super(Vipcardface.class, "v_vipcardface");
	}

	@Override
	public ServiceResultModel<Vipcardface> getAllVipcardface(int offset, int limit, long maxId, String shopName) {
		throw new UnsupportedOperationException("issue H");
	}

	@Override
	public List<VipcardCode> getAllmemberCode(long faceId) {
		throw new UnsupportedOperationException("issue H");
	}
}
