/*
 * Defines the field-type codecs that records use to check raw text, read it into a typed value and
 * write it back. Person ids map to FederatedIntegerKey, dates use two day-month-year patterns,
 * references stay as strings, and amounts use a comma decimal separator. The date and amount types
 * each keep one formatter in the instance and share it across calls. DATE_DD_MM_YYYY and AMOUNT
 * synchronize their methods, since SimpleDateFormat and DecimalFormat are not thread-safe.
 */
package dk.talnotia.eclub.gl.payment.cashcollection.intrum.marshal;

import dk.talnotia.eclub.federation.FederatedIntegerKey;
import dk.talnotia.eclub.federation.LoginNameType;
import dk.talnotia.eclub.util.records.RecordFieldType;
import dk.talnotia.eclub.util.records.RecordFieldValidationException;

import java.math.BigDecimal;
import java.text.DateFormat;
import java.text.DecimalFormat;
import java.text.DecimalFormatSymbols;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.regex.Pattern;

public class RecordFieldTypes {

    /**
     * This pattern requires digits, then "p", then digits and a hyphen, followed by anything.
     * "12p34-abc" matches and group 1 captures "12p34". DEFAULT_REFERENCE_PATTERN accepts only
     * digits after the hyphen, as in "12p34-5678".
     */
    static final Pattern ALL_REFERENCE_PATTERN = Pattern
            .compile("^([0-9]+p[0-9]+)-.*$");
    static final Pattern DEFAULT_REFERENCE_PATTERN = Pattern
            .compile("^([0-9]+p[0-9]+)-([0-9]+)$");

    public static final RecordFieldType PERSONID = new RecordFieldType() {

        // The person id is checked by building a key and discarding it. The constructor's
        // IllegalArgumentException becomes the checked validation exception, while read lets the
        // same exception escape unwrapped.
        public void validate(String value)
                throws RecordFieldValidationException {
            try {
                new FederatedIntegerKey(value, LoginNameType.PERSON);
            } catch (IllegalArgumentException ex) {
                throw new RecordFieldValidationException(
                        "The personId '" + value + "' is not valid", ex);
            }

        }

        public Object read(String value) {
            return new FederatedIntegerKey(value, LoginNameType.PERSON);
        }

        @Override
        public String write(Object value) {
            // This is the inverse of read: the key is turned back into its PERSON login name, and
            // any other object type fails the cast.
            return ((FederatedIntegerKey) value)
                    .toLoginName(LoginNameType.PERSON);
        }
    };

    public static final RecordFieldType DATE_DD_MM_YYYY = new RecordFieldType() {
        private final DateFormat df = new SimpleDateFormat("dd-MM-yyyy");

        public synchronized void validate(String value)
                throws RecordFieldValidationException {
            // null is rejected up front because DateFormat.parse throws NullPointerException on
            // null instead of ParseException.
            if (value == null) {
                throw new RecordFieldValidationException(
                        "Unable to validate value " + value);
            } else {
                try {
                    // SimpleDateFormat is lenient by default, so an out-of-range day such as 32
                    // rolls into the next month instead of failing.
                    df.parse(value);
                } catch (ParseException ex) {
                    throw new RecordFieldValidationException(
                            "Unable to validate value " + value, ex);
                }

            }
        }

        public synchronized Object read(String value) {
            try {
                return df.parse(value);
            } catch (ParseException ex) {
                // read has no checked exception to throw, so an unparsable date surfaces as
                // RuntimeException. Callers are expected to run validate first.
                throw new RuntimeException(ex);
            }
        }

        @Override
        public synchronized String write(Object value) {
            return df.format((Date) value);
        }
    };

    public static final RecordFieldType DATE_DD_MM_YY = new RecordFieldType() {
        // SimpleDateFormat resolves a two-digit year into the window from 80 years before to 20
        // years after the formatter's creation.
        private final DateFormat df = new SimpleDateFormat("dd-MM-yy");

        public void validate(String value)
                throws RecordFieldValidationException {
            if (value == null) {
                throw new RecordFieldValidationException(
                        "Unable to validate value " + value);
            } else {
                try {
                    df.parse(value);
                } catch (ParseException ex) {
                    throw new RecordFieldValidationException(
                            "Unable to validate value " + value, ex);
                }

            }
        }

        public Object read(String value) {
            try {
                return df.parse(value);
            } catch (ParseException ex) {
                throw new RuntimeException(ex);
            }
        }

        @Override
        public String write(Object value) {
            return df.format((Date) value);
        }
    };
    
    public static final RecordFieldType REFERENCE = new RecordFieldType() {

        public void validate(String value)
                throws RecordFieldValidationException {
            // The whole value must match, so "12p34" alone, with no hyphen, is rejected. validate
            // does not trim, but the trailing ".*" still accepts trailing spaces that read later
            // strips.
            if (!ALL_REFERENCE_PATTERN.matcher(value).matches()) {
                throw new RecordFieldValidationException(
                        "Unable to validate value " + value);
            }

        }

        @Override
        public Object read(String value) {
            return value.trim();
        }

        @Override
        public String write(Object value) {
            return (String) value;
        }
    };

    public static final RecordFieldType AMOUNT = new RecordFieldType() {
        // Exactly digits, a comma and two decimals are accepted. "1234,50" passes, while
        // "1234.50", "1.234,50" and "-5,00" are rejected.
        private final Pattern PATTERN = Pattern
                .compile("^[0-9]+,[0-9]{2}$");
        private final DecimalFormat df = new DecimalFormat("0.00");

        {
            // The decimal separator is set to a comma so that parse and format both use it.
            // Writing 12.5 gives "12,50".
            DecimalFormatSymbols symbols = df.getDecimalFormatSymbols();
            symbols.setDecimalSeparator(',');
            df.setDecimalFormatSymbols(symbols);

        }

        public synchronized void validate(String value)
                throws RecordFieldValidationException {
            try {
                df.parse(getParsableValue(value));
            } catch (Exception ex) {
                throw new RecordFieldValidationException(
                        "Unable to validate value " + value, ex);
            }

        }

        public synchronized Object read(String value) {
            try {
                // The parsed Number goes through a double before becoming a BigDecimal, so "0,10"
                // first becomes 0.1000000000000000055… and setScale with HALF_UP brings it back to
                // 0.10.
                return new BigDecimal(df.parse(getParsableValue(value)).doubleValue()).setScale(2, BigDecimal.ROUND_HALF_UP);
            } catch (Exception ex) {
                throw new RuntimeException(ex);
            }
        }

        private String getParsableValue(String value) {
            // This runs before any parsing, so a format mismatch throws IllegalArgumentException.
            // validate wraps it as a validation exception and read wraps it in RuntimeException.
            if (!PATTERN.matcher(value).matches()) {
                throw new IllegalArgumentException(
                        "Value '" + value + "' is not in valid format.");
            }
            return value;
        }

        @Override
        public synchronized String write(Object value) {
            // DecimalFormat.format accepts any Number, including the BigDecimal values that read
            // returns.
            return df.format(value);
        }
    };

}
