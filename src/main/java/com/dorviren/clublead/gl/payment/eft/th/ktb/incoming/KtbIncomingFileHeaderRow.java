/*
 * Checks and parses the fixed-width 128-character header row of a KTB incoming file, keeping the
 * company account number and post date for the file handler; malformed input fails in the
 * constructor with IllegalArgumentException.
 */
package com.dorviren.clublead.gl.payment.eft.th.ktb.incoming;

import dk.talnotia.eclub.time.SimpleDate;

import java.text.ParseException;

/**
 * Header row of an incoming KTB direct debit file.
 */
class KtbIncomingFileHeaderRow {

    static final int ROW_LENGTH = 128;

    private final String row;
    private final String companyAccountNo;
    private final SimpleDate postDate;

    /**
     * @param row 128 char string with no line breaks
     */
    KtbIncomingFileHeaderRow(String row) {

        if (row == null || row.length() != ROW_LENGTH) {
            throw new IllegalArgumentException("Expected row of 128 chars but got: " + row);
        }

        this.row = row;

        // The sequence number at positions 1 to 6 must be "000001", so the header is the first
        // record.
        if (!row.startsWith("H") || !"000001".equals(cut(1,7))) {
            throw new IllegalArgumentException("Record Type must be 'H' and Sequence No must be '000001'");
        }

        // Positions 10 to 19 hold the company account number, trimmed of padding.
        companyAccountNo = cut(10,20);
        // Positions 45 to 50 hold the date as two-digit day, month and year.
        postDate = parseDate(cut(45, 51));
    }

    String getCompanyAccountNo() {
        return companyAccountNo;
    }

    SimpleDate getPostDate() {
        return postDate;
    }

    private String cut(int startPos, int endPos) {
        // start pos is zero-based, end pos is exclusive; the result is trimmed
        return this.row.substring(startPos, endPos).trim();
    }

    private SimpleDate parseDate(String date) {
        try {
            return new SimpleDate(date, "ddMMyy");
        }
        catch (ParseException e) {
            throw new IllegalArgumentException("Invalid date: " + date);
        }
    }

    @Override
    public String toString() {
        return this.row;
    }
}
