/*
 * Describes one movement on a stored-value card: payment id, a type string, a price, an amount and
 * the time; there is no logic.
 */
package net.quabetra.model;

import java.util.Date;

public class UserStoreDetail {
	private Long paymentId;
	/**
	 * type is a free string, and nothing here limits its values.
	 */
	private String type;
	private Double price;
	/**
	 * price and amount are separate boxed Doubles, and nothing here ties one to the other.
	 */
	private Double amount;
	private Date createTime;

	public Long getPaymentId() { return paymentId; }
	public void setPaymentId(Long paymentId) { this.paymentId = paymentId; }

	public String getType() { return type; }
	public void setType(String type) { this.type = type; }

	public Double getPrice() { return price; }
	public void setPrice(Double price) { this.price = price; }

	public Double getAmount() { return amount; }
	public void setAmount(Double amount) { this.amount = amount; }

	public Date getCreateTime() { return createTime; }
	public void setCreateTime(Date createTime) { this.createTime = createTime; }
}
