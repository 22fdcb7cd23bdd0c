/*
 * Immutable result of booking or reversing a reported payment; the constructor turns a null error
 * into absent, so getError never returns null.
 */
package dk.talnotia.eclub.gl.payment.cashcollection;

import com.google.common.base.Optional;

/**
 * The outcome of registering or reversing a payment reported by a cash collection service: an
 * error when it could not be booked, and whether no debt matched it.
 */
public class CashCollectionPluginPaymentResult {

	private final Optional<String> error;
	private final boolean unmatched;

	public CashCollectionPluginPaymentResult(final Optional<String> error, final boolean unmatched) {
		this.error = error == null ? Optional.<String>absent() : error;
		this.unmatched = unmatched;
	}

	public Optional<String> getError() {
		return error;
	}

	public boolean isUnmatched() {
		return unmatched;
	}
}
