/*
 * Holds one shop row: a name, a shop type and an integer subtype, a status string, a frozen flag,
 * group and agent ids, an invite code, location and contact fields, return and invite rates, and a
 * creation time. Four more fields carry names and a user id for display. IShopsService creates,
 * reads, updates, deletes, pages and filters these rows, and shopsExample matches them by name or
 * by invite code.
 */
package net.quabetra.pojo;

import java.util.Date;

// groupName, agentName, username and userId are no columns: getShopsInfo fills them.
public class shops {
	private Long id;
	private String name;
	private String shopType;
	/**
	 * An Integer, so null until set. IShopsService.listShopPage takes its subtype filter as an
	 * Integer, which a caller may pass as null.
	 */
	private Integer subtype;
	/**
	 * A String here, although IShopsService.getAllShops takes its status filter as an Integer.
	 */
	private String status;
	/**
	 * An Integer flag. getAllShops takes a frozened filter of the same type, and users has an
	 * Integer frozened field as well.
	 */
	private Integer frozened;
	private Long groupId;
	private Long agentId;
	/**
	 * shopsExample.andInviteCodeEqualTo matches this value against the invite_code column, and
	 * getShopIdByInviterCode takes such a code.
	 */
	private String inviteCode;
	private String province;
	private String city;
	private String address;
	private String contactPhone;
	/**
	 * Longitude and latitude are both held as strings, so any arithmetic on a position has to
	 * parse them first.
	 */
	private String longitude;
	private String latitude;
	/**
	 * returnRate and inviteRate are boxed Doubles. This class enforces no range on either of them.
	 */
	private Double returnRate;
	private Double inviteRate;
	private Date createTime;
	private String groupName;
	private String agentName;
	private String username;
	private Long userId;

	public Long getId() { return id; }
	public void setId(Long id) { this.id = id; }

	public String getName() { return name; }
	public void setName(String name) { this.name = name; }

	public String getShopType() { return shopType; }
	public void setShopType(String shopType) { this.shopType = shopType; }

	public Integer getSubtype() { return subtype; }
	public void setSubtype(Integer subtype) { this.subtype = subtype; }

	public String getStatus() { return status; }
	public void setStatus(String status) { this.status = status; }

	public Integer getFrozened() { return frozened; }
	public void setFrozened(Integer frozened) { this.frozened = frozened; }

	public Long getGroupId() { return groupId; }
	public void setGroupId(Long groupId) { this.groupId = groupId; }

	public Long getAgentId() { return agentId; }
	public void setAgentId(Long agentId) { this.agentId = agentId; }

	public String getInviteCode() { return inviteCode; }
	public void setInviteCode(String inviteCode) { this.inviteCode = inviteCode; }

	public String getProvince() { return province; }
	public void setProvince(String province) { this.province = province; }

	public String getCity() { return city; }
	public void setCity(String city) { this.city = city; }

	public String getAddress() { return address; }
	public void setAddress(String address) { this.address = address; }

	public String getContactPhone() { return contactPhone; }
	public void setContactPhone(String contactPhone) { this.contactPhone = contactPhone; }

	public String getLongitude() { return longitude; }
	public void setLongitude(String longitude) { this.longitude = longitude; }

	public String getLatitude() { return latitude; }
	public void setLatitude(String latitude) { this.latitude = latitude; }

	public Double getReturnRate() { return returnRate; }
	public void setReturnRate(Double returnRate) { this.returnRate = returnRate; }

	public Double getInviteRate() { return inviteRate; }
	public void setInviteRate(Double inviteRate) { this.inviteRate = inviteRate; }

	public Date getCreateTime() { return createTime; }
	public void setCreateTime(Date createTime) { this.createTime = createTime; }

	public String getGroupName() { return groupName; }
	public void setGroupName(String groupName) { this.groupName = groupName; }

	public String getAgentName() { return agentName; }
	public void setAgentName(String agentName) { this.agentName = agentName; }

	public String getUsername() { return username; }
	public void setUsername(String username) { this.username = username; }

	public Long getUserId() { return userId; }
	public void setUserId(Long userId) { this.userId = userId; }
}
