/*
 * The three record classes implement this interface to inherit rowLength without qualifying it,
 * and to classify a row by its first character through RecordType.getByCode. Each constructor
 * checks that result against its own type.
 */
package com.dorviren.clublead.gl.payment.eft.ca.td.records;

/**
 * Layout shared by the 208-character rows of a NOC208B file (notices of changed payer bank details).
 * The record type is read from column 1: a header, details and a trailer.
 * <p>
 * The published record codes and positions could not be looked up; the codes are chosen apart
 * from the header codes of the EFT80 ("H") and EFT1464 ("A") files, because the incoming file
 * handler tells the formats apart by the first character of the first row.
 */
public interface NOC208BRecord {

    /**
     * Because it is nested in an interface, the enum is public and static anyway. getByCode scans
     * its three values in declaration order and reports a miss by naming the code, as in "Code X
     * not found".
     */
    static enum RecordType {

        HEADER('1'),
        DETAIL('2'),
        TRAILER('9');

        private final char code;

        private RecordType(char code) {
            this.code = code;
        }

        /**
         * Exact match; an unknown code throws IllegalArgumentException rather than returning null.
         */
        public static RecordType getByCode(char code) {
            for (RecordType t : RecordType.values()) {
                if (t.getCode() == code) {
                    return t;
                }
            }
            throw new IllegalArgumentException(String.format("Code %s not found", code));
        }

        public char getCode() {
            return this.code;
        }
    }

    /**
     * Every NOC208B row is checked against this one length.
     */
    RowLength rowLength = new RowLength(208);
}
