/*
 * Each call makes two requests through ClsHttpVisit, so the http.redirect setting applies to both:
 * a GET whose whole body is appended as the access token, then a POST of the template message.
 */
package com.quabetra.per;

import com.PubJavadill.java.ClsHttpVisit;
import com.alibaba.fastjson.JSONObject;

/**
 * Replacement of the hotel system's push helper: each call posts one WeChat template message to the member's openid
 * and returns WeChat's answer. Money arrives in fen and is shown in yuan; points as given.
 */
public class PerEaporPush {
	private static final String TOKEN_URL = "http://www.hotelapi.example/wxkzmember/netWechat/getKezhuMemberAccessToken";
	private static final String SEND_URL = "https://api.weixin.qq.com/cgi-bin/message/template/send?access_token=";

	public static String pushEaporAccountChangeByStore(String phone, String shopName, double price, String openid) {
		return push(openid, "eapor_store_consume", "phone", phone, "shop", shopName, "price", yuan(price));
	}

	public static String pushKezhuAccountChangeByStore(String phone, String shopName, double price, String openid) {
		return push(openid, "kezhu_store_consume", "phone", phone, "shop", shopName, "price", yuan(price));
	}

	public static String pushEaporAccountChangeByPoint(String phone, String shopName, double price, double points,
			String openid) {
		return push(openid, "eapor_point_consume", "phone", phone, "shop", shopName, "price", yuan(price),
				"points", String.valueOf(points));
	}

	public static String pushKezhuAccountChangeByPoint(String phone, String shopName, double price, double points,
			String openid) {
		return push(openid, "kezhu_point_consume", "phone", phone, "shop", shopName, "price", yuan(price),
				"points", String.valueOf(points));
	}

	public static String pushEaporAccountChangeByCash(String phone, String shopName, double price, double points,
			String openid) {
		return push(openid, "eapor_cash_consume", "phone", phone, "shop", shopName, "price", yuan(price),
				"points", String.valueOf(points));
	}

	public static String pushKezhuAccountChangeByCash(String phone, String shopName, double price, double points,
			String openid) {
		return push(openid, "kezhu_cash_consume", "phone", phone, "shop", shopName, "price", yuan(price),
				"points", String.valueOf(points));
	}

	public static String pushEaporAccountChangeByCashStore(String phone, String shopName, double access,
			double recharge, String openid) {
		return push(openid, "eapor_card_recharge", "phone", phone, "shop", shopName, "paid", yuan(access),
				"recharge", yuan(recharge));
	}

	public static String pushKezhuAccountChangeByCashStore(String phone, String shopName, double access,
			double recharge, String openid) {
		return push(openid, "kezhu_card_recharge", "phone", phone, "shop", shopName, "paid", yuan(access),
				"recharge", yuan(recharge));
	}

	public static String pushEaporActivityChange(String shopName, String theme, String time, String address,
			String detail, String openid) {
		return push(openid, "eapor_activity", "shop", shopName, "theme", theme, "time", time, "address", address,
				"detail", detail);
	}

	public static String pushKezhuActivityChange(String shopName, String theme, String time, String address,
			String detail, String openid) {
		return push(openid, "kezhu_activity", "shop", shopName, "theme", theme, "time", time, "address", address,
				"detail", detail);
	}

	/**
	 * Fen to yuan with two decimals, so 3000 gives 30.00.
	 */
	private static String yuan(double fen) {
		return String.format("%.2f", fen / 100);
	}

	// fields: name, value, name, value, ...
	private static String push(String openid, String template, String... fields) {
		// An ordered object, so the data keys keep the order in which the fields were passed.
		JSONObject data = new JSONObject(true);
		for (int i = 0; i < fields.length; i += 2) {
			data.put(fields[i], new JSONObject().fluentPut("value", fields[i + 1]));
		}
		JSONObject message = new JSONObject().fluentPut("touser", openid).fluentPut("template_id", template)
				.fluentPut("data", data);
		return ClsHttpVisit.strPostJsonStr(SEND_URL + ClsHttpVisit.GetByUrl(TOKEN_URL), message.toJSONString());
	}
}
