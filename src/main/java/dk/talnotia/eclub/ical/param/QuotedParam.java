/*
 * Base of the quoted parameters: subclasses pass the parameter name and value, and write emits
 * NAME="value".
 */
package dk.talnotia.eclub.ical.param;

import java.io.IOException;
import java.io.Writer;

/**
 * A parameter whose value is written in double quotes, as values holding colons, semicolons or
 * commas must be. A double quote cannot occur inside a quoted value, so it is written as a single
 * quote.
 */
abstract class QuotedParam implements ICalendarParam {

	private final String name;
	private final String value;

	QuotedParam(final String name, final String value) {
		this.name = name;
		// Null is stored as the empty string, so write never fails on it and gives e.g. CN="".
		this.value = value == null ? "" : value;
	}

	@Override
	public void write(final Writer writer) throws IOException {
		writer.write(name);
		writer.write("=\"");
		// E.g. the value say "hi" is written as say 'hi'.
		writer.write(value.replace('"', '\''));
		writer.write("\"");
	}
}
