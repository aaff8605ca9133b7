package me.persevere.util;

import com.PubJavadill.java.CmpLocalDT;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.time.LocalDate;
import java.time.LocalDateTime;
import java.time.format.DateTimeFormatter;
import java.util.Date;

// Replacement of the outside library's date helper, in the system zone.
public class SimpleDateHandler {
	private static final String YMDHMS = "yyyy-MM-dd HH:mm:ss";

	public static String DateToStringByYMDHMS(Date date) {
		return new SimpleDateFormat(YMDHMS).format(date);
	}

	public static Date StringToDateByYMDHMS(String text) {
		try {
			return new SimpleDateFormat(YMDHMS).parse(text);
		} catch (ParseException e) {
			throw new IllegalArgumentException(e);
		}
	}

	public static String LocalDate2String(LocalDate date, String pattern) {
		return date.format(DateTimeFormatter.ofPattern(pattern));
	}

	public static Date LocalDateTime2Date(LocalDateTime dateTime) {
		return CmpLocalDT.LocalDateTimeToDate(dateTime);
	}

	// b - a in whole minutes, rounded towards zero: negative from one whole minute earlier
	public static int getMinuteBetweenTwoDates(Date a, Date b) {
		return (int) ((b.getTime() - a.getTime()) / 60_000L);
	}

	// b - a in whole days, rounded towards zero
	public static int getDayBetweenTwoDates(Date a, Date b) {
		return (int) ((b.getTime() - a.getTime()) / 86_400_000L);
	}
}
