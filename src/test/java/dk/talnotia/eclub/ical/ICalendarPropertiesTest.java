/*
 * Writes single iCalendar properties through ICalendarWriter into a StringWriter and compares the
 * exact CRLF-terminated line. The writer's time zone shows only when the form asks for local time:
 * CREATED always goes out in UTC with a Z, and DTSTART in the default form does too. FORM_3 gives
 * local time with a TZID parameter. Quoted parameter values cannot hold a double quote, so
 * CommonNameParam turns each one into a single quote.
 */
package dk.talnotia.eclub.ical;

import static org.junit.jupiter.api.Assertions.assertEquals;

import java.io.StringWriter;
import java.util.Date;
import java.util.TimeZone;

import org.junit.jupiter.api.Test;

import dk.talnotia.eclub.ical.param.CommonNameParam;
import dk.talnotia.eclub.ical.props.comp.change.CreatedProperty;
import dk.talnotia.eclub.ical.props.comp.datetime.StartProperty;
import dk.talnotia.eclub.ical.values.DateTimeForm;

class ICalendarPropertiesTest {

	/** 2024-01-15 10:00:00 UTC. */
	private static final Date MOMENT = new Date(1705312800000L);

	@Test
	void changeTimesAreWrittenInUtcWhateverTheWriterZone() throws Exception {
		StringWriter out = new StringWriter();
		ICalendarWriter writer = new ICalendarWriter(out);
		writer.setTimeZone(TimeZone.getTimeZone("Europe/Copenhagen"));

		writer.write(new CreatedProperty(MOMENT));

		assertEquals("CREATED:20240115T100000Z\r\n", out.toString());
	}

	@Test
	void localStartNamesItsTimeZoneInTheThirdForm() throws Exception {
		StringWriter out = new StringWriter();
		ICalendarWriter writer = new ICalendarWriter(out);
		writer.setTimeZone(TimeZone.getTimeZone("Europe/Copenhagen"));
		writer.setForm(DateTimeForm.FORM_3);

		writer.write(new StartProperty(MOMENT));

		// At this moment Copenhagen is one hour ahead of UTC, so the 100000 UTC clock is written
		// as 110000 local, with no Z.
		assertEquals("DTSTART;TZID=Europe/Copenhagen:20240115T110000\r\n", out.toString());
	}

	@Test
	void utcFormWritesTheUtcClockWhateverTheWriterZone() throws Exception {
		StringWriter out = new StringWriter();
		ICalendarWriter writer = new ICalendarWriter(out);
		writer.setTimeZone(TimeZone.getTimeZone("Europe/Copenhagen"));

		writer.write(new StartProperty(MOMENT));

		// Without setForm the same StartProperty is written in UTC with a trailing Z, so the
		// Copenhagen zone has no effect.
		assertEquals("DTSTART:20240115T100000Z\r\n", out.toString());
	}

	@Test
	void quotedParameterCannotCarryAQuote() throws Exception {
		StringWriter out = new StringWriter();

		new CommonNameParam("Jane \"JD\" Doe").write(out);

		assertEquals("CN=\"Jane 'JD' Doe\"", out.toString());
	}
}
