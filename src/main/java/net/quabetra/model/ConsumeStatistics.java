/*
 * Holds consumption figures for one date string: a count, an amount, member and refund counts, and
 * a map of integer counts; there is no logic.
 */
package net.quabetra.model;

import java.util.Map;

public class ConsumeStatistics {
	private String date;
	private int count;
	/**
	 * The amount is a double, so summed money carries binary rounding, e.g. 0.1 + 0.2 gives
	 * 0.30000000000000004.
	 */
	private double amount;
	private int memberCount;
	private int refundCount;
	/**
	 * The map is stored and returned as the same object, not copied; its keys mean whatever the
	 * code that fills it puts there.
	 */
	private Map<Integer, Integer> dealWithCount;

	public String getDate() { return date; }
	public void setDate(String date) { this.date = date; }

	public int getCount() { return count; }
	public void setCount(int count) { this.count = count; }

	public double getAmount() { return amount; }
	public void setAmount(double amount) { this.amount = amount; }

	public int getMemberCount() { return memberCount; }
	public void setMemberCount(int memberCount) { this.memberCount = memberCount; }

	public int getRefundCount() { return refundCount; }
	public void setRefundCount(int refundCount) { this.refundCount = refundCount; }

	public Map<Integer, Integer> getDealWithCount() { return dealWithCount; }
	public void setDealWithCount(Map<Integer, Integer> dealWithCount) { this.dealWithCount = dealWithCount; }
}
