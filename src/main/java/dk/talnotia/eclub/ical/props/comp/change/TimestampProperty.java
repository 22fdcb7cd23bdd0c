/*
 * Writes DTSTAMP as a date-time line formatted in UTC by the base class, whatever the writer's
 * zone.
 */
package dk.talnotia.eclub.ical.props.comp.change;

import java.util.Date;

/**
 * The DTSTAMP property: when this calendar was made, in UTC.
 */
public class TimestampProperty extends UtcDateTimeProperty {

	public TimestampProperty(final Date value) {
		super("DTSTAMP", value);
	}
}
