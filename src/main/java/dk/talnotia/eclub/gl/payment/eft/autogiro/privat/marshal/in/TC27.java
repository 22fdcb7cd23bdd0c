/*
 * Parses an incoming record with transaction code 27. Its fields and layout check live in the
 * shared base, and the constructor only hands its arguments to it.
 */
package dk.talnotia.eclub.gl.payment.eft.autogiro.privat.marshal.in;

import dk.talnotia.eclub.gl.payment.eft.exceptions.IllegalFormatException;

/**
 * Incoming record with transaction code 27: a record of the G-layout report of cancelled and changed
 * payments. The fields and the layout check are those of {@link TC_26_27_28_29_Base}.
 */
public class TC27 extends TC_26_27_28_29_Base {

    public TC27(byte[] record, byte layout, int lineNumber) throws IllegalFormatException {
        super(record, layout, lineNumber);
    }
}
