/*
 * Queries and updates v_payments for bills, member receipts, running tables and consumption
 * statistics. Listings build an Sql of joins and filters, then either run it with a fixed order or
 * page it through BaseService.page. Statistics run aggregate queries whose single row maps onto
 * ConsumeStatistics. Consumption means the types in CONSUME except where getPaymentsByType picks
 * its own lists, and recharges are card_recharge. Queries filter by shop, except the member
 * receipts, which go by user, and getKezhuRunTable, which spans shops and filters on shop name.
 */
package net.quabetra.service.impl;

import com.PubJavadill.java.CmpLocalDT;

import java.time.LocalDate;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;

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
		// BILL joins v_users twice: as u for the paying member, and as o for the operator, whose
		// nickname comes back as operator_name. The LEFT JOINs keep payments whose member or
		// operator row is missing.
		return list(PaymentReord.class, bill(shopId, CONSUME, operatorId));
	}

	@Override
	public List<PaymentReord> listRecharge(long shopId, long operatorId) {
		return list(PaymentReord.class, bill(shopId, "'card_recharge'", operatorId));
	}

	@Override
	public ServiceResultModel<PaymentReord> listBill(long shopId, int offset, int limit, String keyword, Long memberId, long maxId) {
		// The keyword is matched against nickname and phone joined with a space, so either field
		// can match.
		Sql sql = new Sql(BILL, shopId).contains("CONCAT_WS(' ', u.nickname, u.phone)", keyword).and("p.user_id = ?", memberId);
		return page(PaymentReord.class, sql, "create_time DESC, id DESC", offset, limit, maxId);
	}

	@Override
	public Date getRecentPaymentTime(double amount, long operatorId, String type, Long userId, Long shopId, double price) {
		// amount and price arrive in hundredths and are divided by 100 before the exact
		// comparison, so 1250 matches a stored 12.5. With no matching payment, MAX gives NULL and
		// the method returns null.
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
		// The shop_id condition leaves another shop's payment untouched; the result counts updated
		// rows, so it is 0 when the id isn't the shop's.
		return jdbcTemplate.update("UPDATE v_payments SET evaluate = ? WHERE id = ? AND shop_id = ?", score, paymentId, shopId);
	}

	@Override
	public ServiceResultModel<payments> getPaymentsByType(Long shopId, Integer type, Date start, Date end, String phone, Integer offset, Integer limit, Long maxId) {
		// type 0 picks recharges, 1 picks in-store, point and cash consumption, and 2 picks online
		// consumption. A null or any other value adds no type filter.
		String kind = type == null ? "" : type == 0 ? " AND p.type = 'card_recharge'" : type == 1
				? " AND p.type IN ('store_consume', 'point_consume', 'cash_consume')" : type == 2 ? " AND p.type = 'online_consume'" : "";
		Sql sql = new Sql("SELECT p.* FROM v_payments p LEFT JOIN v_users u ON u.id = p.user_id WHERE p.shop_id = ?" + kind
				+ inDays("p.create_time"), shopId, start, end).contains("u.phone", phone);
		// offset and limit must not be null, since page takes them as int.
		return page(payments.class, sql, "create_time DESC, id DESC", offset, limit, maxId);
	}

	@Override
	public ServiceResultModel<payments> getRunTableByType(long shopId, int type, Date start, Date end, int offset, int limit, long maxId) {
		return getPaymentsByType(shopId, type, start, end, null, offset, limit, maxId);
	}

	@Override
	public List<payments> getRunTableExcelByType(long shopId, int type, Date start, Date end) {
		// Offset 0, limit Integer.MAX_VALUE and maxId 0 return every matching row in one page.
		return getPaymentsByType(shopId, type, start, end, null, 0, Integer.MAX_VALUE, 0L).getDate();
	}

	@Override
	public ConsumeStatistics getConsumeStatisstics(long shopId, Date start, Date end, String phone) {
		return statistics("", shopId, start, end, phone);
	}

	@Override
	public ConsumeStatistics getConsumeCarder(long shopId, Date start, Date end, String phone) {
		return statistics(" AND p.user_id IN (SELECT user_id FROM v_cards WHERE shop_id = p.shop_id)", shopId, start, end, phone);
	}

	@Override
	public List<ConsumeStatistics> getConsumeLineChart(long shopId, Date start, Date end, String phone) {
		// One statistics query runs per day from start to end, both included, with the day passed
		// as both bounds so inDays covers the whole day. A three-day range yields three entries in
		// date order; an end before start yields an empty list.
		List<ConsumeStatistics> days = new ArrayList<>();
		LocalDate last = CmpLocalDT.DateToLocalDate(end);
		for (LocalDate day = CmpLocalDT.DateToLocalDate(start); !day.isAfter(last); day = day.plusDays(1)) {
			ConsumeStatistics statistics = getConsumeStatisstics(shopId, CmpLocalDT.LocalDateToDate(day), CmpLocalDT.LocalDateToDate(day), phone);
			statistics.setDate(day.toString());
			days.add(statistics);
		}
		return days;
	}

	@Override
	public ConsumeStatistics getRunTablePieChart(long shopId, Date start, Date end) {
		Map<Integer, Integer> counts = new TreeMap<>();
		// getInt reads a null deal_with_code as 0, and the TreeMap keeps codes in ascending order;
		// codes with no payments get no entry.
		jdbcTemplate.query("SELECT deal_with_code, COUNT(*) FROM v_payments p WHERE shop_id = ?" + inDays("create_time")
				+ " GROUP BY deal_with_code", rs -> {
					counts.put(rs.getInt(1), rs.getInt(2));
				}, shopId, start, end);
		ConsumeStatistics statistics = new ConsumeStatistics();
		statistics.setDealWithCount(counts);
		return statistics;
	}

	@Override
	public ConsumeStatistics getRunTableRectangle(long shopId, Date start, Date end) {
		// Aggregates without GROUP BY return one row, so first gives no null here; refund_count
		// counts deal_with_code 2.
		return first(list(ConsumeStatistics.class, "SELECT COUNT(*) count, COUNT(CASE WHEN deal_with_code = 2 THEN 1 END) refund_count, "
				+ "COALESCE(SUM(price), 0) amount FROM v_payments WHERE shop_id = ?" + inDays("create_time"), shopId, start, end));
	}

	@Override
	public ServiceResultModel<payments> getKezhuRunTable(long maxId, int offset, int limit, Date start, Date end, String shopName, int recordType, long secondMaxId) {
		// recordType 1 selects consumption, 2 selects recharges, and any other value selects both.
		String types = recordType == 1 ? CONSUME : recordType == 2 ? "'card_recharge'" : CONSUME + ", 'card_recharge'";
		Sql sql = new Sql("SELECT p.* FROM v_payments p JOIN v_shops s ON s.id = p.shop_id WHERE p.type IN (" + types + ")"
				+ inDays("p.create_time"), start, end).contains("s.name", shopName);
		// Consumption and recharges are anchored separately. This query finds the newest id of
		// each kind in the filtered set, so it must run before the anchor condition is added to
		// sql.
		Map<String, Object> newest = jdbcTemplate.queryForMap("SELECT COALESCE(MAX(CASE WHEN type <> 'card_recharge' THEN id END), 0) c, "
				+ "COALESCE(MAX(CASE WHEN type = 'card_recharge' THEN id END), 0) r FROM (" + sql.text() + ") t", sql.args());
		// A caller's nonzero maxId and secondMaxId keep the anchors of its first page, so rows
		// inserted later don't shift the offsets.
		long consumeAnchor = maxId > 0 ? maxId : ((Number) newest.get("c")).longValue();
		long rechargeAnchor = secondMaxId > 0 ? secondMaxId : ((Number) newest.get("r")).longValue();
		sql.add(" AND (p.type = 'card_recharge' AND p.id <= ? OR p.type <> 'card_recharge' AND p.id <= ?)", rechargeAnchor, consumeAnchor);
		// maxId 0 turns off page's own anchor, and the result maxId it sets is then replaced by
		// the consumption anchor.
		ServiceResultModel<payments> result = page(payments.class, sql, "create_time DESC, id DESC", offset, limit, 0L);
		result.setMaxId(consumeAnchor);
		result.setSecondMaxId(rechargeAnchor);
		return result;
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

	// count, amount and members of the shop's consumption within the days, on a further condition
	private ConsumeStatistics statistics(String condition, long shopId, Date start, Date end, String phone) {
		// member_count counts distinct payers, so a member who pays twice counts once; the amount
		// sums price.
		Sql sql = new Sql("SELECT COUNT(*) count, COALESCE(SUM(p.price), 0) amount, COUNT(DISTINCT p.user_id) member_count "
				+ "FROM v_payments p LEFT JOIN v_users u ON u.id = p.user_id WHERE p.shop_id = ? AND p.type IN (" + CONSUME + ")"
				+ condition + inDays("p.create_time"), shopId, start, end).contains("u.phone", phone);
		return first(list(ConsumeStatistics.class, sql));
	}
}
