/*
 * Builds an outgoing record for transaction code 26, 27, 28 or 29 in the constructor. It uses the
 * same positions as the 23–25 builder for bankgiro, payer number, old date, amount and code, and
 * adds a new payment date at 50–57. Code 26 takes no old date, amount or change code, 27 and 28
 * need the old date, and 29 needs the old date, an amount and a change code of 32 or 82. Unlike
 * the 23–25 builder, the dates here are java.util.Date values.
 */
package dk.talnotia.eclub.gl.payment.eft.autogiro.privat.marshal.out;

import dk.talnotia.eclub.gl.payment.eft.autogiro.privat.AutoGiroPlugin;

import java.util.Date;

/**
 * Abstract base class of all records with transaction code in (26, 27, 28, 29).
 */
public abstract class TC_26_27_28_29_Base extends AutoGiroBaseOutgoingRecord {

    protected TC_26_27_28_29_Base(int transactionCode, String payeeBankgiroNo, String payerNo, Date oldPaymentDate, Long amount, Integer changeTransactionCode, Date newPaymentDate) {
        super(transactionCode);  // will complain if bad transactionCode
        if (transactionCode != 26 && transactionCode != 27 && transactionCode != 28 && transactionCode != 29)
            throw new IllegalArgumentException("Expected transactionCode 26, 27, 28 or 29.");
        fillNumericString(2, 10, payeeBankgiroNo);
        fillNumericString(12, 16, payerNo);
        if (oldPaymentDate != null) {
            if (transactionCode == 26)
                throw new IllegalArgumentException("OldPaymentDate only used for TC27, TC28 and TC29.");
            // The old date is written to 28–35 as the first eight formatted bytes.
            System.arraycopy(CCYYMMDDFormat.format(oldPaymentDate).getBytes(AutoGiroPlugin.ENCODING), 0, record, 28, 8);
        } else {
            if (transactionCode != 26)
                throw new IllegalArgumentException("OldPaymentDate must be specified for TC27, TC28 and TC29.");
            fillSpaces(28, 8);
        }

        if (amount != null) {
            if (transactionCode != 29)
                throw new IllegalArgumentException("Amount only used for TC29.");
            // The amount fills 36–47, e.g. 250 becomes 000000000250.
            fillNumericString(36, 12, amount.toString());
        } else {
            if (transactionCode == 29)
                throw new IllegalArgumentException("Amount must be specified for TC29.");
            fillSpaces(36, 12);
        }

        if (changeTransactionCode != null) {
            if (transactionCode != 29)
                throw new IllegalArgumentException("ChangeTransactionCode only used for TC29.");
            if (changeTransactionCode != 32 && changeTransactionCode != 82)
                throw new IllegalArgumentException("ChangeTransactionCode must be 32 or 82.");
            System.arraycopy(ZERO_PADDED_2_FORMAT.format(changeTransactionCode).getBytes(AutoGiroPlugin.ENCODING), 0, record, 48, 2);
        } else {
            if (transactionCode == 29)
                throw new IllegalArgumentException("ChangeTransactionCode must be specified for TC29.");
            fillSpaces(48, 2);
        }

        // The new payment date is written for every transaction code, after which positions 58–79
        // are blanked.
        System.arraycopy(CCYYMMDDFormat.format(newPaymentDate).getBytes(AutoGiroPlugin.ENCODING), 0, record, 50, 8);
        fillSpaces(58, 22);
    }
}
