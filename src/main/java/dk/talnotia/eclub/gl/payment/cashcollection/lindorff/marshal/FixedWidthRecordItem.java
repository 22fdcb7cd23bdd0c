/*
 * Describes one fixed-width field by id, value type, width and alignment. It turns values into
 * text through the type and pads that text with spaces to exactly the width, on the side chosen by
 * the alignment.
 */
package dk.talnotia.eclub.gl.payment.cashcollection.lindorff.marshal;

import com.google.common.base.Preconditions;
import com.google.common.base.Strings;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * Record item (field) for fixed-length record file.
 * @see FixedWidthRecord
 * @see FixedLengthRecordUtil
 */
public final class FixedWidthRecordItem {

    private final Logger log = LoggerFactory.getLogger(FixedWidthRecordItem.class);

    public static enum Alignment {
        LEFT, RIGHT
    }

    private final int id;
    private final RecordItemType type;
    private final int width;
    private Alignment alignment;

    /**
     * A null type or alignment throws NullPointerException, and a width of zero or less throws
     * IllegalArgumentException.
     */
    public FixedWidthRecordItem(int id, RecordItemType type, int width, Alignment alignment) {
        Preconditions.checkNotNull(type);
        Preconditions.checkArgument(width > 0);
        Preconditions.checkNotNull(alignment);

        this.id = id;
        this.type = type;
        this.width = width;
        this.alignment = alignment;
    }

    public FixedWidthRecordItem(int id, RecordItemType type, int width) {
        // Default to right if not explicitly set.
        this(id, type, width, Alignment.RIGHT);
    }

    public int getId() {
        return id;
    }

    public RecordItemType getType() {
        return type;
    }

    public int getWidth() {
        return width;
    }

    public String write(Object value) {
        String text = type.write(value);
        // A null from the type is only logged. It becomes an empty string, so the field is written
        // as width spaces.
        if (text == null) {
            log.warn("Value is null for item " + id);
        }

        text = Strings.nullToEmpty(text);

        // Over-long text is rejected rather than cut, so "ABCD" for width 3 throws
        // IllegalArgumentException.
        if (text.length() > width) {
            throw new IllegalArgumentException("Value too wide for fixed-length record. " + text + ", width " + width);
        }

        // LEFT pads with trailing spaces, so width 5 turns "AB" into "AB   ". RIGHT text is
        // padded with leading spaces, so "AB" becomes "   AB".
        if (alignment == Alignment.LEFT) {
            text = Strings.padEnd(text, width, ' ');
        } else {
            text = Strings.padStart(text, width, ' ');
        }

        return text;
    }

    /**
     * Only delegates to the type, and no padding is trimmed in this method.
     */
    public Object read(String value) {
        return type.read(value);
    }

    /**
     * Equality and hash use only the id, so items with one id but a different type or width count
     * as the same key.
     */
    @Override
    public int hashCode() {
        return id;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }

        if (! (obj instanceof FixedWidthRecordItem)) {
            return false;
        }

        FixedWidthRecordItem other = (FixedWidthRecordItem) obj;

        return id == other.id;
    }
}
