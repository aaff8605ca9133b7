/*
 * Holds one QR code row for a shop: the shop id, a shop sign string, a WeChat URL and the time the
 * code was created.
 */
package net.quabetra.pojo;

import java.util.Date;

public class ShopQrCode {
	private Long id;
	private Long shopId;
	/**
	 * ShopQrCodeExample can match rows on shopSign, on wechatUrl and on shopId, each by equality.
	 */
	private String shopSign;
	private String wechatUrl;
	private Date codeCreateTime;

	public Long getId() { return id; }
	public void setId(Long id) { this.id = id; }

	public Long getShopId() { return shopId; }
	public void setShopId(Long shopId) { this.shopId = shopId; }

	public String getShopSign() { return shopSign; }
	public void setShopSign(String shopSign) { this.shopSign = shopSign; }

	public String getWechatUrl() { return wechatUrl; }
	public void setWechatUrl(String wechatUrl) { this.wechatUrl = wechatUrl; }

	public Date getCodeCreateTime() { return codeCreateTime; }
	public void setCodeCreateTime(Date codeCreateTime) { this.codeCreateTime = codeCreateTime; }
}
