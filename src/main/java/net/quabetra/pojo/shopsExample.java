package net.quabetra.pojo;

public class shopsExample extends BaseExample {
	public Criteria createCriteria() { return new Criteria(this); }

	public static class Criteria {
		private final BaseExample example;

		Criteria(BaseExample example) { this.example = example; }

		/**
		 * Each method adds an equality on the named column and returns this, for chaining.
		 */
		public Criteria andNameEqualTo(String value) { example.equalTo("name", value); return this; }

		public Criteria andInviteCodeEqualTo(String value) { example.equalTo("invite_code", value); return this; }
	}
}
