package com.PubJavadill;

// Replacement of the outside library's string helper.
public class StrUtils {
	public static boolean isBlankOrNull(String text) {
		return text == null || text.trim().isEmpty();
	}
}
