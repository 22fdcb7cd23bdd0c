package com.dorviren.clublead.gl.payment.eft.th.ktb.incoming;

import java.math.BigDecimal;

/**
 * Detail (payment) row of an incoming KTB direct debit file.
 */
class KtbIncomingFilePaymentRow {

    private static final int ROW_LENGTH = 128;

    private final String row;
    private final long sequenceNo;
    private final long amountInSatang;
    private final String status;
    private final String dorvirenFullPaymentRef;

    /**
     * @param row 128 char string with no line breaks
     */
    KtbIncomingFilePaymentRow(String row) {

        if (row == null || row.length() != ROW_LENGTH) {
            throw new IllegalArgumentException("Expected row of 128 chars but got: " + row);
        }

        this.row = row;

        // record type and transaction code must both be "D"
        if (!row.startsWith("D") || !"D".equals(cut(20,21))) {
            throw new IllegalArgumentException("Record Type and Transaction Code must both be 'D'");
        }

        // Positions 1 to 6; a non-numeric or blank value throws NumberFormatException.
        this.sequenceNo = Long.parseLong(cut(1, 7));
        // Positions 21 to 30 hold the amount in satang, with no decimal point.
        this.amountInSatang = Long.parseLong(cut(21, 31));
        // A single character at position 33; "0" is success, and any other value is a rejection
        // code.
        this.status = cut(33, 34);
        // reference contains both agreement ref and payment ref
        this.dorvirenFullPaymentRef = cut(63, 83);
    }

    long getSequenceNo() {
        return sequenceNo;
    }

    BigDecimal getAmountInBaht() {
        // Satang to baht with scale 2: 12345 becomes 123.45, and 10000 becomes 100.00.
        return new BigDecimal(amountInSatang).movePointLeft(2);
    }

    String getStatus() {
        return status;
    }

    String getDorvirenFullPaymentRef() {
        return dorvirenFullPaymentRef;
    }

    boolean isSuccess() {
        return "0".equals(status);
    }

    private String cut(int startPos, int endPos) {
        // start pos is zero-based, end pos is exclusive; the result is trimmed
        return this.row.substring(startPos, endPos).trim();
    }

    @Override
    public String toString() {
        return this.row;
    }
}
