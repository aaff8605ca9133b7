package com.quabetra.pojo;

import java.math.BigDecimal;
import java.util.Date;

// Replacement of the hotel system's class of the same name: the properties the Kezhu code uses, on its table.
public class payment {
	private Long paymentId;
	private Long billId;
	private BigDecimal amount;
	private Date createTime;

	public Long getPaymentId() { return paymentId; }
	public void setPaymentId(Long paymentId) { this.paymentId = paymentId; }

	public Long getBillId() { return billId; }
	public void setBillId(Long billId) { this.billId = billId; }

	public BigDecimal getAmount() { return amount; }
	public void setAmount(BigDecimal amount) { this.amount = amount; }

	public Date getCreateTime() { return createTime; }
	public void setCreateTime(Date createTime) { this.createTime = createTime; }
}
