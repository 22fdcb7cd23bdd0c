package dk.talnotia.eclub.gl.payment.eft.avtalegiro.marshal.out;

import dk.talnotia.eclub.gl.payment.eft.avtalegiro.AvtaleGiroPlugin;
import dk.talnotia.eclub.gl.payment.eft.exceptions.IllegalFormatException;
import dk.talnotia.eclub.time.SimpleDate;

/**
 * Outbound BelopsPost1 record holding transaction number, due date, amount
 * and KID.
 * 
 * The class is NOT! safe for use from multiple threads. To prevent corruption
 * of data don't manipulate the record instance once/while it is used.
 * 
 */
public class Belopspost1Record extends AvtaleGiroBaseOutRecord {
	private byte[] TJENESTEKODE =  {'2', '1'};
	private byte[] TRANSAKSJONSTYPE_VARSLING =  {'2', '1'};
	private byte[] TRANSAKSJONSTYPE_INGEN_VARSLING =  {'0', '2'};
	private byte[] REKORDTYPE =  {'3', '0'};

	public Belopspost1Record(int transaktionsNummer, SimpleDate forfaldsDato, long belop, String KID, boolean notify) throws IllegalFormatException {
		System.arraycopy(FORMATKODE, 0, record, 0, 2);
		System.arraycopy(TJENESTEKODE, 0,  record, 2, 2);
		System.arraycopy(notify ? TRANSAKSJONSTYPE_VARSLING : TRANSAKSJONSTYPE_INGEN_VARSLING,  0, record, 4, 2);
		System.arraycopy(REKORDTYPE, 0,  record, 6, 2);
		System.arraycopy(ZERO_PADDED_7_FORMAT.format(transaktionsNummer).getBytes(AvtaleGiroPlugin.ENCODING), 0,  record, 8, 7);
		System.arraycopy(DDMMYYFormat.format(forfaldsDato.getDateForDisplay()).getBytes(AvtaleGiroPlugin.ENCODING), 0,  record, 15, 6);
		// First positions of relevance has been filled, blank out positions 21 till 31.
		fillSpaces(21, 31);
		
		// The amount fills 32 to 48, so 12345 is written as "00000000000012345".
		System.arraycopy(ZERO_PADDED_17_FORMAT.format(belop).getBytes(AvtaleGiroPlugin.ENCODING), 0,  record, 32, 17);
		
		// 25 is the room between the amount and position 73: the KID may start no earlier than 74
		// - 25 = 49, right after the amount ends at 48.
		if (KID.length() > 25) {
			throw new IllegalFormatException("The parameter KID to Belopspost1Record.<init> should have lenght less than or equal to 25.");
		}
		// Set the KID, right aligned ending at position 73.
		byte[] KIDBytes = KID.getBytes(AvtaleGiroPlugin.ENCODING);
		// The check above counts characters while this offset uses encoded bytes, and the two
		// agree only when each character encodes to one byte. For example, a KID of "12345" fills
		// 69 to 73, and 49 to 68 stay spaces.
		System.arraycopy(KIDBytes, 0, record, 74 - KIDBytes.length, KIDBytes.length);
		
		// Fill the rest with zeros.
		fillZeros(74);
	}
}
