/*
 * Writes LAST-MODIFIED as a UTC date-time line; the shared base class does all formatting and
 * writing.
 */
package dk.talnotia.eclub.ical.props.comp.change;

import java.util.Date;

/**
 * The LAST-MODIFIED property: when the event was last changed, in UTC.
 */
public class LastModifiedProperty extends UtcDateTimeProperty {

	public LastModifiedProperty(final Date value) {
		super("LAST-MODIFIED", value);
	}
}
