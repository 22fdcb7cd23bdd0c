/*
 * Reads the opening record of a layout H section. The constructor fixes the layout to H instead of
 * reading it from the record. The getters return the write date at offset 2 and the payee's
 * bankgiro number, ten digits, at 14.
 */
package dk.talnotia.eclub.gl.payment.eft.autogiro.privat.marshal.in;

import dk.talnotia.eclub.gl.payment.eft.exceptions.IllegalFormatException;
import dk.talnotia.eclub.time.SimpleDate;

/**
 * Incoming opening record with transaction code 51: opens a layout H section (agreements made in
 * the payers' Internet banks). Write date (CCYYMMDD) at offset 2, "9900" at 10, the payee's
 * bankgiro number (10 digits) at 14, "AG-EMEDGIV" at 24.
 */
public class TC51 extends AutoGiroBaseIncomingRecord {

    public TC51(byte[] record, int lineNumber) throws IllegalFormatException {
        super(record, Layouts.LAYOUT_H, lineNumber);
    }

    public SimpleDate getWriteDate() throws IllegalFormatException {
        return getDate(2);
    }

    public String getBankgiroNo() throws IllegalFormatException {
        return getNumericString(14, 10);
    }
}
