package com.dorviren.clublead.gl.payment.eft.th.scb.incoming;

import dk.talnotia.eclub.time.SimpleDate;

import java.math.BigDecimal;
import java.text.ParseException;

/**
 * Parser for the header/control record (type 001) of an SCB incoming file:
 * <ul>
 *   <li>Field 1: record type (3)</li>
 *   <li>Field 2: file creation date (8)</li>
 *   <li>Field 3: file creation time (6)</li>
 *   <li>Field 4: company ID (12)</li>
 *   <li>Field 5: transaction ID (32)</li>
 *   <li>Field 6: credit account no. (25)</li>
 *   <li>Field 7: credit bank code (3)</li>
 *   <li>Field 8: fee account no. (25)</li>
 *   <li>Field 9: fee bank code (3)</li>
 *   <li>Field 10: transaction description (70)</li>
 *   <li>Field 11: customer reference no. (70)</li>
 *   <li>Field 12: debit value date (8)</li>
 *   <li>Field 13: number of debit records (6)</li>
 *   <li>Field 14: total debit amount (16)</li>
 *   <li>Field 15: number of Complete debits (6)</li>
 *   <li>Field 16: total Complete debit amount (16)</li>
 *   <li>Field 17: number of failed debits (6)</li>
 *   <li>Field 18: total failed debit amount (16)</li>
 *   <li>Field 19: number of failed validation debits (6)</li>
 *   <li>Field 20: total failed validation debit amount (16)</li>
 *   <li>Field 21: credit status code (1)</li>
 *   <li>Field 22: credit status description (70)</li>
 *   <li>Field 23: credit amount (16)</li>
 *   <li>Field 24: fee debit status code (1)</li>
 *   <li>Field 25: fee debit status description (70)</li>
 *   <li>Field 26: fee amount (16)</li>
 * </ul>
 */
public class SCBIncomingFileHeaderRow implements SCBIncomingFileRow {

	/**
	 * Fields end at offset 527, so the last 23 characters are not read, but the row must still be
	 * exactly 550 characters long.
	 */
	private final static int ROW_LEN = 550;	
	
	private final SimpleDate creationDate;
	private final String creationTime;
	private final String companyId;
	private final String transactionId;
	private final String creditAccountNo;
	private final int creditBankCode;
	private final String feeAccountNo;
	private final int feeBankCode;
	private final String transactionDescription;
	private final String customerReference;
	private final SimpleDate valueDate;
	private final int numberOfDebits;
	private final BigDecimal transactionAmount;
	private final int numberOfCompleteDebits;
	private final BigDecimal completeDebitAmount;
	private final int numberOfFailedDebits;
	private final BigDecimal failedDebitAmount;
	private final int numberOfFailedValidationDebits;
	private final BigDecimal failedValidationAmount;
	private final SCBIncomingFileStatus creditStatus;
	private final String creditStatusDescription;
	private final BigDecimal creditAmount;
	private final SCBIncomingFileStatus feeDebitStatus;
	private final String feeDebitStatusDescription;
	private final BigDecimal feeAmount;
	
	SCBIncomingFileHeaderRow(String row) {
		if (row == null || row.length() != ROW_LEN) {
			throw new IllegalArgumentException("Expected row of " + ROW_LEN + " chars but got: " + row);
		}
		
		String recordType = row.substring(0, 3);
		if (!recordType.equals(SCBIncomingFileRecordType.HEADER.getCode())) {
			throw new IllegalArgumentException("Expected record type 001 but got: " + recordType);
		}
		
		// A date that does not parse as yyyyMMdd becomes null instead of failing, and the handler
		// passes that null on as the generated date.
		creationDate = date(row.substring(3, 11));
		// Kept as the raw six characters; not validated.
		creationTime = row.substring(11, 17);
		companyId = row.substring(17, 29);
		transactionId = row.substring(29, 61);
		creditAccountNo = row.substring(61, 86);
		// Parsed as int, so leading zeros are lost: "014" becomes 14. Any non-digit throws and
		// fails the whole header.
		creditBankCode = Integer.parseInt(row.substring(86, 89));
		feeAccountNo = row.substring(89, 114);
		feeBankCode = Integer.parseInt(row.substring(114, 117));
		transactionDescription = row.substring(117, 187);
		customerReference = row.substring(187, 257);
		valueDate = date(row.substring(257, 265));
		numberOfDebits = Integer.parseInt(row.substring(265, 271));
		// Three implied decimals, as in the detail rows: "0000000000250000" becomes 250.000.
		transactionAmount = new BigDecimal(row.substring(271, 287)).movePointLeft(3);
		numberOfCompleteDebits = Integer.parseInt(row.substring(287, 293));
		completeDebitAmount = new BigDecimal(row.substring(293, 309)).movePointLeft(3);
		numberOfFailedDebits = Integer.parseInt(row.substring(309, 315));
		failedDebitAmount = new BigDecimal(row.substring(315, 331)).movePointLeft(3);
		numberOfFailedValidationDebits = Integer.parseInt(row.substring(331, 337));
		failedValidationAmount = new BigDecimal(row.substring(337, 353)).movePointLeft(3);
		// An unknown status character fails the whole header. The handler then keeps no header,
		// and every later detail line is rejected.
		creditStatus = SCBIncomingFileStatus.fromCode(row.substring(353, 354));
		creditStatusDescription = row.substring(354, 424);
		creditAmount = new BigDecimal(row.substring(424, 440)).movePointLeft(3);
		feeDebitStatus = SCBIncomingFileStatus.fromCode(row.substring(440, 441));
		feeDebitStatusDescription = row.substring(441, 511);
		feeAmount = new BigDecimal(row.substring(511, 527)).movePointLeft(3);
	}
	
	/**
	 * Returns null on a parse failure, so both date fields may be null.
	 */
	private static SimpleDate date(String dateStr) {
		try {
			return new SimpleDate(dateStr, "yyyyMMdd");
		} catch (ParseException e) {
			return null;
		}
	}

	@Override
	public SCBIncomingFileRecordType getRecordType() {
		return SCBIncomingFileRecordType.HEADER;
	}

	public SimpleDate getCreationDate() {
		return creationDate;
	}

	public String getCreationTime() {
		return creationTime;
	}

	public String getCompanyId() {
		return companyId;
	}

	public String getTransactionId() {
		return transactionId;
	}

	public String getCreditAccountNo() {
		return creditAccountNo;
	}

	public int getCreditBankCode() {
		return creditBankCode;
	}

	public String getFeeAccountNo() {
		return feeAccountNo;
	}

	public int getFeeBankCode() {
		return feeBankCode;
	}

	public String getTransactionDescription() {
		return transactionDescription;
	}

	public String getCustomerReference() {
		return customerReference;
	}

	public SimpleDate getValueDate() {
		return valueDate;
	}

	public int getNumberOfDebits() {
		return numberOfDebits;
	}

	public BigDecimal getTransactionAmount() {
		return transactionAmount;
	}

	public int getNumberOfCompleteDebits() {
		return numberOfCompleteDebits;
	}

	public BigDecimal getCompleteDebitAmount() {
		return completeDebitAmount;
	}

	public int getNumberOfFailedDebits() {
		return numberOfFailedDebits;
	}

	public BigDecimal getFailedDebitAmount() {
		return failedDebitAmount;
	}

	public int getNumberOfFailedValidationDebits() {
		return numberOfFailedValidationDebits;
	}

	public BigDecimal getFailedValidationAmount() {
		return failedValidationAmount;
	}

	public SCBIncomingFileStatus getCreditStatus() {
		return creditStatus;
	}

	public String getCreditStatusDescription() {
		return creditStatusDescription;
	}

	public BigDecimal getCreditAmount() {
		return creditAmount;
	}

	public SCBIncomingFileStatus getFeeDebitStatus() {
		return feeDebitStatus;
	}

	public String getFeeDebitStatusDescription() {
		return feeDebitStatusDescription;
	}

	public BigDecimal getFeeAmount() {
		return feeAmount;
	}
}
