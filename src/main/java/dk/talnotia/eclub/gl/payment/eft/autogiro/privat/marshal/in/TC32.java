/*
 * Parses an incoming record with transaction code 32. Its fields and layout check live in the
 * shared base, which the constructor simply calls.
 */
package dk.talnotia.eclub.gl.payment.eft.autogiro.privat.marshal.in;

import dk.talnotia.eclub.gl.payment.eft.exceptions.IllegalFormatException;

/**
 * Incoming record with transaction code 32: a payment to the payer, D or F layout. The fields and the
 * layout check are those of {@link TC_82_32_Base}.
 */
public class TC32 extends TC_82_32_Base {

    public TC32(byte[] record, byte layout, int lineNumber) throws IllegalFormatException {
        super(record, layout, lineNumber);
    }
}
