/*
 * Holds one card row that links a user id to a shop id, with a balance and a creation time.
 * IShopsService.getUserCard returns one of these for a shop id and a member id.
 */
package net.quabetra.pojo;

import java.util.Date;

public class cards {
	private Long id;
	private Long userId;
	private Long shopId;
	private Double balance;
	private Date createTime;

	public Long getId() { return id; }
	public void setId(Long id) { this.id = id; }

	public Long getUserId() { return userId; }
	public void setUserId(Long userId) { this.userId = userId; }

	public Long getShopId() { return shopId; }
	public void setShopId(Long shopId) { this.shopId = shopId; }

	public Double getBalance() { return balance; }
	public void setBalance(Double balance) { this.balance = balance; }

	public Date getCreateTime() { return createTime; }
	public void setCreateTime(Date createTime) { this.createTime = createTime; }
}
