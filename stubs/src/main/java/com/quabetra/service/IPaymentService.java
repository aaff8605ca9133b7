package com.quabetra.service;

import com.quabetra.pojo.payment;

import java.util.List;

// Replacement of the hotel system's service interface of the same name, as the Kezhu code calls it.
public interface IPaymentService {
	List<payment> listPaymentByBillId(Long billId, int type);
}
