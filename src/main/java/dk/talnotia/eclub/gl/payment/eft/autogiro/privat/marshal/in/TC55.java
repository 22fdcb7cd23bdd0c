/*
 * Accepts an incoming record with transaction code 55 under the base record's checks alone, in
 * whatever layout it is given. No getter reads its fields.
 */
package dk.talnotia.eclub.gl.payment.eft.autogiro.privat.marshal.in;

import dk.talnotia.eclub.gl.payment.eft.exceptions.IllegalFormatException;

/**
 * Incoming record with transaction code 55. Its fields are not read: the record is only kept in its
 * section, with the checks of {@link AutoGiroBaseIncomingRecord}.
 */
public class TC55 extends AutoGiroBaseIncomingRecord {

    public TC55(byte[] record, byte layout, int lineNumber) throws IllegalFormatException {
        super(record, layout, lineNumber);
    }
}
