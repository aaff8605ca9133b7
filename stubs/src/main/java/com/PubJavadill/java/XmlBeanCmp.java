package com.PubJavadill.java;

import java.util.Map;

// Replacement of the outside library's XML helper: a map as <xml><key>value</key>...</xml>.
public class XmlBeanCmp {
	public static String map2XmlString(Map<String, String> map) {
		StringBuilder xml = new StringBuilder("<xml>");
		map.forEach((key, value) -> xml.append('<').append(key).append('>').append(value).append("</").append(key).append('>'));
		return xml.append("</xml>").toString();
	}
}
