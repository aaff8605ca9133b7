/*
 * Records and lists settlements in v_operates. checkOutKezhu and checkOutGroup insert a row of the
 * matching type, stamped with the database's NOW(). The three listings share settlements(), which
 * filters by the days, the type and the shop, and pages newest first.
 */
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
		return checkOut("kezhu", shopId, cashPaid, credit);
	}

	@Override
	public int checkOutGroup(long shopId, double cashPaid, double credit) {
		return checkOut("group", shopId, cashPaid, credit);
	}

	@Override
	public ServiceResultModel<Operates> getKezhuCheckout(int offset, int limit, long maxId, Date start, Date end) {
		// No shop is passed, so kezhu settlements of every shop are listed.
		return settlements("kezhu", null, offset, limit, maxId, start, end);
	}

	@Override
	public ServiceResultModel<Operates> getGroupCheckout(int offset, int limit, long maxId, Date start, Date end, long shopId) {
		return settlements("group", shopId, offset, limit, maxId, start, end);
	}

	@Override
	public ServiceResultModel<Operates> getCheckoutList(int offset, int limit, long maxId, Date start, Date end, long shopId) {
		// A null type lists settlements of every type for the shop.
		return settlements(null, shopId, offset, limit, maxId, start, end);
	}

	private int checkOut(String type, long shopId, double cashPaid, double credit) {
		// Returns the inserted row count, 1 on success, not the new id.
		return jdbcTemplate.update("INSERT INTO v_operates (shop_id, type, cash_paid, credit, create_time) VALUES (?, ?, ?, ?, NOW())",
				shopId, type, cashPaid, credit);
	}

	// the settlements of the type and the shop (each when given) within the days, newest first
	private ServiceResultModel<Operates> settlements(String type, Long shopId, int offset, int limit, long maxId, Date start, Date end) {
		// start and end fill the two placeholders of inDays before any argument added by and().
		Sql sql = new Sql("SELECT * FROM v_operates WHERE 1 = 1" + inDays("create_time"), start, end).and("type = ?", type)
				.and("shop_id = ?", shopId);
		return page(Operates.class, sql, "create_time DESC, id DESC", offset, limit, maxId);
	}
}
