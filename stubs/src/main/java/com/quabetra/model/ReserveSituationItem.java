package com.quabetra.model;

import java.util.List;

// Replacement of the hotel system's class of the same name: a row its queries read, with the properties the Kezhu code uses.
public class ReserveSituationItem {
	private Long roomtypeId;
	private List<Integer> availableList;

	public Long getRoomtypeId() { return roomtypeId; }
	public void setRoomtypeId(Long roomtypeId) { this.roomtypeId = roomtypeId; }

	public List<Integer> getAvailableList() { return availableList; }
	public void setAvailableList(List<Integer> availableList) { this.availableList = availableList; }
}
