/*
 * Builds the single grand-total footer line of a KBank outgoing debit file, using the padding,
 * satang conversion and length checks of KbankOutgoingFileRow and formatting the text once in the
 * constructor.
 */
package com.dorviren.clublead.gl.payment.eft.th.kbank.outgoing;

import com.dorviren.clublead.gl.payment.eft.th.kbank.KbankTransactionType;

import dk.talnotia.eclub.time.SimpleDate;

import java.math.BigDecimal;

class KbankOutgoingFileGrandTotalRow extends KbankOutgoingFileRow {

    private final String row;
    
    /**
     * The fields are space-separated and zero-padded. A zero-filled ten-character slot sits where
     * a payment row holds the account number, so both row kinds keep the same column positions.
     * For example, number 4 and 1500.00 baht give '000004' and '000000000150000'. A field that is
     * too long throws IllegalArgumentException.
     */
    KbankOutgoingFileGrandTotalRow(long transactionNumber,
                                   // 6 chars, eg '000001'
                                   long companyCode,
                                   // 7 chars, eg '9999999'
                                   BigDecimal totalAmountInBaht,
                                   // 15 chars, in Satang
                                   SimpleDate debitDate) {
        // 6 chars, eg '161214'

        row = String.format("%06d %04d %07d 0000000000 %015d %-6s",
                maxLength(transactionNumber, 6),
                KbankTransactionType.GRAND_TOTAL_FOOTER.getCode(),
                maxLength(companyCode, 7),
                maxLength(bahtToSatang(totalAmountInBaht), 15),
                formatDate(debitDate));
    }

    @Override
    public String toString() {
        return row;
    }

}
