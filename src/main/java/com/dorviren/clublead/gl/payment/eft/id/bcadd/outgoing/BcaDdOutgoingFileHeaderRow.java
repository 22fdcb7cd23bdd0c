/*
 * Builds the 201-character header line placed before each section's payment rows, carrying the
 * debit date, company account and code, section total, payment count and creditor name.
 */
package com.dorviren.clublead.gl.payment.eft.id.bcadd.outgoing;

import dk.talnotia.eclub.time.SimpleDate;

import java.math.BigDecimal;

class BcaDdOutgoingFileHeaderRow extends BcaDdOutgoingFileRow {

	private final String row;

	BcaDdOutgoingFileHeaderRow(
		SimpleDate debitDate,
		String companyBankAccount,
		String companyCode,
		BigDecimal totalAmountInRupiah,
		long totalPaymentRecordCount,
		String creditorName) {
		// Widths sum to 201: "0CO" 3, date 8, account 10, one space, code 8, blank 15, amount 20,
		// count 5, name 36, blank 95. The count is zero-padded, so 3 becomes 00003, and the name
		// is left-aligned and space-padded.
		this.row = String.format(
			"0CO%8s%10s %8s%15s%20s%05d%-36s%-95s",
			formatDate(debitDate),
			exactLength("Company credit account", companyBankAccount, 10),
			exactLength("Company code", companyCode, 8),
			"",
			formatAmount(totalAmountInRupiah),
			maxLength("Total payment record count", totalPaymentRecordCount, 5),
			maxLength("Creditor name", creditorName, 36),
			"");
	}

	@Override
	public String toString() {
		return row;
	}
}
