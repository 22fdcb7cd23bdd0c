package dk.talnotia.eclub.ical.props.comp.desc;

import dk.talnotia.eclub.ical.ICalendarWriter;
import dk.talnotia.eclub.ical.props.ICalendarProperty;

import java.io.IOException;

/**
 * Priority property.
 */
public class PriorityProperty implements ICalendarProperty {

    /**
     * Priority level 0.
     */
    public static final PriorityProperty P_0 = new PriorityProperty(0);

    /**
     * Priority level 1.
     */
    public static final PriorityProperty P_1 = new PriorityProperty(1);

    /**
     * Priority level 2.
     */
    public static final PriorityProperty P_2 = new PriorityProperty(2);

    /**
     * Priority level 3.
     */
    public static final PriorityProperty P_3 = new PriorityProperty(3);

    /**
     * Priority level 4.
     */
    public static final PriorityProperty P_4 = new PriorityProperty(4);

    /**
     * Priority level 5.
     */
    public static final PriorityProperty P_5 = new PriorityProperty(5);

    /**
     * Priority level 6.
     */
    public static final PriorityProperty P_6 = new PriorityProperty(6);

    /**
     * Priority level 7.
     */
    public static final PriorityProperty P_7 = new PriorityProperty(7);

    /**
     * Priority level 8.
     */
    public static final PriorityProperty P_8 = new PriorityProperty(8);

    /**
     * Priority level 9.
     */
    public static final PriorityProperty P_9 = new PriorityProperty(9);

    /**
     * Always 0 to 9, because the private constructor is reached only through the ten constants P_0
     * to P_9.
     */
    private final int value;

    /**
     * Instantiates a new PriorityProperty.
     *
     * @param value the priority value between 0 and 9 (inclusive)
     */
    private PriorityProperty(final int value) {
        // There is no range check here; the range holds only because every caller is one of the
        // constants.
        this.value = value;
    }

    /**
     * Gets the priority level.
     *
     * @return the priority level (between 0 and 9, inclusive)
     */
    public int getValue() {
        return value;
    }

    @Override
    public void write(final ICalendarWriter writer) throws IOException {
        // The line takes no parameters, so the colon is part of the prefix.
        writer.write("PRIORITY:");
        // Written as an integer rather than as text, so "PRIORITY:5" carries no text escaping.
        writer.writeInteger(value);
        writer.writeCrLf();
    }
}
