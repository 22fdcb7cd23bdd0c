/*
 * Builds the start line for deletion requests by running the full StartBetalingskravRecord
 * construction, including its account checks, and then replacing only the assignment-type bytes.
 */
package dk.talnotia.eclub.gl.payment.eft.avtalegiro.marshal.out;

import dk.talnotia.eclub.gl.payment.eft.exceptions.IllegalFormatException;

@SuppressWarnings("serial") 
public class StartSletteanmodningerRecord extends StartBetalingskravRecord { 
    /**
     * This field is private, so it hides the parent's field of the same name rather than
     * overriding it; the parent constructor still writes its own value.
     */
    private static final byte[] OPDRAGSSTYPE = new byte[] { 0x33, 0x36 }; // "36"

    public StartSletteanmodningerRecord(int oppdragsNummer, String oppdragsKonto)
            throws IllegalFormatException { 
        // The parent writes its own type into offsets 4–5, so the copy below must come after it to
        // take effect.
        super(oppdragsNummer, oppdragsKonto);

        // Replace the oppdragstype by the "sletteanmodninger" variant.
        System.arraycopy(OPDRAGSSTYPE, 0, record, 4, 2);
    } 
}
