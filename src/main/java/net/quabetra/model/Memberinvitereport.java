/*
 * Holds one introducer's id, nickname and phone with a number tallied for that introducer; there
 * is no logic.
 */
package net.quabetra.model;

public class Memberinvitereport {
	private Long introducerId;
	private String nickname;
	private String phone;
	/**
	 * This is an int, so a row reads 0 when the number is never set.
	 */
	private int number;

	public Long getIntroducerId() { return introducerId; }
	public void setIntroducerId(Long introducerId) { this.introducerId = introducerId; }

	public String getNickname() { return nickname; }
	public void setNickname(String nickname) { this.nickname = nickname; }

	public String getPhone() { return phone; }
	public void setPhone(String phone) { this.phone = phone; }

	public int getNumber() { return number; }
	public void setNumber(int number) { this.number = number; }
}
