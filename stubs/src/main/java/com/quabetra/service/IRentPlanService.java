package com.quabetra.service;

import com.quabetra.pojo.rentplan;

import java.util.List;

// Replacement of the hotel system's service interface of the same name, as the Kezhu code calls it.
public interface IRentPlanService {
	List<rentplan> listRentPlanPage(int offset, int limit, int hotelId, String name);
}
