/*
 * Supplies the shared 1464-character row length, the date and time formats and the record-type
 * codes used by the 1464-format record classes.
 */
package com.dorviren.clublead.gl.payment.eft.ca.td.records;

import java.text.DateFormat;
import java.text.SimpleDateFormat;

public interface EFT1464Record {

    static final RowLength rowLength = new RowLength(1464);

    DateFormat DATE_FORMAT = new SimpleDateFormat("yyyy-MM-dd");
    DateFormat TIME_FORMAT = new SimpleDateFormat("HH:mm");

    public enum RecordType {
        HEADER("A"), CREDIT("C"), DEBIT("D"), TRAILER("Z");

        private final String code;
        private RecordType(String code) { this.code = code; }

        /**
         * Linear, case-sensitive search over the four codes; null or unknown input throws
         * IllegalArgumentException naming the code.
         */
        public static RecordType getByCode(String code) {
            for (RecordType recordType : RecordType.values()) {
                if (recordType.getCode().equals(code))
                    return recordType;
            }
            throw new IllegalArgumentException(String.format("Code %s not found", code));
        }

        public String getCode() {
            return code;
        }
    }
}
