/*
 * Builds the 80-byte end record of an outbound payment-claim section by writing fixed codes and
 * zero-padded numbers into the space-filled buffer from AvtaleGiroBaseOutRecord.
 * SlutSletteanmodningerRecord reuses this constructor and then overwrites bytes 4 and 5.
 */
package dk.talnotia.eclub.gl.payment.eft.avtalegiro.marshal.out;

import dk.talnotia.eclub.gl.payment.eft.avtalegiro.AvtaleGiroPlugin;
import dk.talnotia.eclub.time.SimpleDate;

/**
 * Specifies the last record in Outbound BetalingsKrav section.
 * 
 */

public class SlutBetalingskravRecord extends AvtaleGiroBaseOutRecord {
	private static final byte[] TJENESTEKODE = { '2', '1' };
	private static final byte[] OPDRAGSSTYPE = { '0', '0' };
	private static final byte[] RECORDTYPE = { '8', '8' };

	public SlutBetalingskravRecord(int antallTransactioner, int antallRecords,
			long sumBelop, SimpleDate forsteForfallsDato,
			SimpleDate sisteForfallsDato) {
		System.arraycopy(FORMATKODE, 0, record, 0, 2);
		System.arraycopy(TJENESTEKODE, 0, record, 2, 2);
		System.arraycopy(OPDRAGSSTYPE, 0, record, 4, 2);
		System.arraycopy(RECORDTYPE, 0, record, 6, 2);
		// The counts take bytes 8-15 and 16-23, so 42 becomes "00000042". A value longer than
		// eight digits gives a longer string, and only its first eight bytes are copied.
		System.arraycopy(ZERO_PADDED_8_FORMAT.format(antallTransactioner)
				.getBytes(AvtaleGiroPlugin.ENCODING), 0, record, 8, 8);
		System.arraycopy(ZERO_PADDED_8_FORMAT.format(antallRecords).getBytes(
				AvtaleGiroPlugin.ENCODING), 0, record, 16, 8);
		System.arraycopy(ZERO_PADDED_17_FORMAT.format(sumBelop).getBytes(
				AvtaleGiroPlugin.ENCODING), 0, record, 24, 17);
		System.arraycopy(DDMMYYFormat.format(
				forsteForfallsDato.getDateForDisplay()).getBytes(
				AvtaleGiroPlugin.ENCODING), 0, record, 41, 6);
		System.arraycopy(DDMMYYFormat.format(
				sisteForfallsDato.getDateForDisplay()).getBytes(
				AvtaleGiroPlugin.ENCODING), 0, record, 47, 6);
		// Zeros fill bytes 53 to 79, after the two dates at 41-46 and 47-52.
		fillZeros(53);
	}
}
