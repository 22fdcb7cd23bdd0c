/*
 * Renders the installation header as one fixed-width row by joining constants with the four
 * constructor values in a fixed field order. Only the generation number is padded here; the sender
 * code and both dates are appended exactly as given, so the caller must supply them at their field
 * width. The constants and the padded number take 164 characters, which leaves 16 for those three
 * values if the row is to match the 180 in RECORD_LENGTH.
 */
package dk.talnotia.eclub.gl.payment.eft.za;

import java.text.DecimalFormat;

class ZABankservInstallationHeaderRecord implements ZABankservRecord {

	private static final String RECORD_IDENTIFIER = "02";
	private static final String VOLUME_NUMBER = "1001";
	private static final String TAPE_SERIAL_NUMBER = "        ";
	private String installatioIDCodeFrom;
	private static final String INSTALLATIO_ID_CODE_TO = "0021";
	private String creationDate;
	private String purgeDate;
	private int installationGenerationNumber;	
	private static final String BLOCK_LENGTH = "1800";
	private static final String RECORD_LENGTH = "0180";
	private static final String SERVICE = "MAGTAPE   ";
	private static final String FILLER_124 = "                                                                                                                            ";
	
	
	public ZABankservInstallationHeaderRecord(String installatioIDCodeFrom, String creationDate, String purgeDate,
			int installationGenerationNumber) {
		
		this.installatioIDCodeFrom = installatioIDCodeFrom;
		this.creationDate = creationDate;
		this.purgeDate = purgeDate;
		this.installationGenerationNumber = installationGenerationNumber;
	}

	@Override
	public String toString() {
		return "ZABankservHeaderRecord [installatioIDCodeFrom=" + installatioIDCodeFrom + ", creationDate="
				+ creationDate + ", purgeDate=" + purgeDate + ", installationGenerationNumber="
				+ installationGenerationNumber + "]";
	}

	@Override
	public String toRowValue() {
		return 	RECORD_IDENTIFIER + 
				VOLUME_NUMBER +
				TAPE_SERIAL_NUMBER +
				installatioIDCodeFrom +
				INSTALLATIO_ID_CODE_TO +
				creationDate.toString() +
				purgeDate.toString() +
				new DecimalFormat("0000").format(installationGenerationNumber) +
				BLOCK_LENGTH +
				RECORD_LENGTH +
				SERVICE +
				FILLER_124;	
	}
	
}
