package dk.talnotia.eclub.gl.payment.eft.avtalegiro.marshal.in;

import dk.talnotia.eclub.gl.payment.eft.exceptions.IllegalFormatException;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * Corresponds to the VejlLs90 as defined in the 'RedLs90 MOVs Avtale-Giro Cash, Indlaesningsoplysninger' specification.
 * Not to be confused with the ZZ3 record that will also be present in outbound files.
 * 
 */
public class StartForsendelseRecord extends AvtaleGiroBaseInRecord {
	Logger log = LoggerFactory.getLogger(StartForsendelseRecord.class);
	
	private int dataAfsender;
	private String forsendelsesNummer;
	private String dataMottaker;
	
	public StartForsendelseRecord(byte[] rec) throws IllegalFormatException {
		super(rec);
		
		// The important bytes from the record.
		recordType = 0x01;
		dataAfsender = getInt(rec, 8, 15);
		
		// Any other sender value makes construction throw, so the record is rejected while
		// parsing.
		if (dataAfsender != 8080) {
			throw new IllegalFormatException("The DATAAFSENDER for AvtaleGiro should always be 8080. Was: " +  dataAfsender);
		}
		
		// Both values are kept as strings, so leading zeros in the record are preserved.
		forsendelsesNummer = getString(rec, 16, 22);
		dataMottaker = getString(rec, 23, 30);
		
		log.debug("New StartForsendelseRecord created.");
	}

	public int getDataAfsender() {
		return dataAfsender;
	}

	public String getDataMottaker() {
		return dataMottaker;
	}

	public String getForsendelsesNummer() {
		return forsendelsesNummer;
	}
}
