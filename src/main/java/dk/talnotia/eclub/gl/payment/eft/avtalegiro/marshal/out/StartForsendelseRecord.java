/*
 * Builds the fixed-width start line of a shipment. Constant codes go at offsets 0–7, the
 * eight-character sender at 8–15, and the seven-byte shipment number at 16–22. The inherited
 * DATAMOTTAKER value fills 23–30, and fillZeros runs from 31.
 */
package dk.talnotia.eclub.gl.payment.eft.avtalegiro.marshal.out;

import dk.talnotia.eclub.gl.payment.eft.avtalegiro.AvtaleGiroPlugin;
import dk.talnotia.eclub.gl.payment.eft.exceptions.IllegalFormatException;

@SuppressWarnings("serial") 
public class StartForsendelseRecord extends AvtaleGiroBaseOutRecord { 
    private byte[] TJENESTEKODE = new byte[] { 0x30, 0x30 }; // "00"

    private byte[] FORSENDELSESTYPE = new byte[] { 0x30, 0x30 }; // "00"

    private byte[] RECORDTYPE = new byte[] { 0x31, 0x30 }; // "10"

    public StartForsendelseRecord(String dataAfsender, int forsendelseNummer) throws IllegalFormatException {

        // Add the static content
        System.arraycopy(FORMATKODE, 0, record, 0, 2);
        System.arraycopy(TJENESTEKODE, 0, record, 2, 2);
        System.arraycopy(FORSENDELSESTYPE, 0, record, 4, 2);
        System.arraycopy(RECORDTYPE, 0, record, 6, 2);

        // From datafile.
        if (dataAfsender.length() != 8) {
            throw new IllegalFormatException("The parameter dataAfsender to StartForsendelsesRecord.<init> should have lenght 8.");
        }

        byte[] da = dataAfsender.getBytes(AvtaleGiroPlugin.ENCODING);
        System.arraycopy(da, 0, record, 8, 8);

        // As in the other start records, the copy takes exactly seven bytes, so the formatted
        // number must supply at least seven characters.
        String fn = ZERO_PADDED_7_FORMAT.format(forsendelseNummer);
        byte[] fnBytes = fn.getBytes(AvtaleGiroPlugin.ENCODING);
        System.arraycopy(fnBytes, 0, record, 16, 7);

        // Static data
        System.arraycopy(DATAMOTTAKER, 0, record, 23, 8);

        fillZeros(31);
    } 
}
