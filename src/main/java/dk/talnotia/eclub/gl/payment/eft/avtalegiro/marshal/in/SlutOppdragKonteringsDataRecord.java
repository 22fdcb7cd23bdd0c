package dk.talnotia.eclub.gl.payment.eft.avtalegiro.marshal.in;

import dk.talnotia.eclub.gl.payment.eft.exceptions.IllegalFormatException;
import dk.talnotia.eclub.time.SimpleDate;

/**
 * A corresponding to the MovLs04 as defined in the 'RedLs90 MOVs Avtale-Giro Cash, Indlaesningsoplysninger' specification.
 *  Not to be confused with the ZZ4 record that will also be present in outbound files.
 * 
 */
public class SlutOppdragKonteringsDataRecord extends AvtaleGiroBaseInRecord {
	
	private int recordCount;
	private int transactionCount;
	private long sumAmount;
	private SimpleDate sectionDate;

	/**
	 * Neither field is ever assigned in this class, so both getters return null.
	 */
	private SimpleDate firstHandledDate; // Not read from the record
	private SimpleDate lastHandledDate; // Not read from the record
	
	public SlutOppdragKonteringsDataRecord(byte[] rec) throws IllegalFormatException {
		super(rec);
		// KonteringsSection closes a section on type 7 and checks for it in validate.
		recordType = 7; //TYPE_SLUT_OPPDRAG_KONTERINGS_DATA
		
		// The transaction count comes before the record count. KonteringsSection.validate compares
		// recordCount with its list size, start and end included.
		transactionCount = getInt(rec, 8, 15);
		recordCount = getInt(rec, 16, 23);
		sumAmount = getLong(rec, 24, 40);
		sectionDate = getDate(rec, 41);
	}

	public long getSumAmount() {
		return sumAmount;
	}

	public int getTransactionCount() {
		return transactionCount;
	}
	
	public int getRecordCount() {
		return recordCount;
	}

	public SimpleDate getFirstHandledDate() {
		return firstHandledDate;
	}

	public SimpleDate getLastHandledDate() {
		return lastHandledDate;
	}

	public SimpleDate getSectionDate() {
		return sectionDate;
	}

	
}
