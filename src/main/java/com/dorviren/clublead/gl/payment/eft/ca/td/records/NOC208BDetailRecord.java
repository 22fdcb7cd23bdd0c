/*
 * Wraps one detail row that the constructor has checked, and cuts each field out of that row on
 * demand through the Field constants. These constants all measure against the shared 208-column
 * rowLength. Nothing is cached, so each getter call parses its columns again. The numeric fields
 * are read with parse(row, false) and the text fields with parse(row).
 */
package com.dorviren.clublead.gl.payment.eft.ca.td.records;

import com.google.common.base.Preconditions;

/**
 * One detail row of a NOC208B file: the new bank details of one payer. Layout (1-based,
 * inclusive): record type at 1, payer name at 2..31, originator cross reference number (the
 * payment reference sent out, 19 characters as in the 1464 files) at 32..50, the former
 * institution id and account at 51..70, the new institutional identification number (3-digit
 * institution and 5-digit transit) at 71..78, the new payee account number at 79..90, the item
 * trace number at 91..112, filler to 208. The published positions could not be looked up; this
 * layout is derived from the readers of the file.
 */
public final class NOC208BDetailRecord implements NOC208BRecord {
    /**
     * The eight fields cover the row with no gap or overlap: 1 + 30 + 19 + 20 + 8 + 12 + 22 + 96 =
     * 208. Each Size equals its Position span; for example, 32..50 is 19 columns.
     */
    static final Field RECORD_TYPE = new Field(rowLength, new Number(1), new Position(1, 1), new Size(1), Format.AN);
    static final Field PAYER_NAME = new Field(rowLength, new Number(2), new Position(2, 31), new Size(30), Format.AN);
    static final Field ORIGINATOR_CROSS_REFERENCE_NUMBER = new Field(rowLength, new Number(3), new Position(32, 50), new Size(19), Format.AN);
    static final Field FORMER_BANK_DETAILS = new Field(rowLength, new Number(4), new Position(51, 70), new Size(20), Format.AN);
    static final Field NEW_INSTITUTIONAL_IDENTIFICATION_NUMBER = new Field(rowLength, new Number(5), new Position(71, 78), new Size(8), Format.N);
    static final Field NEW_PAYEE_ACCOUNT_NUMBER = new Field(rowLength, new Number(6), new Position(79, 90), new Size(12), Format.AN);
    static final Field ITEM_TRACE_NUMBER = new Field(rowLength, new Number(7), new Position(91, 112), new Size(22), Format.N);
    static final Field FILLER_1 = new Field(rowLength, new Number(8), new Position(113, 208), new Size(96), Format.AN);

    private final String row;

    public NOC208BDetailRecord(String row) {
        this.row = Preconditions.checkNotNull(row);
        rowLength.validateArgument(row);
        // checkNotNull runs first, so a null row fails before any length or character check.
        // getByCode throws IllegalArgumentException for a first character other than 1, 2 or 9. A
        // header or trailer row passes that lookup but then fails checkState with
        // IllegalStateException.
        Preconditions.checkState(RecordType.getByCode(row.charAt(0)) == RecordType.DETAIL);
    }

    public String getPayerName() {
        return PAYER_NAME.parse(row);
    }

    public String getOriginatorCrossReferenceNumber() {
        return ORIGINATOR_CROSS_REFERENCE_NUMBER.parse(row);
    }

    /**
     * All 8 digits, leading zeros kept: "00112345" is institution "001", transit "12345".
     */
    public String getNewInstitutionalIdentificationNumber() {
        return NEW_INSTITUTIONAL_IDENTIFICATION_NUMBER.parse(row, false);
    }

    public String getNewPayeeAccountNumber() {
        return NEW_PAYEE_ACCOUNT_NUMBER.parse(row);
    }

    /**
     * All 22 digits, leading zeros kept.
     */
    public String getItemTraceNumber() {
        return ITEM_TRACE_NUMBER.parse(row, false);
    }
}
