package dk.talnotia.eclub.gl.payment.eft.avtalegiro.marshal.in;

import dk.talnotia.eclub.gl.payment.eft.exceptions.IllegalFormatException;

/**
 * Corresponds to the MovLs04 as defined in the 'RedLs90 MOVs Avtale-Giro Cash, Indlaesningsoplysninger' specification.
 * 
 */
public class StartOppdragKonteringsDataRecord extends AvtaleGiroBaseInRecord {
	// The agreement ID, returned as the creditor ID.
	private String agreementId;
	
	private String sectionNumber;
	/**
	 * Public as well as exposed through its getter, so it can be reassigned after parsing.
	 */
	public String creditorBankAccount;

	public String getCreditorBankAccount() {
		return creditorBankAccount;
	}

	/**
	 * The agreement ID is returned as the creditor ID, and KonteringsSection.getCreditorId relies
	 * on this.
	 */
	public String getCreditorId() {
		return agreementId;
	}

	public StartOppdragKonteringsDataRecord(byte[] rec) throws IllegalFormatException {
		super(rec);
		
		this.recordType = 0x6; // TYPE_START_OPPDRAG_KONTERINGS_DATA;

		// The important bytes from the record.
		agreementId = getString(rec, 8, 16);
		sectionNumber = getString(rec, 17, 23);
		creditorBankAccount = getString(rec, 24, 34);
	}

	public String getSectionNumber() {
		return sectionNumber;
	}

}
