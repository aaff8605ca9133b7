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
	public NetPaymentServiceImpl() {
		super(payments.class, "v_payments");
	}

	@Override
	public List<PaymentReord> listPayments(long shopId, long operatorId) {
		throw new UnsupportedOperationException("issue C");
	}

	@Override
	public List<PaymentReord> listRecharge(long shopId, long operatorId) {
		throw new UnsupportedOperationException("issue C");
	}

	@Override
	public ServiceResultModel<PaymentReord> listBill(long shopId, int offset, int limit, String keyword, Long memberId, long maxId) {
		throw new UnsupportedOperationException("issue C");
	}

	@Override
	public Date getRecentPaymentTime(double amount, long operatorId, String type, Long userId, Long shopId, double price) {
		throw new UnsupportedOperationException("issue C");
	}

	@Override
	public List<PaymentsRecord> listConsumeReturned(long userId, int offset, int limit) {
		throw new UnsupportedOperationException("issue F");
	}

	@Override
	public List<PaymentsRecord> listPointsConsumed(long userId, int offset, int limit) {
		throw new UnsupportedOperationException("issue F");
	}

	@Override
	public List<PaymentsRecord> listNoEvaluated(long userId, int offset, int limit) {
		throw new UnsupportedOperationException("issue F");
	}

	@Override
	public int evaluatePayments(long shopId, int score, long paymentId) {
		throw new UnsupportedOperationException("issue F");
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
}
