/*
 * Holds one product detail row: its own id, the id of the product it belongs to and a detail
 * string.
 */
package net.quabetra.pojo;

public class ProductDetail {
	private Long id;
	/**
	 * ProductDetailExample matches this value against the product_id column.
	 */
	private Long productId;
	private String detail;

	public Long getId() { return id; }
	public void setId(Long id) { this.id = id; }

	public Long getProductId() { return productId; }
	public void setProductId(Long productId) { this.productId = productId; }

	public String getDetail() { return detail; }
	public void setDetail(String detail) { this.detail = detail; }
}
