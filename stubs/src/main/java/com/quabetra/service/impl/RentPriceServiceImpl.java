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
		throw new UnsupportedOperationException("issue I");
	}
}
