/*
 * Checks a header row in its constructor and, on request, turns columns 16..21 into a date. The
 * originator id and file creation number have constants but no getters here.
 */
package com.dorviren.clublead.gl.payment.eft.ca.td.records;

import com.google.common.base.Preconditions;

import dk.talnotia.eclub.time.SimpleDate;

import java.text.ParseException;

/**
 * The header row of a NOC208B file. Layout (1-based, inclusive): record type at 1, originator id
 * at 2..11, file creation number at 12..15, file creation date (Julian, 0YYDDD, as in the 1464
 * files) at 16..21, filler to 208. The published positions could not be looked up; this layout is
 * derived from the readers of the file.
 */
public final class NOC208BHeaderRecord implements NOC208BRecord {
    /**
     * 1 + 10 + 4 + 6 + 187 = 208, so the five fields cover the whole row.
     */
    static final Field RECORD_TYPE = new Field(rowLength, new Number(1), new Position(1, 1), new Size(1), Format.AN);
    static final Field ORIGINATOR_ID = new Field(rowLength, new Number(2), new Position(2, 11), new Size(10), Format.AN);
    static final Field FILE_CREATION_NUMBER = new Field(rowLength, new Number(3), new Position(12, 15), new Size(4), Format.N);
    static final Field FILE_CREATION_DATE = new Field(rowLength, new Number(4), new Position(16, 21), new Size(6), Format.N);
    static final Field FILLER_1 = new Field(rowLength, new Number(5), new Position(22, 208), new Size(187), Format.AN);

    private final String row;

    public NOC208BHeaderRecord(String row) {
        this.row = Preconditions.checkNotNull(row);
        rowLength.validateArgument(row);
        Preconditions.checkState(RecordType.getByCode(row.charAt(0)) == RecordType.HEADER);
    }

    public SimpleDate getFileCreationDate() {
        try {
            // The checked ParseException is rethrown as IllegalStateException with the same
            // message and cause, so callers need not catch it. The date is parsed again on every
            // call.
            return SimpleDate.parseJulianDate(FILE_CREATION_DATE.parse(row, false));
        } catch (ParseException e) {
            throw new IllegalStateException(e.getMessage(), e);
        }
    }
}
