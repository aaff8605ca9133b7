/*
 * Holds one card face entry for a shop: its id, the shop id, a card face string and a creation
 * time, together with the shop's name and invite code.
 */
package net.quabetra.pojo;

import java.util.Date;

// shopName and shopInviteCode are no columns: they name the shop of the face.
public class Vipcardface {
	private Long id;
	private Long shopId;
	/**
	 * Stored as text. users carries a string field with the same name, vipcardface.
	 */
	private String cardface;
	private Date createTime;
	private String shopName;
	/**
	 * shops has an inviteCode field too, and IShopsService.getShopIdByInviterCode maps such a code
	 * to a shop id.
	 */
	private String shopInviteCode;

	public Long getId() { return id; }
	public void setId(Long id) { this.id = id; }

	public Long getShopId() { return shopId; }
	public void setShopId(Long shopId) { this.shopId = shopId; }

	public String getCardface() { return cardface; }
	public void setCardface(String cardface) { this.cardface = cardface; }

	public Date getCreateTime() { return createTime; }
	public void setCreateTime(Date createTime) { this.createTime = createTime; }

	public String getShopName() { return shopName; }
	public void setShopName(String shopName) { this.shopName = shopName; }

	public String getShopInviteCode() { return shopInviteCode; }
	public void setShopInviteCode(String shopInviteCode) { this.shopInviteCode = shopInviteCode; }
}
