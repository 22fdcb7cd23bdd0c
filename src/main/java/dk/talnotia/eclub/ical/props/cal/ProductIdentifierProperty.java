/*
 * Writes one PRODID content line: the name, a colon, the value passed through writeTextValue, then
 * CRLF.
 */
package dk.talnotia.eclub.ical.props.cal;

import java.io.IOException;

import dk.talnotia.eclub.ical.ICalendarWriter;
import dk.talnotia.eclub.ical.props.ICalendarProperty;

/**
 * The PRODID property: who made the calendar, e.g. "-//ExampleCorp//eClub2//DA".
 */
public class ProductIdentifierProperty implements ICalendarProperty {

	private final String value;

	public ProductIdentifierProperty(final String value) {
		this.value = value;
	}

	@Override
	public void write(final ICalendarWriter writer) throws IOException {
		writer.write("PRODID:");
		// Unlike CALSCALE, this caller-supplied value goes through the writer's text handling
		// rather than plain write.
		writer.writeTextValue(value);
		writer.writeCrLf();
	}
}
