/*
 * Builds one fixed-width 128-character header row for a debit section: 'H', six-digit record
 * number, constant '006', ten-character company account, creditor name left-aligned in 25
 * characters, debit date as ddMMyy and 77 trailing spaces; values that do not fit throw
 * IllegalArgumentException.
 */
package com.dorviren.clublead.gl.payment.eft.th.ktb.outgoing;

import dk.talnotia.eclub.time.SimpleDate;

class KtbOutgoingFileHeaderRow extends KtbOutgoingFileRow {

    private final String row;

    KtbOutgoingFileHeaderRow(long recordNo, String companyCreditBankAccount, String creditorName, SimpleDate debitDate) {
        this.row = String.format("H%06d" + "006" + "%10s" + "%-25s" + "%6s" + "%77s",
                maxLength("Record no", recordNo, 6),
                exactLength("Company credit bank account", companyCreditBankAccount, 10),
                maxLength("Creditor name", creditorName, 25),
                formatDate(debitDate),
                ""
        );
    }

    @Override
    public String toString() {
        return row;
    }
}
