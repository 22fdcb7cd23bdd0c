/*
 * Formats the fixed-width control row that heads each payment section of an outgoing SCB file,
 * carrying the section's company, date, record count and total.
 */
package com.dorviren.clublead.gl.payment.eft.th.scb.outgoing;

import dk.talnotia.eclub.time.SimpleDate;

import java.math.BigDecimal;

class SCBOutgoingFileControlRow extends SCBOutgoingFileRow {
    private static final String SPACE_PADDING = "        ";
    /**
     * Eight spaces, term code, six-digit zero-padded company code, name left-justified in 30,
     * apply code, status, ddMMyy date, five-digit count, eleven-digit satang total, media type,
     * eight spaces: 78 characters.
     */
    private static final String ROW_FORMAT = SPACE_PADDING + "%1s%06d%-30s%1s%1s%6s%05d%011d%1s" + SPACE_PADDING;
    private static final String STATUS_CODE = "A";
    private static final String MEDIA_TYPE = "I";

    private final String row;

    SCBOutgoingFileControlRow(long companyCode, String companyName, SimpleDate debitDate, long totalRecords, BigDecimal totalAmount) {
        this.row = String.format(
                ROW_FORMAT,
                SCBOutgoingTermPayment.MONTH.getCode(),
                maxLength(companyCode, 6),
                maxLength(companyName, 30),
                SCBOutgoingDDApplyCode.SECURITY.getCode(),
                STATUS_CODE,
                formatDate(debitDate),
                maxLength(totalRecords, 5),
                maxLength(bahtToSatang(totalAmount), 11),
                MEDIA_TYPE
        );
    }

    @Override
    public String toString() {
        return row;
    }
}
