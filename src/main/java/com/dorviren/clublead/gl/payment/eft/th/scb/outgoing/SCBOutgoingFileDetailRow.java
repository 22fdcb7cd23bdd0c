/*
 * Formats one fixed-width direct-debit payment line of an outgoing SCB file.
 */
package com.dorviren.clublead.gl.payment.eft.th.scb.outgoing;

import dk.talnotia.eclub.time.SimpleDate;

import java.math.BigDecimal;

public class SCBOutgoingFileDetailRow extends SCBOutgoingFileRow {
    /**
     * Zero-padded 10-digit account, ddMMyy date, one-digit transaction type, 11-digit satang
     * amount, two spaces, reference right-justified in 17, then 31 blanks: 78 characters, as wide
     * as the control row.
     */
    private static final String ROW_FORMAT = "%010d%6s%1d%011d  %17s%-31s";

    private final String row;

    SCBOutgoingFileDetailRow(long debitAccountNumber, SimpleDate debitDate, BigDecimal amount, String reference) {
        this.row = String.format(
                ROW_FORMAT,
                maxLength(debitAccountNumber, 10),
                formatDate(debitDate),
                SCBOutgoingTransactionType.DIRECT_DEBIT.getCode(),
                maxLength(bahtToSatang(amount), 11),
                maxLength(reference, 17),
                maxLength("", 31)
        );
    }

    @Override
    public String toString() {
        return row;
    }
}
