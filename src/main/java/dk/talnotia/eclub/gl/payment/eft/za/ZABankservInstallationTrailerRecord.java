/*
 * Renders the installation trailer row: identifier 94 and the same leading fields as the
 * installation header, followed by block, record and user header/trailer counts that the caller
 * supplies. The code and dates are appended as given. The constants and padded numbers take 164
 * characters, so those three values fill the remaining 16 of a 180-character row.
 */
package dk.talnotia.eclub.gl.payment.eft.za;

import java.text.DecimalFormat;

public class ZABankservInstallationTrailerRecord implements ZABankservRecord {

	private static final String RECORD_IDENTIFIER = "94";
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
	private int blockCount;
	private int recordCount;
	private int userHeaderTrailerCount;
	private static final String FILLER_106 = "                                                                                                          ";
	
	
	
	public ZABankservInstallationTrailerRecord(String installatioIDCodeFrom, String creationDate, String purgeDate,
			int installationGenerationNumber, int blockCount, int recordCount, int userHeaderTrailerCount) {
		
		this.installatioIDCodeFrom = installatioIDCodeFrom;
		this.creationDate = creationDate;
		this.purgeDate = purgeDate;
		this.installationGenerationNumber = installationGenerationNumber;
		this.blockCount = blockCount;
		this.recordCount = recordCount;
		this.userHeaderTrailerCount = userHeaderTrailerCount;
	}


	@Override
	public String toRowValue() {
		// The formatters are created on each call, so concurrent calls on different records share
		// no formatter state.
		DecimalFormat numberFormat4 = new DecimalFormat("0000");
		DecimalFormat numberFormat6 = new DecimalFormat("000000");
		return 	RECORD_IDENTIFIER +
			VOLUME_NUMBER +
			TAPE_SERIAL_NUMBER +
			installatioIDCodeFrom +
			INSTALLATIO_ID_CODE_TO +
			creationDate +
			purgeDate +
			numberFormat4.format(installationGenerationNumber) +
			BLOCK_LENGTH +
			RECORD_LENGTH +
			SERVICE +
			numberFormat6.format(blockCount) +
			numberFormat6.format(recordCount) +
			numberFormat6.format(userHeaderTrailerCount) +
			FILLER_106;	
	}
	
}
