/*
 * Holds one permission relation row: an id, a user type, a permission name and a permission URL,
 * each with a plain getter and setter.
 */
package net.quabetra.pojo;

public class PermissionRelation {
	private Long id;
	/**
	 * PermissionRelationExample.Criteria.andUserTypeEqualTo matches this value against the
	 * user_type column.
	 */
	private String userType;
	private String permissionName;
	private String permissionUrl;

	public Long getId() { return id; }
	public void setId(Long id) { this.id = id; }

	public String getUserType() { return userType; }
	public void setUserType(String userType) { this.userType = userType; }

	public String getPermissionName() { return permissionName; }
	public void setPermissionName(String permissionName) { this.permissionName = permissionName; }

	public String getPermissionUrl() { return permissionUrl; }
	public void setPermissionUrl(String permissionUrl) { this.permissionUrl = permissionUrl; }
}
