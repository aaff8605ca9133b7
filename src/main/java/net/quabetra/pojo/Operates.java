/*
 * Holds one operates row: a shop id, a type string, a cash-paid amount, a credit amount and a
 * creation time, with a getter and setter for each and no other logic.
 */
package net.quabetra.pojo;

import java.util.Date;

public class Operates {
	private Long id;
	private Long shopId;
	private String type;
	/**
	 * cashPaid and credit are boxed Doubles and read as null until set.
	 * IOperatesService.checkOutKezhu and checkOutGroup take the same pair as primitive doubles.
	 */
	private Double cashPaid;
	private Double credit;
	private Date createTime;

	public Long getId() { return id; }
	public void setId(Long id) { this.id = id; }

	public Long getShopId() { return shopId; }
	public void setShopId(Long shopId) { this.shopId = shopId; }

	public String getType() { return type; }
	public void setType(String type) { this.type = type; }

	public Double getCashPaid() { return cashPaid; }
	public void setCashPaid(Double cashPaid) { this.cashPaid = cashPaid; }

	public Double getCredit() { return credit; }
	public void setCredit(Double credit) { this.credit = credit; }

	public Date getCreateTime() { return createTime; }
	public void setCreateTime(Date createTime) { this.createTime = createTime; }
}
