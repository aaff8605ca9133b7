package com.quabetra.service.impl;

import com.quabetra.service.ISpecialDayService;

import java.time.LocalDate;

import org.springframework.stereotype.Service;

// Replacement of the hotel system's implementation of ISpecialDayService, on the table special_day.
@Service
public class SpecialDayServiceImpl implements ISpecialDayService {
	@Override
	public boolean isWeekEnd(int hotelId, LocalDate day) {
		throw new UnsupportedOperationException("issue I");
	}

	@Override
	public boolean isSpecialDay(int hotelId, LocalDate day) {
		throw new UnsupportedOperationException("issue I");
	}
}
