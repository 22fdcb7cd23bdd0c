package dk.talnotia.eclub.ical.values;

import java.io.IOException;
import java.io.Writer;

/**
 * A URI value
 */
public class URIValue implements ICalendarValue {

    private final String value;

    /**
     * Creates a new URIValue
     *
     * @param value the value
     */
    public URIValue(final String value) {
        super();

        this.value = value;
    }

    /**
     * {@inheritDoc}
     */
    public void write(final Writer writer) throws IOException {
        // The value is written exactly as given, without the escaping that TextValue applies.
        writer.write(this.value);
    }
}
