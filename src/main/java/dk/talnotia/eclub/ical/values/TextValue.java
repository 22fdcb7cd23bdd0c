/*
 * Escapes a string for an iCalendar text value by scanning it once from the front and replacing
 * each listed special character with its escaped form, then writing the result. The static table
 * of pairs is checked in order at every position, and anything not in the table is copied
 * unchanged.
 */
package dk.talnotia.eclub.ical.values;

import java.io.IOException;
import java.io.Writer;
import java.util.ArrayList;
import java.util.List;

/**
 * A text value
 */
public class TextValue implements ICalendarValue {

    private static final List<ReplacementPair> REPLACEMENT_PAIRS = new ArrayList<ReplacementPair>();

    static {
        TextValue.REPLACEMENT_PAIRS.add(new ReplacementPair("\\", "\\\\"));
        TextValue.REPLACEMENT_PAIRS.add(new ReplacementPair("\n", "\\n"));
        TextValue.REPLACEMENT_PAIRS.add(new ReplacementPair("\n", "\\N"));
        TextValue.REPLACEMENT_PAIRS.add(new ReplacementPair(";", "\\;"));
        TextValue.REPLACEMENT_PAIRS.add(new ReplacementPair(",", "\\,"));
    }

    private final String value;

    /**
     * Creates a new TextValue
     *
     * @param value the value for this TextValue
     */
    public TextValue(final String value) {
        super();

        this.value = value;
    }

    /**
     * {@inheritDoc}
     */
    public void write(final Writer writer) throws IOException {
        writer.write(this.getEncoded());
    }

    /**
     * Each input character is consumed exactly once, so the backslashes this method inserts are
     * never escaped a second time; for example "a;b\c" becomes "a\;b\\c", and an empty value gives
     * an empty string.
     */
    private String getEncoded() {
        final StringBuffer bf = new StringBuffer();
        String t = this.value;

        while (t.length() > 0) {
            boolean added = false;

            // The scan stops at the first pair whose decoded text starts the remaining string, so
            // list order decides which pair applies when more than one could match.
            for (int i = 0; !added && (i < TextValue.REPLACEMENT_PAIRS.size()); i++) {
                final ReplacementPair pair = TextValue.REPLACEMENT_PAIRS.get(i);

                if (t.startsWith(pair.getDecoded())) {
                    bf.append(pair.getEncoded());
                    t = t.substring(pair.getDecoded().length());
                    added = true;
                }
            }

            if (!added) {
                bf.append(t.charAt(0));
                t = t.substring(1);
            }
        }

        return bf.toString();
    }

    private static class ReplacementPair {

        private final String decoded;

        private final String encoded;

        /**
         * Creates a new ReplacementPair
         *
         * @param decoded the decoded string
         * @param encoded the encoded string
         */
        public ReplacementPair(final String decoded, final String encoded) {
            super();

            this.decoded = decoded;
            this.encoded = encoded;
        }

        public String getDecoded() {
            return this.decoded;
        }

        public String getEncoded() {
            return this.encoded;
        }
    }
}
