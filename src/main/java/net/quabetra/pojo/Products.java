/*
 * Holds one product row for a shop: a name, a price, a member price, a visibility flag and a
 * creation time. IProductsService inserts, updates, deletes and lists these rows.
 */
package net.quabetra.pojo;

import java.util.Date;

public class Products {
	private Long id;
	private Long shopId;
	private String name;
	private Double price;
	/**
	 * A second price kept beside price. Nothing in this class relates the two or checks one
	 * against the other.
	 */
	private Double memberPrice;
	/**
	 * Held as an Integer flag rather than a boolean. IProductsService.listProducts takes its
	 * matching filter as an int isVisible.
	 */
	private Integer isVisible;
	private Date createTime;

	public Long getId() { return id; }
	public void setId(Long id) { this.id = id; }

	public Long getShopId() { return shopId; }
	public void setShopId(Long shopId) { this.shopId = shopId; }

	public String getName() { return name; }
	public void setName(String name) { this.name = name; }

	public Double getPrice() { return price; }
	public void setPrice(Double price) { this.price = price; }

	public Double getMemberPrice() { return memberPrice; }
	public void setMemberPrice(Double memberPrice) { this.memberPrice = memberPrice; }

	public Integer getIsVisible() { return isVisible; }
	public void setIsVisible(Integer isVisible) { this.isVisible = isVisible; }

	public Date getCreateTime() { return createTime; }
	public void setCreateTime(Date createTime) { this.createTime = createTime; }
}
