/*
 * Plain holder: each property starts null and its setter stores any value unchecked, so callers
 * must handle null prices and ids.
 */
package com.quabetra.join;

import java.math.BigDecimal;

// Replacement of the hotel system's class of the same name: a row its queries read, with the properties the Kezhu code uses.
public class rentpriceJoin {
	private Long rentpriceId;
	private Long hotelId;
	private Long rentplanId;
	private Long roomtypeId;
	private Integer checkinType;
	private Integer timeInterval;
	private BigDecimal price;

	public Long getRentpriceId() { return rentpriceId; }
	public void setRentpriceId(Long rentpriceId) { this.rentpriceId = rentpriceId; }

	public Long getHotelId() { return hotelId; }
	public void setHotelId(Long hotelId) { this.hotelId = hotelId; }

	public Long getRentplanId() { return rentplanId; }
	public void setRentplanId(Long rentplanId) { this.rentplanId = rentplanId; }

	public Long getRoomtypeId() { return roomtypeId; }
	public void setRoomtypeId(Long roomtypeId) { this.roomtypeId = roomtypeId; }

	public Integer getCheckinType() { return checkinType; }
	public void setCheckinType(Integer checkinType) { this.checkinType = checkinType; }

	public Integer getTimeInterval() { return timeInterval; }
	public void setTimeInterval(Integer timeInterval) { this.timeInterval = timeInterval; }

	public BigDecimal getPrice() { return price; }
	public void setPrice(BigDecimal price) { this.price = price; }
}
