/*
 * Serves card faces from v_vipcardface: a paged list joined with each face's shop name and invite
 * code, optionally filtered by a shop-name substring, and the members assigned to a face.
 */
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
		return page(Vipcardface.class, new Sql("SELECT f.*, s.name shop_name, s.invite_code shop_invite_code FROM v_vipcardface f "
				+ "LEFT JOIN v_shops s ON s.id = f.shop_id WHERE 1 = 1").contains("s.name", shopName), "id", offset, limit, maxId);
	}

	@Override
	public List<VipcardCode> getAllmemberCode(long faceId) {
		// The vipcardface column is compared with the face id as text; members with an empty
		// vipcard are skipped, and the SQL <> also drops NULL ones.
		return list(VipcardCode.class, "SELECT id user_id, vipcard, nickname, phone FROM v_users WHERE vipcardface = ? "
				+ "AND vipcard <> '' ORDER BY id", String.valueOf(faceId));
	}
}
