/*
 * Plain holder: properties start null and take any value unchecked, and longitude and latitude are
 * held as text rather than numbers.
 */
package com.quabetra.pojo;

import java.math.BigDecimal;

// Replacement of the hotel system's class of the same name: the properties the Kezhu code uses, on its table.
public class hotel {
	private Long hotelId;
	private String hotelName;
	private String address;
	private String description;
	private String longitude;
	private String latitude;
	private String reserveTel;
	private BigDecimal averageRoomPrice;
	private Long kezhuShopId;

	public Long getHotelId() { return hotelId; }
	public void setHotelId(Long hotelId) { this.hotelId = hotelId; }

	public String getHotelName() { return hotelName; }
	public void setHotelName(String hotelName) { this.hotelName = hotelName; }

	public String getAddress() { return address; }
	public void setAddress(String address) { this.address = address; }

	public String getDescription() { return description; }
	public void setDescription(String description) { this.description = description; }

	public String getLongitude() { return longitude; }
	public void setLongitude(String longitude) { this.longitude = longitude; }

	public String getLatitude() { return latitude; }
	public void setLatitude(String latitude) { this.latitude = latitude; }

	public String getReserveTel() { return reserveTel; }
	public void setReserveTel(String reserveTel) { this.reserveTel = reserveTel; }

	public BigDecimal getAverageRoomPrice() { return averageRoomPrice; }
	public void setAverageRoomPrice(BigDecimal averageRoomPrice) { this.averageRoomPrice = averageRoomPrice; }

	public Long getKezhuShopId() { return kezhuShopId; }
	public void setKezhuShopId(Long kezhuShopId) { this.kezhuShopId = kezhuShopId; }
}
