/*
 * Pairs an id with a shop id; both are boxed Longs that stay null until set.
 */
package net.quabetra.model;

public class ShopUser {
	private Long id;
	private Long shopId;

	public Long getId() { return id; }
	public void setId(Long id) { this.id = id; }

	public Long getShopId() { return shopId; }
	public void setShopId(Long shopId) { this.shopId = shopId; }
}
