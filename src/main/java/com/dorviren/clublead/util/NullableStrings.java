/*
 * Null-safe string comparison and trimming.
 */
package com.dorviren.clublead.util;

/**
 * Text helpers that take null as a value.
 */
public final class NullableStrings {

	private NullableStrings() {
	}

	/**
	 * Orders texts with null first.
	 */
	public static int compareTo(final String a, final String b) {
		if (a == null) {
			return b == null ? 0 : -1;
		}
		// String.compareTo compares UTF-16 code units, so case counts: "B" sorts before "a".
		return b == null ? 1 : a.compareTo(b);
	}

	/**
	 * @return the text without leading and trailing white space, null for null
	 */
	public static String trim(final String text) {
		return text == null ? null : text.trim();
	}
}
