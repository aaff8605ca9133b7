/*
 * Properties start null and take any value unchecked. Unlike the pojo reservedetail,
 * expectedEnterTime is a java.util.Date, so moving values between the two needs a conversion such
 * as CmpLocalDT's.
 */
package com.quabetra.model;

import java.util.Date;

// Replacement of the hotel system's class of the same name: a row its queries read, with the properties the Kezhu code uses.
public class Reservedetail {
	private Long reserveDetailId;
	private Long reserveId;
	private Long receptionId;
	private String reservePerson;
	private String reserveMobile;
	private Integer payState;
	private Integer reserveState;
	private String roomtypeName;
	private Integer roomNumber;
	private Date expectedEnterTime;
	private Integer expectedStayNumber;
	private Integer expectedRentAmount;

	public Long getReserveDetailId() { return reserveDetailId; }
	public void setReserveDetailId(Long reserveDetailId) { this.reserveDetailId = reserveDetailId; }

	public Long getReserveId() { return reserveId; }
	public void setReserveId(Long reserveId) { this.reserveId = reserveId; }

	public Long getReceptionId() { return receptionId; }
	public void setReceptionId(Long receptionId) { this.receptionId = receptionId; }

	public String getReservePerson() { return reservePerson; }
	public void setReservePerson(String reservePerson) { this.reservePerson = reservePerson; }

	public String getReserveMobile() { return reserveMobile; }
	public void setReserveMobile(String reserveMobile) { this.reserveMobile = reserveMobile; }

	public Integer getPayState() { return payState; }
	public void setPayState(Integer payState) { this.payState = payState; }

	public Integer getReserveState() { return reserveState; }
	public void setReserveState(Integer reserveState) { this.reserveState = reserveState; }

	public String getRoomtypeName() { return roomtypeName; }
	public void setRoomtypeName(String roomtypeName) { this.roomtypeName = roomtypeName; }

	public Integer getRoomNumber() { return roomNumber; }
	public void setRoomNumber(Integer roomNumber) { this.roomNumber = roomNumber; }

	/**
	 * Returns the stored Date itself, not a copy.
	 */
	public Date getExpectedEnterTime() { return expectedEnterTime; }
	public void setExpectedEnterTime(Date expectedEnterTime) { this.expectedEnterTime = expectedEnterTime; }

	public Integer getExpectedStayNumber() { return expectedStayNumber; }
	public void setExpectedStayNumber(Integer expectedStayNumber) { this.expectedStayNumber = expectedStayNumber; }

	public Integer getExpectedRentAmount() { return expectedRentAmount; }
	public void setExpectedRentAmount(Integer expectedRentAmount) { this.expectedRentAmount = expectedRentAmount; }
}
