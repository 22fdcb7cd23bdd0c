package dk.talnotia.eclub.gl.payment.eft.pbs.marshal;

import dk.talnotia.eclub.gl.payment.eft.exceptions.IllegalFormatException;
import dk.talnotia.eclub.gl.payment.eft.pbs.PbsTotalPlugin;
import dk.talnotia.eclub.time.ServerTimeSource;
import dk.talnotia.eclub.time.SimpleDate;

import java.math.BigDecimal;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Arrays;
import java.util.Date;

import org.apache.commons.lang.ArrayUtils;
import org.apache.commons.lang.StringUtils;

/**
 * Static utility functions for the PBS package
 */
public class PbsUtil {

    /** Represents a space character */
    public static final byte                    SPACE                = " ".getBytes(PbsTotalPlugin.ENCODING)[0];

    /** Used to break lines. */
    public static final byte                    CR                   = 0x0D;
    public static final byte                    LF                   = 0x0A;
    public static final byte[]                  EOL                  = new byte[] { CR, LF };

    /**
     * Static fields initialize from top to bottom. EMPTY_RECORD below calls appendSpaces, which
     * reads SPACE, so SPACE has to stay declared above EMPTY_RECORD or the record would be filled
     * with zero bytes.
     */
    public static final int                     RECORD_LENGTH        = 128;

    /** Translated by clients as an empty line */
    public static final byte[]                  EMPTY_RECORD         = appendSpaces(new byte[RECORD_LENGTH], RECORD_LENGTH);

    /** The financial institution BS */
    public static final byte[]                  SYSID_BS             = new byte[]{ 0x42, 0x53 };

    /**
     * Non-lenient parsing rejects dates that do not exist, such as "31022024", instead of rolling
     * them into the next month. SimpleDateFormat is not thread-safe, so every use below holds its
     * monitor.
     */
    private static final SimpleDateFormat ddmmyyyyFormat       = new SimpleDateFormat("ddMMyyyy");
    static {
        ddmmyyyyFormat.setLenient(false);
    }
    private static final SimpleDateFormat tolerantDdmmyyyyFormat;
    static {
        tolerantDdmmyyyyFormat = new SimpleDateFormat("ddMMyyyy");
        tolerantDdmmyyyyFormat.setLenient(true);
    }

    /**
     *
     * @param field A numeric field, but shorter than {@code length}
     * @param length The wanted length
     * @return A field of the specified length with leading zeros
     * @throws IllegalFormatException
     */
    public static byte[] prependZeros(byte[] field, int length) throws IllegalFormatException {
        if(field.length > length) {
            throw new IllegalFormatException("Field is too large.");
        }
        if(field.length == length) {
            return field;
        }

        // For example, "42" with length 5 becomes "00042". When the field already has the wanted
        // length, the same array is returned without a copy. appendSpaces behaves the same way.
        byte[] ret = new byte[length];
        int missing = length - field.length;
        for (int i = 0; i < missing; i++) {
            ret[i] = '0';
        }
        System.arraycopy(field, 0, ret, missing, field.length);
        return ret;
    }

    private static byte[] appendSpaces(byte[] field, int length) {
        if(field.length > length) {
            throw new IllegalArgumentException("Field is too large.");
        }
        if(field.length == length) {
            return field;
        }

        byte[] ret = new byte[length];
        System.arraycopy(field, 0, ret, 0, field.length);
        Arrays.fill(ret, field.length, ret.length, SPACE);
        return ret;
    }

    public static boolean isValidAlphaNumeric(byte b) {
        // Accepts every byte from 32 upwards. A negative Java byte is an unsigned value from 128
        // to 255, so only the control bytes 0 to 31 are rejected.
        return b >= 32 || b < 0;
    }

    public static byte[] encodeString(String s) {
        return s.getBytes(PbsTotalPlugin.ENCODING);
    }

    /**
     *
     * @param a A byte array of the same length as {@code b}
     * @param b A byte array of the same length as {@code a}
     * @return true if each byte in {@code a} is identical to the same byte in {@code b}
     */
    public static boolean equalBytes(byte[] a, byte[] b) {
        // Arrays of different lengths compare as unequal instead of throwing.
        if(a.length != b.length) {
            return false;
        }
        for (int i = 0; i < a.length; i++) {
            if(a[i] != b[i]) {
                return false;
            }
        }
        return true;
    }

    /**
     * Expands a number with leading zeros so that is has a certain length. The number of characters
     * are checked to be numerals; if not, an exception is thrown.
     *
     * @param field The byte array with the number
     * @param length The wanted length
     * @return The array with the expanded number
     */
    public static byte[] checkNumeric(byte[] field, int length) throws IllegalFormatException {
        // A null field, one longer than length, or one with any byte outside '0' to '9' is
        // rejected. An empty field passes and becomes all zeros.
        if(field == null) {
            throw new IllegalFormatException("Field is null.");
        }

        if (field.length > length) {
            throw new IllegalFormatException("Field is too large.");
        }

        for (byte element : field) {
            if(element < '0'  ||  element > '9') {
                throw new IllegalFormatException("Field is not numeric.", field, PbsTotalPlugin.ENCODING, -1);
            }
        }

        return prependZeros(field, length);
    }

    public static byte[] checkNumeric(int field, int length) throws IllegalFormatException {
        // A negative number is rejected up front with a clear message. Its '-' sign would
        // otherwise fail only at the digit check.
        if(field < 0) {
            throw new IllegalFormatException("Field is negative.");
        }
        return checkNumeric(encodeString(Integer.toString(field)), length);
    }

    /**
     * Verifies that the string is is valid texts. (The character set however is not enforced)
     *
     * @param field
     * @param length
     * @return The field padded with trailing spaces.
     * @throws IllegalFormatException
     */
    public static byte[] checkAlphaNumeric(byte[] field, int length) throws IllegalFormatException {
        if(field == null) {
            throw new IllegalFormatException("Field is null.");
        }

        if (field.length > length) {
            throw new IllegalFormatException("Field is too large.");
        }

        for (int i = 0; i < field.length; i++) {
            if(!isValidAlphaNumeric(field[i])){
                throw new IllegalFormatException("Field is not alphanumeric.");
            }
        }
        return appendSpaces(field, length);
    }

    /**
     * Verifies that the string is valid texts. (The character set however is not enforced)
     * Trims spaces (0x20) from the end of the array
     */
    public static byte[] checkAlphaNumericTrim(byte[] field, int length) throws IllegalFormatException {
        byte[] ret = checkAlphaNumeric(field, length);
        if(ret[ret.length-1] != 0x20) {
            return ret;
        }
        int i;
        for (i = ret.length-1; i >= 0; i--) {
            if(ret[i] != 0x20) {
                break;
            }
        }
        i++;
        // A field made only of spaces trims to an empty array.
        if(i == 0) {
            return new byte[0];
        }
        ret = new byte[i];
        // Copying from field gives the same bytes as copying from ret. ret is field followed by
        // spaces only, so the trimmed length i never exceeds field.length.
        System.arraycopy(field, 0, ret, 0, i);

        return ret;
    }

    /**
     * Converts the amount to a numeric field counted in hundredths of a unit.
     *
     * @param field The amount
     * @param length The wanted length of the output
     * @return A byte array with the amount without decimal point, padded with leading zeros
     */
    public static byte[] checkAmount(BigDecimal field, int length) throws IllegalFormatException {
        if(field == null) {
            throw new IllegalFormatException("Field is null.");
        }
        if(field.signum() < 0) {
            throw new IllegalFormatException("Field is negative.");
        }

        try {
            // ROUND_UNNECESSARY throws instead of rounding. 1.250 becomes 1.25, while 1.255 is
            // rejected rather than silently changed.
            field = field.setScale(2, BigDecimal.ROUND_UNNECESSARY);
        }
        catch(ArithmeticException ex) {
            throw new IllegalFormatException("Field would be rounded.");
        }

        // What was 1.25 stays 1.25, what was 1200 now is 1200.00
        String s = field.toString();

        if(s.length() < 3  ||  s.charAt(s.length()-3) != '.') {
            throw new IllegalFormatException("Expected decimal point.");
        }
        if(s.length() == 3) {
            s = s.substring(1);
        }
        else {
            // Dropping the point leaves the value in hundredths, so "1200.00" becomes "120000" and
            // "0.25" becomes "025", which is then zero-padded to length.
            s = s.substring(0, s.length()-3) + s.substring(s.length()-2);
        }

        return checkNumeric(encodeString(s), length);
    }

    /**
     *
     * @param field The array from the file
     * @param length 6 or 8 bytes long
     * @return the field unchanged
     * @throws IllegalFormatException
     */
    public static byte[] checkDate(byte[] field, int length) throws IllegalFormatException {
        if(field == null) {
            throw new IllegalFormatException("Field is null.");
        }
        if(field.length != length) {
            throw new IllegalFormatException("Field has wrong length");
        }
        if(length != 6 && length != 8) {
            throw new IllegalFormatException("Wrong length: Should be 6 or 8");
        }
        // Only the digits are checked here. The date itself is checked by parsing, and the caller
        // gets back the original bytes, not the expanded eight-digit form.
        checkNumeric(field, length);

        String s;
        if(length == 6) {
            // ddmmyy to ddmmyyyy
            s = new String(field, 0, 4);
            // A first year digit below 9 means 20xx and 9 means 19xx, so "150324" becomes
            // "15032024" and "150395" becomes "15031995". Only years 1990 to 2089 survive this
            // round trip.
            s += (field[4]<'9') ? "20" : "19";
            s += new String(field, 4, 2);
        }
        else {
            s = new String(field, PbsTotalPlugin.ENCODING);
        }

        try {
            synchronized (ddmmyyyyFormat) {
                ddmmyyyyFormat.parse(s);
            }
        }
        catch (ParseException ex) {
            throw new IllegalFormatException("Bad date. Was " + s);
        }

        return field;
    }

    public static byte[] getDate() {

        Date d = ServerTimeSource.getDate();
        String s;
        synchronized (ddmmyyyyFormat) {
            s = ddmmyyyyFormat.format(d);
        }

        if(s.length() != 8) {
            throw new IllegalArgumentException("Expected 8 characters.");
        }

        int year;
        try {
            year = Integer.parseInt(s.substring(4));
        } catch (NumberFormatException ex) {
            throw new IllegalArgumentException("Expected a year number.");
        }
        // Only years that the two-digit rule in checkDate and fetchDate maps back to the same
        // century are accepted, so a written date can always be read back as the same date.
        if(year < 1990 || year > 2089) {
            throw new IllegalArgumentException("Invalid year for two-digit representation.");
        }

        // ddmmyyyy to ddmmyy
        s = s.substring(0,4) + s.substring(6);

        try {
            return checkNumeric(encodeString(s), 6);
        }
        catch (IllegalFormatException e) {
            // Should never be possible
            throw new IllegalArgumentException();
        }
    }

    /**
     * Verifies that the byte is a legal PBS sign code
     *
     * @param signCode
     * @return {@code signCode}
     * @throws IllegalFormatException If invalid
     */
    public static byte checkSignCode(byte signCode) throws IllegalFormatException {
        // Only the bytes '0', '1' and '2' are accepted.
        if(signCode != '0'  &&  signCode != '1'  &&  signCode != '2' ) {
            throw new IllegalFormatException("Illegal PBS sign code.");
        }
        return signCode;
    }

    /**
     * Verifies that the sign byte is a legal PBS sign.
     *
     * @param sign The PBS sign byte.
     * @return true if {@code sign} is a minus sign, false if {@code sign} is a plus sign.
     * @throws IllegalFormatException if {@code sign} isn't either a plus or a minus sign.
     */
    public static boolean checkSign(byte sign) throws IllegalFormatException {
        // Returns true for '-' and false for '+'. Any other byte throws.
        if(sign != '+'  &&  sign != '-' ) {
            throw new IllegalFormatException("Illegal PBS sign.");
        }
        return sign == '-';
    }

    /**
     * Returns the argument if it is a legal code text byte. Use for aliasing.
     * @param codeText The byte to verify
     * @return {@code codeText}
     */
    public static byte checkCodeText(byte codeText) throws IllegalFormatException {
        // Only the bytes '0' and '1' are accepted.
        if(codeText != '0'  &&  codeText != '1' ) {
            throw new IllegalFormatException("Illegal PBS code text.");
        }
        return codeText;
    }

    /**
     *
     * @param rec The line vector
     * @param ofs The 0-based position to the first byte
     * @param length The wanted length
     * @return The extracted bytes, verified to consist of numeric characters.
     */
    public static byte[] fetchNumeric(byte[] rec, int ofs, int length)
            throws IllegalFormatException {

        byte[] ret = new byte[length];
        // Throws an index exception if ofs plus length runs past the end of rec. fetchAlphaNumeric
        // has the same limit.
        System.arraycopy(rec, ofs, ret, 0, length);

        return checkNumeric(ret, length);
    }

    /**
     *
     * @param rec The line vector
     * @param ofs The 0-based position to the first byte
     * @param length The wanted length, spanning at most 11 bytes
     * @return The numeric value in the line
     */
    public static long fetchNumericLong(byte[] rec, int ofs, int length)
            throws IllegalFormatException {

        // Eleven digits, at most 99,999,999,999, fit in a long with plenty of room. The length is
        // checked before any digit is read.
        if(length > 11) {
            String temp = "Field length too large for long. '"+ new String(rec, ofs, length) + "'";
            throw new IllegalFormatException(temp + "\nFrom position " +
                                             ofs + " with " + length + " length");
        }

        long ret = 0;
        byte b;
        for (int i = ofs; i < ofs + length; i++) {
            b = rec[i];
            if(b < '0' || b > '9') {
                String temp = "Field is not numeric '" + new String(rec, ofs, length) + "'";
                throw new IllegalFormatException(temp + "\nFrom position " +
                                                 ofs + " with " + length + " length");
            }
            ret = 10*ret + (b - '0');
        }

        return ret;
    }

    /**
     *
     * @param rec The line vector
     * @param ofs The 0-based position to the first byte
     * @param length The wanted length, spanning at most 9 bytes
     * @return The numeric value in the line
     */
    public static int fetchNumericInt(byte[] rec, int ofs, int length)
            throws IllegalFormatException {

        // Nine digits, at most 999,999,999, stay below Integer.MAX_VALUE, so the cast cannot
        // overflow.
        if(length > 9) {
            throw new IllegalFormatException("Field length too large for int.");
        }

        return (int)fetchNumericLong(rec, ofs, length);
    }

    /**
     *
     * @param rec The line vector
     * @param ofs The 0-based position to the first byte
     * @param length The wanted length, spanning at most 4 bytes
     * @return The numeric value in the line
     */
    public static short fetchNumericShort(byte[] rec, int ofs, int length)
            throws IllegalFormatException {

        // Four digits, at most 9999, stay below Short.MAX_VALUE, so the cast cannot overflow.
        if(length > 4) {
            throw new IllegalFormatException("Field length too large for short.");
        }

        return (short)fetchNumericLong(rec, ofs, length);
    }
    /**
     *
     * @param rec The line vector
     * @param ofs The 0-based position to the first byte
     * @param length The wanted length, spanning at most 2 bytes
     * @return The numeric value in the line
     */
    public static byte fetchNumericByte(byte[] rec, int ofs, int length)
            throws IllegalFormatException {

        // Two digits, at most 99, stay below Byte.MAX_VALUE, so the cast cannot overflow.
        if(length > 2) {
            throw new IllegalFormatException("Field length too large for byte.");
        }

        return (byte)fetchNumericLong(rec, ofs, length);
    }

    /**
     *
     * @param rec The line vector
     * @param ofs The 0-based position to the first byte
     * @param length The wanted length
     * @return The extracted bytes, verified to consist of alphanumeric characters.
     */
    public static byte[] fetchAlphaNumeric(byte[] rec, int ofs, int length)
        throws IllegalFormatException {

        byte[] ret = new byte[length];
        System.arraycopy(rec, ofs, ret, 0, length);

        return checkAlphaNumeric(ret, length);
    }

    public static SimpleDate fetchDateTolerant(byte[] rec, int ofs, int length) throws IllegalFormatException {
        byte[] field = fetchNumeric(rec, ofs, length);
        // An all-zero date field is read as today's date, taken from new Date(). Any other value
        // must be a valid ddmmyy date. A length other than 6 fails in fetchDate.
        if("000000".equals(new String(field, PbsTotalPlugin.ENCODING))) {
            return SimpleDate.fromDisplay(new Date());
        }
        return fetchDate(rec, ofs, length);
    }
    /**
     *
     * @param rec The line vector
     * @param ofs The 0-based position to the first byte
     * @param length The wanted length. Must be 6
     * @return The date specified by the bytes
     */
    public static SimpleDate fetchDate(byte[] rec, int ofs, int length) throws IllegalFormatException {
        if(length != 6) {
            throw new IllegalFormatException("Wrong length: Should be 6");
        }
        byte[] field = fetchNumeric(rec, ofs, length);

        // ddmmyy to ddmmyyyy
        String s = new String(field, 0, 4);
        s += (field[4]<'9') ? "20" : "19";
        s += new String(field, 4, 2);

        try {
            SimpleDate date;
            synchronized (ddmmyyyyFormat) {
                // Constructed while holding the formatter's monitor, because the shared
                // SimpleDateFormat keeps state while parsing.
                date = new SimpleDate(s, ddmmyyyyFormat);
            }
            return date;
        }
        catch (ParseException ex) {
            String errMsg = "Bad date. It was: " + s +
                        " From pos. " + ofs + " to " +
                        (ofs+length) + " in this text " + new String(rec, PbsTotalPlugin.ENCODING);
            throw new IllegalFormatException(errMsg);
        }
    }

    /**
     *
     * @param rec The line vector
     * @param ofs The 0-based position to the first byte
     * @param length The wanted length
     * @return The fractioned amount specified by the bytes
     */
    public static BigDecimal fetchAmount(byte[] rec, int ofs, int length) throws IllegalFormatException {
        // The length must be at least 2, since the last two digits are always split off as the
        // fraction. With a length of exactly 2, ".25" still parses as 0.25.
        byte[] field = fetchNumeric(rec, ofs, length);

        // The last two digits are the fraction, e.g. 000125 becomes 0001.25
        String s = new String(field, 0, field.length-2) + "." +
                                     new String(field, field.length-2, 2);
        return new BigDecimal(s);
    }

    /**
     * Used to construct pretty exception messages
     * @return a message of the sort "{@code message}: Expected: {@code expected}
     *                                Was: {@code was} in line {@code lineNoInFile}"
     */
    public static String getErrorInfo(String message, String expected, String was, int lineNoInFile) {
        StringBuffer buf = new StringBuffer();
        buf.append(message + ":");
        buf.append(StringUtils.isEmpty(expected) ? "" : "\nExpected: " + expected);
        buf.append(StringUtils.isEmpty(was)      ? "" : "\nWas: " + was);
        // A line number of 0 means the line is unknown.
        buf.append(lineNoInFile==0               ? "\nIn unknown line number." : "\n in line " + lineNoInFile);
        return buf.toString();
    }

    public static String getErrorInfo(String message, byte[] expected, byte[] was, int lineNoInFile) {
        return getErrorInfo(message, ArrayUtils.toString(expected), ArrayUtils.toString(was), lineNoInFile);
    }

    public static String getErrorInfo(String message, byte expected, byte was, int lineNoInFile) {
        return getErrorInfo(message, Byte.toString(expected), Byte.toString(was), lineNoInFile);
    }

    public static String getErrorInfo(String message, int expected, int was, int lineNoInFile) {
        return getErrorInfo(message,
                            expected==0 ? "" : Integer.toString(expected),
                            was==0      ? "" : Integer.toString(was),
                           lineNoInFile);
    }

    public static String getErrorInfo(String message, BigDecimal expected,
                                      BigDecimal was, int lineNoInFile) {
        // Both amounts must be non-null.
        return getErrorInfo(message, expected.toString(), was.toString(), lineNoInFile);
    }

    public static String getErrorInfo(String message, long expected, long was, int lineNoInFile) {
        return getErrorInfo(message,
                            expected==0 ? "" : Long.toString(expected),
                            was==0      ? "" : Long.toString(was),
                           lineNoInFile);
    }
}
