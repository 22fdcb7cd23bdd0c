/*
 * Pairs each KBank transaction kind with a fixed numeric code, exposed through getCode.
 */
package com.dorviren.clublead.gl.payment.eft.th.kbank;

public enum KbankTransactionType {

	DIRECT_DEBIT(7441),
	GRAND_TOTAL_FOOTER(9100);

	private final int code;

	private KbankTransactionType(final int code) {
		this.code = code;
	}

	public int getCode() {
		return code;
	}
}
