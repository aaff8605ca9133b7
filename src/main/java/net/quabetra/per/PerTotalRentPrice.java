/*
 * Prices a whole stay as an int total plus the per-day PerRentPriceDetail entries.
 */
package net.quabetra.per;

import java.util.List;

public class PerTotalRentPrice {
	/**
	 * The total is an int while each day's price is a BigDecimal, and nothing here sums the days
	 * into it.
	 */
	private int total;
	private List<PerRentPriceDetail> perRentPriceDetails;

	public int getTotal() { return total; }
	public void setTotal(int total) { this.total = total; }

	public List<PerRentPriceDetail> getPerRentPriceDetails() { return perRentPriceDetails; }
	public void setPerRentPriceDetails(List<PerRentPriceDetail> perRentPriceDetails) { this.perRentPriceDetails = perRentPriceDetails; }
}
