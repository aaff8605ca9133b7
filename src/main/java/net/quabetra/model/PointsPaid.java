/*
 * Describes one payment that carried invite points: the payment id, member and shop names, price,
 * invite points and time; there is no logic.
 */
package net.quabetra.model;

import java.util.Date;

public class PointsPaid {
	private Long paymentId;
	private String memberName;
	private String shopName;
	/**
	 * price and pointsInvite are boxed Doubles that read null when unset and carry binary
	 * rounding.
	 */
	private Double price;
	private Double pointsInvite;
	/**
	 * The Date is shared, not copied, between the setter's caller and the getter's.
	 */
	private Date createTime;

	public Long getPaymentId() { return paymentId; }
	public void setPaymentId(Long paymentId) { this.paymentId = paymentId; }

	public String getMemberName() { return memberName; }
	public void setMemberName(String memberName) { this.memberName = memberName; }

	public String getShopName() { return shopName; }
	public void setShopName(String shopName) { this.shopName = shopName; }

	public Double getPrice() { return price; }
	public void setPrice(Double price) { this.price = price; }

	public Double getPointsInvite() { return pointsInvite; }
	public void setPointsInvite(Double pointsInvite) { this.pointsInvite = pointsInvite; }

	public Date getCreateTime() { return createTime; }
	public void setCreateTime(Date createTime) { this.createTime = createTime; }
}
