package com.quabetra.service.impl;

import com.quabetra.join.rentpriceJoin;
import com.quabetra.service.IRentPriceService;

import java.util.List;

import net.quabetra.pojo.BaseExample;
import net.quabetra.service.impl.BaseService;

import org.springframework.stereotype.Service;

// Replacement of the hotel system's implementation of IRentPriceService, on the table rentprice.
@Service
public class RentPriceServiceImpl extends BaseService<rentpriceJoin, BaseExample> implements IRentPriceService {
	public RentPriceServiceImpl() {
		super(rentpriceJoin.class, "rentprice", "rentprice_id");
	}

	@Override
	public List<rentpriceJoin> listRentPricePage(int offset, int limit, int hotelId, int planId, int roomtypeId,
			int checkinType, int timeInterval) {
		return list(rentpriceJoin.class, "SELECT * FROM rentprice WHERE hotel_id = ? AND rentplan_id = ? AND roomtype_id = ? "
				+ "AND checkin_type = ? AND time_interval = ? ORDER BY rentprice_id LIMIT ?, ?", hotelId, planId, roomtypeId, checkinType,
				timeInterval, offset, limit);
	}
}
