package dk.talnotia.eclub.ical.values;

import java.io.IOException;
import java.io.Writer;
import java.text.NumberFormat;
import java.util.Locale;

public class IntegerValue implements ICalendarValue {

    private final int value;

    /**
     * Creates a new IntegerValue
     *
     * @param value the value for this IntegerValue
     */
    public IntegerValue(final int value) {
        super();

        this.value = value;
    }

    /**
     * {@inheritDoc}
     */
    public void write(final Writer writer) throws IOException {
        // The output does not depend on the default locale and has no grouping separators,
        // so 12345 is written as "12345".
        final NumberFormat nf = NumberFormat.getIntegerInstance(Locale.ROOT);
        nf.setGroupingUsed(false);
        final String s = nf.format(this.value);
        writer.write(s);
    }
}
