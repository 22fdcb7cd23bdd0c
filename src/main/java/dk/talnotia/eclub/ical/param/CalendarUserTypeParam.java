/*
 * Writes the CUTYPE parameter unquoted, taking the value from one of five shared constants; the
 * private constructor keeps these the only instances, so callers can compare them by identity.
 */
package dk.talnotia.eclub.ical.param;

import java.io.IOException;
import java.io.Writer;

/**
 * The CUTYPE parameter: what kind of calendar user an attendee is.
 */
public final class CalendarUserTypeParam implements ICalendarParam {

	public static final CalendarUserTypeParam INDIVIDUAL = new CalendarUserTypeParam("INDIVIDUAL");
	public static final CalendarUserTypeParam GROUP = new CalendarUserTypeParam("GROUP");
	public static final CalendarUserTypeParam RESOURCE = new CalendarUserTypeParam("RESOURCE");
	public static final CalendarUserTypeParam ROOM = new CalendarUserTypeParam("ROOM");
	public static final CalendarUserTypeParam UNKNOWN = new CalendarUserTypeParam("UNKNOWN");

	private final String type;

	private CalendarUserTypeParam(final String type) {
		this.type = type;
	}

	@Override
	public void write(final Writer writer) throws IOException {
		// The value is written without quotes; none of the five fixed words holds a colon,
		// semicolon or comma.
		writer.write("CUTYPE=");
		writer.write(type);
	}
}
