/*
 * Immutable pair holding an amount for Adyen's classic API. Both parts are set once in the
 * constructor and only read afterwards, and toString prints them for logging.
 */
package com.dorviren.clublead.gl.payment.creditcard.adyen.classic;

/**
 * An amount in a request to the Adyen classic API, written by Gson: the value in minor units as
 * digits (see AdyenAmountFormatter.format) and the ISO 4217 currency code.
 */
public class AdyenClassicAmount {

	/**
	 * Kept as text, not a number, so the digits the caller passes go out unchanged; nothing here
	 * checks them.
	 */
	private final String value;
	private final String currency;

	public AdyenClassicAmount(final String value, final String currency) {
		this.value = value;
		this.currency = currency;
	}

	public String getValue() {
		return value;
	}

	public String getCurrency() {
		return currency;
	}

	@Override
	public String toString() {
		return "AdyenClassicAmount [value=" + value + ", currency=" + currency + "]";
	}
}
