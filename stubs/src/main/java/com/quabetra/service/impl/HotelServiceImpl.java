package com.quabetra.service.impl;

import com.quabetra.pojo.hotel;
import com.quabetra.service.IHotelService;

import java.util.List;

import net.quabetra.pojo.BaseExample;
import net.quabetra.service.impl.BaseService;

import org.springframework.stereotype.Service;

// Replacement of the hotel system's implementation of IHotelService, on the table hotel.
@Service
public class HotelServiceImpl extends BaseService<hotel, BaseExample> implements IHotelService {
	public HotelServiceImpl() {
		super(hotel.class, "hotel", "hotel_id");
	}

	@Override
	public int getHotelCount(String keyword) {
		return count("SELECT COUNT(*) FROM hotel WHERE hotel_name LIKE CONCAT('%', ?, '%')", keyword);
	}

	@Override
	public List<hotel> listHotelPage(String keyword, int offset, int limit) {
		return list(hotel.class, "SELECT * FROM hotel WHERE hotel_name LIKE CONCAT('%', ?, '%') ORDER BY hotel_id LIMIT ?, ?", keyword,
				offset, limit);
	}

	@Override
	public hotel getHotelById(int hotelId) {
		return selectByPrimaryKey((long) hotelId);
	}

	@Override
	public hotel getHotelByKezhuShopId(long shopId) {
		return first(list(hotel.class, "SELECT * FROM hotel WHERE kezhu_shop_id = ? ORDER BY hotel_id", shopId));
	}
}
