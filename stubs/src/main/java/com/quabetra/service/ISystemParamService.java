package com.quabetra.service;

import com.quabetra.pojo.config;

// Replacement of the hotel system's service interface of the same name, as the Kezhu code calls it.
public interface ISystemParamService {
	config getConfigByHotelId(Long hotelId);
}
