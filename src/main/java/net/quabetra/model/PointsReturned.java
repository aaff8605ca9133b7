/*
 * Describes one payment that returned points: the payment id, shop name, price, the points
 * returned and the time; there is no logic.
 */
package net.quabetra.model;

import java.util.Date;

public class PointsReturned {
	private Long paymentId;
	private String shopName;
	private Double price;
	/**
	 * This is a boxed Double, so a missing value reads null and unboxing it throws
	 * NullPointerException.
	 */
	private Double pointsReturned;
	private Date createTime;

	public Long getPaymentId() { return paymentId; }
	public void setPaymentId(Long paymentId) { this.paymentId = paymentId; }

	public String getShopName() { return shopName; }
	public void setShopName(String shopName) { this.shopName = shopName; }

	public Double getPrice() { return price; }
	public void setPrice(Double price) { this.price = price; }

	public Double getPointsReturned() { return pointsReturned; }
	public void setPointsReturned(Double pointsReturned) { this.pointsReturned = pointsReturned; }

	public Date getCreateTime() { return createTime; }
	public void setCreateTime(Date createTime) { this.createTime = createTime; }
}
