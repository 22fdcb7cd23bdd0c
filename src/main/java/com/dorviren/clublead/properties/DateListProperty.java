/*
 * Declares an optional or mandatory list of dates edited in a six-line text area.
 * ListPropertyParser splits the text into lines and parses each line as a date.
 */
package com.dorviren.clublead.properties;

import java.util.List;

import dk.talnotia.eclub.properties.SimpleDatePropertyParser;
import dk.talnotia.eclub.time.SimpleDate;

/**
 * A list of dates, entered one per line as yyyy-MM-dd. A mandatory one needs at least one date.
 */
public class DateListProperty extends AbstractProperty<List<SimpleDate>> {

	private static final int LINES = 6;

	public DateListProperty(final String id, final String name, final String description, final boolean mandatory) {
		// There is no default. When mandatory, a blank text parses to an empty list, which the
		// shared validation rejects.
		super(id, name, description, null, mandatory, new ListPropertyParser<>(new SimpleDatePropertyParser()));
	}

	@Override
	public boolean isMultiline() {
		return true;
	}

	@Override
	public int getNumberOfLines() {
		return LINES;
	}
}
