/*
 * Stores one message: shop, sender, recipient and parent ids, a recipient count, a type, the text
 * and the creation time. PerMessage.getDb2Web carries id, message, type and toNum onto PerMessage.
 */
package net.quabetra.pojo;

import java.util.Date;

public class Messages {
	private Long id;
	private Long shopId;
	private Long fromId;
	private Long toId;
	private Long parentId;
	/**
	 * toNum is a boxed Integer and becomes PerMessage.pushNumber through getDb2Web.
	 */
	private Integer toNum;
	private String type;
	private String message;
	/**
	 * The Date is stored and returned as the same mutable object, and no PerMessage field receives
	 * it through getDb2Web.
	 */
	private Date createTime;

	public Long getId() { return id; }
	public void setId(Long id) { this.id = id; }

	public Long getShopId() { return shopId; }
	public void setShopId(Long shopId) { this.shopId = shopId; }

	public Long getFromId() { return fromId; }
	public void setFromId(Long fromId) { this.fromId = fromId; }

	public Long getToId() { return toId; }
	public void setToId(Long toId) { this.toId = toId; }

	public Long getParentId() { return parentId; }
	public void setParentId(Long parentId) { this.parentId = parentId; }

	public Integer getToNum() { return toNum; }
	public void setToNum(Integer toNum) { this.toNum = toNum; }

	public String getType() { return type; }
	public void setType(String type) { this.type = type; }

	public String getMessage() { return message; }
	public void setMessage(String message) { this.message = message; }

	public Date getCreateTime() { return createTime; }
	public void setCreateTime(Date createTime) { this.createTime = createTime; }
}
