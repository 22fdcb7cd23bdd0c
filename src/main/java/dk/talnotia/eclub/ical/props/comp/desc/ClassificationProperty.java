package dk.talnotia.eclub.ical.props.comp.desc;

import dk.talnotia.eclub.ical.ICalendarWriter;
import dk.talnotia.eclub.ical.props.ICalendarProperty;

import java.io.IOException;

/**
 * Classification property.
 */
public class ClassificationProperty implements ICalendarProperty {

    /**
     * The "PUBLIC" classification.
     */
    public static final ClassificationProperty PUBLIC = new ClassificationProperty("PUBLIC");

    /**
     * The "PRIVATE" classification.
     */
    public static final ClassificationProperty PRIVATE = new ClassificationProperty("PRIVATE");

    /**
     * The "CONFIDENTIAL" classification.
     */
    public static final ClassificationProperty CONFIDENTIAL = new ClassificationProperty("CONFIDENTIAL");

    /**
     * Immutable, because the three constants are shared by every caller.
     */
    private final String name;

    /**
     * Instantiates a new ClassificationProperty with the given name.
     *
     * @param name the classification name (eg. "PUBLIC")
     */
    private ClassificationProperty(final String name) {
        // The constructor is private, so PUBLIC, PRIVATE and CONFIDENTIAL are the only instances
        // that can exist.
        this.name = name;
    }

    /**
     * Gets the classification name (eg. "PUBLIC").
     *
     * @return the classification name
     */
    public final String getName() {
        return name;
    }

    @Override
    public void write(final ICalendarWriter writer) throws IOException {
        // The line takes no parameters, so the colon is written together with the property name.
        writer.write("CLASS:");
        writer.writeTextValue(this.name);
        writer.writeCrLf();
    }
}
