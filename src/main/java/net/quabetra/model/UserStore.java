/*
 * Describes one user's stored-value card at a shop: card id, shop id and name, and balance. The
 * balance is a boxed Double and null when unset.
 */
package net.quabetra.model;

public class UserStore {
	private Long cardId;
	private Long shopId;
	private String shopName;
	private Double balance;

	public Long getCardId() { return cardId; }
	public void setCardId(Long cardId) { this.cardId = cardId; }

	public Long getShopId() { return shopId; }
	public void setShopId(Long shopId) { this.shopId = shopId; }

	public String getShopName() { return shopName; }
	public void setShopName(String shopName) { this.shopName = shopName; }

	public Double getBalance() { return balance; }
	public void setBalance(Double balance) { this.balance = balance; }
}
