package dk.talnotia.eclub.ical.props;

import dk.talnotia.eclub.ical.ICalendarObject;

/**
 * A property of a calendar or of one of its components, written as one content line: the name,
 * any parameters, a colon and the value.
 */
public interface ICalendarProperty extends ICalendarObject {
}
