package com.PubJavadill;

// Replacement of the outside library's MD5 helper: 32 lower-case hex digits.
public class CoreMD5 {
	public static String strMD5Encode32(String text) {
		return CoreSHA.hex("MD5", text);
	}
}
