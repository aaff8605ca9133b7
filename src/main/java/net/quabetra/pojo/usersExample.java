/*
 * Builds equality filters on shop_id, username, user_type, vipcard and wechat_unionid. Each
 * and-method passes its column name and value to the bound example and returns the Criteria, so a
 * lookup such as andShopIdEqualTo(s).andUserTypeEqualTo(t) reads as one chain.
 */
package net.quabetra.pojo;

public class usersExample extends BaseExample {
	public Criteria createCriteria() { return new Criteria(this); }

	public static class Criteria {
		private final BaseExample example;

		Criteria(BaseExample example) { this.example = example; }

		public Criteria andShopIdEqualTo(Long value) { example.equalTo("shop_id", value); return this; }

		public Criteria andUsernameEqualTo(String value) { example.equalTo("username", value); return this; }

		public Criteria andUserTypeEqualTo(String value) { example.equalTo("user_type", value); return this; }

		public Criteria andVipcardEqualTo(String value) { example.equalTo("vipcard", value); return this; }

		public Criteria andWechatUnionidEqualTo(String value) { example.equalTo("wechat_unionid", value); return this; }
	}
}
