package com.PubJavadill;

import java.security.SecureRandom;

// Replacement of the outside library's data helper: random text.
public class CmpBaseData {
	private static final String CHARS = "ABCDEFGHIJKLMNOPQRSTUVWXYZabcdefghijklmnopqrstuvwxyz0123456789";
	private static final SecureRandom RANDOM = new SecureRandom();

	// (sic) n random letters and digits
	public static String getRandomStringWithLenth(int n) {
		StringBuilder text = new StringBuilder();
		for (int i = 0; i < n; i++) {
			text.append(CHARS.charAt(RANDOM.nextInt(CHARS.length())));
		}
		return text.toString();
	}
}
