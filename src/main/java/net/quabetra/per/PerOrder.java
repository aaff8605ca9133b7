/*
 * Summarises one booking for the client: shop id and name, the stay's start and end as strings,
 * guest and room counts, order amount, pay and reserve states, and a nested PerOrderDetai with the
 * full detail. It is a plain bean with no logic.
 */
package net.quabetra.per;

public class PerOrder {
	private Long shopId;
	private String shopName;
	private String startTime;
	private String endTime;
	private int expectedStayNumber;
	private int roomCount;
	/**
	 * orderAmount is an int, so it holds whole units only and reads 0 when unset; payState and
	 * reserveState are boxed and read null.
	 */
	private int orderAmount;
	private Integer payState;
	private Integer reserveState;
	/**
	 * The order holds the detail object itself, not a copy; its shop, time, count and amount
	 * fields repeat fields in the detail, and nothing keeps the two in step.
	 */
	private PerOrderDetai orderDetail;

	public Long getShopId() { return shopId; }
	public void setShopId(Long shopId) { this.shopId = shopId; }

	public String getShopName() { return shopName; }
	public void setShopName(String shopName) { this.shopName = shopName; }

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

	public Integer getPayState() { return payState; }
	public void setPayState(Integer payState) { this.payState = payState; }

	public Integer getReserveState() { return reserveState; }
	public void setReserveState(Integer reserveState) { this.reserveState = reserveState; }

	public PerOrderDetai getOrderDetail() { return orderDetail; }
	public void setOrderDetail(PerOrderDetai orderDetail) { this.orderDetail = orderDetail; }
}
