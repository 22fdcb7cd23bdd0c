package dk.talnotia.eclub.ical.props.comp.timezone;

import dk.talnotia.eclub.ical.ICalendarWriter;
import dk.talnotia.eclub.ical.param.LanguageParam;
import dk.talnotia.eclub.ical.props.ICalendarProperty;

import java.io.IOException;

/**
 * Writes one TZNAME line in the order name, language parameter, colon, value.
 */
public class TimeZoneNameProperty implements ICalendarProperty {

    private LanguageParam language;

    private String value;

    /**
     * Creates a new TimeZoneNameProperty
     *
     * @param value the value for this TimeZoneNameProperty
     */
    public TimeZoneNameProperty(final String value) {
        this.value = value;
    }

    /**
     * Returns language
     *
     * @return Returns the language.
     */
    public LanguageParam getLanguage() {
        return this.language;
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
     * Sets language
     *
     * @param language The language to set.
     */
    public void setLanguage(final LanguageParam language) {
        this.language = language;
    }

    /**
     * Sets value
     *
     * @param value The value to set.
     */
    public void setValue(final String value) {
        this.value = value;
    }

    /**
     * {@inheritDoc}
     */
    public void write(final ICalendarWriter writer) throws IOException {
        writer.write("TZNAME");
        // The language stays null unless setLanguage is called, and it is handed to the writer as
        // it is.
        writer.write(this.language);
        writer.write(":");
        // Only the value goes through writeTextValue; the name and the colon are written verbatim.
        writer.writeTextValue(this.value);
        writer.writeCrLf();
    }
}
