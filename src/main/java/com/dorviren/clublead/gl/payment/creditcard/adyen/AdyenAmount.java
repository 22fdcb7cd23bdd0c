/*
 * Mutable Gson-mapped bean: both fields are exposed and serialized under the names currency and
 * value. The no-argument constructor and the setters let Gson or callers fill it in.
 */
package com.dorviren.clublead.gl.payment.creditcard.adyen;

import com.google.common.base.MoreObjects;
import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * An amount as Adyen writes it: an ISO 4217 currency code and the value in minor units of that
 * currency (1000 EUR cents for 10.00 EUR). {@link AdyenAmountFormatter} converts it.
 */
public class AdyenAmount implements Serializable {

	private static final long serialVersionUID = 1L;

	@SerializedName("currency")
	@Expose
	private String currency;

	/**
	 * Boxed, so an absent value stays null rather than 0; for a currency without minor units, such
	 * as JPY, it holds the whole amount.
	 */
	@SerializedName("value")
	@Expose
	private Long value;

	/**
	 * For deserialization.
	 */
	public AdyenAmount() {
	}

	public AdyenAmount(final String currency, final Long value) {
		this.currency = currency;
		this.value = value;
	}

	public String getCurrency() {
		return currency;
	}

	public void setCurrency(final String currency) {
		this.currency = currency;
	}

	public Long getValue() {
		return value;
	}

	public void setValue(final Long value) {
		this.value = value;
	}

	@Override
	public String toString() {
		return MoreObjects.toStringHelper(this).add("currency", currency).add("value", value).toString();
	}
}
