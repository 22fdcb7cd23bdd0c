/*
 * Formats one direct-debit payment line of a KBank outgoing file. It fixes the layout in the
 * constructor with zero-padded numbers, left-aligned space-padded text and single-space
 * separators. Each field is checked against its width through KbankOutgoingFileRow.maxLength.
 */
package com.dorviren.clublead.gl.payment.eft.th.kbank.outgoing;

import com.dorviren.clublead.gl.payment.eft.th.kbank.KbankTransactionType;

import dk.talnotia.eclub.time.SimpleDate;

import java.math.BigDecimal;

class KbankOutgoingFilePaymentRow extends KbankOutgoingFileRow {

    private final String row;

    /**
     * For example, number 1, company 9999999, account 123456789 and 150.50 baht format as
     * '000001', '9999999', '0123456789' and '000000000015050'. The reference is checked against 21
     * characters but padded to 23. The name is checked against 50 characters and padded to 50.
     */
    KbankOutgoingFilePaymentRow(long transactionNumber,
                                // 6 chars, eg '000001'
                                long companyCode,
                                // 7 chars, eg '9999999'
                                long customerDebitAccountNumber,
                                // 10 chars, eg '0123456789'
                                BigDecimal amountInBaht,
                                // 15 chars, in Satang
                                SimpleDate debitDate,
                                // 6 chars, eg '161214'
                                String dorvirenPaymentReference,
                                // 21 chars, eg '1234567-01JAN2017-000'
                                String customerName) {
        // 50 chars, right-padded with spaces

        row = String.format("%06d %04d %07d %010d %015d %-6s %-23s %-50s",
                            maxLength(transactionNumber, 6),
                            maxLength(KbankTransactionType.DIRECT_DEBIT.getCode(), 4),
                            maxLength(companyCode, 7),
                            maxLength(customerDebitAccountNumber, 10),
                            maxLength(bahtToSatang(amountInBaht), 15),
                            formatDate(debitDate),
                            maxLength(dorvirenPaymentReference, 21),
                            maxLength(customerName, 50));
    }

    @Override
    public String toString() {
        return row;
    }

}
