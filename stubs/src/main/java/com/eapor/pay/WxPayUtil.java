package com.eapor.pay;

import java.lang.reflect.Field;
import java.util.Map;
import java.util.StringJoiner;
import java.util.TreeMap;

import net.quabetra.AppConfig;

// Replacement of the outside library's WeChat Pay helper: the text that a request's MD5 sign is made from.
public class WxPayUtil {
	// the bean's non-empty fields but sign, sorted by name, as k=v joined with &, then &key= and the merchant key
	public static String StrSignReal(Object bean) throws IllegalAccessException {
		Map<String, Object> sorted = new TreeMap<>();
		for (Field field : bean.getClass().getDeclaredFields()) {
			field.setAccessible(true);
			Object value = field.get(bean);
			if (!"sign".equals(field.getName()) && value != null && !"".equals(value.toString())) {
				sorted.put(field.getName(), value);
			}
		}
		StringJoiner text = new StringJoiner("&");
		sorted.forEach((key, value) -> text.add(key + "=" + value));
		return text + "&key=" + AppConfig.setting("wxpay.key");
	}
}
