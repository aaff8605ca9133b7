package com.quabetra.service;

import java.time.LocalDate;

// Replacement of the hotel system's service interface of the same name, as the Kezhu code calls it.
public interface ISpecialDayService {
	boolean isWeekEnd(int hotelId, LocalDate day);

	boolean isSpecialDay(int hotelId, LocalDate day);
}
