/*
 * Reads a layout H agreement application record and rejects any other layout once the base is
 * built. Only the payee's bankgiro number, ten digits at offset 2, is read out.
 */
package dk.talnotia.eclub.gl.payment.eft.autogiro.privat.marshal.in;

import dk.talnotia.eclub.gl.payment.eft.exceptions.IllegalFormatException;

/**
 * Incoming record with transaction code 52, layout H: a payer's agreement application from the
 * Internet bank. The payee's bankgiro number (10 digits) is at offset 2, followed by the payer
 * number, clearing and account number and civic number.
 */
public class TC52 extends AutoGiroBaseIncomingRecord {

    public TC52(byte[] record, byte layout, int lineNumber) throws IllegalFormatException {
        super(record, layout, lineNumber);
        if (layout != Layouts.LAYOUT_H)
            throw new IllegalFormatException("Bad layout: " + getLayoutString());
    }

    public String getBankgiroNo() throws IllegalFormatException {
        return getNumericString(2, 10);
    }
}
