package com.dorviren.clublead.gl.payment.eft.th.scb.incoming;

import java.math.BigDecimal;

/**
 * Parser for the detail record (type 002) of an SCB incoming file:
 * <ul>
 *   <li>Field 1: record type (3)</li>
 *   <li>Field 2: debit sequence number (6)</li>
 *   <li>Field 3: debit account no. (25)</li>
 *   <li>Field 4: debit payment reference (20)</li>
 *   <li>Field 5: account owner name (70)</li>
 *   <li>Field 6: account holder name (70)</li>
 *   <li>Field 7: remarks (70)</li>
 *   <li>Field 8: requested debit amount (16)</li>
 *   <li>Field 9: actual debit amount (16)</li>
 *   <li>Field 10: fees deducted (17)</li>
 *   <li>Field 11: debit status code (1)</li>
 *   <li>Field 12: debit status description (70)</li>
 * </ul>
 */
public class SCBIncomingFileDetailRow implements SCBIncomingFileRow {

	/**
	 * Fields end at offset 384, so the last 36 characters are not read, but the row must still be
	 * exactly 420 characters long.
	 */
	private static final int ROW_LEN = 420;
	
	private final int debitSequenceNumber;
	private final String debitAccountNo;
	private final String debitReferenceId;
	private final String payerName;
	private final String payerAccountName;
	private final String remark;
	private final BigDecimal debitAmount;
	private final BigDecimal actualDebitAmount;
	private final BigDecimal feeAmount;
	private final SCBIncomingFileStatus debitStatus;
	private final String debitStatusDescription;
	
	SCBIncomingFileDetailRow(String row) {
		if (row == null || row.length() != ROW_LEN) {
			throw new IllegalArgumentException("Expected row of " + ROW_LEN + " chars but got: " + row);
		}
		
		String recordType = row.substring(0, 3);
		if (!recordType.equals(SCBIncomingFileRecordType.DETAIL.getCode())) {
			throw new IllegalArgumentException("Expected record type 002 but got: " + recordType);
		}
		
		// Six digits, so "000012" gives 12. Spaces or letters throw NumberFormatException and the
		// row fails.
		debitSequenceNumber = Integer.parseInt(row.substring(3, 9));
		debitAccountNo = row.substring(9, 34);
		debitReferenceId = row.substring(34, 54);
		payerName = row.substring(54, 124);
		payerAccountName = row.substring(124, 194);
		remark = row.substring(194, 264);
		
		// Amounts carry three implied decimals: "0000000000123450" becomes 123.450.
		debitAmount = new BigDecimal(row.substring(264, 280)).movePointLeft(3);
		actualDebitAmount = new BigDecimal(row.substring(280, 296)).movePointLeft(3);
		// The fee field is 17 characters wide, one more than the two amount fields before it.
		feeAmount = new BigDecimal(row.substring(296, 313)).movePointLeft(3);
		// An unknown or blank status character throws, so the whole row fails to parse.
		debitStatus = SCBIncomingFileStatus.fromCode(row.substring(313, 314));
		debitStatusDescription = row.substring(314, 384);
	}
	
	@Override
	public SCBIncomingFileRecordType getRecordType() {
		return SCBIncomingFileRecordType.DETAIL;
	}

	public int getDebitSequenceNumber() {
		return debitSequenceNumber;
	}

	public String getDebitAccountNo() {
		return debitAccountNo;
	}

	public String getDebitReferenceId() {
		return debitReferenceId;
	}

	public String getPayerName() {
		return payerName;
	}

	public String getPayerAccountName() {
		return payerAccountName;
	}

	public String getRemark() {
		return remark;
	}

	public BigDecimal getDebitAmount() {
		return debitAmount;
	}

	public BigDecimal getActualDebitAmount() {
		return actualDebitAmount;
	}

	public BigDecimal getFeeAmount() {
		return feeAmount;
	}

	public SCBIncomingFileStatus getDebitStatus() {
		return debitStatus;
	}

	public String getDebitStatusDescription() {
		return debitStatusDescription;
	}
	
	/**
	 * V rows return the code "V". Other non-success rows return the description up to the first
	 * ';', so "X1;text" gives "X1", or their status code when there is no ';'. Successful rows
	 * return null.
	 */
	public String getErrorCode() {
		if (debitStatus == SCBIncomingFileStatus.FAILED_VALIDATION) {
			return SCBIncomingFileStatus.FAILED_VALIDATION.getCode();
		}
		if (debitStatus != SCBIncomingFileStatus.SUCCESS) {
			int separatorIdx = debitStatusDescription.indexOf(';');
			if (separatorIdx < 0) {
				return debitStatus.getCode();
			}
			return debitStatusDescription.substring(0, separatorIdx);
		}
		return null;
	}
	
	/**
	 * V rows return the whole description, padding included. Other non-success rows return the
	 * trimmed text after the first ';'. Successful rows return "OK".
	 */
	public String getErrorInfo() {
		if (debitStatus == SCBIncomingFileStatus.FAILED_VALIDATION) {
			return debitStatusDescription;
		}
		
		if (debitStatus != SCBIncomingFileStatus.SUCCESS) {
			int separatorIdx = debitStatusDescription.indexOf(';');
			return debitStatusDescription.substring(separatorIdx + 1).trim();
		}
		return "OK";
	}
}
