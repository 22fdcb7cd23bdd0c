package dk.talnotia.eclub.ical.values;

import java.io.IOException;
import java.io.Writer;
import java.text.DecimalFormat;
import java.text.NumberFormat;
import java.util.TimeZone;

/**
 * An offset
 */
public class UTCOffsetValue implements ICalendarValue {

    private final TimeZone value;

    /**
     * Creates a new UTCOffsetValue
     *
     * @param value the value for this UTCOffsetValue
     */
    public UTCOffsetValue(final TimeZone value) {
        super();
        this.value = value;
    }

    /**
     * {@inheritDoc}
     */
    public void write(final Writer writer) throws IOException {
        // Only the raw offset is used, so daylight saving is never included. A zone at 3600000 ms
        // is written as "+0100".
        final int offset = this.value.getRawOffset();

        // Integer division truncates toward zero, so both parts keep the sign. An offset of -3:30
        // gives hours -3 and minutes -30, which is written as "-0330"; seconds are dropped.
        int hours = offset / (60 * 60 * 1000);
        final int offsetWithoutHours = offset % (60 * 60 * 1000);
        int minutes = 0;

        if (offsetWithoutHours != 0) {
            minutes = offsetWithoutHours / (60 * 1000);
        }

        // The sign is taken from the whole offset, so a zero offset is written as "+0000" and
        // an offset under one hour keeps its sign.
        if (offset >= 0) {
            writer.write("+");
        } else if (offset < 0) {
            writer.write("-");
        } else {
            return;
        }

        // Each part is padded to two digits, so 5 becomes "05".
        final NumberFormat nf = new DecimalFormat("00");

        // the sign has already been written
        writer.write(nf.format(Math.abs(hours)));
        writer.write(nf.format(Math.abs(minutes)));
    }
}
