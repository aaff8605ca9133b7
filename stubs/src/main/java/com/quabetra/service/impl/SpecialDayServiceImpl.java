package com.quabetra.service.impl;

import com.quabetra.service.ISpecialDayService;

import java.time.DayOfWeek;
import java.time.LocalDate;

import javax.annotation.Resource;

import org.springframework.jdbc.core.JdbcTemplate;
import org.springframework.stereotype.Service;

// Replacement of the hotel system's implementation of ISpecialDayService, on the table special_day.
@Service
public class SpecialDayServiceImpl implements ISpecialDayService {
	@Resource
	private JdbcTemplate jdbcTemplate;

	@Override
	public boolean isWeekEnd(int hotelId, LocalDate day) {
		return day.getDayOfWeek() == DayOfWeek.SATURDAY || day.getDayOfWeek() == DayOfWeek.SUNDAY;
	}

	@Override
	public boolean isSpecialDay(int hotelId, LocalDate day) {
		return jdbcTemplate.queryForObject("SELECT COUNT(*) FROM special_day WHERE hotel_id = ? AND special_date = ?", Integer.class, hotelId, day) > 0;
	}
}
