/*
 * Parses one 160-character authorization line of an agreement section, recognised by the prefix
 * "SVVA1", into layout entries at fixed 1-based positions. Getters read entries by their index in
 * getLayout(): index 2 is the processing ID, 3 the reference, 4 the invoicee identification data
 * and 10 the payer's account number. The record factory right-pads these lines to 160 characters
 * before construction, so a short input line still covers every field position.
 */
package dk.talnotia.eclub.gl.payment.eft.fi.marshal.in;

import dk.talnotia.eclub.gl.payment.eft.exceptions.IllegalFormatException;
import dk.talnotia.eclub.gl.payment.fi.bankstandard.RecordEntryDataType;
import dk.talnotia.eclub.gl.payment.fi.bankstandard.in.InRecord;
import dk.talnotia.eclub.gl.payment.fi.bankstandard.in.InRecordEntry;

/**
 * Each record contains one authorization of an FI agreement file.
 */
public class AuthorizationRecord extends InRecord {

    private final static String NAME = "AuthorizationRecord";

    public AuthorizationRecord(String line, int lineNumber) throws IllegalStateException, IllegalFormatException {
        super(160, getLayout(), line, lineNumber);
    }

    public static boolean matches(String line) {
        return line.startsWith("SVVA1");
    }

    public static InRecordEntry[] getLayout() {
        return new InRecordEntry[]{
            new InRecordEntry(NAME, "Material code", 1, 4, RecordEntryDataType.ALPHANUMERIC, true),
            new InRecordEntry(NAME, "Record code", 5, 1, RecordEntryDataType.ALPHANUMERIC, true),
            new InRecordEntry(NAME, "Processing ID", 6, 1, RecordEntryDataType.ALPHANUMERIC, true),
            new InRecordEntry(NAME, "Reference", 7, 20, RecordEntryDataType.ALPHANUMERIC, false),
            new InRecordEntry(NAME, "Invoicee identification data", 27, 20, RecordEntryDataType.ALPHANUMERIC,false),
            new InRecordEntry(NAME, "Ivoicee's name", 57, 30, RecordEntryDataType.ALPHANUMERIC, true),
            new InRecordEntry(NAME, "Authorization arch. ID", 92, 20, RecordEntryDataType.ALPHANUMERIC, true),
            new InRecordEntry(NAME, "Authorization bank connection code", 112, 1, RecordEntryDataType.ALPHANUMERIC, true),
            new InRecordEntry(NAME, "Authorization type", 113, 2, RecordEntryDataType.NUMERIC_DATA, true),
            new InRecordEntry(NAME, "Reserved", 114, 3, RecordEntryDataType.ALPHANUMERIC, false),
            new InRecordEntry(NAME, "Payer's account number", 118, 14, RecordEntryDataType.NUMERIC_DATA, true),
            new InRecordEntry(NAME, "Transaction date", 131, 8, RecordEntryDataType.DATE_YYYYMMDD, true),
            new InRecordEntry(NAME, "Reserved", 139, 5, RecordEntryDataType.ALPHANUMERIC, false),
            new InRecordEntry(NAME, "Payers account number old", 144, 14, RecordEntryDataType.NUMERIC_DATA, false),
            new InRecordEntry(NAME, "Reserved", 158, 2, RecordEntryDataType.ALPHANUMERIC, false)
        };
    }

    public Long getRecordCode() {
        // Entry 1 is the one-character record code, parsed from its text into a Long.
        return Long.valueOf((String) getInRecordEntry(1).read());
    }

    public String getProcessingCode() {
        return (String) getInRecordEntry(2).read();
    }

    public String getRef() {
        String ref = (String) getInRecordEntry(3).read();
        // A reference made only of zeros, such as twenty "0" characters, is treated as absent and
        // returned as null. Any other value, including one containing spaces, is returned
        // unchanged.
        if (ref != null && ref.matches("^0+$")) {
            return null;
        }
        return ref;
    }

    public String getIdentificationData() {
        return (String) getInRecordEntry(4).read();
    }

    public Long getFormattedAccountNo() {
        // Index 10 is the 14-digit payer's account number, declared numeric and returned as a
        // Long, so any leading zeros in the digits are not kept.
        return (Long) getInRecordEntry(10).read();
    }
}
