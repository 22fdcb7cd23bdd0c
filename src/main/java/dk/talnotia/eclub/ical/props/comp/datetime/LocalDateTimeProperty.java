/*
 * Base of DTSTART and DTEND: stores a name and a copied Date, and writes the name, an optional
 * TZID parameter, a colon and the value formatted by writeDateTime, then CRLF.
 */
package dk.talnotia.eclub.ical.props.comp.datetime;

import java.io.IOException;
import java.util.Date;

import dk.talnotia.eclub.ical.ICalendarWriter;
import dk.talnotia.eclub.ical.props.ICalendarProperty;
import dk.talnotia.eclub.ical.values.DateTimeForm;

/**
 * A property holding a moment written in the writer's form and time zone. In the form with a time
 * zone reference the zone's id is written as a TZID parameter.
 */
abstract class LocalDateTimeProperty implements ICalendarProperty {

	private final String name;
	private final Date value;

	LocalDateTimeProperty(final String name, final Date value) {
		this.name = name;
		// Copied so the caller's Date can change afterwards without effect; a null value throws
		// NullPointerException.
		this.value = new Date(value.getTime());
	}

	@Override
	public void write(final ICalendarWriter writer) throws IOException {
		writer.write(name);
		// Only FORM_3 gets the TZID parameter, carrying the id of the writer's time zone, e.g.
		// DTSTART;TZID= followed by that id; other forms write no parameter at all.
		if (writer.getForm() == DateTimeForm.FORM_3) {
			writer.write(";TZID=");
			writer.write(writer.getTimeZone().getID());
		}
		writer.write(":");
		writer.writeDateTime(value);
		writer.writeCrLf();
	}
}
