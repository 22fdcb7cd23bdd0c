/*
 * Single-field bean holding the numeric id that PostFinance Checkout gives a failure reason.
 */
package com.dorviren.clublead.gl.payment.creditcard.postfinance;

/**
 * Why a PostFinance Checkout transaction failed, as the API identifies it.
 */
public class FailureReason {

	/**
	 * 0 when the answer carries no id, since a long cannot be null.
	 */
	private long id;

	public long getId() {
		return id;
	}

	public void setId(final long id) {
		this.id = id;
	}
}
