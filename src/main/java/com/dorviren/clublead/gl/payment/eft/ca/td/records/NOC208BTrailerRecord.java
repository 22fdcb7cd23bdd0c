/*
 * Checks a trailer row in its constructor and reads only the detail count, from columns 2..9; 1 +
 * 8 + 199 = 208 columns in all.
 */
package com.dorviren.clublead.gl.payment.eft.ca.td.records;

import com.google.common.base.Preconditions;

/**
 * The trailer row of a NOC208B file. Layout (1-based, inclusive): record type at 1, number of
 * detail records at 2..9, filler to 208. The published positions could not be looked up; this
 * layout is derived from the readers of the file.
 */
public final class NOC208BTrailerRecord implements NOC208BRecord {
    static final Field RECORD_TYPE = new Field(rowLength, new Number(1), new Position(1, 1), new Size(1), Format.AN);
    static final Field RECORD_COUNT = new Field(rowLength, new Number(2), new Position(2, 9), new Size(8), Format.N);
    static final Field FILLER_1 = new Field(rowLength, new Number(3), new Position(10, 208), new Size(199), Format.AN);

    private final String row;

    public NOC208BTrailerRecord(String row) {
        this.row = Preconditions.checkNotNull(row);
        rowLength.validateArgument(row);
        Preconditions.checkState(RecordType.getByCode(row.charAt(0)) == RecordType.TRAILER);
    }

    /**
     * The number of detail rows; padding is kept so a count of zero still parses.
     */
    public Integer getRecordCount() {
        // Integer.valueOf turns field text such as "00000003" into 3 and throws
        // NumberFormatException for anything that is not digits. The count is parsed again on each
        // call.
        return Integer.valueOf(RECORD_COUNT.parse(row, false));
    }
}
