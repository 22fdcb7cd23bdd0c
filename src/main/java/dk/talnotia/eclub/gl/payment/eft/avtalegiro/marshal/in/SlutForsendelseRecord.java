package dk.talnotia.eclub.gl.payment.eft.avtalegiro.marshal.in;

import dk.talnotia.eclub.gl.payment.eft.exceptions.IllegalFormatException;
import dk.talnotia.eclub.time.SimpleDate;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * Corresponds to the MovLs04 as defined in the
 * 'Vejledning for indlaesning af Avtale-Giro BBS-disketter' document.
 *
 *  Not to be confused with the ZZ4 recird that will also be present in outbound files.
 * 
 */
public class SlutForsendelseRecord extends AvtaleGiroBaseInRecord {
	Logger log = LoggerFactory.getLogger(SlutForsendelseRecord.class);

	private int antallTransaksjoner;
	private int antallRecords;
	private long sumBelop;
	private SimpleDate bbsDate;

	public SlutForsendelseRecord(byte[] rec) throws IllegalFormatException {
		super(rec);
		
		// The type is 0x02 here, while the section end record reads the same field layout and
		// reports type 7.
		this.recordType = 0x02;

		// Same positions as SlutOppdragKonteringsDataRecord: counts at 8 and 16, sum at 24 and
		// date at 41.
		antallTransaksjoner = getInt(rec, 8, 15);
		antallRecords = getInt(rec, 16, 23);
		sumBelop = getLong(rec, 24, 40);
		bbsDate = getDate(rec, 41);
		
		log.debug("New SlutforsendelseRecord created.");
	}

	public SimpleDate getBbsDate() {
		return bbsDate;
	}

	public long getSumBelop() {
		return sumBelop;
	}

	public int getAntallRecords() {
		return antallRecords;
	}

	public int getAntallTransaksjoner() {
		return antallTransaksjoner;
	}

}
