/*
 * Fills the fields shared by the record rows: record type, record count, and the originator id
 * joined with a four-digit file creation number. Header and detail builders each hold an instance
 * for their own record type, call build first, then add their own fields to the returned Row. The
 * nested enum holds the four one-letter type codes, and the nested provider carries the three
 * shared values.
 */
package com.dorviren.clublead.gl.payment.eft.ca.td.out;

import dk.talnotia.eclub.util.fields.Row;

import org.apache.commons.lang.StringUtils;

public class TDOutgoing1464BaseRowBuilder implements RowBuilder<TDOutgoing1464BaseRowBuilder.BaseInformationProvider> {

    private final RecordType recordType;

    /**
     * Package-private, so only builders in this package choose the record type.
     */
    TDOutgoing1464BaseRowBuilder(RecordType recordType) {
        this.recordType = recordType;
    }

    @Override
    public Row build(TDOutgoing1464BaseRowBuilder.BaseInformationProvider information) {
        // The originator id is followed by the file creation number padded to four digits: 7 gives
        // "0007", while numbers above 9999 keep all their digits.
        Row row = new Row();
        set(row, TDOutgoingField.RECORD_TYPE, recordType);
        set(row, TDOutgoingField.RECORD_COUNT, information.getRecordCount());
        set(row, TDOutgoingField.ORIGINATOR_FILE_CREATION,
                information.getOriginatorIdNumber() + StringUtils.leftPad(String.valueOf(information.getFileCreationNumber()), 4, '0'));
        return row;
    }

    /**
     * The field's type parameter makes the compiler match the value's type to the field.
     */
    protected static <F> void set(Row row, TDOutgoingField<F> outgoingField, F value) {
        row.set(outgoingField.getField(), value);
    }

    enum RecordType {
        HEADER("A"), CREDIT("C"), DEBIT("D"), TRAILER("Z");
        private final String code;

        RecordType(String code) {
            this.code = code;
        }

        /**
         * Linear search over the four codes; an unknown or null code throws
         * IllegalArgumentException.
         */
        static RecordType getByCode(String code) {
            for (RecordType recordType : values()) {
                if (recordType.getCode().equals(code)) {
                    return recordType;
                }
            }
            throw new IllegalArgumentException(String.format("Code %s not found", code));
        }

        public String getCode() {
            return code;
        }
    }

    public static class BaseInformationProvider implements InformationProvider {
        private final int recordCount;
        private final String originatorIdNumber;
        private final int fileCreationNumber;

        public BaseInformationProvider(int recordCount, String originatorIdNumber, int fileCreationNumber) {
            this.recordCount = recordCount;
            this.originatorIdNumber = originatorIdNumber;
            this.fileCreationNumber = fileCreationNumber;
        }

        @Override
        public int getRecordCount() {
            return recordCount;
        }

        @Override
        public String getOriginatorIdNumber() {
            return originatorIdNumber;
        }

        @Override
        public int getFileCreationNumber() {
            return fileCreationNumber;
        }
    }
}
