package net.quabetra.service.impl;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

// A query and its ? values, built up with conditions that count only when their value is given.
class Sql {
	private final StringBuilder text;
	private final List<Object> args = new ArrayList<>();

	Sql(String text, Object... args) {
		this.text = new StringBuilder(text);
		this.args.addAll(Arrays.asList(args));
	}

	// appends the text and its values
	Sql add(String more, Object... values) {
		text.append(more);
		args.addAll(Arrays.asList(values));
		return this;
	}

	// AND condition (one ?), when value is neither null nor blank text
	Sql and(String condition, Object value) {
		// Any value whose text is not blank counts, numbers included: and("x = ?", 0) appends "
		// AND x = ?" and the value 0.
		return value == null || value.toString().trim().isEmpty() ? this : add(" AND " + condition, value);
	}

	// AND column contains value, when value is neither null nor blank
	Sql contains(String column, String value) {
		return and(column + " LIKE ?", value == null || value.trim().isEmpty() ? null : "%" + value + "%");
	}

	String text() {
		return text.toString();
	}

	/**
	 * Values come out in the order of their ? in the text, because every call appends its text and
	 * its values together.
	 */
	Object[] args() {
		return args.toArray();
	}
}
