package com.quabetra.service.impl;

import com.quabetra.pojo.config;
import com.quabetra.service.ISystemParamService;

import net.quabetra.pojo.BaseExample;
import net.quabetra.service.impl.BaseService;

import org.springframework.stereotype.Service;

// Replacement of the hotel system's implementation of ISystemParamService, on the table config.
@Service
public class SystemParamServiceImpl extends BaseService<config, BaseExample> implements ISystemParamService {
	public SystemParamServiceImpl() {
		super(config.class, "config", "hotel_id");
	}

	@Override
	public config getConfigByHotelId(Long hotelId) {
		return selectByPrimaryKey(hotelId);
	}
}
