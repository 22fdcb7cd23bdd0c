/*
 * Builds the 80-byte end record of an outbound file: fixed codes go in bytes 0-7, the transaction
 * and record counts in 8-23, the total amount as 17 digits in 24-40, and one ddMMyy date in 41-46.
 */
package dk.talnotia.eclub.gl.payment.eft.avtalegiro.marshal.out;

import dk.talnotia.eclub.gl.payment.eft.avtalegiro.AvtaleGiroPlugin;
import dk.talnotia.eclub.time.SimpleDate;

/**
 * 
 * Specifies the last record in Outbound file.
 * 
 */

public class SlutForsendelseRecord extends AvtaleGiroBaseOutRecord {
	private static final byte[] TJENESTEKODE = { '0', '0' };
	private static final byte[] FORSENDELSESTYPE = { '0' , '0' };
	private static final byte[] RECORDTYPE = { '8', '9' };

	public SlutForsendelseRecord(int antallTransaksjoner, int antallRecords,
			long sumBelobOre, SimpleDate forsteDato) {
		System.arraycopy(FORMATKODE, 0, record, 0, 2);
		System.arraycopy(TJENESTEKODE, 0, record, 2, 2);
		System.arraycopy(FORSENDELSESTYPE, 0, record, 4, 2);
		System.arraycopy(RECORDTYPE, 0, record, 6, 2);
		System.arraycopy(ZERO_PADDED_8_FORMAT.format(antallTransaksjoner)
				.getBytes(AvtaleGiroPlugin.ENCODING), 0, record, 8, 8);
		System.arraycopy(ZERO_PADDED_8_FORMAT.format(antallRecords).getBytes(
				AvtaleGiroPlugin.ENCODING), 0, record, 16, 8);
		// For example, 12345 is written as 00000000000012345.
		System.arraycopy(ZERO_PADDED_17_FORMAT.format(sumBelobOre).getBytes(
				AvtaleGiroPlugin.ENCODING), 0, record, 24, 17);
		System.arraycopy(DDMMYYFormat.format(forsteDato.getDateForDisplay())
				.getBytes(AvtaleGiroPlugin.ENCODING), 0, record, 41, 6);
		// Only one date is written here, unlike the section end record, so the zeros start at byte
		// 47 and run to byte 79.
		fillZeros(47);
	}
}
