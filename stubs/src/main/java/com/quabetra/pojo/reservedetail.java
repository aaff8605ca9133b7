/*
 * Plain holder: properties start null and take any value unchecked. expectedEnterTime is a
 * LocalDateTime with no zone, while the model Reservedetail holds a java.util.Date.
 */
package com.quabetra.pojo;

import java.time.LocalDateTime;

// Replacement of the hotel system's class of the same name: the properties the Kezhu code uses, on its table.
public class reservedetail {
	private Long reserveDetailId;
	private Long reserveId;
	private Long hotelId;
	private Long roomtypeId;
	private Integer roomNumber;
	private LocalDateTime expectedEnterTime;
	private Integer expectedStayNumber;
	private Integer expectedRentAmount;
	private Integer reserveState;

	public Long getReserveDetailId() { return reserveDetailId; }
	public void setReserveDetailId(Long reserveDetailId) { this.reserveDetailId = reserveDetailId; }

	public Long getReserveId() { return reserveId; }
	public void setReserveId(Long reserveId) { this.reserveId = reserveId; }

	public Long getHotelId() { return hotelId; }
	public void setHotelId(Long hotelId) { this.hotelId = hotelId; }

	public Long getRoomtypeId() { return roomtypeId; }
	public void setRoomtypeId(Long roomtypeId) { this.roomtypeId = roomtypeId; }

	public Integer getRoomNumber() { return roomNumber; }
	public void setRoomNumber(Integer roomNumber) { this.roomNumber = roomNumber; }

	public LocalDateTime getExpectedEnterTime() { return expectedEnterTime; }
	public void setExpectedEnterTime(LocalDateTime expectedEnterTime) { this.expectedEnterTime = expectedEnterTime; }

	public Integer getExpectedStayNumber() { return expectedStayNumber; }
	public void setExpectedStayNumber(Integer expectedStayNumber) { this.expectedStayNumber = expectedStayNumber; }

	public Integer getExpectedRentAmount() { return expectedRentAmount; }
	public void setExpectedRentAmount(Integer expectedRentAmount) { this.expectedRentAmount = expectedRentAmount; }

	public Integer getReserveState() { return reserveState; }
	public void setReserveState(Integer reserveState) { this.reserveState = reserveState; }
}
