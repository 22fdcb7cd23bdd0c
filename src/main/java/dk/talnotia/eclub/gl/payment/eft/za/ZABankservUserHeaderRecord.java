/*
 * Renders the user header row: identifier 04, the caller's user code and four dates as given, the
 * first sequence number padded to six digits, the generation number padded to four, the service
 * type, and a 130-space filler. The fixed and padded parts take 152 characters, so the code and
 * dates set the rest of the width.
 */
package dk.talnotia.eclub.gl.payment.eft.za;

import java.text.DecimalFormat;

class ZABankservUserHeaderRecord implements ZABankservRecord {

	private static final String RECORD_IDENTIFIER = "04";
	private String userCode;
	private String creationDate;
	private String purgeDate;
	private String firstActionDate;
	private String lastActionDate;
	private int firstSequenceNumber;
	private int userGenerationNumber;
	private TYPE_OF_SERVICE typeOfService;	
	private static final String FILLER_130 = "                                                                                                                                  ";
	
	
	/**
	 * Each row value is exactly ten characters, trailing spaces included, so the service field
	 * keeps one width whichever type is chosen.
	 */
	public enum TYPE_OF_SERVICE {

		SAMEDAY ("SAMEDAY   "),
		ONE_DAY ("ONE DAY   "),
		TWO_DAY ("TWO DAY   "),
		REAL_TIME ("REAL TIME ");
		

		private final String rowValue;

		TYPE_OF_SERVICE(String rowValue) {
			this.rowValue = rowValue;            
		}		
		
		public String getRowValue() {
			return rowValue;
		}
	}
	
	public ZABankservUserHeaderRecord(String userCode, String creationDate, String purgeDate, String firstActionDate,
			String lastActionDate, int firstSequenceNumber, int userGenerationNumber, TYPE_OF_SERVICE typeOfService ) {
		
		this.userCode = userCode;
		this.creationDate = creationDate;
		this.purgeDate = purgeDate;
		this.firstActionDate = firstActionDate;
		this.lastActionDate = lastActionDate;
		this.firstSequenceNumber = firstSequenceNumber;
		this.userGenerationNumber = userGenerationNumber;
		this.typeOfService = typeOfService;
	}
	
	@Override
	public String toRowValue() {
		return RECORD_IDENTIFIER +
				userCode +
				creationDate +
				purgeDate +
				firstActionDate +
				lastActionDate +
				new DecimalFormat("000000").format(firstSequenceNumber) +
				new DecimalFormat("0000").format(userGenerationNumber) +
				typeOfService.getRowValue() + 
				FILLER_130;		
	}

}
