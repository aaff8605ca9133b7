package com.quabetra.pojo;

// Replacement of the hotel system's class of the same name: the properties the Kezhu code uses, on its table.
public class EaporKezhuRelation {
	private Long id;
	private Long hotelId;
	private Long kezhuUserId;
	private Long eaporUserId;
	private String eaporUserName;

	public Long getId() { return id; }
	public void setId(Long id) { this.id = id; }

	public Long getHotelId() { return hotelId; }
	public void setHotelId(Long hotelId) { this.hotelId = hotelId; }

	public Long getKezhuUserId() { return kezhuUserId; }
	public void setKezhuUserId(Long kezhuUserId) { this.kezhuUserId = kezhuUserId; }

	public Long getEaporUserId() { return eaporUserId; }
	public void setEaporUserId(Long eaporUserId) { this.eaporUserId = eaporUserId; }

	public String getEaporUserName() { return eaporUserName; }
	public void setEaporUserName(String eaporUserName) { this.eaporUserName = eaporUserName; }
}
