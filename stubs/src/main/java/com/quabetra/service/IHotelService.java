package com.quabetra.service;

import com.quabetra.pojo.hotel;

import java.util.List;

// Replacement of the hotel system's service interface of the same name, as the Kezhu code calls it.
public interface IHotelService {
	int getHotelCount(String keyword);

	List<hotel> listHotelPage(String keyword, int offset, int limit);

	hotel getHotelById(int hotelId);

	hotel getHotelByKezhuShopId(long shopId);
}
