/*
 * Writes one VERSION content line: the name and colon, the caller's value through writeTextValue,
 * then CRLF; the value is not checked against any list of versions.
 */
package dk.talnotia.eclub.ical.props.cal;

import java.io.IOException;

import dk.talnotia.eclub.ical.ICalendarWriter;
import dk.talnotia.eclub.ical.props.ICalendarProperty;

/**
 * The VERSION property: the iCalendar version the calendar follows, "2.0".
 */
public class VersionProperty implements ICalendarProperty {

	private final String value;

	public VersionProperty(final String value) {
		this.value = value;
	}

	@Override
	public void write(final ICalendarWriter writer) throws IOException {
		writer.write("VERSION:");
		writer.writeTextValue(value);
		writer.writeCrLf();
	}
}
