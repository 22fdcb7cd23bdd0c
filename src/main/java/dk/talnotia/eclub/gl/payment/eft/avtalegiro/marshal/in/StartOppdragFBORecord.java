/*
 * Reads the start record of an inbound FBO section from a raw byte record, sets its type code to
 * 0x08 and exposes the order number and account as text.
 */
package dk.talnotia.eclub.gl.payment.eft.avtalegiro.marshal.in;

import dk.talnotia.eclub.gl.payment.eft.exceptions.IllegalFormatException;

/**
 * Response record for the FBO section.
 * 
 */
public class StartOppdragFBORecord extends AvtaleGiroBaseInRecord {
	private String oppdragsNummer;
	private String oppdragsKonto;

	public StartOppdragFBORecord(byte[] rec) throws IllegalFormatException {
		super(rec);

		this.recordType = 0x08;

		// The important bytes from the record.
		oppdragsNummer = getString(rec, 17, 23);
		oppdragsKonto = getString(rec, 24, 34);
	}

	public String getOppdragsKonto() {
		return oppdragsKonto;
	}

	public String getOppdragsNummer() {
		return oppdragsNummer;
	}
}
