/*
 * Parses the fields of the file's first record lazily: the constructor checks only nullness and
 * length, and each getter re-reads the stored row and enforces the header's fixed values.
 */
package com.dorviren.clublead.gl.payment.eft.ca.td.records;

import com.google.common.base.MoreObjects;
import com.google.common.base.Preconditions;

import dk.talnotia.eclub.time.SimpleDate;

import java.text.ParseException;

/**
 * The header row of a 1464-format file. It is checked against the same 1464-character length as the
 * detail and trailer rows.
 */
public class EFT1464HeaderRecord implements EFT1464Record {
    static final Field RECORD_TYPE = new Field(rowLength, new Number(1), new Position(1,1), new Size(1), Format.AN);
    static final Field RECORD_COUNT = new Field(rowLength, new Number(2), new Position(2, 10), new Size(9), Format.N);
    static final Field ORIGINATOR_ID = new Field(rowLength, new Number(3), new Position(11, 24), new Size(14), Format.AN);
    static final Field FILE_CREATION_DATE = new Field(rowLength, new Number(4), new Position(25, 30), new Size(6), Format.N);
    static final Field TD_DATA_CENTER = new Field(rowLength, new Number(5), new Position(31, 35), new Size(5), Format.N);
    static final Field FILLER_1 = new Field(rowLength, new Number(6), new Position(36, 1464), new Size(1429), Format.AN);

    /**
     * This is the only state; every field is re-parsed from it on each call.
     */
    private final String row;


    public EFT1464HeaderRecord(String row) {
        this.row = Preconditions.checkNotNull(row);
        rowLength.validateArgument(row);
    }

    /**
     * Throws IllegalStateException unless column 1 decodes to HEADER (code A).
     */
    public RecordType getRecordType() {
        String sRecordType = RECORD_TYPE.parse(row);
        final RecordType returnedRecordType = RecordType.getByCode(sRecordType);
        Preconditions.checkState(returnedRecordType == RecordType.HEADER);
        return returnedRecordType;
    }

    /**
     * Columns 2-10 hold nine digits, which fit in an int; any value other than 1 fails checkState
     * with the given message.
     */
    public int getRecordCount() {
        int recordCount = Integer.parseInt(RECORD_COUNT.parse(row));
        Preconditions.checkState(recordCount == 1, "Header record count must be 1");
        return recordCount;
    }

    /**
     * The six-digit creation date is parsed as Julian; a ParseException is rewrapped as
     * IllegalStateException, keeping the cause.
     */
    public SimpleDate getFileCreationDate() {
        try {
            return SimpleDate.parseJulianDate(FILE_CREATION_DATE.parse(row, false));
        } catch (ParseException e) {
            throw new IllegalStateException(e.getMessage(), e);
        }
    }

    /**
     * Calls the validating getters, so a malformed row makes toString throw instead of printing.
     */
    @Override
    public String toString() {
        return MoreObjects.toStringHelper(this)
                .add("RecordType", getRecordType())
                .add("FileCreationDate", getFileCreationDate())
                .toString();
    }
}
