package com.dorviren.clublead.gl.payment.eft.th.scb.incoming;

import java.math.BigDecimal;

/**
 * Parser for the footer/summary record (type 999) of an SCB incoming file:
 * <ul>
 *   <li>Field 1: record type (3)</li>
 *   <li>Field 2: number of debit records (6)</li>
 *   <li>Field 3: total debit amount (16)</li>
 * </ul>
 */
public class SCBIncomingFileFooterRow implements SCBIncomingFileRow {

	/**
	 * The row must be exactly 25 characters, so trailing padding makes the length check fail.
	 */
	private final static int ROW_LEN = 3 + 6 + 16;	
	
	private final int totalDebitsCount;
	private final BigDecimal totalDebitAmount;
	
	SCBIncomingFileFooterRow(String row) {
		if (row == null || row.length() != ROW_LEN) {
			throw new IllegalArgumentException("Expected row of " + ROW_LEN + " chars but got: " + row);
		}
		
		String recordType = row.substring(0, 3);
		if (!recordType.equals(SCBIncomingFileRecordType.FOOTER.getCode())) {
			throw new IllegalArgumentException("Expected record type 999 but got: " + recordType);
		}
		
		// Six digits, so "000003" gives 3.
		totalDebitsCount = Integer.parseInt(row.substring(3, 9));
		// Uses the same three implied decimals as the detail amounts, so the two sums compare
		// directly.
		totalDebitAmount = new BigDecimal(row.substring(9, 25)).movePointLeft(3);
	}
	
	@Override
	public SCBIncomingFileRecordType getRecordType() {
		return SCBIncomingFileRecordType.FOOTER;
	}

	public int getTotalDebitsCount() {
		return totalDebitsCount;
	}

	public BigDecimal getTotalDebitAmount() {
		return totalDebitAmount;
	}
}
