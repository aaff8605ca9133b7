package net.quabetra.service.impl;

import java.util.Date;
import java.util.List;

import net.quabetra.model.ConsumeStatistics;
import net.quabetra.model.PaymentsRecord;
import net.quabetra.pojo.BaseExample;
import net.quabetra.pojo.PaymentReord;
import net.quabetra.pojo.ServiceResultModel;
import net.quabetra.pojo.payments;
import net.quabetra.service.INetPaymentService;

import org.springframework.stereotype.Service;

@Service
public class NetPaymentServiceImpl extends BaseService<payments, BaseExample> implements INetPaymentService {
	// a shop's payments as bill rows
	private static final String BILL = "SELECT p.*, u.nickname, u.phone, o.nickname operator_name FROM v_payments p "
			+ "LEFT JOIN v_users u ON u.id = p.user_id LEFT JOIN v_users o ON o.id = p.operator_id WHERE p.shop_id = ?";

	public NetPaymentServiceImpl() {
		super(payments.class, "v_payments");
	}

	@Override
	public List<PaymentReord> listPayments(long shopId, long operatorId) {
		return list(PaymentReord.class, bill(shopId, CONSUME, operatorId));
	}

	@Override
	public List<PaymentReord> listRecharge(long shopId, long operatorId) {
		return list(PaymentReord.class, bill(shopId, "'card_recharge'", operatorId));
	}

	@Override
	public ServiceResultModel<PaymentReord> listBill(long shopId, int offset, int limit, String keyword, Long memberId, long maxId) {
		Sql sql = new Sql(BILL, shopId).contains("CONCAT_WS(' ', u.nickname, u.phone)", keyword).and("p.user_id = ?", memberId);
		return page(PaymentReord.class, sql, "create_time DESC, id DESC", offset, limit, maxId);
	}

	@Override
	public Date getRecentPaymentTime(double amount, long operatorId, String type, Long userId, Long shopId, double price) {
		return jdbcTemplate.queryForObject("SELECT MAX(create_time) FROM v_payments WHERE type = ? AND operator_id = ? "
				+ "AND user_id = ? AND shop_id = ? AND amount = ? AND price = ?", Date.class, type, operatorId, userId, shopId,
				amount / 100, price / 100);
	}

	@Override
	public List<PaymentsRecord> listConsumeReturned(long userId, int offset, int limit) {
		return receipts("p.type IN (" + CONSUME + ")", userId, offset, limit);
	}

	@Override
	public List<PaymentsRecord> listPointsConsumed(long userId, int offset, int limit) {
		return receipts("p.type = 'point_consume'", userId, offset, limit);
	}

	@Override
	public List<PaymentsRecord> listNoEvaluated(long userId, int offset, int limit) {
		return receipts("p.type IN (" + CONSUME + ") AND p.evaluate IS NULL", userId, offset, limit);
	}

	@Override
	public int evaluatePayments(long shopId, int score, long paymentId) {
		return jdbcTemplate.update("UPDATE v_payments SET evaluate = ? WHERE id = ? AND shop_id = ?", score, paymentId, shopId);
	}

	@Override
	public ServiceResultModel<payments> getPaymentsByType(Long shopId, Integer type, Date start, Date end, String phone, Integer offset, Integer limit, Long maxId) {
		throw new UnsupportedOperationException("issue G");
	}

	@Override
	public ServiceResultModel<payments> getRunTableByType(long shopId, int type, Date start, Date end, int offset, int limit, long maxId) {
		throw new UnsupportedOperationException("issue G");
	}

	@Override
	public List<payments> getRunTableExcelByType(long shopId, int type, Date start, Date end) {
		throw new UnsupportedOperationException("issue G");
	}

	@Override
	public ConsumeStatistics getConsumeStatisstics(long shopId, Date start, Date end, String phone) {
		throw new UnsupportedOperationException("issue G");
	}

	@Override
	public ConsumeStatistics getConsumeCarder(long shopId, Date start, Date end, String phone) {
		throw new UnsupportedOperationException("issue G");
	}

	@Override
	public List<ConsumeStatistics> getConsumeLineChart(long shopId, Date start, Date end, String phone) {
		throw new UnsupportedOperationException("issue G");
	}

	@Override
	public ConsumeStatistics getRunTablePieChart(long shopId, Date start, Date end) {
		throw new UnsupportedOperationException("issue G");
	}

	@Override
	public ConsumeStatistics getRunTableRectangle(long shopId, Date start, Date end) {
		throw new UnsupportedOperationException("issue G");
	}

	@Override
	public ServiceResultModel<payments> getKezhuRunTable(long maxId, int offset, int limit, Date start, Date end, String shopName, int recordType, long secondMaxId) {
		throw new UnsupportedOperationException("issue G");
	}

	// the shop's payments of the types, newest first, only the operator's when operatorId > 0
	private static Sql bill(long shopId, String types, long operatorId) {
		return new Sql(BILL + " AND p.type IN (" + types + ")", shopId).and("p.operator_id = ?", operatorId > 0 ? operatorId : null)
				.add(" ORDER BY p.create_time DESC, p.id DESC");
	}

	// the member's payments on the condition, with their shop's names, newest first
	private List<PaymentsRecord> receipts(String condition, long userId, int offset, int limit) {
		return list(PaymentsRecord.class, "SELECT p.*, s.name shop_name FROM v_payments p LEFT JOIN v_shops s ON s.id = p.shop_id "
				+ "WHERE p.user_id = ? AND " + condition + " ORDER BY p.create_time DESC, p.id DESC LIMIT ?, ?", userId, offset, limit);
	}
}
