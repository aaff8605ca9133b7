/*
 * Prices one day of a stay: the date as a string, a check-in type code and its name, a BigDecimal
 * price, and weekend and special-day flags.
 */
package net.quabetra.per;

import java.math.BigDecimal;

public class PerRentPriceDetail {
	private String date;
	private int checkInType;
	private String checkInName;
	/**
	 * BigDecimal keeps the day's price exact, unlike the double amounts in the model classes.
	 */
	private BigDecimal price;
	/**
	 * isWeekend and isSpecialDay are ints that read 0 when unset; the code that fills them decides
	 * which values mean yes and no.
	 */
	private int isWeekend;
	private int isSpecialDay;

	public String getDate() { return date; }
	public void setDate(String date) { this.date = date; }

	public int getCheckInType() { return checkInType; }
	public void setCheckInType(int checkInType) { this.checkInType = checkInType; }

	public String getCheckInName() { return checkInName; }
	public void setCheckInName(String checkInName) { this.checkInName = checkInName; }

	public BigDecimal getPrice() { return price; }
	public void setPrice(BigDecimal price) { this.price = price; }

	public int getIsWeekend() { return isWeekend; }
	public void setIsWeekend(int isWeekend) { this.isWeekend = isWeekend; }

	public int getIsSpecialDay() { return isSpecialDay; }
	public void setIsSpecialDay(int isSpecialDay) { this.isSpecialDay = isSpecialDay; }
}
