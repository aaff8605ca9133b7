/*
 * Holds one comment a user left on a shop: its id, the user id, the shop id and the comment text.
 * UserCommentExample filters these rows on the two ids.
 */
package net.quabetra.pojo;

public class UserComment {
	private Long id;
	private Long userId;
	private Long shopId;
	private String comment;

	public Long getId() { return id; }
	public void setId(Long id) { this.id = id; }

	public Long getUserId() { return userId; }
	public void setUserId(Long userId) { this.userId = userId; }

	public Long getShopId() { return shopId; }
	public void setShopId(Long shopId) { this.shopId = shopId; }

	public String getComment() { return comment; }
	public void setComment(String comment) { this.comment = comment; }
}
