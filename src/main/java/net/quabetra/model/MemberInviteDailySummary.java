/*
 * Holds the number counted on one date, with the date kept as a string, not a date type.
 */
package net.quabetra.model;

public class MemberInviteDailySummary {
	private String date;
	private int number;

	public String getDate() { return date; }
	public void setDate(String date) { this.date = date; }

	public int getNumber() { return number; }
	public void setNumber(int number) { this.number = number; }
}
