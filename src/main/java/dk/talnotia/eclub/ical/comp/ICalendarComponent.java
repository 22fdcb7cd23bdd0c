/*
 * Contract for iCalendar components that serialize themselves through an ICalendarWriter.
 */
package dk.talnotia.eclub.ical.comp;

import dk.talnotia.eclub.ical.ICalendarWriter;

import java.io.IOException;

public interface ICalendarComponent
{
	void write(ICalendarWriter writer) throws IOException;
}
