/*
 * Each conversion goes through an epoch-millisecond instant, and a null argument throws
 * NullPointerException.
 */
package com.PubJavadill.java;

import java.time.Instant;
import java.time.LocalDate;
import java.time.LocalDateTime;
import java.time.ZoneId;
import java.util.Date;

// Replacement of the outside library's date conversions, in the system zone.
public class CmpLocalDT {
	public static LocalDate DateToLocalDate(Date date) {
		return DateToLocalDateTime(date).toLocalDate();
	}

	public static LocalDateTime DateToLocalDateTime(Date date) {
		return LocalDateTime.ofInstant(Instant.ofEpochMilli(date.getTime()), ZoneId.systemDefault());
	}

	public static Date LocalDateTimeToDate(LocalDateTime dateTime) {
		return Date.from(dateTime.atZone(ZoneId.systemDefault()).toInstant());
	}

	public static Date LocalDateToDate(LocalDate date) {
		return LocalDateTimeToDate(date.atStartOfDay());
	}
}
