package dk.talnotia.eclub.ical.values;

import java.io.IOException;
import java.io.Writer;
import java.text.DecimalFormat;
import java.text.DecimalFormatSymbols;

/**
 * A float value
 */
public class FloatValue implements ICalendarValue {

    /**
     * The symbols are pinned so the decimal separator is '.' whatever the default locale is.
     */
    private static final DecimalFormatSymbols SYMBOLS = new DecimalFormatSymbols();

    static {
        FloatValue.SYMBOLS.setDecimalSeparator('.');
        FloatValue.SYMBOLS.setGroupingSeparator(',');
    }

    private final float value;

    /**
     * Creates a new FloatValue
     *
     * @param value the value for this FloatValue
     */
    public FloatValue(final float value) {
        super();

        this.value = value;
    }

    /**
     * {@inheritDoc}
     */
    public void write(final Writer writer) throws IOException {
        // The pattern still comes from the default locale, so grouping is turned off and the
        // fraction digits are not limited; 1234.5678f is written as "1234.5677".
        final DecimalFormat nf = new DecimalFormat();
        nf.setDecimalFormatSymbols(FloatValue.SYMBOLS);
        nf.setGroupingUsed(false);
        nf.setMaximumFractionDigits(Integer.MAX_VALUE);
        final String s = nf.format(Double.parseDouble(Float.toString(this.value)));
        writer.write(s);
    }
}
