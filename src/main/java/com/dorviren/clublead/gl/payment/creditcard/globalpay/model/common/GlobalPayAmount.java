/*
 * Mutable amount holder with fluent setters (value and currency return this for chaining) and
 * plain bean setters. For example, new GlobalPayAmount().value(1050).currency("EUR") holds 1050
 * EUR, that is 10.50 in minor units.
 */
package com.dorviren.clublead.gl.payment.creditcard.globalpay.model.common;

/**
 * An amount in the Global Payments API: a whole number of minor units (cents) and the currency
 * code.
 */
public class GlobalPayAmount {

	/**
	 * A boxed Long, so null means not set. The setters take a primitive, so once set the value can
	 * never go back to null.
	 */
	private Long value;
	private String currency;

	public GlobalPayAmount value(final long value) {
		this.value = Long.valueOf(value);
		return this;
	}

	public GlobalPayAmount currency(final String currency) {
		this.currency = currency;
		return this;
	}

	/**
	 * The amount in minor units, or null when it is not set.
	 */
	public Long getValue() {
		return value;
	}

	public void setValue(final long value) {
		this.value = Long.valueOf(value);
	}

	public String getCurrency() {
		return currency;
	}

	public void setCurrency(final String currency) {
		this.currency = currency;
	}

	@Override
	public String toString() {
		// A missing part prints as the word null, for example "null EUR".
		return value + " " + currency;
	}
}
