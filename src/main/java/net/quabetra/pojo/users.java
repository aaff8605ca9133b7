/*
 * Holds one user row, with several groups of fields: login and profile fields, point counters,
 * matching and freezing state, push settings, inviter links, card and WeChat ids, a client manager
 * and a creation time. It also has display-only fields that listing queries fill. userType sits in
 * the same class for every row, and PermissionRelation carries a userType field too. usersExample
 * matches rows by shop, username, user type, vip card and WeChat union id, and
 * ICardsService.getShopsStore returns pages of these rows.
 */
package net.quabetra.pojo;

import java.util.Date;

// comment, balance and the three RFM indexes are no columns: the queries that list members fill them.
public class users {
	private Long id;
	/**
	 * usersExample.andShopIdEqualTo matches this value against shop_id. Being a Long, it is null
	 * until set.
	 */
	private Long shopId;
	/**
	 * Matched against the user_type column, the same column name that PermissionRelationExample
	 * filters on.
	 */
	private String userType;
	/**
	 * username and password are plain strings here. usersExample matches on username, and
	 * IShopsService.shopUserLogin and kezhuUserLogin take both values as strings and return an
	 * int.
	 */
	private String username;
	private String password;
	private String nickname;
	private String phone;
	private String userNo;
	private String sex;
	private String email;
	private String address;
	private String idCard;
	/**
	 * There are five point counters, all boxed Doubles: points, pointsFrozened, pointsReturned,
	 * pointsConsumed and pointsInvite. Each is null until set, and nothing in this class keeps
	 * them consistent with one another. payments carries pointsReturned, pointsConsumed and
	 * pointsInvite as well.
	 */
	private Double points;
	private Double pointsFrozened;
	private Double pointsReturned;
	private Double pointsConsumed;
	private Double pointsInvite;
	/**
	 * matchCode and matchTime are separate fields, and neither setter touches the other.
	 */
	private String matchCode;
	private Date matchTime;
	/**
	 * frozened is an Integer flag and frozenId is a Long, and each is set on its own. failNum is
	 * only stored as given, and this class never increments it.
	 */
	private Integer frozened;
	private Long frozenId;
	private Integer failNum;
	private Date lastVisit;
	private String platform;
	private String pushId;
	private Integer pushRule;
	/**
	 * inviterId and introducer are two separate Long fields. payments also records an inviterId.
	 */
	private Long inviterId;
	private Long introducer;
	/**
	 * usersExample.andVipcardEqualTo matches vipcard. vipcardface is a string, and Vipcardface
	 * rows hold a cardface string too.
	 */
	private String vipcard;
	private String vipcardface;
	/**
	 * These are three WeChat id strings, and only wechatUnionid has a matcher in usersExample.
	 */
	private String wechatOpenid;
	private String ebWechatOpenid;
	private String wechatUnionid;
	/**
	 * clientmanagerId and clientmanagerName are set separately, so nothing here keeps the name in
	 * step with the id.
	 */
	private Long clientmanagerId;
	private String clientmanagerName;
	private Date createTime;
	private String comment;
	/**
	 * A Double balance. cards also carries a balance for each user and shop pair.
	 */
	private Double balance;
	private Integer rIndex;
	private Integer fIndex;
	private Integer mIndex;

	public Long getId() { return id; }
	public void setId(Long id) { this.id = id; }

	public Long getShopId() { return shopId; }
	public void setShopId(Long shopId) { this.shopId = shopId; }

	public String getUserType() { return userType; }
	public void setUserType(String userType) { this.userType = userType; }

	public String getUsername() { return username; }
	public void setUsername(String username) { this.username = username; }

	public String getPassword() { return password; }
	public void setPassword(String password) { this.password = password; }

	public String getNickname() { return nickname; }
	public void setNickname(String nickname) { this.nickname = nickname; }

	public String getPhone() { return phone; }
	public void setPhone(String phone) { this.phone = phone; }

	public String getUserNo() { return userNo; }
	public void setUserNo(String userNo) { this.userNo = userNo; }

	public String getSex() { return sex; }
	public void setSex(String sex) { this.sex = sex; }

	public String getEmail() { return email; }
	public void setEmail(String email) { this.email = email; }

	public String getAddress() { return address; }
	public void setAddress(String address) { this.address = address; }

	public String getIdCard() { return idCard; }
	public void setIdCard(String idCard) { this.idCard = idCard; }

	public Double getPoints() { return points; }
	public void setPoints(Double points) { this.points = points; }

	public Double getPointsFrozened() { return pointsFrozened; }
	public void setPointsFrozened(Double pointsFrozened) { this.pointsFrozened = pointsFrozened; }

	public Double getPointsReturned() { return pointsReturned; }
	public void setPointsReturned(Double pointsReturned) { this.pointsReturned = pointsReturned; }

	public Double getPointsConsumed() { return pointsConsumed; }
	public void setPointsConsumed(Double pointsConsumed) { this.pointsConsumed = pointsConsumed; }

	public Double getPointsInvite() { return pointsInvite; }
	public void setPointsInvite(Double pointsInvite) { this.pointsInvite = pointsInvite; }

	public String getMatchCode() { return matchCode; }
	public void setMatchCode(String matchCode) { this.matchCode = matchCode; }

	public Date getMatchTime() { return matchTime; }
	public void setMatchTime(Date matchTime) { this.matchTime = matchTime; }

	public Integer getFrozened() { return frozened; }
	public void setFrozened(Integer frozened) { this.frozened = frozened; }

	public Long getFrozenId() { return frozenId; }
	public void setFrozenId(Long frozenId) { this.frozenId = frozenId; }

	public Integer getFailNum() { return failNum; }
	public void setFailNum(Integer failNum) { this.failNum = failNum; }

	public Date getLastVisit() { return lastVisit; }
	public void setLastVisit(Date lastVisit) { this.lastVisit = lastVisit; }

	public String getPlatform() { return platform; }
	public void setPlatform(String platform) { this.platform = platform; }

	public String getPushId() { return pushId; }
	public void setPushId(String pushId) { this.pushId = pushId; }

	public Integer getPushRule() { return pushRule; }
	public void setPushRule(Integer pushRule) { this.pushRule = pushRule; }

	public Long getInviterId() { return inviterId; }
	public void setInviterId(Long inviterId) { this.inviterId = inviterId; }

	public Long getIntroducer() { return introducer; }
	public void setIntroducer(Long introducer) { this.introducer = introducer; }

	public String getVipcard() { return vipcard; }
	public void setVipcard(String vipcard) { this.vipcard = vipcard; }

	public String getVipcardface() { return vipcardface; }
	public void setVipcardface(String vipcardface) { this.vipcardface = vipcardface; }

	public String getWechatOpenid() { return wechatOpenid; }
	public void setWechatOpenid(String wechatOpenid) { this.wechatOpenid = wechatOpenid; }

	public String getEbWechatOpenid() { return ebWechatOpenid; }
	public void setEbWechatOpenid(String ebWechatOpenid) { this.ebWechatOpenid = ebWechatOpenid; }

	public String getWechatUnionid() { return wechatUnionid; }
	public void setWechatUnionid(String wechatUnionid) { this.wechatUnionid = wechatUnionid; }

	public Long getClientmanagerId() { return clientmanagerId; }
	public void setClientmanagerId(Long clientmanagerId) { this.clientmanagerId = clientmanagerId; }

	public String getClientmanagerName() { return clientmanagerName; }
	public void setClientmanagerName(String clientmanagerName) { this.clientmanagerName = clientmanagerName; }

	public Date getCreateTime() { return createTime; }
	public void setCreateTime(Date createTime) { this.createTime = createTime; }

	public String getComment() { return comment; }
	public void setComment(String comment) { this.comment = comment; }

	public Double getBalance() { return balance; }
	public void setBalance(Double balance) { this.balance = balance; }

	/**
	 * The getter is named getrIndex rather than getRIndex because JavaBeans introspection turns
	 * getrIndex into the property rIndex. getRIndex would give RIndex, since two leading capitals
	 * are kept as they are. fIndex and mIndex follow the same rule.
	 */
	public Integer getrIndex() { return rIndex; }
	public void setrIndex(Integer rIndex) { this.rIndex = rIndex; }

	public Integer getfIndex() { return fIndex; }
	public void setfIndex(Integer fIndex) { this.fIndex = fIndex; }

	public Integer getmIndex() { return mIndex; }
	public void setmIndex(Integer mIndex) { this.mIndex = mIndex; }
}
