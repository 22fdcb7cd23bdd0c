/*
 * Builds one fixed-width 128-character trailer row for a debit section: 'T', six-digit record
 * number, constant '006', ten-character company account, seven-digit debit row count,
 * thirteen-digit total in satang, then sixty zeros and twenty-eight spaces, with values that do
 * not fit rejected.
 */
package com.dorviren.clublead.gl.payment.eft.th.ktb.outgoing;

import java.math.BigDecimal;

class KtbOutgoingFileFooterRow extends KtbOutgoingFileRow {

    private final String row;

    KtbOutgoingFileFooterRow(long recordNo, String companyCreditBankAccount, long debitLineCount, BigDecimal totalDebitAmount) {
        this.row = String.format(
                "T%06d" + "006" + "%10s" + "%07d" + "%013d" + "%060d" + "%28s",
                maxLength("Record no", recordNo, 6),
                exactLength("Company credit bank account", companyCreditBankAccount, 10),
                maxLength("Debit line count", debitLineCount, 7),
                maxLength("Total debit amount", bahtToSatang(totalDebitAmount), 13),
                0,
                ""
        );
    }

    @Override
    public String toString() {
        return row;
    }
}
