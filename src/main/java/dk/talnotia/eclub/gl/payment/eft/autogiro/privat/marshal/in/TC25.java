/*
 * Parses an incoming record with transaction code 25. The shared base does all field reading and
 * the layout check, and the constructor just forwards its arguments.
 */
package dk.talnotia.eclub.gl.payment.eft.autogiro.privat.marshal.in;

import dk.talnotia.eclub.gl.payment.eft.exceptions.IllegalFormatException;

/**
 * Incoming record with transaction code 25: a record of the G-layout report of cancelled and changed
 * payments. The fields and the layout check are those of {@link TC_23_24_25_03_Base}.
 */
public class TC25 extends TC_23_24_25_03_Base {

    public TC25(byte[] record, byte layout, int lineNumber) throws IllegalFormatException {
        super(record, layout, lineNumber);
    }
}
