package dk.talnotia.eclub.ical.values;

import java.io.IOException;
import java.io.Writer;

/**
 * A value of a property
 */
public interface ICalendarValue {

    /**
     * Writes the value using the given writer
     *
     * @param writer the writer to use for writing
     *
     * @throws IOException if anything bad happens
     */
    void write(Writer writer) throws IOException;
}
