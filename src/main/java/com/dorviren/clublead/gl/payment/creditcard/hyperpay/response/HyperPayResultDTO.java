/*
 * Two-field text bean for a result, and toString prints both. Because the code stays dotted text,
 * a group such as "000.100" can be matched by prefix.
 */
package com.dorviren.clublead.gl.payment.creditcard.hyperpay.response;

import com.google.common.base.MoreObjects;

/**
 * The result block of a HyperPay answer: the result code (for example "000.100.110") and its description.
 * Read by Gson; keys match the field names.
 */
public class HyperPayResultDTO {

	/**
	 * Text, not a number, because the dots and leading zeros of "000.100.110" would not survive
	 * parsing.
	 */
	private String code;
	private String description;

	public String getCode() {
		return code;
	}

	public void setCode(final String code) {
		this.code = code;
	}

	public String getDescription() {
		return description;
	}

	public void setDescription(final String description) {
		this.description = description;
	}

	@Override
	public String toString() {
		return MoreObjects.toStringHelper(this).add("code", code).add("description", description).toString();
	}
}
