package dk.talnotia.eclub.gl.payment.eft.autogiro.privat.marshal.in;

import dk.talnotia.eclub.gl.payment.eft.exceptions.IllegalFormatException;

/**
 * Abstract base class for record with transaction code in (26, 27, 28, 29), having the G-layout.
 */
public abstract class TC_26_27_28_29_Base extends TC_23_24_25_03_26_27_28_29_Base {
    /**
     * Adds nothing of its own; the G-layout check comes from the parent constructor.
     */
    protected TC_26_27_28_29_Base(byte[] record, byte layout, int lineNumber) throws IllegalFormatException {
        super(record, layout, lineNumber);
    }
}
