package dk.talnotia.eclub.gl.payment.eft.avtalegiro.marshal.out;

import dk.talnotia.eclub.gl.payment.eft.avtalegiro.AvtaleGiroPlugin;
import dk.talnotia.eclub.gl.payment.eft.exceptions.IllegalFormatException;

/**
 * Outbound BelopsPost2 record holding transaction number and name.
 * 
 * The class is NOT! safe for use from multiple threads. To prevent corruption
 * of data don't manipulate the record instance once/while it is used.
 * 
 */
public class Belopspost2Record extends AvtaleGiroBaseOutRecord {
	private byte[] TJENESTEKODE =  {'2', '1'};
	private byte[] TRANSAKSJONSTYPE_VARSLING =  {'2', '1'};
	private byte[] TRANSAKSJONSTYPE_INGEN_VARSLING =  {'0', '2'};
	private byte[] REKORDTYPE =  {'3', '1'};

	public Belopspost2Record(int transaksjonsNummer, String navn, boolean notify) throws IllegalFormatException {
		System.arraycopy(FORMATKODE, 0, record, 0, 2);
		System.arraycopy(TJENESTEKODE, 0,  record, 2, 2);
		System.arraycopy(notify ? TRANSAKSJONSTYPE_VARSLING : TRANSAKSJONSTYPE_INGEN_VARSLING,  0, record, 4, 2);
		System.arraycopy(REKORDTYPE, 0,  record, 6, 2);
		System.arraycopy(ZERO_PADDED_7_FORMAT.format(transaksjonsNummer).getBytes(AvtaleGiroPlugin.ENCODING), 0,  record, 8, 7);
		
		// Copy the name, but limit the length if needed
		byte[] nameBytes = navn.getBytes(AvtaleGiroPlugin.ENCODING);
		// The name fills 15 to 24 and is cut to 10 bytes. A shorter name leaves the remaining
		// positions as spaces.
		System.arraycopy(nameBytes, 0,  record, 15, nameBytes.length > 10 ? 10 : nameBytes.length);

		// Fill in hardcoded content.
		fillSpaces(25, 49);
		fillSpaces(50, 74);
		// Zeros cover only 75 to 79 here, while Belopspost1Record starts its zeros at 74.
		fillZeros(75);
	}
}
