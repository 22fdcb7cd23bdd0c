/*
 * Turns a list into text with one element per line using the element parser, and back again.
 * format joins with "\n" and parse splits on both "\n" and "\r\n", so text with either line ending
 * reads the same.
 */
package com.dorviren.clublead.properties;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import dk.talnotia.eclub.properties.PropertyParseException;
import dk.talnotia.eclub.properties.PropertyParser;

/**
 * Lists written one element per line with the element parser; blank lines are skipped, so a
 * blank text is an empty list.
 *
 * @param <T> the element class
 */
class ListPropertyParser<T> implements PropertyParser<List<T>> {

	static final String SEPARATOR = "\n";

	private final PropertyParser<T> elementParser;

	ListPropertyParser(final PropertyParser<T> elementParser) {
		this.elementParser = elementParser;
	}

	@Override
	public List<T> parse(final String value) throws PropertyParseException {
		if (value == null) {
			// Null text gives an immutable empty list, while any other text gives a new modifiable
			// list.
			return Collections.emptyList();
		}
		List<T> list = new ArrayList<>();
		for (String line : value.split("\\r?\\n")) {
			if (!line.trim().isEmpty()) {
				list.add(elementParser.parse(line.trim()));
			}
		}
		return list;
	}

	@Override
	public String format(final List<T> value) {
		if (value == null) {
			return "";
		}
		StringBuilder text = new StringBuilder();
		for (T element : value) {
			// A separator goes only between elements, so no trailing newline is written and an
			// empty list gives empty text.
			if (text.length() > 0) {
				text.append(SEPARATOR);
			}
			text.append(elementParser.format(element));
		}
		return text.toString();
	}
}
