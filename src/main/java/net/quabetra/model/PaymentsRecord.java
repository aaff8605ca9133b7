package net.quabetra.model;

import net.quabetra.pojo.payments;

// A member's receipt: the payment with its shop's name.
public class PaymentsRecord extends payments {
	/**
	 * Set apart from the fields inherited from payments.
	 */
	private String shopName;

	public String getShopName() { return shopName; }
	public void setShopName(String shopName) { this.shopName = shopName; }
}
