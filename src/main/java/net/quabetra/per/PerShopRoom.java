/*
 * Describes one room offer of a shop: room type, check-in type code and name, remark, photo,
 * price, and a booking flag and count. clone returns a field-by-field copy.
 */
package net.quabetra.per;

import java.math.BigDecimal;

public class PerShopRoom implements Cloneable {
	private Long roomTypeId;
	private String roomTypeName;
	private int checkInType;
	private String checkInTypeName;
	private String remark;
	private String photo;
	private BigDecimal price;
	/**
	 * isBooking and bookingCount are ints that read 0 when unset.
	 */
	private int isBooking;
	private int bookingCount;

	public Long getRoomTypeId() { return roomTypeId; }
	public void setRoomTypeId(Long roomTypeId) { this.roomTypeId = roomTypeId; }

	public String getRoomTypeName() { return roomTypeName; }
	public void setRoomTypeName(String roomTypeName) { this.roomTypeName = roomTypeName; }

	public int getCheckInType() { return checkInType; }
	public void setCheckInType(int checkInType) { this.checkInType = checkInType; }

	public String getCheckInTypeName() { return checkInTypeName; }
	public void setCheckInTypeName(String checkInTypeName) { this.checkInTypeName = checkInTypeName; }

	public String getRemark() { return remark; }
	public void setRemark(String remark) { this.remark = remark; }

	public String getPhoto() { return photo; }
	public void setPhoto(String photo) { this.photo = photo; }

	public BigDecimal getPrice() { return price; }
	public void setPrice(BigDecimal price) { this.price = price; }

	public int getIsBooking() { return isBooking; }
	public void setIsBooking(int isBooking) { this.isBooking = isBooking; }

	public int getBookingCount() { return bookingCount; }
	public void setBookingCount(int bookingCount) { this.bookingCount = bookingCount; }

	@Override
	public PerShopRoom clone() {
		try {
			return (PerShopRoom) super.clone();
		} catch (CloneNotSupportedException e) {
			throw new IllegalStateException(e);
		}
	}
}
