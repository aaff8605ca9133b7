/*
 * Links a user id to a vip card string with the user's nickname and phone; there are no checks on
 * the format of the card or the phone.
 */
package net.quabetra.model;

public class VipcardCode {
	private Long userId;
	private String vipcard;
	private String nickname;
	private String phone;

	public Long getUserId() { return userId; }
	public void setUserId(Long userId) { this.userId = userId; }

	public String getVipcard() { return vipcard; }
	public void setVipcard(String vipcard) { this.vipcard = vipcard; }

	public String getNickname() { return nickname; }
	public void setNickname(String nickname) { this.nickname = nickname; }

	public String getPhone() { return phone; }
	public void setPhone(String phone) { this.phone = phone; }
}
