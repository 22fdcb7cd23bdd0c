/*
 * Builds one 201-character payment line for a single debit, validating each field as it is
 * formatted.
 */
package com.dorviren.clublead.gl.payment.eft.id.bcadd.outgoing;

import java.math.BigDecimal;

class BcaDdOutgoingFilePaymentRow extends BcaDdOutgoingFileRow {

	private final String row;

	BcaDdOutgoingFilePaymentRow(
		String debitAccountNumber,
		BigDecimal amountInRupiah,
		String accountHolderName,
		String dorvirenFullPaymentReference,
		String personExternalId) {
		// Widths: "1" 1, account 10, blank 24, amount 20, holder name 35, reference 36, blank 72,
		// then the fixed 014, totalling 201. The external id, a space and the payment reference
		// must fit together in 36 chars.
		this.row = String.format(
			"1%10s%24s%20s%-35s%-36s%72s014",
			exactLength("Debit account number", debitAccountNumber, 10),
			"",
			formatAmount(amountInRupiah),
			maxLength("Account holder name", accountHolderName, 35),
			maxLength("External id and full payment ref", personExternalId + " " + dorvirenFullPaymentReference, 36),
			"");
	}

	@Override
	public String toString() {
		return row;
	}
}
