/*
 * Renders the user trailer row that summarises a run of transactions: first and last sequence
 * numbers, first and last action dates, counts of debit, credit and contra records, total debit
 * and credit values, and the hash total. The caller supplies all of these; none is computed here.
 * Counts and sequence numbers are padded to six digits and totals to twelve, while the code, dates
 * and hash total are appended as given.
 */
package dk.talnotia.eclub.gl.payment.eft.za;

import java.math.BigDecimal;
import java.text.DecimalFormat;

class ZABankservUserTrailerRecord implements ZABankservRecord {

	private static final String RECORD_IDENTIFIER = "92";
	private String userCode;
	private int firstSequenceNumber;
	private int lastSequenceNumber;
	private String firstActionDate;
	private String lastActionDate;
	private int numberOfDebitRecords;
	private int numberOfCreditRecords;
	private int numberOfContraRecords;
	private BigDecimal totalDebitValue;
	private BigDecimal totalCreditValue; 
	private String hashTotalOfHomingAccountNumbers;
	private static final String FILLER_96 = "                                                                                                ";
	
	
	public ZABankservUserTrailerRecord(String userCode, int firstSequenceNumber, int lastSequenceNumber,
			String firstActionDate, String lastActionDate, int numberOfDebitRecords, int numberOfCreditRecords,
			int numberOfContraRecords, BigDecimal totalDebitValue, BigDecimal totalCreditValue,
			String hashTotalOfHomingAccountNUmbers) {
		
		this.userCode = userCode;
		this.firstSequenceNumber = firstSequenceNumber;
		this.lastSequenceNumber = lastSequenceNumber;
		this.firstActionDate = firstActionDate;
		this.lastActionDate = lastActionDate;
		this.numberOfDebitRecords = numberOfDebitRecords;
		this.numberOfCreditRecords = numberOfCreditRecords;
		this.numberOfContraRecords = numberOfContraRecords;
		this.totalDebitValue = totalDebitValue;
		this.totalCreditValue = totalCreditValue;
		this.hashTotalOfHomingAccountNumbers = hashTotalOfHomingAccountNUmbers;
	}

	
	@Override
	public String toRowValue() {
		
		DecimalFormat df6 = new DecimalFormat("000000");
		// The twelve-digit pattern has no fraction digits: a total of 1234.5 rounds half-even to
		// 1234 and prints as 000000001234, and a total of thirteen or more digits widens the row.
		DecimalFormat df12 = new DecimalFormat("000000000000");
		
		return RECORD_IDENTIFIER +
		userCode +
		df6.format(firstSequenceNumber) +
		df6.format(lastSequenceNumber) +
		firstActionDate +
		lastActionDate +
		df6.format(numberOfDebitRecords) +
		df6.format(numberOfCreditRecords) +
		df6.format(numberOfContraRecords) +
		df12.format(totalDebitValue) +
		df12.format(totalCreditValue) +
		this.hashTotalOfHomingAccountNumbers +
		FILLER_96;
	}
	
}
