/*
 * Parses one fixed-width 128-character line of a KBank result file into typed fields at
 * construction time. Numeric fields become longs, text fields are trimmed, and the date is parsed
 * only when asked for. A row that fails any check throws from the constructor, so a built instance
 * always has every field filled.
 */
package com.dorviren.clublead.gl.payment.eft.th.kbank.incoming;

import dk.talnotia.eclub.time.SimpleDate;

import java.math.BigDecimal;
import java.text.ParseException;

class KbankIncomingFileRow {
    /**
     * Any other length, including a trailing space trimmed off or missing padding, is rejected
     * before any field is read.
     */
    private static final int ROW_LENGTH = 128;
    private final String row;
    private final long transactionNumber;
    private final long transactionType;
    private final String companyCode;
    private final long customerDebitAccountNumber;
    private final long amountInSatang;
    private final String debitDate;
    private final String errorCode;
    private final String dorvirenPaymentReference;
    private final String errorDescription;

    KbankIncomingFileRow(String row) {
        if (row == null || row.length() != ROW_LENGTH) {
            throw new IllegalArgumentException("Expected row of " + ROW_LENGTH + " chars but got: " + row);
        }
        this.row = row;
        // Fixed-width fields: zero-based start, exclusive end
        this.transactionNumber = number(0, 6);
        this.transactionType = number(7, 11);
        this.companyCode = string(12, 19);
        this.customerDebitAccountNumber = number(20, 30);
        this.amountInSatang = number(31, 46);
        this.debitDate = string(47, 53);
        this.errorCode = string(54, 56);
        this.dorvirenPaymentReference = string(56, 77);
        this.errorDescription = string(78, 128);
    }

    long getTransactionNumber() {
        return transactionNumber;
    }

    long getTransactionType() {
        return transactionType;
    }

    String getCompanyCode() {
        return companyCode;
    }

    long getCustomerDebitAccountNumber() {
        return customerDebitAccountNumber;
    }

    /**
     * The amount is stored in satang; moving the point two places gives baht, e.g. 150075 becomes
     * 1500.75.
     */
    BigDecimal getAmountInBaht() {
        return new BigDecimal(amountInSatang).movePointLeft(2);
    }

    /**
     * Returns null instead of throwing when the six-character date does not parse as yyMMdd.
     */
    SimpleDate getDebitDate() {
        try {
            return new SimpleDate(debitDate, "yyMMdd");
        } catch (ParseException e) {
            return null;
        }
    }

    String getErrorCode() {
        return errorCode;
    }

    boolean isSuccess() {
        // Only exactly "00" after trimming counts as success; blank or any other code is a
        // rejection.
        return "00".equals(errorCode);
    }

    String getDorvirenPaymentReference() {
        return dorvirenPaymentReference;
    }

    String getErrorDescription() {
        return errorDescription;
    }

    /**
     * The slice is not trimmed, so space padding inside a numeric field makes Long.parseLong throw
     * and fails the row.
     */
    private long number(int startPos, int endPos) {
        return Long.parseLong(row.substring(startPos, endPos));
    }

    private String string(int startPos, int endPos) {
        return row.substring(startPos, endPos).trim();
    }

    @Override
    public String toString() {
        return row;
    }
}
