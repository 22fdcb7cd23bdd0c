package dk.talnotia.eclub.gl.payment.eft.avtalegiro.marshal.out;

import dk.talnotia.eclub.time.SimpleDate;

/**
 * Specifies the last record of a slettetAnmodning section in Outbound file.
 * 
 */
public class SlutSletteanmodningerRecord extends SlutBetalingskravRecord {
	// Slutrekord 88
	private final static byte[] OPDRAGSSTYPE = { '3', '6' };

	public SlutSletteanmodningerRecord(int antallTransactioner,
			int antallRecords, long sumBelop, SimpleDate forsteForfallsDato,
			SimpleDate sisteForfallsDato) {
		// The parent writes its own type at positions 4 and 5, and this constructor then
		// overwrites those two bytes. Every other field stays identical.
		super(
				antallTransactioner,
				antallRecords,
				sumBelop,
				forsteForfallsDato,
				sisteForfallsDato);
		
		// Overwrite the transactionType made in super constructor.
		System.arraycopy(OPDRAGSSTYPE, 0, record, 4, 2);
	}
}
