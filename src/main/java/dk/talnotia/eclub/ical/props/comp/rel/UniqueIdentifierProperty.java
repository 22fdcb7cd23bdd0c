package dk.talnotia.eclub.ical.props.comp.rel;

import dk.talnotia.eclub.ical.ICalendarWriter;
import dk.talnotia.eclub.ical.props.ICalendarProperty;

import java.io.IOException;

/**
 * Unique identifier property.
 */
public class UniqueIdentifierProperty implements ICalendarProperty {

    /**
     * Final, so an instance always writes the same identifier.
     */
    private final String value;

    /**
     * Instantiates a new UniqueIdentifierProperty.
     *
     * @param value the unique identifier
     */
    public UniqueIdentifierProperty(final String value) {
        this.value = value;
    }

    /**
     * Gets the unique identifier.
     *
     * @return the unique identifier string
     */
    public String getValue() {
        return value;
    }

    @Override
    public void write(final ICalendarWriter writer) throws IOException {
        // The line takes no parameters, so the colon follows the name directly.
        writer.write("UID:");
        // The identifier goes through writeTextValue, so it gets the same text handling as SUMMARY
        // or DESCRIPTION.
        writer.writeTextValue(value);
        writer.writeCrLf();
    }
}
