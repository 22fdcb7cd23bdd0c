/*
 * Builds one fixed-width specification line for a transaction by writing each field at a fixed
 * offset into the inherited record buffer. Offsets 0–7 hold the constant codes, 8–14 the
 * transaction number, 15 a constant flag, 16–18 the line number, 19 a constant, and 20–59 the
 * text. The inherited fillZeros then handles the rest from offset 60.
 */
package dk.talnotia.eclub.gl.payment.eft.avtalegiro.marshal.out;

import dk.talnotia.eclub.gl.payment.eft.avtalegiro.AvtaleGiroPlugin;
import dk.talnotia.eclub.gl.payment.eft.exceptions.IllegalFormatException;

@SuppressWarnings("serial") 
public class SpecifikasjonsRecord extends AvtaleGiroBaseOutRecord { 
    private static final byte[] TJENESTEKODE = new byte[] { 0x32, 0x31 }; // "21"

    private static final byte[] TRANSAKSJONSTYPE = new byte[] { 0x32, 0x31 }; // "21";

    private static final byte[] REKORDTYPE = new byte[] { 0x34, 0x39 }; // "49"

    private static final byte BETALINGSVARSEL = 0x34; // "4"

    public SpecifikasjonsRecord(int transaksjonsNummer, int lineNumber, String text) throws IllegalFormatException { 
        // Add the static content
        System.arraycopy(FORMATKODE, 0, record, 0, 2);
        System.arraycopy(TJENESTEKODE, 0, record, 2, 2);
        System.arraycopy(TRANSAKSJONSTYPE, 0, record, 4, 2);
        System.arraycopy(REKORDTYPE, 0, record, 6, 2);

        // From datafile.
        String tn = ZERO_PADDED_7_FORMAT.format(transaksjonsNummer);
        byte[] tnBytes = tn.getBytes(AvtaleGiroPlugin.ENCODING);
        // arraycopy takes exactly seven bytes, so the formatted number must supply at least seven
        // characters or this call throws.
        System.arraycopy(tnBytes, 0, record, 8, 7);

        record[15] = BETALINGSVARSEL;

        // Only values above 42 are rejected; the formatted result then goes into the three bytes
        // at offsets 16–18.
        if (lineNumber > 42) { 
            throw new IllegalFormatException("The line number for a SpecifikasjonsRecord must be less than 42");
        } 
        
        String lineNumberBuffer = ZERO_PADDED_3_FORMAT.format(lineNumber);
        byte[] lineNumberBytes = lineNumberBuffer.getBytes(AvtaleGiroPlugin.ENCODING);
        System.arraycopy(lineNumberBytes, 0, record, 16, 3);
        record[19] = 0x31; // "1"

        // Longer text is cut to 40 characters so it ends before offset 60, e.g. a 50-character
        // text keeps its first 40; a null text throws NullPointerException here.
        if (text.length() > 40) { 
            text = text.substring(0, 40);
        } 
        byte[] textBytes = text.getBytes(AvtaleGiroPlugin.ENCODING);

        System.arraycopy(textBytes, 0, record, 20, text.length());
        fillZeros(60);
    } 
}
