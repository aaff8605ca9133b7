/*
 * Builds equality filters on user_id and shop_id for IUserCommentService.selectByExample. Chaining
 * andUserIdEqualTo(u).andShopIdEqualTo(s) sends both conditions to the same example.
 */
package net.quabetra.pojo;

public class UserCommentExample extends BaseExample {
	public Criteria createCriteria() { return new Criteria(this); }

	public static class Criteria {
		private final BaseExample example;

		Criteria(BaseExample example) { this.example = example; }

		public Criteria andUserIdEqualTo(Long value) { example.equalTo("user_id", value); return this; }

		public Criteria andShopIdEqualTo(Long value) { example.equalTo("shop_id", value); return this; }
	}
}
