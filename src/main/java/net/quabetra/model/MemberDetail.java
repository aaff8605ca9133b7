/*
 * Describes one member: id, nickname, phone, vip card, balance, points, and the id and name of a
 * manager; these are plain properties with no logic.
 */
package net.quabetra.model;

public class MemberDetail {
	private Long memberId;
	private String nickname;
	private String phone;
	private String vipcard;
	/**
	 * balance and points are boxed Doubles, so a member with no value reads null, not 0.0.
	 */
	private Double balance;
	private Double points;
	/**
	 * managerId and manangerName are set independently, and nothing here keeps them consistent.
	 */
	private Long managerId;
	private String manangerName;

	public Long getMemberId() { return memberId; }
	public void setMemberId(Long memberId) { this.memberId = memberId; }

	public String getNickname() { return nickname; }
	public void setNickname(String nickname) { this.nickname = nickname; }

	public String getPhone() { return phone; }
	public void setPhone(String phone) { this.phone = phone; }

	public String getVipcard() { return vipcard; }
	public void setVipcard(String vipcard) { this.vipcard = vipcard; }

	public Double getBalance() { return balance; }
	public void setBalance(Double balance) { this.balance = balance; }

	public Double getPoints() { return points; }
	public void setPoints(Double points) { this.points = points; }

	public Long getManagerId() { return managerId; }
	public void setManagerId(Long managerId) { this.managerId = managerId; }

	public String getManangerName() { return manangerName; }
	public void setManangerName(String manangerName) { this.manangerName = manangerName; }
}
