/*
 * Builds equality filters on shop_id, shop_sign and wechat_url for
 * IShopQrCodeService.selectByExample. Each and-method writes its condition into the bound example
 * and returns the same Criteria, as in
 * createCriteria().andShopIdEqualTo(id).andShopSignEqualTo(sign).
 */
package net.quabetra.pojo;

public class ShopQrCodeExample extends BaseExample {
	public Criteria createCriteria() { return new Criteria(this); }

	public static class Criteria {
		private final BaseExample example;

		Criteria(BaseExample example) { this.example = example; }

		public Criteria andShopIdEqualTo(Long value) { example.equalTo("shop_id", value); return this; }

		public Criteria andShopSignEqualTo(String value) { example.equalTo("shop_sign", value); return this; }

		public Criteria andWechatUrlEqualTo(String value) { example.equalTo("wechat_url", value); return this; }
	}
}
