/*
 * Models the STATUS line of a calendar component as one of eight shared constants. The private
 * constructor means callers can only pick one of these instances, and the final name means each
 * instance never changes. write emits "STATUS:", then the name through the writer's text-value
 * routine, then a line end.
 */
package dk.talnotia.eclub.ical.props.comp.desc;

import dk.talnotia.eclub.ical.ICalendarWriter;
import dk.talnotia.eclub.ical.props.ICalendarProperty;

import java.io.IOException;

/**
 * Status property.
 */
public class StatusProperty implements ICalendarProperty {

    // Status values
    public static final StatusProperty TENTATIVE = new StatusProperty("TENTATIVE");
    public static final StatusProperty CONFIRMED = new StatusProperty("CONFIRMED");
    public static final StatusProperty CANCELLED = new StatusProperty("CANCELLED");
    /**
     * The stored name keeps the hyphen, so the Java constant NEEDS_ACTION hands the writer the
     * name NEEDS-ACTION.
     */
    public static final StatusProperty NEEDS_ACTION = new StatusProperty("NEEDS-ACTION");
    public static final StatusProperty COMPLETED = new StatusProperty("COMPLETED");
    public static final StatusProperty IN_PROCESS = new StatusProperty("IN-PROCESS");
    public static final StatusProperty DRAFT = new StatusProperty("DRAFT");
    public static final StatusProperty FINAL = new StatusProperty("FINAL");

    private final String name;

    /**
     * Instantiates a new StatusProperty.
     *
     * @param name the status name
     */
    private StatusProperty(final String name) {
        this.name = name;
    }

    @Override
    public void write(final ICalendarWriter writer) throws IOException {
        writer.write("STATUS:");
        writer.writeTextValue(this.name);
        writer.writeCrLf();
    }
}
