package com.quabetra.service.impl;

import com.quabetra.pojo.payment;
import com.quabetra.service.IPaymentService;

import java.util.List;

import net.quabetra.pojo.BaseExample;
import net.quabetra.service.impl.BaseService;

import org.springframework.stereotype.Service;

// Replacement of the hotel system's implementation of IPaymentService, on the table payment.
@Service
public class PaymentServiceImpl extends BaseService<payment, BaseExample> implements IPaymentService {
	public PaymentServiceImpl() {
		super(payment.class, "payment", "payment_id");
	}

	@Override
	public List<payment> listPaymentByBillId(Long billId, int type) {
		return list(payment.class, "SELECT * FROM payment WHERE bill_id = ? ORDER BY payment_id", billId);
	}
}
