/*
 * Describes one invited member on a daily report: the member's id, nickname and phone, the
 * introducer's id and name, and the creation time; there is no logic.
 */
package net.quabetra.model;

import java.util.Date;

public class MemberInviteDailyReport {
	private Long userId;
	private String nickname;
	private String phone;
	private Long introducerId;
	private String introducerName;
	/**
	 * The Date is stored and returned as the same mutable object, so changing it through one
	 * holder changes it for every holder.
	 */
	private Date createTime;

	public Long getUserId() { return userId; }
	public void setUserId(Long userId) { this.userId = userId; }

	public String getNickname() { return nickname; }
	public void setNickname(String nickname) { this.nickname = nickname; }

	public String getPhone() { return phone; }
	public void setPhone(String phone) { this.phone = phone; }

	public Long getIntroducerId() { return introducerId; }
	public void setIntroducerId(Long introducerId) { this.introducerId = introducerId; }

	public String getIntroducerName() { return introducerName; }
	public void setIntroducerName(String introducerName) { this.introducerName = introducerName; }

	public Date getCreateTime() { return createTime; }
	public void setCreateTime(Date createTime) { this.createTime = createTime; }
}
