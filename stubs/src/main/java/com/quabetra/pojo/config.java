package com.quabetra.pojo;

import java.time.LocalTime;

// Replacement of the hotel system's class of the same name: the properties the Kezhu code uses, on its table.
public class config {
	private Long hotelId;
	private LocalTime lateRoomTime;

	public Long getHotelId() { return hotelId; }
	public void setHotelId(Long hotelId) { this.hotelId = hotelId; }

	public LocalTime getLateRoomTime() { return lateRoomTime; }
	public void setLateRoomTime(LocalTime lateRoomTime) { this.lateRoomTime = lateRoomTime; }
}
