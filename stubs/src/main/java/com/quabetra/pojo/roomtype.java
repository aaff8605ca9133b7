/*
 * Properties start null and take any value unchecked, so an unset roomCount, restRoom or lateRoom
 * reads as null, not zero.
 */
package com.quabetra.pojo;

// Replacement of the hotel system's class of the same name: the properties the Kezhu code uses, on its table.
public class roomtype {
	private Long roomtypeId;
	private Long hotelId;
	private String roomtypeName;
	private Integer roomCount;
	private String remark;
	private String photo;
	private Integer restRoom;
	private Integer lateRoom;

	public Long getRoomtypeId() { return roomtypeId; }
	public void setRoomtypeId(Long roomtypeId) { this.roomtypeId = roomtypeId; }

	public Long getHotelId() { return hotelId; }
	public void setHotelId(Long hotelId) { this.hotelId = hotelId; }

	public String getRoomtypeName() { return roomtypeName; }
	public void setRoomtypeName(String roomtypeName) { this.roomtypeName = roomtypeName; }

	public Integer getRoomCount() { return roomCount; }
	public void setRoomCount(Integer roomCount) { this.roomCount = roomCount; }

	public String getRemark() { return remark; }
	public void setRemark(String remark) { this.remark = remark; }

	public String getPhoto() { return photo; }
	public void setPhoto(String photo) { this.photo = photo; }

	public Integer getRestRoom() { return restRoom; }
	public void setRestRoom(Integer restRoom) { this.restRoom = restRoom; }

	public Integer getLateRoom() { return lateRoom; }
	public void setLateRoom(Integer lateRoom) { this.lateRoom = lateRoom; }
}
