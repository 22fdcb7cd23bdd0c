package dk.talnotia.eclub.ical.props.comp.timezone;

import dk.talnotia.eclub.ical.ICalendarWriter;
import dk.talnotia.eclub.ical.props.ICalendarProperty;

import java.io.IOException;
import java.util.TimeZone;

/**
 * Writes one TZID content line from a time zone's ID. The value must be set before write is
 * called, since a null zone makes getID throw NullPointerException.
 */
public class TimeZoneIdProperty implements ICalendarProperty {

    private static final String SOLIDUS = "/";

    private boolean prefix = false;

    private TimeZone value;

    /**
     * Creates a new TimeZoneIdProperty
     *
     * @param value the value for this TimeZoneIdProperty
     */
    public TimeZoneIdProperty(final TimeZone value) {
        this.value = value;
    }

    /**
     * Returns usePrefix
     *
     * @return Returns the usePrefix.
     */
    public boolean usePrefix() {
        return this.prefix;
    }

    /**
     * Returns value
     *
     * @return Returns the value.
     */
    public TimeZone getValue() {
        return this.value;
    }

    /**
     * Sets usePrefix
     *
     * @param usePrefix The usePrefix to set.
     */
    public void setPrefix(final boolean usePrefix) {
        this.prefix = usePrefix;
    }

    /**
     * Sets value
     *
     * @param value The value to set.
     */
    public void setValue(final TimeZone value) {
        this.value = value;
    }

    /**
     * {@inheritDoc}
     */
    public void write(final ICalendarWriter writer) throws IOException {
        writer.write("TZID:");

        // The solidus is written as it is, outside writeTextValue, directly after the colon. For
        // example, Europe/Copenhagen becomes "TZID:/Europe/Copenhagen".
        if (this.prefix) {
            writer.write(SOLIDUS);
        }

        writer.writeTextValue(this.value.getID());
        writer.writeCrLf();
    }
}
