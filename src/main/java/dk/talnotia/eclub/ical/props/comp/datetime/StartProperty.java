/*
 * Writes DTSTART in the writer's date-time form and zone, via LocalDateTimeProperty.
 */
package dk.talnotia.eclub.ical.props.comp.datetime;

import java.util.Date;

/**
 * The DTSTART property: when the event starts.
 */
public class StartProperty extends LocalDateTimeProperty {

	public StartProperty(final Date value) {
		super("DTSTART", value);
	}
}
