package com.PubJavadill.java;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.io.UncheckedIOException;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;

import net.quabetra.AppConfig;

/**
 * Replacement of the outside library's HTTP client: GET and POST, the answer's body as UTF-8 text. When the setting
 * http.redirect holds a base address, every request goes there instead, keeping its path and query.
 */
public class ClsHttpVisit {
	public static String GetByUrl(String url) {
		return visit(url, null, null);
	}

	public static String strPostJsonStr(String url, String json) {
		return visit(url, json, "application/json; charset=UTF-8");
	}

	public static String strPostXmlStr(String url, String xml) {
		return visit(url, xml, "text/xml; charset=UTF-8");
	}

	private static String visit(String address, String body, String contentType) {
		try {
			URL url = new URL(address);
			String redirect = AppConfig.setting("http.redirect");
			if (redirect != null && !redirect.isEmpty()) {
				url = new URL(redirect + url.getFile());
			}
			HttpURLConnection connection = (HttpURLConnection) url.openConnection();
			if (body != null) {
				connection.setRequestMethod("POST");
				connection.setRequestProperty("Content-Type", contentType);
				connection.setDoOutput(true);
				try (OutputStream out = connection.getOutputStream()) {
					out.write(body.getBytes(StandardCharsets.UTF_8));
				}
			}
			try (InputStream in = connection.getInputStream()) {
				return new String(in.readAllBytes(), StandardCharsets.UTF_8);
			}
		} catch (IOException e) {
			throw new UncheckedIOException(e);
		}
	}
}
