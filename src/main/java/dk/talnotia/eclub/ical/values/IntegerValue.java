package dk.talnotia.eclub.ical.values;

import java.io.IOException;
import java.io.Writer;
import java.text.NumberFormat;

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
        // The output follows the default locale. In an English locale, 12345 is written as
        // "12,345".
        final NumberFormat nf = NumberFormat.getIntegerInstance();
        final String s = nf.format(this.value);
        writer.write(s);
    }
}
