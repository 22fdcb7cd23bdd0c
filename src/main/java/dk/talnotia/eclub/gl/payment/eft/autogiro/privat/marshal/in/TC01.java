/*
 * Parses an incoming opening record and works out the layout of its section from fixed texts in
 * the record itself. layoutOf runs inside the constructor's super call, so the length check and
 * the detection happen before the base record is built. The getters then read the write date,
 * customer number and bankgiro number at the offsets that layout uses.
 */
package dk.talnotia.eclub.gl.payment.eft.autogiro.privat.marshal.in;

import dk.talnotia.eclub.gl.payment.eft.autogiro.privat.AutoGiroPlugin;
import dk.talnotia.eclub.gl.payment.eft.exceptions.IllegalFormatException;
import dk.talnotia.eclub.time.SimpleDate;

/**
 * Incoming opening record with transaction code 01. The record itself tells the layout of the
 * section it opens:
 * <ul>
 * <li>D, F and G: write date (CCYYMMDD) at offset 2, "AUTOGIRO" at 10, "9900" at 18, the list name
 * at 22 ("FELLISTA REG.KONTRL" for F, "MAK/ÄNDRINGSLISTA" for G, none for D), the payee's customer
 * number (6 digits) at 62 and bankgiro number (10 digits) at 68;</li>
 * <li>E: write date at 2, "9900" at 10, the payee's bankgiro number at 14 and "AG-MEDAVI" at 24; no
 * customer number.</li>
 * </ul>
 */
public class TC01 extends AutoGiroBaseIncomingRecord {

    private static final String AUTOGIRO = "AUTOGIRO";
    private static final String LIST_NAME_F = "FELLISTA REG.KONTRL";
    private static final String LIST_NAME_G = "MAK/ÄNDRINGSLISTA";
    private static final String CLEARING_NO = "9900";
    private static final String NAME_E = "AG-MEDAVI";

    public TC01(byte[] record, int lineNumber) throws IllegalFormatException {
        super(record, layoutOf(record), lineNumber);
    }

    /**
     * Reads the layout letter from the texts of the opening record.
     */
    private static byte layoutOf(byte[] record) throws IllegalFormatException {
        // Checked before any text is read, since a short array would make the reads below throw an
        // index error instead of a format error.
        if (record.length != RECORD_LENGTH) {
            throw new IllegalFormatException("Bad record length: " + record.length);
        }
        if (AUTOGIRO.equals(text(record, 10, 8)) && CLEARING_NO.equals(text(record, 18, 4))) {
            // F and G are recognised by their list names at offset 22. Anything else after
            // AUTOGIRO and 9900, blanks included, counts as D.
            if (text(record, 22, LIST_NAME_F.length()).equals(LIST_NAME_F)) {
                return Layouts.LAYOUT_F;
            }
            if (text(record, 22, LIST_NAME_G.length()).equals(LIST_NAME_G)) {
                return Layouts.LAYOUT_G;
            }
            return Layouts.LAYOUT_D;
        }
        // E has 9900 at offset 10 instead of 18, so it is tried only after the AUTOGIRO check has
        // failed.
        if (CLEARING_NO.equals(text(record, 10, 4)) && NAME_E.equals(text(record, 24, NAME_E.length()))) {
            return Layouts.LAYOUT_E;
        }
        throw new IllegalFormatException("The opening record names no known layout.");
    }

    private static String text(byte[] record, int pos, int len) {
        return new String(record, pos, len, AutoGiroPlugin.ENCODING);
    }

    public SimpleDate getWriteDate() throws IllegalFormatException {
        return getDate(2);
    }

    /**
     * The payee's customer number; layout E carries none.
     */
    public String getCustomerNo() throws IllegalFormatException {
        // Layout E is rejected because offset 62 holds no customer number in that layout.
        if (getLayout() == Layouts.LAYOUT_E)
            throw new IllegalFormatException("Bad layout: " + getLayoutString());
        return getNumericString(62, 6);
    }

    public String getBankgiroNo() throws IllegalFormatException {
        // E keeps the bankgiro number right after 9900 at offset 14, while D, F and G keep it at
        // 68.
        if (getLayout() == Layouts.LAYOUT_E)
            return getNumericString(14, 10);
        return getNumericString(68, 10);
    }
}
