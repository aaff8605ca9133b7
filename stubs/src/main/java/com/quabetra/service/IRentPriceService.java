package com.quabetra.service;

import com.quabetra.join.rentpriceJoin;

import java.util.List;

// Replacement of the hotel system's service interface of the same name, as the Kezhu code calls it.
public interface IRentPriceService {
	List<rentpriceJoin> listRentPricePage(int offset, int limit, int hotelId, int planId, int roomtypeId,
			int checkinType, int timeInterval);
}
