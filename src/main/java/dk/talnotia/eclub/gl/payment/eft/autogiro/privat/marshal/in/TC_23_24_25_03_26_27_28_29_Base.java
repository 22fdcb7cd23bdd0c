/*
 * Reads the fields of an incoming G-layout record with transaction code 23, 24, 25, 03, 26, 27, 28
 * or 29 from the raw bytes held by the base record. Because the constructor refuses any other
 * layout, every getter reads fixed offsets: old payment date from 2, payer number 10–25, changed
 * transaction code 26–27, amount 28–39, reference 56–71 and comment code 72–73. Each value is
 * parsed on demand, and an invalid one raises IllegalFormatException.
 */
package dk.talnotia.eclub.gl.payment.eft.autogiro.privat.marshal.in;

import dk.talnotia.eclub.gl.payment.eft.exceptions.IllegalFormatException;
import dk.talnotia.eclub.time.SimpleDate;

/**
 * Abstract base class for record with transaction code in (23, 24, 25, 03, 26, 27, 28, 29), having the G-layout.
 */
public abstract class TC_23_24_25_03_26_27_28_29_Base extends AutoGiroBaseIncomingRecord {
    /**
     * getCommentCode returns these very instances, never a fresh String.
     */
    public static final String CC01 = "01";
    public static final String CC02 = "02";
    public static final String CC04 = "04";
    public static final String CC05 = "05";
    public static final String CC06 = "06";
    public static final String CC10 = "10";
    public static final String CC11 = "11";
    public static final String CC12 = "12";
    public static final String CC13 = "13";
    public static final String CC14 = "14";
    public static final String CC15 = "15";
    public static final String CC18 = "18";
    public static final String CC22 = "22";
    public static final String CC23 = "23";
    public static final String CC24 = "24";
    public static final String CC25 = "25";

    /**
     * The layout test runs after the superclass has taken the bytes, so a non-G record never
     * yields an instance.
     */
    protected TC_23_24_25_03_26_27_28_29_Base(byte[] record, byte layout, int lineNumber) throws IllegalFormatException {
        super(record, layout, lineNumber);
        if (layout != Layouts.LAYOUT_G)
            throw new IllegalFormatException("Bad layout.");
    }

    public SimpleDate getOldPaymentDate() throws IllegalFormatException {
        return getDate(2);
    }

    /**
     * @return the validated payer number.
     */
    public String getPayerNo() throws IllegalFormatException {
        String ret = getNumericString(10, 16);
        // The sixteen digits must also pass the inherited payerNoChecker, and the failing value is
        // put in the message.
        if (!payerNoChecker.check(ret))
            throw new IllegalFormatException("Payer number fails validation: " + ret);
        return ret;
    }

    /**
     * For this record, the changedTransactionCode can only be 32 or 82.
     * @return the changedTransactionCode as a String, either "32" or "82".
     */
    public String getChangedTransactionCode() throws IllegalFormatException {
        String s = getNumericString(26, 2);
        // Any other pair, such as "00" or two blanks, is rejected.
        if (!s.equals("32") && !s.equals("82"))
            throw new IllegalFormatException("Expected \"32\" or \"82\", but found \"" + s + "\".");
        return s;
    }

    public long getAmount() throws IllegalFormatException {
        // Twelve digits are parsed to a long, e.g. "000000012500" gives 12500.
        return Long.parseLong(getNumericString(28, 12));
    }

    public String getReferenceNumber() throws IllegalFormatException {
        return getTextString(56, 16);
    }

    /**
     * The comment code may be any of ("01", "02", "04", "05", "06", "10", "11", "12", "13", "14", "15", "18", "22",
     * "23", "24", "25").
     * @return the comment code as a two-digit String.
     * @throws IllegalFormatException thrown if the comment code is different from those listed above.
     */
    public String getCommentCode() throws IllegalFormatException {
        // The two bytes at 72–73 are compared with each known code in turn.
        String s = new String(record, 72, 2);
        if (CC01.equals(s)) return CC01;
        if (CC02.equals(s)) return CC02;
        if (CC04.equals(s)) return CC04;
        if (CC05.equals(s)) return CC05;
        if (CC06.equals(s)) return CC06;
        if (CC10.equals(s)) return CC10;
        if (CC11.equals(s)) return CC11;
        if (CC12.equals(s)) return CC12;
        if (CC13.equals(s)) return CC13;
        if (CC14.equals(s)) return CC14;
        if (CC15.equals(s)) return CC15;
        if (CC18.equals(s)) return CC18;
        if (CC22.equals(s)) return CC22;
        if (CC23.equals(s)) return CC23;
        if (CC24.equals(s)) return CC24;
        if (CC25.equals(s)) return CC25;
        throw new IllegalFormatException("Unknown comment code: \"" + s + "\".");
    }
}
