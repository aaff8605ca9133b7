/*
 * Stores one record per user at a shop: three value columns and three index columns for r, f and
 * m, and the last modification time. KzMemberRfmExample filters these records by shop_id and
 * user_id.
 */
package net.quabetra.pojo;

import java.util.Date;

public class KzMemberRfm {
	private Long id;
	private Long shopId;
	private Long userId;
	/**
	 * The accessors are spelled getrValue, setrValue and so on, with a lower-case letter after get
	 * and set, and bean tools and mappers must use these exact names.
	 */
	private Integer rValue;
	private Integer fValue;
	private Integer mValue;
	/**
	 * All six value and index fields are boxed Integers, so an unset one reads null and unboxing
	 * it throws NullPointerException.
	 */
	private Integer rIndex;
	private Integer fIndex;
	private Integer mIndex;
	/**
	 * The Date is stored and returned as the same mutable object.
	 */
	private Date modifyTime;

	public Long getId() { return id; }
	public void setId(Long id) { this.id = id; }

	public Long getShopId() { return shopId; }
	public void setShopId(Long shopId) { this.shopId = shopId; }

	public Long getUserId() { return userId; }
	public void setUserId(Long userId) { this.userId = userId; }

	public Integer getrValue() { return rValue; }
	public void setrValue(Integer rValue) { this.rValue = rValue; }

	public Integer getfValue() { return fValue; }
	public void setfValue(Integer fValue) { this.fValue = fValue; }

	public Integer getmValue() { return mValue; }
	public void setmValue(Integer mValue) { this.mValue = mValue; }

	public Integer getrIndex() { return rIndex; }
	public void setrIndex(Integer rIndex) { this.rIndex = rIndex; }

	public Integer getfIndex() { return fIndex; }
	public void setfIndex(Integer fIndex) { this.fIndex = fIndex; }

	public Integer getmIndex() { return mIndex; }
	public void setmIndex(Integer mIndex) { this.mIndex = mIndex; }

	public Date getModifyTime() { return modifyTime; }
	public void setModifyTime(Date modifyTime) { this.modifyTime = modifyTime; }
}
