/*
 * Placeholder substitution: each map entry is applied in turn as a literal, not regex, replacement
 * of its name between the optional marks.
 */
package com.dorviren.clublead.util;

import java.util.Map;

import com.google.common.base.Optional;

/**
 * Text helpers.
 */
public final class Strings {

	private Strings() {
	}

	/**
	 * Replaces each placeholder of the text, a variable's name between the start and end marks (e.g. "{name}"),
	 * by the variable's value. Placeholders of unknown names stay as they are; without marks the bare names are
	 * replaced.
	 */
	public static String replace(final String text, final Map<String, String> variables, final Optional<Character> start,
			final Optional<Character> end) {
		// A null text gives null before any variable is looked at.
		if (text == null) {
			return null;
		}
		String prefix = start.isPresent() ? String.valueOf(start.get()) : "";
		String suffix = end.isPresent() ? String.valueOf(end.get()) : "";
		String result = text;
		for (Map.Entry<String, String> variable : variables.entrySet()) {
			// A null value removes the placeholder, replacing it with the empty string.
			String value = variable.getValue() == null ? "" : variable.getValue();
			// Each replacement runs on the result of the last, so a value holding another
			// placeholder may itself be replaced, depending on the map's iteration order. For
			// example, {a -> "{b}", b -> "x"} turns "{a}" into "x" only if a comes before b.
			result = result.replace(prefix + variable.getKey() + suffix, value);
		}
		return result;
	}
}
