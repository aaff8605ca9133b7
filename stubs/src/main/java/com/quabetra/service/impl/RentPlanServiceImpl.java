package com.quabetra.service.impl;

import com.quabetra.pojo.rentplan;
import com.quabetra.service.IRentPlanService;

import java.util.List;

import net.quabetra.pojo.BaseExample;
import net.quabetra.service.impl.BaseService;

import org.springframework.stereotype.Service;

// Replacement of the hotel system's implementation of IRentPlanService, on the table rentplan.
@Service
public class RentPlanServiceImpl extends BaseService<rentplan, BaseExample> implements IRentPlanService {
	public RentPlanServiceImpl() {
		super(rentplan.class, "rentplan", "rentplan_id");
	}

	@Override
	public List<rentplan> listRentPlanPage(int offset, int limit, int hotelId, String name) {
		return list(rentplan.class, "SELECT * FROM rentplan WHERE hotel_id = ? AND rentplan_name LIKE CONCAT('%', ?, '%') "
				+ "ORDER BY rentplan_id LIMIT ?, ?", hotelId, name, offset, limit);
	}
}
