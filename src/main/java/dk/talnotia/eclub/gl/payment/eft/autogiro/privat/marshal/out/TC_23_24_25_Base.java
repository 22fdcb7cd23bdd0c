/*
 * Builds an outgoing G-layout record for transaction code 23, 24 or 25 and fills every position in
 * the constructor. Which optional fields may be set depends on the code. Code 23 takes none, 24
 * needs a payment date, and 25 needs the date, an amount and a cancel transaction code of 32 or
 * 82. A missing required value or an unexpected one throws IllegalArgumentException.
 */
package dk.talnotia.eclub.gl.payment.eft.autogiro.privat.marshal.out;

import dk.talnotia.eclub.gl.payment.eft.autogiro.privat.AutoGiroPlugin;
import dk.talnotia.eclub.time.SimpleDate;

/**
 * Abstract base class of all records with transaction code in (23, 24, 25). Layout G.
 */
public abstract class TC_23_24_25_Base extends AutoGiroBaseOutgoingRecord {
    protected TC_23_24_25_Base(int transactionCode, String payeeBankgiroNo, String payerNo, SimpleDate paymentDate, Long amount, Integer cancelTransactionCode) {
        super(transactionCode);   // will complain if bad transactionCode
        if (transactionCode != 23 && transactionCode != 24 && transactionCode != 25)
            throw new IllegalArgumentException("Expected transactionCode 23, 24 or 25.");
        // The payee bankgiro goes to 2–11 and the payer number to 12–27, both right-aligned with
        // leading zeros.
        fillNumericString(2, 10, payeeBankgiroNo);
        fillNumericString(12, 16, payerNo);
        if (paymentDate != null) {
            if (transactionCode == 23)
                throw new IllegalArgumentException("PaymentDate only used for TC 24 and TC25.");
            // The date is formatted by CCYYMMDDFormat and its first eight bytes are copied to
            // 28–35.
            System.arraycopy(CCYYMMDDFormat.format(paymentDate.getDateForDisplay()).getBytes(AutoGiroPlugin.ENCODING), 0, record,28, 8);
        } else {
            if (transactionCode != 23)
                throw new IllegalArgumentException("PaymentDate must be specified for TC 24 and TC25.");
            fillSpaces(28, 8);
        }

        if (amount != null) {
            if (transactionCode != 25)
                throw new IllegalArgumentException("Amount only used for TC25.");
            // The amount fills 36–47 zero-padded, and a negative amount fails the digit check.
            fillNumericString(36, 12, amount.toString());
        } else {
            if (transactionCode == 25)
                throw new IllegalArgumentException("Amount must be specified for TC25.");
            fillSpaces(36, 12);
        }

        if (cancelTransactionCode != null) {
            if (transactionCode != 25)
                throw new IllegalArgumentException("CancelTransactionCode only used for TC25.");
            if (cancelTransactionCode != 32 && cancelTransactionCode != 82)
                throw new IllegalArgumentException("CancelTransactionCode must be 32 or 82.");
            // The cancel code goes to 48–49, and the rest of the record, 50–79, is blanked
            // afterwards.
            System.arraycopy(ZERO_PADDED_2_FORMAT.format(cancelTransactionCode).getBytes(AutoGiroPlugin.ENCODING), 0, record, 48, 2);
        } else {
            if (transactionCode == 25)
                throw new IllegalArgumentException("cancelTransactionCode must be specified for TC25.");
            fillSpaces(48, 2);
        }

        fillSpaces(50, 30);
    }
}
