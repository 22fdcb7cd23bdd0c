/*
 * Parses the 160-character beginning record of an agreement section, recognised by the prefix
 * "SVVA0", and gives typed access to its fields. The getters address entries by their position in
 * getLayout(), so inserting or reordering an entry there shifts what each getter reads. The write
 * date and time fields are typed in the layout, which lets AgreementStatement take its creation
 * date and time from this record.
 */
package dk.talnotia.eclub.gl.payment.eft.fi.marshal.in;

import dk.talnotia.eclub.gl.payment.eft.exceptions.IllegalFormatException;
import dk.talnotia.eclub.gl.payment.fi.bankstandard.RecordEntryDataType;
import dk.talnotia.eclub.gl.payment.fi.bankstandard.in.InRecord;
import dk.talnotia.eclub.gl.payment.fi.bankstandard.in.InRecordEntry;
import dk.talnotia.eclub.time.SimpleDate;
import dk.talnotia.eclub.time.SimpleTime;

import org.apache.commons.lang.StringUtils;

/**
 * FI agreement beginning record.
 */
public class AuthorizationHeaderRecord extends InRecord {
    private final static String NAME = "AuthorizationHeaderRecord";

    public AuthorizationHeaderRecord(String line, int lineNumber) throws IllegalStateException, IllegalFormatException {
        super(160,getLayout(), line, lineNumber);
    }

    public static boolean matches(String line) {
        return line.startsWith("SVVA0");
    }

    public Long getRecordCode() {
        // Entry 1 is the one-character record code, parsed from its text into a Long.
        return Long.valueOf((String) getInRecordEntry(1).read());
    }

    public SimpleDate getWriteDate() {
        // Entry 2 is typed DATE_YYYYMMDD in the layout, which is why its value can be cast to
        // SimpleDate.
        return (SimpleDate) getInRecordEntry(2).read();
    }

    public SimpleTime getWriteTime() {
        return (SimpleTime) getInRecordEntry(3).read();
    }

    public String getServiceId() {
        // Strips leading zeros from the nine-character service ID, so "000123456" becomes
        // "123456", and an all-zero field becomes an empty string.
        return StringUtils.stripStart((String) getInRecordEntry(5).read(),"0");
    }

    public String getBankingGroupId() {
        // Entry 4 is the three-character transmitting institution field, trimmed of padding.
        return ((String)getInRecordEntry(4).read()).trim();
    }

    public static InRecordEntry[] getLayout() {
      return new InRecordEntry[]{
        new InRecordEntry(NAME, "Material code",1,4,RecordEntryDataType.ALPHANUMERIC,true),
        new InRecordEntry(NAME, "Record code", 5,1,RecordEntryDataType.ALPHANUMERIC,true),
        new InRecordEntry(NAME, "Write day", 6,8, RecordEntryDataType.DATE_YYYYMMDD, true),
        new InRecordEntry(NAME, "Write time",14,4,RecordEntryDataType.TIME_HHMM,true),
        new InRecordEntry(NAME, "Transmitting monetary institution",18,3,RecordEntryDataType.ALPHANUMERIC,true),
        new InRecordEntry(NAME, "Invoicers service ID",21,9,RecordEntryDataType.ALPHANUMERIC,false),
        new InRecordEntry(NAME, "Service code name",30,30,RecordEntryDataType.ALPHANUMERIC,false),
        new InRecordEntry(NAME, "EDI code",60,4,RecordEntryDataType.ALPHANUMERIC,false),
        new InRecordEntry(NAME, "Invoicers EDI code",64,10,RecordEntryDataType.ALPHANUMERIC,false),
        new InRecordEntry(NAME, "Reserved",74,3,RecordEntryDataType.ALPHANUMERIC,false),
        new InRecordEntry(NAME, "Reserved",77,84,RecordEntryDataType.ALPHANUMERIC,false)
      };
    }
}
