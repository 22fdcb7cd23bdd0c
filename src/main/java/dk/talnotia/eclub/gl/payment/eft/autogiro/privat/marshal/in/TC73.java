/*
 * Reads an agreement notice record of layout E, rejects any other layout, and returns its fields
 * as strings. The payer number is checked by payerNoChecker before it is returned. The clearing
 * and account numbers come back null when blank. The information and comment codes keep their
 * leading zeros, so 05 stays 05.
 */
package dk.talnotia.eclub.gl.payment.eft.autogiro.privat.marshal.in;

import dk.talnotia.eclub.gl.payment.eft.exceptions.IllegalFormatException;

/**
 * Incoming record with transaction code 73, layout E: a notice on one agreement. The payee's
 * bankgiro number (10) at offset 2, payer number (16) at 12, the payer's clearing number (4) at 28
 * and account number (12) at 32 (both blank when the agreement has no bank account), civic number
 * (12) at 44, information code (2) at 61, comment code (2) at 63, the date of the notice (8) at 65.
 */
public class TC73 extends AutoGiroBaseIncomingRecord {

    public TC73(byte[] record, byte layout, int lineNumber) throws IllegalFormatException {
        super(record, layout, lineNumber);
        if (layout != Layouts.LAYOUT_E)
            throw new IllegalFormatException("Bad layout: " + getLayoutString());
    }

    public String getPayeeBankgiroNo() throws IllegalFormatException {
        return getNumericString(2, 10);
    }

    /**
     * @return the validated payer number, leading zeros dropped.
     */
    public String getPayerNo() throws IllegalFormatException {
        String ret = getNumericString(12, 16);
        // A payer number that fails the check throws instead of being returned, so this getter
        // never yields a number the checker refused.
        if (!payerNoChecker.check(ret))
            throw new IllegalFormatException("Payer number fails validation: " + ret);
        return ret;
    }

    /**
     * @return the clearing number, or null if the field is blank.
     */
    public String getBankRegNo() throws IllegalFormatException {
        if (isSpaces(28, 4))
            return null;
        // Leading zeros are kept here, unlike for the account number below, so a clearing number
        // written 0123 comes back as 0123.
        return getNumericStringWithLeadingZeros(28, 4);
    }

    /**
     * @return the account number without its zero padding, or null if the field is blank.
     */
    public String getBankAccountNo() throws IllegalFormatException {
        // An all-blank field means no bank account, so it gives null instead of being read as a
        // number.
        if (isSpaces(32, 12))
            return null;
        return getNumericString(32, 12);
    }

    public String getInformationCode() throws IllegalFormatException {
        return getNumericStringWithLeadingZeros(61, 2);
    }

    public String getCommentCode() throws IllegalFormatException {
        return getNumericStringWithLeadingZeros(63, 2);
    }
}
