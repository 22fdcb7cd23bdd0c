/*
 * Parses "min-max" text from imports into an AgeBetweenRange; anything that does not parse gives
 * null.
 */
package com.dorviren.common.util;

import org.eclipse.jdt.annotation.Nullable;

import com.dorviren.clublead.server.product.AgeBetweenRange;

/**
 * Reads values written into imported XML files.
 */
public final class XmlParserUtil {

	private XmlParserUtil() {
	}

	/**
	 * @return the age range written "min-max" (as AgeBetweenRange writes itself), null when the text is no such
	 *         range
	 */
	public static @Nullable AgeBetweenRange fromImportedRangeValue(final String importedValue) {
		if (importedValue == null) {
			return null;
		}
		// Spaces around the dash are allowed, so " 3 - 12 " gives 3 and 12; "12-" splits into one
		// part and "-3-5" into three, and both return null.
		String[] parts = importedValue.trim().split("\\s*-\\s*");
		if (parts.length != 2) {
			return null;
		}
		try {
			return new AgeBetweenRange(Integer.parseInt(parts[0]), Integer.parseInt(parts[1]));
		} catch (IllegalArgumentException e) {
			return null;
		}
	}
}
