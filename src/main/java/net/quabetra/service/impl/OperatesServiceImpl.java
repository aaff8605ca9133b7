package net.quabetra.service.impl;

import java.util.Date;

import net.quabetra.pojo.BaseExample;
import net.quabetra.pojo.Operates;
import net.quabetra.pojo.ServiceResultModel;
import net.quabetra.service.IOperatesService;

import org.springframework.stereotype.Service;

@Service
public class OperatesServiceImpl extends BaseService<Operates, BaseExample> implements IOperatesService {
	public OperatesServiceImpl() {
		super(Operates.class, "v_operates");
	}

	@Override
	public int checkOutKezhu(long shopId, double cashPaid, double credit) {
		throw new UnsupportedOperationException("issue H");
	}

	@Override
	public int checkOutGroup(long shopId, double cashPaid, double credit) {
		throw new UnsupportedOperationException("issue H");
	}

	@Override
	public ServiceResultModel<Operates> getKezhuCheckout(int offset, int limit, long maxId, Date start, Date end) {
		throw new UnsupportedOperationException("issue H");
	}

	@Override
	public ServiceResultModel<Operates> getGroupCheckout(int offset, int limit, long maxId, Date start, Date end, long shopId) {
		throw new UnsupportedOperationException("issue H");
	}

	@Override
	public ServiceResultModel<Operates> getCheckoutList(int offset, int limit, long maxId, Date start, Date end, long shopId) {
		throw new UnsupportedOperationException("issue H");
	}
}
