package com.quabetra.pojo;

// Replacement of the hotel system's class of the same name: the properties the Kezhu code uses, on its table.
public class rentplan {
	private Long rentplanId;
	private Long hotelId;
	private String rentplanName;

	public Long getRentplanId() { return rentplanId; }
	public void setRentplanId(Long rentplanId) { this.rentplanId = rentplanId; }

	public Long getHotelId() { return hotelId; }
	public void setHotelId(Long hotelId) { this.hotelId = hotelId; }

	public String getRentplanName() { return rentplanName; }
	public void setRentplanName(String rentplanName) { this.rentplanName = rentplanName; }
}
