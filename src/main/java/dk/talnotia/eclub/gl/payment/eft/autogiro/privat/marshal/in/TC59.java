/*
 * Reads the totals record that closes a layout H section, and the constructor rejects every other
 * layout. The getters return the write date at offset 2 and the record count, seven digits at
 * offset 14, as a long.
 */
package dk.talnotia.eclub.gl.payment.eft.autogiro.privat.marshal.in;

import dk.talnotia.eclub.gl.payment.eft.exceptions.IllegalFormatException;
import dk.talnotia.eclub.time.SimpleDate;

/**
 * Incoming totals record with transaction code 59, ending a layout H section. Write date (CCYYMMDD)
 * at offset 2, "9900" at 10, the count of the section's records 52 to 56 (7 digits) at 14.
 */
public class TC59 extends AutoGiroBaseIncomingRecord {

    public TC59(byte[] record, byte layout, int lineNumber) throws IllegalFormatException {
        super(record, layout, lineNumber);
        if (layout != Layouts.LAYOUT_H)
            throw new IllegalFormatException("Bad layout: " + getLayoutString());
    }

    public SimpleDate getWriteDate() throws IllegalFormatException {
        return getDate(2);
    }

    public long getTotalRecordCount() throws IllegalFormatException {
        // Parsed into a long, so 0000003 gives 3.
        return Long.parseLong(getNumericString(14, 7));
    }
}
