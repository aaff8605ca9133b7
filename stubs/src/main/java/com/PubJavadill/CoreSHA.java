package com.PubJavadill;

import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

// Replacement of the outside library's SHA helper: the hex digest that WeChat's server check compares.
public class CoreSHA {
	public static String strSHA3(String text) {
		return hex("SHA-1", text);
	}

	// the digest of the text's UTF-8 bytes as lower-case hex
	static String hex(String algorithm, String text) {
		try {
			StringBuilder hex = new StringBuilder();
			for (byte b : MessageDigest.getInstance(algorithm).digest(text.getBytes(StandardCharsets.UTF_8))) {
				hex.append(String.format("%02x", b));
			}
			return hex.toString();
		} catch (NoSuchAlgorithmException e) {
			throw new IllegalStateException(e);
		}
	}
}
