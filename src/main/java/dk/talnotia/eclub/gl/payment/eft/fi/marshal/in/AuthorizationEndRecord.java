/*
 * Parses the fixed-width 160-character end record of an agreement section, recognised by the
 * prefix "SVVA9", and reads its record code and the number of authorizations it reports. Each
 * layout entry gives a start position, a length, a type and a required flag. Starts are 1-based,
 * so the last field, at 32 with length 129, ends at position 160.
 */
package dk.talnotia.eclub.gl.payment.eft.fi.marshal.in;

import dk.talnotia.eclub.gl.payment.eft.exceptions.IllegalFormatException;
import dk.talnotia.eclub.gl.payment.fi.bankstandard.RecordEntryDataType;
import dk.talnotia.eclub.gl.payment.fi.bankstandard.in.InRecord;
import dk.talnotia.eclub.gl.payment.fi.bankstandard.in.InRecordEntry;

/**
 * FI agreement ending record.
 */
public class AuthorizationEndRecord extends InRecord {
    private final static String NAME = "AuthorizationEndRecord";

    public AuthorizationEndRecord(String line, int lineNumber) throws IllegalStateException, IllegalFormatException {
        super(160, getLayout(), line, lineNumber);
    }

    public static boolean matches(String line) {
        return line.startsWith("SVVA9");
    }

   public static InRecordEntry[] getLayout() {
      return new InRecordEntry[]{
            new InRecordEntry(NAME, "Record code",1,4,RecordEntryDataType.ALPHANUMERIC,true),
            new InRecordEntry(NAME, "Record code", 5,1,RecordEntryDataType.ALPHANUMERIC,true),
            new InRecordEntry(NAME, "Number of authorizations", 6,6,RecordEntryDataType.NUMERIC_DATA,true),
            new InRecordEntry(NAME, "Reserved",12, 20,RecordEntryDataType.NUMERIC_DATA,true),
            new InRecordEntry(NAME, "Invoicee identification data", 32, 129, RecordEntryDataType.ALPHANUMERIC,false)
        };
    }

    public Long getRecordCode() {
        // Entry 1 is the one-character record code, read as text and parsed into a Long.
        return Long.valueOf((String) getInRecordEntry(1).read());
    }

    public Long getNumberOfAuthorizations() {
        // Entry 2 is the six-character count field, declared numeric and cast to Long here.
        return (Long)getInRecordEntry(2).read();
    }
    

}
