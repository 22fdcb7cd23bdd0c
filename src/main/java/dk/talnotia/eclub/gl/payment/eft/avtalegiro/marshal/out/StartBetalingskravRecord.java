/*
 * Builds the fixed-width start line for an assignment of payment claims. Constant codes go at
 * offsets 0–7, the inherited fillZeros covers the span before offset 17, and the seven-byte
 * assignment number goes at 17–23. The validated eleven-digit account goes at 24–34, and fillZeros
 * runs again from 35. StartSletteanmodningerRecord reuses this constructor and then overwrites
 * offsets 4–5.
 */
package dk.talnotia.eclub.gl.payment.eft.avtalegiro.marshal.out;

import dk.talnotia.eclub.gl.payment.eft.avtalegiro.AvtaleGiroPlugin;
import dk.talnotia.eclub.gl.payment.eft.exceptions.IllegalFormatException;

@SuppressWarnings("serial") 
public class StartBetalingskravRecord extends AvtaleGiroBaseOutRecord { 
    private static final byte[] TJENESTEKODE = new byte[] { 0x32, 0x31 }; // "21"

    private static final byte[] OPDRAGSSTYPE = new byte[] { 0x30, 0x30 }; // "00"

    private static final byte[] RECORDTYPE = new byte[] { 0x32, 0x30 }; // "20"

    public StartBetalingskravRecord(int oppdragsNummer, String oppdragsKonto) throws IllegalFormatException { 
        // Add the static content
        System.arraycopy(FORMATKODE, 0, record, 0, 2);
        System.arraycopy(TJENESTEKODE, 0, record, 2, 2);
        System.arraycopy(OPDRAGSSTYPE, 0, record, 4, 2);
        System.arraycopy(RECORDTYPE, 0, record, 6, 2);
        fillZeros(8,16);
        
        String on = ZERO_PADDED_7_FORMAT.format(oppdragsNummer);
        byte[] onBytes = on.getBytes(AvtaleGiroPlugin.ENCODING);
        System.arraycopy(onBytes, 0, record, 17, 7);
        
        // The length check runs first, so only 11-character strings reach the numeric parse; e.g.
        // "12345678901" passes both checks while "1234567890A" fails the parse.
        if (oppdragsKonto.length() != 11) {
            throw new IllegalFormatException("StartBetalingkravRecord says: The bank account must be 11 characters long.");
        }
        
        try { 
            // The parsed value is discarded and the call serves only as a digits check; eleven
            // digits always fit in a long, so no overflow case arises.
            Long.parseLong(oppdragsKonto);
        } catch (NumberFormatException e) {
            throw new IllegalFormatException("StartBetalingkravRecord says: The bank account must be numeric. Causedby Exception" + e);
        }
        
        byte[] oppdragsKontoBytes = oppdragsKonto.getBytes(AvtaleGiroPlugin.ENCODING);
        System.arraycopy(oppdragsKontoBytes, 0, record, 24, 11);
        
        fillZeros(35);
    } 
}
