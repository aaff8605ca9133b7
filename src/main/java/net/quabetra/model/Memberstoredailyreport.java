/*
 * Describes one member's stored-value line: id, nickname, phone, manager name, recharge and
 * consume totals, and balance. Memberstoresummaryreport extends it unchanged.
 */
package net.quabetra.model;

public class Memberstoredailyreport {
	private Long userId;
	private String nickname;
	private String phone;
	private String managerName;
	/**
	 * recharge and consume are primitive doubles that read 0.0 when unset, while balance is a
	 * boxed Double that can be null, so a caller must check balance before unboxing it.
	 */
	private double recharge;
	private double consume;
	private Double balance;

	public Long getUserId() { return userId; }
	public void setUserId(Long userId) { this.userId = userId; }

	public String getNickname() { return nickname; }
	public void setNickname(String nickname) { this.nickname = nickname; }

	public String getPhone() { return phone; }
	public void setPhone(String phone) { this.phone = phone; }

	public String getManagerName() { return managerName; }
	public void setManagerName(String managerName) { this.managerName = managerName; }

	public double getRecharge() { return recharge; }
	public void setRecharge(double recharge) { this.recharge = recharge; }

	public double getConsume() { return consume; }
	public void setConsume(double consume) { this.consume = consume; }

	public Double getBalance() { return balance; }
	public void setBalance(Double balance) { this.balance = balance; }
}
