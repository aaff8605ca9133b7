package com.quabetra.service;

import com.quabetra.pojo.roomtype;

import java.util.List;

// Replacement of the hotel system's service interface of the same name, as the Kezhu code calls it.
public interface IRoomTypeService {
	roomtype getRoomTypeById(int roomtypeId);

	List<roomtype> listRoomTypePage(int offset, int limit, int hotelId, String name);
}
