package dk.talnotia.eclub.gl.payment.eft.avtalegiro.marshal.out;

import dk.talnotia.eclub.gl.payment.eft.exceptions.IllegalFormatException;

/** 
 * A BelopsPost2 record marked as a deletion request.
 * 
 * The class is NOT! safe for use from multiple threads. To prevent corruption
 * of data don't manipulate the record instance once/while it is used.
 * 
 */
public class Slettepost2Record extends Belopspost2Record {
	private byte[] TRANSAKSJONSTYPE =  {'9', '3'};

	public Slettepost2Record(int transaktionsNummer, String navn) throws IllegalFormatException {
		// The parent writes the no-notify type at positions 4 and 5, and the deletion type then
		// replaces it.
		super(transaktionsNummer, navn, false /* Never notify on delete */);
		
		// Add the deletion indication.
		System.arraycopy(TRANSAKSJONSTYPE, 0,  record, 4, 2);
	}
}
