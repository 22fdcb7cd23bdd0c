/*
 * Builds an outgoing record for transaction code 32 or 82 in the constructor, at the positions the
 * incoming reader uses for layout D. Those are date 2–9, period code 10, repeat count 11–13, a
 * blank at 14, payer number 15–30, amount 31–42, payee bankgiro 43–52, reference 53–68, and blanks
 * to 79.
 */
package dk.talnotia.eclub.gl.payment.eft.autogiro.privat.marshal.out;

import dk.talnotia.eclub.gl.payment.eft.autogiro.privat.AutoGiroPlugin;
import dk.talnotia.eclub.gl.payment.eft.autogiro.privat.PeriodCodes;
import dk.talnotia.eclub.time.SimpleDate;

/**
 * Abstract base class of all records with transaction code 82 or 32.
 */
public abstract class TC_82_32_Base extends AutoGiroBaseOutgoingRecord implements PeriodCodes {

    protected TC_82_32_Base(int transactionCode, SimpleDate paymentDate, byte periodCode, Integer repeatCount, String payerNo, long amount, String payeeBankgiroNo, String ref) {
        super(transactionCode);
        if (transactionCode != 32 && transactionCode != 82)
            throw new IllegalArgumentException("Expected transactionCode 32 or 82.");

        if (periodCode < '0' || periodCode > '8')
            throw new IllegalArgumentException("Illegal periodCode value: " + periodCode);

        // A missing date is allowed only with period code '0', and GENAST, padded with spaces to
        // eight positions, is written in its place.
        if (paymentDate == null) {
            if (periodCode != '0')
                throw new IllegalArgumentException("Cannot have null payment date when periodCode is not PC0_ONCE_ON_DATE");
            fillString(2, 8, "GENAST");
        } else {
            System.arraycopy(CCYYMMDDFormat.format(paymentDate.getDateForDisplay()).getBytes(AutoGiroPlugin.ENCODING), 0, record, 2, 8);
        }

        // periodCode
        record[10] = periodCode;

        // A count from 1 to 999 is written zero-padded, e.g. 7 becomes "007", and with period code
        // '0' any count throws.
        if (repeatCount != null) {
            if (periodCode == '0')
                throw new IllegalArgumentException("Cannot have repeat count when periodCode is PC0_ONCE_ON_DATE");
            if (repeatCount < 1)
                throw new IllegalArgumentException("Repeat count must be at least 1.");
            if (repeatCount > 999)
                throw new IllegalArgumentException("Repeat count must be less than 999.");
            fillNumericString(11, 3, repeatCount.toString());
        } else {
            fillSpaces(11, 3);
        }

        fillSpaces(14, 1);

        fillNumericString(15, 16, payerNo);
        fillNumericString(31, 12, Long.toString(amount));
        fillNumericString(43, 10, payeeBankgiroNo);
        fillString(53, 16, ref);
        fillSpaces(69, 11);
    }
}
