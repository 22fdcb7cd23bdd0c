/*
 * Immutable pair, built for example by StripeAmountUtil.fromMajorUnits. getValue boxes the stored
 * primitive on every call, and toString prints it as "1234 EUR".
 */
package com.dorviren.clublead.gl.payment.creditcard.stripe.model.common;

/**
 * An amount as Stripe takes it: a whole number in the currency's smallest unit and the currency
 * code.
 */
public final class StripeAmount {

	private final long value;
	private final String currency;

	public StripeAmount(final long value, final String currency) {
		this.value = value;
		this.currency = currency;
	}

	public Long getValue() {
		return Long.valueOf(value);
	}

	public String getCurrency() {
		return currency;
	}

	@Override
	public String toString() {
		return value + " " + currency;
	}
}
