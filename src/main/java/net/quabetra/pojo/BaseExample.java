package net.quabetra.pojo;

import java.util.LinkedHashMap;
import java.util.Map;

// What the XxxExample classes share: the (column, value) pairs that selectByExample matches.
public class BaseExample {
	/**
	 * LinkedHashMap keeps the columns in insertion order. Repeating a column replaces its value
	 * but keeps its first position.
	 */
	private final Map<String, Object> equalTo = new LinkedHashMap<>();

	public void equalTo(String column, Object value) {
		equalTo.put(column, value);
	}

	public Map<String, Object> getEqualTo() {
		// Returns the live map, so changes to it reach the query.
		return equalTo;
	}
}
