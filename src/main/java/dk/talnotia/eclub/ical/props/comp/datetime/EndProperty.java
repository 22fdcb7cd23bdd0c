/*
 * Writes DTEND in the writer's date-time form and zone, via LocalDateTimeProperty.
 */
package dk.talnotia.eclub.ical.props.comp.datetime;

import java.util.Date;

/**
 * The DTEND property: when the event ends.
 */
public class EndProperty extends LocalDateTimeProperty {

	public EndProperty(final Date value) {
		super("DTEND", value);
	}
}
