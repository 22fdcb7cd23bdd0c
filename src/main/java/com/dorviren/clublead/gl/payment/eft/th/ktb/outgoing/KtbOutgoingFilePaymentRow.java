/*
 * Builds one fixed-width 128-character detail row per payment: 'D', record number, '006',
 * ten-character debit account, a literal 'D' before the ten-digit satang amount, constant '149',
 * then external id and payment reference each left-aligned in 20 characters, with blank fillers.
 */
package com.dorviren.clublead.gl.payment.eft.th.ktb.outgoing;

import java.math.BigDecimal;

class KtbOutgoingFilePaymentRow extends KtbOutgoingFileRow {

    private final String row;

    KtbOutgoingFilePaymentRow(long recordNo, String debitAccountNumber, BigDecimal amountInBaht, String personExternalId, String dorvirenFullPaymentReference) {
        // The amount is zero-padded, e.g. 1234.56 baht becomes 123456 and is written as
        // D0000123456.
        this.row = String.format("D%06d" + "006" + "%10s" + "D%010d" + "149" + "%-20s" + "%9s" + "%-20s" + "%45s",
                maxLength("Record no", recordNo, 6),
                exactLength("Debit account no", debitAccountNumber, 10),
                maxLength("Amount", bahtToSatang(amountInBaht), 10),
                maxLength("Person external id", personExternalId, 20),
                "",
                maxLength("Full payment ref", dorvirenFullPaymentReference, 20),
                ""
        );
    }

    @Override
    public String toString() {
        return row;
    }
}
