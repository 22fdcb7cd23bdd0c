/*
 * Parses an incoming record with transaction code 29. The shared base does all field reading and
 * the layout check, and the constructor just forwards its arguments.
 */
package dk.talnotia.eclub.gl.payment.eft.autogiro.privat.marshal.in;

import dk.talnotia.eclub.gl.payment.eft.exceptions.IllegalFormatException;

/**
 * Incoming record with transaction code 29: a record of the G-layout report of cancelled and changed
 * payments. The fields and the layout check are those of {@link TC_26_27_28_29_Base}.
 */
public class TC29 extends TC_26_27_28_29_Base {

    public TC29(byte[] record, byte layout, int lineNumber) throws IllegalFormatException {
        super(record, layout, lineNumber);
    }
}
