/*
 * Writes one CALSCALE content line with the scale value and a CRLF; GREGORIAN is the only
 * instance, as the constructor is private.
 */
package dk.talnotia.eclub.ical.props.cal;

import java.io.IOException;

import dk.talnotia.eclub.ical.ICalendarWriter;
import dk.talnotia.eclub.ical.props.ICalendarProperty;

/**
 * The CALSCALE property: the calendar system the dates are in.
 */
public final class CalendarScaleProperty implements ICalendarProperty {

	public static final CalendarScaleProperty GREGORIAN = new CalendarScaleProperty("GREGORIAN");

	private final String scale;

	private CalendarScaleProperty(final String scale) {
		this.scale = scale;
	}

	@Override
	public void write(final ICalendarWriter writer) throws IOException {
		// The scale goes out with plain write, not through writeTextValue as PRODID and VERSION
		// do.
		writer.write("CALSCALE:");
		writer.write(scale);
		writer.writeCrLf();
	}
}
