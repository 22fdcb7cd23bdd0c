/*
 * Writes CREATED as a UTC date-time line through UtcDateTimeProperty; the Date is copied on
 * construction.
 */
package dk.talnotia.eclub.ical.props.comp.change;

import java.util.Date;

/**
 * The CREATED property: when the event was first created in the calendar, in UTC.
 */
public class CreatedProperty extends UtcDateTimeProperty {

	public CreatedProperty(final Date value) {
		super("CREATED", value);
	}
}
