/*
 * Contract for objects that serialize themselves through an ICalendarWriter.
 */
package dk.talnotia.eclub.ical;

import java.io.IOException;

public interface ICalendarObject
{
	void write(ICalendarWriter caller) throws IOException;
}
