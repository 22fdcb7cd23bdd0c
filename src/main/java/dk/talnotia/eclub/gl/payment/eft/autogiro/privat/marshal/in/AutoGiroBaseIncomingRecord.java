package dk.talnotia.eclub.gl.payment.eft.autogiro.privat.marshal.in;

import dk.talnotia.eclub.gl.payment.eft.autogiro.privat.AutoGiroBaseRecord;
import dk.talnotia.eclub.gl.payment.eft.exceptions.IllegalFormatException;
import dk.talnotia.eclub.time.SimpleDate;

import java.text.ParseException;

/**
 * Base class for all incoming AutoGiro records.
 */
public abstract class AutoGiroBaseIncomingRecord extends AutoGiroBaseRecord implements Layouts {

    /**
     * Delivery code treats 0 as "not set". Sections compare this with the letters 'D' to 'H'.
     */
    private byte layout;

    /**
     * Counts from 1 within the delivery file.
     */
    private int lineNumber;

    /**
     * Create a new record based on the passed record content and the file delivery layout.
     *
     * @param record Record content.
     * @param layout Layout of file.
     * @param lineNumber Line number of the record in the file.
     * @return The new record.
     * @throws IllegalFormatException
     */
    public static AutoGiroBaseIncomingRecord create(byte[] record, byte layout, int lineNumber) throws IllegalFormatException {
        // Exactly 80 bytes are required. The first two bytes pick the record class. TC01 and TC51
        // are built without the layout argument; the delivery reads the file layout from whichever
        // record comes first.
        if (record.length != 80) {
            throw new IllegalFormatException("record length: " + record.length);
        }
        String transactionCode = new String(record, 0, 2);
        if (transactionCode.equals("01")) {
            return new TC01(record, lineNumber);
        } else if (transactionCode.equals("03")) {
            return new TC03(record, layout, lineNumber);
        } else if (transactionCode.equals("09")) {
            return new TC09(record, layout, lineNumber);
        } else if (transactionCode.equals("23")) {
            return new TC23(record, layout, lineNumber);
        } else if (transactionCode.equals("24")) {
            return new TC24(record, layout, lineNumber);
        } else if (transactionCode.equals("25")) {
            return new TC25(record, layout, lineNumber);
        } else if (transactionCode.equals("26")) {
            return new TC26(record, layout, lineNumber);
        } else if (transactionCode.equals("27")) {
            return new TC27(record, layout, lineNumber);
        } else if (transactionCode.equals("28")) {
            return new TC28(record, layout, lineNumber);
        } else if (transactionCode.equals("29")) {
            return new TC29(record, layout, lineNumber);
        } else if (transactionCode.equals("32")) {
            return new TC32(record, layout, lineNumber);
        } else if (transactionCode.equals("51")) {
            return new TC51(record, lineNumber);
        } else if (transactionCode.equals("52")) {
            return new TC52(record, layout, lineNumber);
        } else if (transactionCode.equals("53")) {
            return new TC53(record, layout, lineNumber);
        } else if (transactionCode.equals("54")) {
            return new TC54(record, layout, lineNumber);
        } else if (transactionCode.equals("55")) {
            return new TC55(record, layout, lineNumber);
        } else if (transactionCode.equals("56")) {
            return new TC56(record, layout, lineNumber);
        } else if (transactionCode.equals("59")) {
            return new TC59(record, layout, lineNumber);
        } else if (transactionCode.equals("73")) {
            return new TC73(record, layout, lineNumber);
        } else if (transactionCode.equals("82")) {
            return new TC82(record, layout, lineNumber);
        } else {
            throw new IllegalFormatException("Transaction code \"" + transactionCode + "\" is unknown for incoming AutoGiro record.");
        }
    }

    /**
     * Protected constructor used only by subclasses.
     *
     * @param record Underlying byte array.
     * @param layout Layout of file.
     * @throws dk.talnotia.eclub.gl.payment.eft.exceptions.IllegalFormatException
     *
     */
    protected AutoGiroBaseIncomingRecord(byte[] record, byte layout, int lineNumber) throws IllegalFormatException {
        if (record.length != 80) {
            throw new IllegalFormatException("Bad record length: " + record.length);
        }
        // The record is copied before the transaction code is checked, since getTransactionCode
        // reads from this.record. The caller's array is not kept.
        System.arraycopy(record, 0, this.record, 0, 80);
        // Test transactionCode
        if (getTransactionCode() < 0 || getTransactionCode() > 99) {
            throw new IllegalFormatException("Bad transactionCode: " + getTransactionCode());
        }
        setLayout(layout);
        this.lineNumber = lineNumber;
    }

    /**
     * Get the layout of the file.
     *
     * @return The layout.
     */
    public byte getLayout() {
        return layout;
    }

    /**
     * Set the layout of the file.
     *
     * @param layout The layout.
     */
    protected void setLayout(byte layout) {
        this.layout = layout;
    }

    /**
     * This gives the layout letter: layout 'H' gives "H".
     */
    public String getLayoutString() {
        return String.valueOf((char) layout);
    }

    /**
     * Get the record content.
     *
     * @return A copy of the record.
     */
    public byte[] getRecord() {
        // A copy is returned so callers cannot alter the parsed record.
        byte[] b = new byte[record.length];
        System.arraycopy(record, 0, b, 0, record.length);
        return b;
    }

    /**
     * Reads 8 bytes at pos in CCYYMMDD form. Unlike the other field readers, this one does not
     * call checkBounds.
     */
    protected SimpleDate getDate(int pos) throws IllegalFormatException {
        String d = new String(record, pos, 8);
        try {
            return new SimpleDate(d, CCYYMMDDFormat);
        } catch (ParseException e) {
            throw new IllegalFormatException("Unable to parse date from string \"" + d + "\".");
        }
    }

    /**
     * Helper method to check bounds of record.
     *
     * @param pos
     * @param len
     * @throws IllegalFormatException If the record bounds are exceeded.
     */
    private void checkBounds(int pos, int len) throws IllegalFormatException {
        // Fields must lie inside the 80-byte record. For example, pos 75 with len 6 ends at 81 and
        // is rejected. A zero or negative length is rejected too.
        if (len <= 0) {
            throw new IllegalFormatException("len <= 0");
        } else if (pos < 0) {
            throw new IllegalFormatException("pos < 0");
        } else if (pos + len > 80) {
            throw new IllegalFormatException("pos + len > RECORD_LENGTH");
        }
    }

    /**
     * Get a string where all leading zeros have been trimmed.
     * The string must be numeric.
     *
     * @param pos Start position of data.
     * @param len Length of data.
     * @return The trimmed string.
     * @throws IllegalFormatException If string contains non-numeric data.
     */
    protected String getNumericString(int pos, int len) throws IllegalFormatException {
        // Every byte must be an ASCII digit. Leading zeros are dropped: "000123" at pos 10, len 6
        // gives startAt 13, len 6 + (10 - 13) = 3, and the result "123". A field of only zeros
        // comes back whole, e.g. "0000", not "0".
        checkBounds(pos, len);
        int startAt = -1;
        for (int i = pos; i < pos + len; i++) {
            byte b = record[i];
            if (b < '0' || b > '9') {
                throw new IllegalFormatException("Record (pos=" + pos + ", len=" + len + ") is not numeric at index " + i + " but contains'" + new String(record, i, 1) + "'.");
            } else {
                if (startAt == -1 && b != '0') {
                    startAt = i;
                }
            }
        }
        if (startAt == -1) {
            startAt = pos;
        }
        len += (pos - startAt);
        return new String(record, startAt, len);
    }

    /**
     * Get a string with leading zeros kept.
     * The string must be numeric.
     *
     * @param pos Start position of data.
     * @param len Length of data.
     * @return The numeric string.
     * @throws IllegalFormatException If string contains non-numeric data.
     */
    protected String getNumericStringWithLeadingZeros(int pos, int len) throws IllegalFormatException {
        // Every byte must be an ASCII digit. startAt never moves from pos, so the whole field is
        // returned, e.g. "000123".
        checkBounds(pos, len);
        int startAt = -1;
        for (int i = pos; i < pos + len; i++) {
            byte b = record[i];
            if (b < '0' || b > '9') {
                throw new IllegalFormatException("Record (pos=" + pos + ", len=" + len + ") is not numeric at index " + i + " but contains'" + new String(record, i, 1) + "'.");
            }
        }
        if (startAt == -1) {
            startAt = pos;
        }
        len += (pos - startAt);
        return new String(record, startAt, len);
    }

    /**
     * Reads a whole-number field that may carry a sign in its last byte. All-digit fields parse as
     * positive, e.g. "000123" gives 123. Otherwise the last byte is read as a negative digit and
     * the rest must be digits, e.g. "00012J" gives "-" + "12" + "1", which is -121.
     */
    protected long getSignedNumericField(int pos, int len) throws IllegalFormatException {
        try {
            return Long.parseLong(getNumericString(pos, len));
        } catch (IllegalFormatException ex) {
            String s;
            // Negative amount: the last digit is encoded as a sign character.
            s = "-" + getNumericString(pos, len - 1);
            // Only the final byte of the field is decoded. Any byte not listed is rejected as a
            // bad amount.
            switch (record[pos + len - 1]) {
                case -27:
                    s += ("0");
                    break;
                case 'J':
                    s += ("1");
                    break;
                case 'K':
                    s += ("2");
                    break;
                case 'L':
                    s += ("3");
                    break;
                case 'M':
                    s += ("4");
                    break;
                case 'N':
                    s += ("5");
                    break;
                case 'O':
                    s += ("6");
                    break;
                case 'P':
                    s += ("7");
                    break;
                case 'Q':
                    s += ("8");
                    break;
                case 'R':
                    s += ("9");
                    break;
                case '}':
                    s += ("0");
                    break;
                default:
                    throw new IllegalFormatException("Bad amount");
            }
            return Long.parseLong(s);
        }
    }

    /**
     * Get a string with any trailing spaces trimmed off.
     *
     * @param pos
     * @param len
     * @return The trimmed string.
     * @throws IllegalFormatException
     */
    protected String getTextString(int pos, int len) throws IllegalFormatException {
        // Only trailing spaces are cut and leading ones are kept. A field of all spaces gives "".
        checkBounds(pos, len);
        while (len > 0 && record[pos + len - 1] == ' ') {
            len--;
        }
        if (len == 0) {
            return "";
        }
        return new String(record, pos, len);
    }

    /**
     * Determine whether the given record part is all spaces.
     *
     * @param pos
     * @param len
     * @return true if it is all spaces, otherwise false.
     * @throws IllegalFormatException
     */
    boolean isSpaces(int pos, int len) throws IllegalFormatException {
        checkBounds(pos, len);
        for (int i = pos; i < pos + len; i++) {
            if (record[i] != ' ') {
                return false;
            }
        }
        return true;
    }

    public int getLineNumber() {
        return lineNumber;
    }
}
