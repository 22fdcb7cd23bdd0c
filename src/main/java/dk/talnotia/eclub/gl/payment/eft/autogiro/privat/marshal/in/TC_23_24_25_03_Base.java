/*
 * Extends the G-layout reader with the new payment date, taken by getDate at offset 48, which lies
 * between the amount (28–39) and the reference (56–71).
 */
package dk.talnotia.eclub.gl.payment.eft.autogiro.privat.marshal.in;

import dk.talnotia.eclub.gl.payment.eft.exceptions.IllegalFormatException;
import dk.talnotia.eclub.time.SimpleDate;

public abstract class TC_23_24_25_03_Base extends TC_23_24_25_03_26_27_28_29_Base {
    protected TC_23_24_25_03_Base(byte[] record, byte layout, int lineNumber) throws IllegalFormatException {
        super(record, layout, lineNumber);
    }

    public SimpleDate getNewPaymentDate() throws IllegalFormatException {
        return getDate(48);
    }
}
