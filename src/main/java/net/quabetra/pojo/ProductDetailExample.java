/*
 * Builds a product_id filter for IProductDetailService.selectByExampleWithBLOBs.
 * andProductIdEqualTo returns the same Criteria, so calls can chain.
 */
package net.quabetra.pojo;

public class ProductDetailExample extends BaseExample {
	public Criteria createCriteria() { return new Criteria(this); }

	public static class Criteria {
		private final BaseExample example;

		Criteria(BaseExample example) { this.example = example; }

		public Criteria andProductIdEqualTo(Long value) { example.equalTo("product_id", value); return this; }
	}
}
