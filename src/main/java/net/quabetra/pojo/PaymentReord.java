package net.quabetra.pojo;

// A row of a shop's bill: the payment with its member's nickname and phone and its operator's name.
public class PaymentReord extends payments {
	/**
	 * These three are not fields of payments. A plain payments row carries none of them.
	 */
	private String nickname;
	private String phone;
	private String operatorName;

	public String getNickname() { return nickname; }
	public void setNickname(String nickname) { this.nickname = nickname; }

	public String getPhone() { return phone; }
	public void setPhone(String phone) { this.phone = phone; }

	public String getOperatorName() { return operatorName; }
	public void setOperatorName(String operatorName) { this.operatorName = operatorName; }
}
