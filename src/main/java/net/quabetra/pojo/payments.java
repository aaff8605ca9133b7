/*
 * Holds one payment row: the user, shop and operator ids, a type, a price and an amount, and the
 * points returned, consumed and credited for an invite. It also holds an inviter id, an
 * evaluation, a deal-with code, a comment and a creation time. PaymentReord extends it with
 * display fields, and INetPaymentService lists, pages and updates these rows.
 */
package net.quabetra.pojo;

import java.util.Date;

public class payments {
	private Long id;
	private Long userId;
	private Long shopId;
	private Long operatorId;
	/**
	 * The type is a String here, while INetPaymentService.getPaymentsByType and getRunTableByType
	 * take their type filter as an integer.
	 */
	private String type;
	/**
	 * price and amount are two separate values. INetPaymentService.getRecentPaymentTime takes
	 * both, along with the type, operator, user and shop, and returns a Date.
	 */
	private Double price;
	private Double amount;
	private Double pointsReturned;
	private Double pointsConsumed;
	/**
	 * users has fields with the same names, inviterId and pointsInvite.
	 */
	private Long inviterId;
	private Double pointsInvite;
	/**
	 * An Integer here. INetPaymentService.evaluatePayments takes an int score together with the
	 * shop id and the payment id.
	 */
	private Integer evaluate;
	private Integer dealWithCode;
	private String comment;
	private Date createTime;

	public Long getId() { return id; }
	public void setId(Long id) { this.id = id; }

	public Long getUserId() { return userId; }
	public void setUserId(Long userId) { this.userId = userId; }

	public Long getShopId() { return shopId; }
	public void setShopId(Long shopId) { this.shopId = shopId; }

	public Long getOperatorId() { return operatorId; }
	public void setOperatorId(Long operatorId) { this.operatorId = operatorId; }

	public String getType() { return type; }
	public void setType(String type) { this.type = type; }

	public Double getPrice() { return price; }
	public void setPrice(Double price) { this.price = price; }

	public Double getAmount() { return amount; }
	public void setAmount(Double amount) { this.amount = amount; }

	public Double getPointsReturned() { return pointsReturned; }
	public void setPointsReturned(Double pointsReturned) { this.pointsReturned = pointsReturned; }

	public Double getPointsConsumed() { return pointsConsumed; }
	public void setPointsConsumed(Double pointsConsumed) { this.pointsConsumed = pointsConsumed; }

	public Long getInviterId() { return inviterId; }
	public void setInviterId(Long inviterId) { this.inviterId = inviterId; }

	public Double getPointsInvite() { return pointsInvite; }
	public void setPointsInvite(Double pointsInvite) { this.pointsInvite = pointsInvite; }

	public Integer getEvaluate() { return evaluate; }
	public void setEvaluate(Integer evaluate) { this.evaluate = evaluate; }

	public Integer getDealWithCode() { return dealWithCode; }
	public void setDealWithCode(Integer dealWithCode) { this.dealWithCode = dealWithCode; }

	public String getComment() { return comment; }
	public void setComment(String comment) { this.comment = comment; }

	public Date getCreateTime() { return createTime; }
	public void setCreateTime(Date createTime) { this.createTime = createTime; }
}
