/*
 * Declares payment operations: a selective update, a shop's payment and recharge lists for an
 * operator, and a paged bill. It also declares per-user lists of returned, consumed and
 * unevaluated payments, an evaluation call, pages and exports filtered by type and date, and
 * consumption statistics and charts.
 */
package net.quabetra.service;

import java.util.Date;
import java.util.List;

import net.quabetra.model.ConsumeStatistics;
import net.quabetra.model.PaymentsRecord;
import net.quabetra.pojo.PaymentReord;
import net.quabetra.pojo.ServiceResultModel;
import net.quabetra.pojo.payments;

public interface INetPaymentService {
	int updateByPrimaryKeySelective(payments record);

	List<PaymentReord> listPayments(long shopId, long operatorId);

	List<PaymentReord> listRecharge(long shopId, long operatorId);

	/**
	 * memberId is a boxed Long, so a caller may pass null. shopId and maxId are primitives and
	 * cannot be null.
	 */
	ServiceResultModel<PaymentReord> listBill(long shopId, int offset, int limit, String keyword, Long memberId, long maxId);

	/**
	 * userId and shopId are boxed and may be null, while amount, operatorId and price are
	 * primitives.
	 */
	Date getRecentPaymentTime(double amount, long operatorId, String type, Long userId, Long shopId, double price);

	List<PaymentsRecord> listConsumeReturned(long userId, int offset, int limit);

	List<PaymentsRecord> listPointsConsumed(long userId, int offset, int limit);

	List<PaymentsRecord> listNoEvaluated(long userId, int offset, int limit);

	int evaluatePayments(long shopId, int score, long paymentId);

	/**
	 * Every filter here is boxed, so any of them may be null. getRunTableByType, by contrast,
	 * takes primitives.
	 */
	ServiceResultModel<payments> getPaymentsByType(Long shopId, Integer type, Date start, Date end, String phone,
			Integer offset, Integer limit, Long maxId);

	ServiceResultModel<payments> getRunTableByType(long shopId, int type, Date start, Date end, int offset, int limit,
			long maxId);

	/**
	 * Takes the same shop, type and date inputs as getRunTableByType, but has no offset, limit or
	 * maxId and returns a plain list.
	 */
	List<payments> getRunTableExcelByType(long shopId, int type, Date start, Date end);

	ConsumeStatistics getConsumeStatisstics(long shopId, Date start, Date end, String phone);

	ConsumeStatistics getConsumeCarder(long shopId, Date start, Date end, String phone);

	List<ConsumeStatistics> getConsumeLineChart(long shopId, Date start, Date end, String phone);

	ConsumeStatistics getRunTablePieChart(long shopId, Date start, Date end);

	ConsumeStatistics getRunTableRectangle(long shopId, Date start, Date end);

	/**
	 * Takes a second anchor, secondMaxId, which ServiceResultModel also carries beside maxId.
	 */
	ServiceResultModel<payments> getKezhuRunTable(long maxId, int offset, int limit, Date start, Date end,
			String shopName, int recordType, long secondMaxId);
}
