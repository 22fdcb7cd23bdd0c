/*
 * Holds one fixed URL string and writes it as a line: "URL:", the value through writeTextValue,
 * then a line end.
 */
package dk.talnotia.eclub.ical.props.comp.rel;

import dk.talnotia.eclub.ical.ICalendarWriter;
import dk.talnotia.eclub.ical.props.ICalendarProperty;

import java.io.IOException;

/**
 * URL property.
 */
public class URLProperty implements ICalendarProperty {

    private final String value;

    /**
     * Instantiates a new URLProperty.
     *
     * @param value the URL value
     */
    public URLProperty(final String value) {
        this.value = value;
    }

    @Override
    public void write(final ICalendarWriter writer) throws IOException {
        // The colon is part of the prefix because this property writes no parameters.
        writer.write("URL:");
        writer.writeTextValue(value);
        writer.writeCrLf();
    }
}
