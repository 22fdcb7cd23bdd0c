/*
 * Base of the change properties: stores a name and a copy of a Date, and writes NAME:value with
 * the value formatted by DateTimeInfo in FORM_2 with the UTC zone, then CRLF.
 */
package dk.talnotia.eclub.ical.props.comp.change;

import java.io.IOException;
import java.util.Date;
import java.util.TimeZone;

import dk.talnotia.eclub.ical.ICalendarWriter;
import dk.talnotia.eclub.ical.props.ICalendarProperty;
import dk.talnotia.eclub.ical.values.DateTimeForm;
import dk.talnotia.eclub.ical.values.DateTimeInfo;

/**
 * A property holding a moment that is always written in UTC, whatever the writer's time zone, as
 * the change properties must be.
 */
abstract class UtcDateTimeProperty implements ICalendarProperty {

	private static final TimeZone UTC = TimeZone.getTimeZone("UTC");

	private final String name;
	private final Date value;

	UtcDateTimeProperty(final String name, final Date value) {
		this.name = name;
		// The Date is copied so later changes to the caller's object do not alter what is written;
		// a null value throws NullPointerException here.
		this.value = new Date(value.getTime());
	}

	@Override
	public void write(final ICalendarWriter writer) throws IOException {
		writer.write(name);
		writer.write(":");
		// A new DateTimeInfo is made on each write, bypassing the writer's own form and time zone.
		writer.write(new DateTimeInfo(DateTimeForm.FORM_2, UTC).format(value));
		writer.writeCrLf();
	}
}
