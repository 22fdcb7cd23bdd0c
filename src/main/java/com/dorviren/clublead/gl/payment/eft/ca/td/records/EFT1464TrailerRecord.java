/*
 * Reads the trailer row of a 1464-character file: the constructor checks nullness and length, and
 * each getter parses its fixed-position field from the stored row when called.
 */
package com.dorviren.clublead.gl.payment.eft.ca.td.records;

import com.google.common.base.Preconditions;

import java.math.BigDecimal;

public class EFT1464TrailerRecord implements EFT1464Record {
    static final Field RECORD_TYPE = new Field(rowLength, new Number(1), new Position(1,1), new Size(1), Format.AN);
    static final Field RECORD_COUNT = new Field(rowLength, new Number(2), new Position(2, 10), new Size(9), Format.N);
    static final Field ORIGINATOR_ID = new Field(rowLength, new Number(3), new Position(11, 24), new Size(14), Format.AN);
    static final Field TOTAL_DEBIT_TRANS_VALUE = new Field(rowLength, new Number(4), new Position(25, 38), new Size(14), Format.N);
    static final Field TOTAL_DEBIT_TRANS_NUMBER = new Field(rowLength, new Number(5), new Position(39, 46), new Size(8), Format.N);
    static final Field FILLER_1 = new Field(rowLength, new Number(8), new Position(69, 1464), new Size(1396), Format.AN);

    private final String row;


    public EFT1464TrailerRecord(String row) {
        this.row = Preconditions.checkNotNull(row);
        rowLength.validateArgument(row);
    }

    /**
     * Rejects any code other than Z with IllegalStateException; unknown codes fail earlier in
     * getByCode.
     */
    public RecordType getRecordType() {
        String sRecordType = RECORD_TYPE.parse(row);
        final RecordType returnedRecordType = RecordType.getByCode(sRecordType);
        Preconditions.checkState(returnedRecordType == RecordType.TRAILER);
        return returnedRecordType;
    }

    /**
     * Unlike the header, no value is enforced here; the count is returned as read.
     */
    public int getRecordCount() {
        return Integer.parseInt(RECORD_COUNT.parse(row));
    }

    /**
     * The eight-digit count fits in an int, so only non-numeric text makes parseInt throw.
     */
    public int getTotalDebitTransNumber() {
        return Integer.parseInt(TOTAL_DEBIT_TRANS_NUMBER.parse(row, false));
    }

    /**
     * Fourteen digits fit in a long; for example "00000000150000" is 150000 cents, returned as
     * 1500.00.
     */
    public BigDecimal getTotalDebitTransValue() {
        final long lAmount = Long.valueOf(TOTAL_DEBIT_TRANS_VALUE.parse(row, false));
        // Amount in cent => move decimal point 2 from right
        return BigDecimal.valueOf(lAmount).movePointLeft(2);
    }
}
