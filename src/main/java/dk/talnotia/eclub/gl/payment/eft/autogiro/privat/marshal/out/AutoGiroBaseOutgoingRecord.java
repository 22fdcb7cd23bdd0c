/*
 * Builds fixed-length outgoing records in the byte array inherited from AutoGiroBaseRecord and
 * writes them out. The constructor stamps the transaction code into positions 0–1. Subclasses then
 * fill each field through the padding helpers, which check bounds against 80 positions, and
 * writeRecord emits the whole array.
 */
package dk.talnotia.eclub.gl.payment.eft.autogiro.privat.marshal.out;

import dk.talnotia.eclub.gl.payment.eft.autogiro.privat.AutoGiroBaseRecord;
import dk.talnotia.eclub.gl.payment.eft.autogiro.privat.AutoGiroPlugin;

import java.io.IOException;
import java.io.OutputStream;
import java.util.Arrays;

public abstract class AutoGiroBaseOutgoingRecord extends AutoGiroBaseRecord {

    protected AutoGiroBaseOutgoingRecord(int transactionCode) {
        if (transactionCode < 0 || transactionCode > 99)
            throw new IllegalArgumentException("Bad transactionCode: " + transactionCode);
        // The range 0–99 is checked first, then two bytes of the formatted code are copied to
        // positions 0–1.
        System.arraycopy(ZERO_PADDED_2_FORMAT.format(transactionCode).getBytes(AutoGiroPlugin.ENCODING), 0, record, 0, 2);
    }

    protected void fillZeros(int pos, int len) {
        fillWithBytes(pos, len, (byte)'0');
    }

    protected void fillSpaces(int pos, int len) {
        fillWithBytes(pos, len, (byte)' ');
    }

    private void checkBounds(int pos, int len) {
        // A zero length is refused, so callers pad only when the value is shorter than the field.
        if (len <= 0)
            throw new IllegalArgumentException("len <= 0");
        if (pos < 0)
            throw new IllegalArgumentException("pos < 0");
        if (pos + len > 80)
            throw new IllegalArgumentException("pos + len > RECORD_LENGTH");
    }

    protected void fillString(int pos, int len, String s) {
        checkBounds(pos, len);
        if (s.length() > len)
            throw new IllegalArgumentException("String \"" + s + " \" is too long for field size " + len);
        byte[] b = s.getBytes(AutoGiroPlugin.ENCODING);
        System.arraycopy(b, 0, record, pos, b.length);
        // Text is left-aligned and space-padded, e.g. "ABC" in a 16-position field at 53 fills
        // 53–55 and blanks 56–68.
        if (b.length < len)
            fillSpaces(pos + b.length, len - b.length);
    }

    protected void fillNumericString(int pos, int len, String s) {
        checkBounds(pos, len);
        if (s.length() > len)
            throw new IllegalArgumentException("String \"" + s + "\" is too long for field size " + len);
        byte[] b = s.getBytes(AutoGiroPlugin.ENCODING);
        // Every byte is checked before any copy, so a rejected value such as "-5" leaves the
        // record untouched.
        for (int i = 0; i < b.length; ++i) {
            if (b[i] < '0' || b[i] > '9')
                throw new IllegalArgumentException("String \"" + s + "\" is not numeric at index " + i);
        }
        // Digits are right-aligned with leading zeros, e.g. "1500" in 12 positions at 31 lands at
        // 39–42 with zeros at 31–38.
        System.arraycopy(b, 0, record, pos + len - b.length, b.length);
        if (b.length < len)
            fillZeros(pos, len - b.length);
    }

    private void fillWithBytes(int pos, int len, byte b) {
        checkBounds(pos, len);
        Arrays.fill(record, pos, pos + len, b);
    }

    public void writeRecord(OutputStream os) throws IOException {
        os.write(record);
    }
}
