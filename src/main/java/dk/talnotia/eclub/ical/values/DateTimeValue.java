package dk.talnotia.eclub.ical.values;

import java.io.IOException;
import java.io.Writer;
import java.util.Date;

/**
 * Pairs a Date with the DateTimeInfo that chooses its pattern and zone. The info must be non-null
 * when write is called.
 */
public class DateTimeValue implements ICalendarValue {

    private DateTimeInfo info;

    private Date value;

    /**
     * Creates a new DateTimeValue
     *
     * @param info  the info about the format
     *              of this DateTimeValue
     * @param value the value for this DateTimeValue
     */
    public DateTimeValue(final DateTimeInfo info, final Date value) {
        super();
        this.info = info;
        this.value = value;
    }

    /**
     * Returns info
     *
     * @return Returns the info.
     */
    public DateTimeInfo getInfo() {
        return this.info;
    }

    /**
     * Returns value
     *
     * @return Returns the value.
     */
    public Date getValue() {
        return this.value;
    }

    /**
     * Sets info
     *
     * @param info The info to set.
     */
    public void setInfo(final DateTimeInfo info) {
        this.info = info;
    }

    /**
     * Sets value
     *
     * @param value The value to set.
     */
    public void setValue(final Date value) {
        this.value = value;
    }

    /**
     * {@inheritDoc}
     */
    public void write(final Writer writer) throws IOException {
        // Formatting can store the default zone into info when info has none. Other values that
        // share the same info will see that zone too.
        writer.write(this.info.format(this.value));
    }
}
