/*
 * Builds a query filter whose Criteria offers one condition, user_type equal to a given value.
 */
package net.quabetra.pojo;

public class PermissionRelationExample extends BaseExample {
	public Criteria createCriteria() { return new Criteria(this); }

	public static class Criteria {
		private final BaseExample example;

		/**
		 * The constructor is package-private, so outside this package a Criteria comes only from
		 * createCriteria, which binds it to this example.
		 */
		Criteria(BaseExample example) { this.example = example; }

		public Criteria andUserTypeEqualTo(String value) { example.equalTo("user_type", value); return this; }
	}
}
