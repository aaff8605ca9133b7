/*
 * Gives the full view of one booked order. It holds the shop's id, name, address, coordinates and
 * phone, and the reservation and reservation-detail ids and state. It also holds the stay's start
 * and end, guest and room counts, ordered and paid amounts, the room type, and the reserver's name
 * and phone. PerOrder embeds one of these and repeats a subset of its fields. There is no logic
 * beyond get and set.
 */
package net.quabetra.per;

public class PerOrderDetai {
	private Long shopId;
	private String shopName;
	private String shopAddress;
	/**
	 * Latitude and longitude are strings, so whoever reads them parses them and checks the range.
	 */
	private String shopLatitude;
	private String shopLongtitude;
	private String shopPhone;
	/**
	 * reserveId and reserveDetailId are boxed Longs that are null until set, and reserveState is a
	 * boxed Integer, so an unset state reads null, not 0.
	 */
	private Long reserveId;
	private Long reserveDetailId;
	private Integer reserveState;
	/**
	 * startTime and endTime are strings in whatever format the producer writes, and nothing here
	 * checks that the start comes before the end.
	 */
	private String startTime;
	private String endTime;
	private int expectedStayNumber;
	private int roomCount;
	/**
	 * orderAmount and paidAmount are ints, so they hold whole units only and read 0 when unset;
	 * nothing here keeps paidAmount at or below orderAmount.
	 */
	private int orderAmount;
	private int paidAmount;
	private Long roomTypeId;
	private String roomTypeName;
	/**
	 * The reserver's name and phone are kept as given, with no check on their format.
	 */
	private String reserverName;
	private String reserverPhone;

	public Long getShopId() { return shopId; }
	public void setShopId(Long shopId) { this.shopId = shopId; }

	public String getShopName() { return shopName; }
	public void setShopName(String shopName) { this.shopName = shopName; }

	public String getShopAddress() { return shopAddress; }
	public void setShopAddress(String shopAddress) { this.shopAddress = shopAddress; }

	public String getShopLatitude() { return shopLatitude; }
	public void setShopLatitude(String shopLatitude) { this.shopLatitude = shopLatitude; }

	public String getShopLongtitude() { return shopLongtitude; }
	public void setShopLongtitude(String shopLongtitude) { this.shopLongtitude = shopLongtitude; }

	public String getShopPhone() { return shopPhone; }
	public void setShopPhone(String shopPhone) { this.shopPhone = shopPhone; }

	public Long getReserveId() { return reserveId; }
	public void setReserveId(Long reserveId) { this.reserveId = reserveId; }

	public Long getReserveDetailId() { return reserveDetailId; }
	public void setReserveDetailId(Long reserveDetailId) { this.reserveDetailId = reserveDetailId; }

	public Integer getReserveState() { return reserveState; }
	public void setReserveState(Integer reserveState) { this.reserveState = reserveState; }

	public String getStartTime() { return startTime; }
	public void setStartTime(String startTime) { this.startTime = startTime; }

	public String getEndTime() { return endTime; }
	public void setEndTime(String endTime) { this.endTime = endTime; }

	public int getExpectedStayNumber() { return expectedStayNumber; }
	public void setExpectedStayNumber(int expectedStayNumber) { this.expectedStayNumber = expectedStayNumber; }

	public int getRoomCount() { return roomCount; }
	public void setRoomCount(int roomCount) { this.roomCount = roomCount; }

	public int getOrderAmount() { return orderAmount; }
	public void setOrderAmount(int orderAmount) { this.orderAmount = orderAmount; }

	public int getPaidAmount() { return paidAmount; }
	public void setPaidAmount(int paidAmount) { this.paidAmount = paidAmount; }

	public Long getRoomTypeId() { return roomTypeId; }
	public void setRoomTypeId(Long roomTypeId) { this.roomTypeId = roomTypeId; }

	public String getRoomTypeName() { return roomTypeName; }
	public void setRoomTypeName(String roomTypeName) { this.roomTypeName = roomTypeName; }

	public String getReserverName() { return reserverName; }
	public void setReserverName(String reserverName) { this.reserverName = reserverName; }

	public String getReserverPhone() { return reserverPhone; }
	public void setReserverPhone(String reserverPhone) { this.reserverPhone = reserverPhone; }
}
