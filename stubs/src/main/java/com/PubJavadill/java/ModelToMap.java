package com.PubJavadill.java;

import java.lang.reflect.Field;
import java.util.LinkedHashMap;
import java.util.Map;

// Replacement of the outside library's bean-to-map helper: the bean's non-null fields as name -> text.
public class ModelToMap {
	public static Map<String, String> MapStrBeanToMap(Object bean) {
		Map<String, String> map = new LinkedHashMap<>();
		try {
			for (Field field : bean.getClass().getDeclaredFields()) {
				field.setAccessible(true);
				if (field.get(bean) != null) {
					map.put(field.getName(), String.valueOf(field.get(bean)));
				}
			}
		} catch (IllegalAccessException e) {
			throw new IllegalStateException(e);
		}
		return map;
	}
}
