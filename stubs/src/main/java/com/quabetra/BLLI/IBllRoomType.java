package com.quabetra.BLLI;

import com.quabetra.pojo.roomtype;

// Replacement of the hotel system's business interface of the same name, as the Kezhu code calls it.
public interface IBllRoomType {
	roomtype getRoomTypeById(int roomtypeId);
}
