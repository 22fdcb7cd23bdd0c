/*
 * Mutable bean for the card object. Every value is text, so a missing key leaves null and nothing
 * is parsed or checked. toString prints all five fields.
 */
package com.dorviren.clublead.gl.payment.creditcard.hyperpay.response;

import com.google.common.base.MoreObjects;

/**
 * The card block of a HyperPay answer: BIN, last four digits, holder and expiry.
 * Read by Gson; keys match the field names.
 */
public class HyperPayCardDTO {

	/**
	 * The card's leading digits as HyperPay sends them.
	 */
	private String bin;
	private String last4Digits;
	private String holder;
	/**
	 * Text, so a month such as "07" keeps its leading zero.
	 */
	private String expiryMonth;
	/**
	 * Text as sent; nothing here checks whether it has two or four digits.
	 */
	private String expiryYear;

	public String getBin() {
		return bin;
	}

	public void setBin(final String bin) {
		this.bin = bin;
	}

	public String getLast4Digits() {
		return last4Digits;
	}

	public void setLast4Digits(final String last4Digits) {
		this.last4Digits = last4Digits;
	}

	public String getHolder() {
		return holder;
	}

	public void setHolder(final String holder) {
		this.holder = holder;
	}

	public String getExpiryMonth() {
		return expiryMonth;
	}

	public void setExpiryMonth(final String expiryMonth) {
		this.expiryMonth = expiryMonth;
	}

	public String getExpiryYear() {
		return expiryYear;
	}

	public void setExpiryYear(final String expiryYear) {
		this.expiryYear = expiryYear;
	}

	@Override
	public String toString() {
		return MoreObjects.toStringHelper(this).add("bin", bin).add("last4Digits", last4Digits).add("holder", holder).add("expiryMonth", expiryMonth).add("expiryYear", expiryYear).toString();
	}
}
