package dk.talnotia.eclub.gl.payment.eft.avtalegiro.marshal.in;

import dk.talnotia.eclub.gl.payment.eft.exceptions.IllegalFormatException;

/**
 * Response Fortegndef, corresponds to the MovLa09 record as defined in the 'RedLs90 MOVs Avtale-Giro Cash, Indlaesningsoplysninger til FBO' specification.
 * 
 */
public class SlutOppdragFBORecord extends AvtaleGiroBaseInRecord {
	private int antallTransaksjoner;
	
	SlutOppdragFBORecord(byte[] rec) throws IllegalFormatException {
		super(rec);
		
		// Set after the base constructor, so this record always reports type 0x09. Only the
		// transaction count is read from the bytes.
		this.recordType = 0x09;
		
		this.antallTransaksjoner = getInt(rec, 8, 15);
	}

	public int getAntallTransaksjoner() {
		return antallTransaksjoner;
	}
	
}
