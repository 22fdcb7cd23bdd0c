/*
 * Reads incoming records with transaction code 82 or 32, in layout D or F, from the bytes held by
 * the base record. Date (from 2), period code (10) and repeat count (11–13) sit at the same place
 * in both layouts, and later fields depend on layout. D has payer number at 15, amount at 31,
 * payee bankgiro at 43, reference at 53 and payment specification at 79. F has payer number at 14,
 * amount at 30, reference at 42 and comment code at 58. Asking for a field the current layout
 * lacks throws IllegalFormatException.
 */
package dk.talnotia.eclub.gl.payment.eft.autogiro.privat.marshal.in;

import dk.talnotia.eclub.gl.payment.eft.autogiro.privat.PeriodCodes;
import dk.talnotia.eclub.gl.payment.eft.exceptions.IllegalFormatException;
import dk.talnotia.eclub.time.SimpleDate;

/**
 * Abstract base class for records with transaction codes 82 or 32.
 */
public abstract class TC_82_32_Base extends AutoGiroBaseIncomingRecord implements PeriodCodes {
    /**
     * These are the payment specification values, one character at position 79 of layout D;
     * approval is a blank, not a digit.
     */
    public static final String PS_APPROVED = " ";
    public static final String PS_INSUFFICIENT_FUNDS = "1";
    public static final String PS_DIRECT_DEBIT_CONNECTION_LACKING = "2";
    public static final String PS_INSUFFICIENT_FUNDS_RETRY = "9";

    public static final String CC01 = "01";
    public static final String CC02 = "02";
    public static final String CC03 = "03";
    public static final String CC06 = "06";
    public static final String CC07 = "07";

    protected TC_82_32_Base(byte[] record, byte layout, int lineNumber) throws IllegalFormatException {
        super(record, layout, lineNumber);
        if (layout != Layouts.LAYOUT_D && layout != Layouts.LAYOUT_F)
            throw new IllegalFormatException("Bad layout: " + getLayoutString());
    }

    public SimpleDate getPaymentDate() throws IllegalFormatException {
        return getDate(2);
    }

    /**
     * Get the period code for this transfer.
     * @return the period code as a single ASCII byte.
     * @throws IllegalFormatException if the period code is not in [0..8].
     */
    public byte getPeriodCode() throws IllegalFormatException {
        // Only ASCII '0' through '8' pass, and the message shows the numeric byte value, so a
        // letter 'A' prints as 65.
        byte periodCode = record[10];
        if (periodCode < '0' || periodCode > '8')
            throw new IllegalFormatException("Illegal periodCode value: " + periodCode);
        return periodCode;
    }

    /**
     *
     * @return The remaining repeat count, or null if the field is blank.
     * @throws IllegalFormatException if a repeat count is given while the periodCode is PC0_ONCE_ON_DATE.
     */
    public Integer getRemainingRepeatCount() throws IllegalFormatException {
        // A blank count field returns null before the period code is looked at, so a blank is
        // accepted with any period code.
        if (isSpaces(11, 3))
            return null;
        // Calling getPeriodCode here also makes an out-of-range period code throw, even when the
        // period code is not '0'.
        if ('0' == getPeriodCode())
            throw new IllegalFormatException("Cannot have repeat count when periodCode is PC0_ONCE_ON_DATE");
        // Leading zeros are dropped, e.g. "012" gives 12.
        return Integer.valueOf(getNumericString(11, 3));
    }

    /**
     * @return the validated payer number.
     */
    public String getPayerNo() throws IllegalFormatException {
        String ret;
        // D reads 16 digits from 15 and F from 14, and whichever is read must pass payerNoChecker.
        switch (getLayout()) {
            case Layouts.LAYOUT_D:
                ret = getNumericString(15, 16);
                break;
            case Layouts.LAYOUT_F:
                ret = getNumericString(14, 16);
                break;
            default:
                throw new IllegalFormatException("Bad layout: " + getLayoutString());
        }
        if (!payerNoChecker.check(ret))
            throw new IllegalFormatException("Payer number fails validation: " + ret);
        return ret;
    }

    public long getAmount() throws IllegalFormatException {
        // Twelve digits are read from 31 in D and from 30 in F, e.g. "000000012500" gives 12500.
        switch (getLayout()) {
            case Layouts.LAYOUT_D:
                return Long.parseLong(getNumericString(31, 12));
            case Layouts.LAYOUT_F:
                return Long.parseLong(getNumericString(30, 12));
            default:
                throw new IllegalFormatException("Bad layout: " + getLayoutString());
        }
    }

    public String getPayeeBankgiroNo() throws IllegalFormatException {
        // Only layout D carries the payee bankgiro number, ten digits at 43–52.
        if (getLayout() != Layouts.LAYOUT_D)
            throw new IllegalFormatException("Bad layout: " + getLayoutString());
        return getNumericString(43, 10);
    }

    public String getRef() throws IllegalFormatException {
        switch (getLayout()) {
            case Layouts.LAYOUT_D:
                // The 16-character reference is returned untrimmed, so trailing blanks remain.
                return new String(record, 53, 16);
            case Layouts.LAYOUT_F:
                return new String(record, 42, 16);
            default:
                throw new IllegalFormatException("Bad layout: " + getLayoutString());
        }
    }

    public String getPaymentSpecification() throws IllegalFormatException {
        if (getLayout() != Layouts.LAYOUT_D)
            throw new IllegalFormatException("Bad layout: " + getLayoutString());
        // A match returns the constant instance, so a blank at 79 yields PS_APPROVED.
        String s = new String(record, 79, 1);
        if (PS_APPROVED.equals(s)) return PS_APPROVED;
        if (PS_INSUFFICIENT_FUNDS.equals(s)) return PS_INSUFFICIENT_FUNDS;
        if (PS_DIRECT_DEBIT_CONNECTION_LACKING.equals(s)) return PS_DIRECT_DEBIT_CONNECTION_LACKING;
        if (PS_INSUFFICIENT_FUNDS_RETRY.equals(s)) return PS_INSUFFICIENT_FUNDS_RETRY;
        throw new IllegalFormatException("Unknown payment specification: \"" + s + "\".");
    }

    public String getCommentCode() throws IllegalFormatException {
        if (getLayout() != Layouts.LAYOUT_F)
            throw new IllegalFormatException("Bad layout.");
        String s = new String(record, 58, 2);
        // Unlike the G-layout reader, this returns the String it read, not a constant instance.
        if (!CC01.equals(s) && !CC02.equals(s) && !CC03.equals(s) && !CC06.equals(s) && !CC07.equals(s))
            throw new IllegalFormatException("Unknown comment code: \"" + s + "\".");
        return s;
    }
}
