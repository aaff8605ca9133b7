package com.quabetra.service.impl;

import com.quabetra.BLLI.IBllRoomType;
import com.quabetra.pojo.roomtype;
import com.quabetra.service.IRoomTypeService;

import java.util.List;

import net.quabetra.pojo.BaseExample;
import net.quabetra.service.impl.BaseService;

import org.springframework.stereotype.Service;

// Replacement of the hotel system's implementation of IRoomTypeService and of IBllRoomType, on the table roomtype.
@Service
public class RoomTypeServiceImpl extends BaseService<roomtype, BaseExample> implements IRoomTypeService, IBllRoomType {
	public RoomTypeServiceImpl() {
		super(roomtype.class, "roomtype", "roomtype_id");
	}

	@Override
	public roomtype getRoomTypeById(int roomtypeId) {
		return selectByPrimaryKey((long) roomtypeId);
	}

	@Override
	public List<roomtype> listRoomTypePage(int offset, int limit, int hotelId, String name) {
		return list(roomtype.class, "SELECT * FROM roomtype WHERE hotel_id = ? AND roomtype_name LIKE CONCAT('%', ?, '%') "
				+ "ORDER BY roomtype_id LIMIT ?, ?", hotelId, name, offset, limit);
	}
}
