/*
 * Parameters write only NAME=value; the caller adds the leading semicolon, so implementations must
 * not write it.
 */
package dk.talnotia.eclub.ical.param;

import java.io.IOException;
import java.io.Writer;

/**
 * A parameter of a property, written as NAME=value between the property name and its colon. The
 * writer puts the separating semicolon in front.
 */
public interface ICalendarParam {

	void write(Writer writer) throws IOException;
}
