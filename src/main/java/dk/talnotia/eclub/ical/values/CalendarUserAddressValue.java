package dk.talnotia.eclub.ical.values;

import java.io.IOException;
import java.io.Writer;

/**
 * The so-called CU_ADDRESS value type.
 */
public class CalendarUserAddressValue implements ICalendarValue {

    private final String value;

    /**
     * Creates a new CalendarUserAddressValue
     *
     * @param value the value for this CalendarUserAddressValue
     */
    public CalendarUserAddressValue(final String value) {
        super();
        this.value = value;
    }

    /**
     * Returns value
     *
     * @return Returns the value.
     */
    public String getValue() {
        return this.value;
    }

    /**
     * {@inheritDoc}
     */
    public void write(final Writer writer) throws IOException {
        // The scheme is added on every write, so the stored value holds no scheme. A value of "a"
        // is written as "MAILTO:a".
        writer.write("MAILTO:" + this.value);
    }
}
