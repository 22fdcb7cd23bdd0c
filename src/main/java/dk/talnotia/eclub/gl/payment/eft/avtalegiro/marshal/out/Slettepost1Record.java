package dk.talnotia.eclub.gl.payment.eft.avtalegiro.marshal.out;

import dk.talnotia.eclub.gl.payment.eft.exceptions.IllegalFormatException;
import dk.talnotia.eclub.time.SimpleDate;

/**
 * A BelopsPost1 record marked as a deletion request.
 * 
 * The class is NOT! safe for use from multiple threads. To prevent corruption
 * of data don't manipulate the record instance once/while it is used.
 * 
 */
public class Slettepost1Record extends Belopspost1Record {
	private byte[] TRANSAKSJONSTYPE =  {'9', '3'};

	public Slettepost1Record(int transaktionsNummer, SimpleDate forfaldsDato, long belop, String KID) throws IllegalFormatException {
		// Built as a non-notifying amount record. Positions 4 and 5 are then overwritten with the
		// deletion type.
		super(transaktionsNummer, forfaldsDato, belop, KID, false);
		
		// Set the static deleteAnmodning indication.
		System.arraycopy(TRANSAKSJONSTYPE, 0,  record, 4, 2);
	}
}
