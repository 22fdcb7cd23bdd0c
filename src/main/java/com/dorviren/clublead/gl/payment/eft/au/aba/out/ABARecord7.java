/*
 * Builds the file total record (type SEVEN) of an outgoing ABA file from totals and a
 * detail-record count that the caller has already worked out; nothing is summed or checked here.
 * buildRow writes a fixed institute marker, the three amounts and the count, with space-filled
 * fields between them.
 */
package com.dorviren.clublead.gl.payment.eft.au.aba.out;

import dk.talnotia.eclub.util.fields.Row;

import java.math.BigDecimal;

public final class ABARecord7 extends ABAOutgoingRecord {

    private final BigDecimal totalNetAmount;
    private final BigDecimal totalCreditAmount;
    private final BigDecimal totalDebitAmount;
    private final int recordCount;

    public ABARecord7(BigDecimal totalNetAmount, BigDecimal totalCreditAmount, BigDecimal totalDebitAmount, int recordCount) {
        super(RecordType.SEVEN);

        this.totalNetAmount = totalNetAmount;
        this.totalCreditAmount = totalCreditAmount;
        this.totalDebitAmount = totalDebitAmount;
        this.recordCount = recordCount;
    }

    @Override
    public Row buildRow() {
        Row row = super.buildRow();
        set(row, ABAField.INSTITUTE_TOTAL, "999-999");
        createSpaceField(row, 9, 12);
        set(row, ABAField.NET_TOTAL_AMOUNT, totalNetAmount);
        set(row, ABAField.CREDIT_TOTAL_AMOUNT, totalCreditAmount);
        set(row, ABAField.DEBIT_TOTAL_AMOUNT, totalDebitAmount);
        createSpaceField(row, 51, 24);
        set(row, ABAField.RECORD_1_COUNT, recordCount);
        createSpaceField(row, 81, 40);
        return row;
    }
}
