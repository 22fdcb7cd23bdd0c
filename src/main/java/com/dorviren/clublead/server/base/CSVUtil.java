/*
 * toCSV asks the converter for each field and quotes it only when needed. fromCSV scans the text
 * one character at a time with a quoted flag, cutting a field at each unquoted comma and handing
 * it to the converter. Example: the field say "hi" is written as "say ""hi""" and read back
 * unchanged.
 */
package com.dorviren.clublead.server.base;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

/**
 * Stores lists of values as one comma separated text (e.g. in a property). A field holding a comma, a
 * double quote or a line break is put in double quotes, with its double quotes doubled.
 */
public final class CSVUtil
{
	private static final char SEPARATOR = ',';
	private static final char QUOTE = '"';

	private CSVUtil()
	{
	}

	/**
	 * @return the formatted values, joined by commas; values formatted to null are left out; null for a
	 *         null collection
	 */
	public static <T> String toCSV(Collection<T> values, CSVConverter<T> converter)
	{
		if (values == null) {
			return null;
		}
		StringBuilder sb = new StringBuilder();
		// Tracks whether a comma is due, so skipped null fields leave no empty gaps.
		boolean first = true;
		for (T value : values) {
			String field = converter.format(value);
			if (field == null) {
				continue;
			}
			if (!first) {
				sb.append(SEPARATOR);
			}
			sb.append(quote(field));
			first = false;
		}
		return sb.toString();
	}

	/**
	 * @return the parsed fields of the text; an empty list for null or an empty text
	 * @throws IllegalArgumentException when a quoted field is not closed
	 */
	public static <T> List<T> fromCSV(String text, CSVConverter<T> converter)
	{
		List<T> result = new ArrayList<>();
		if (text == null || text.isEmpty()) {
			return result;
		}
		StringBuilder field = new StringBuilder();
		boolean quoted = false;
		int i = 0;
		while (i < text.length()) {
			char c = text.charAt(i);
			if (quoted) {
				if (c == QUOTE) {
					// A doubled quote inside quotes is one literal quote; a single one ends the
					// quoted part, and any later characters still join the same field.
					if (i + 1 < text.length() && text.charAt(i + 1) == QUOTE) {
						field.append(QUOTE);
						i++;
					}
					else {
						quoted = false;
					}
				}
				else {
					field.append(c);
				}
			}
			else if (c == QUOTE) {
				quoted = true;
			}
			else if (c == SEPARATOR) {
				result.add(converter.parse(field.toString()));
				field.setLength(0);
			}
			else {
				field.append(c);
			}
			i++;
		}
		if (quoted) {
			throw new IllegalArgumentException("Unclosed quote in: " + text);
		}
		// The last field has no comma after it and is added here, so a,b, gives a, b and an empty
		// field.
		result.add(converter.parse(field.toString()));
		return result;
	}

	private static String quote(String field)
	{
		if (field.indexOf(SEPARATOR) < 0 && field.indexOf(QUOTE) < 0 && field.indexOf('\n') < 0 && field.indexOf('\r') < 0) {
			return field;
		}
		return QUOTE + field.replace("\"", "\"\"") + QUOTE;
	}
}
