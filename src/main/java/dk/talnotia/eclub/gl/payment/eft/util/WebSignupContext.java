/*
 * Immutable holder of what a web signup at a clearing house needs; WebSignupContextBuilder fills
 * it, and nothing is checked, so any value may be null.
 */
package dk.talnotia.eclub.gl.payment.eft.util;

import com.dorviren.clublead.gl.payment.ClearingHouseCreditorFields;

import java.math.BigDecimal;

/**
 * What a web signup at a clearing house's page needs: the debit limit, the agreement reference, the
 * address to send the member back to and the creditor account's fields.
 */
public class WebSignupContext {

	private final BigDecimal limit;

	private final String reference;

	private final String returnUrl;

	private final ClearingHouseCreditorFields creditorFields;

	/**
	 * Package-private, so outside this package a context comes only from
	 * WebSignupContextBuilder.build.
	 */
	WebSignupContext(BigDecimal limit, String reference, String returnUrl, ClearingHouseCreditorFields creditorFields) {
		this.limit = limit;
		this.reference = reference;
		this.returnUrl = returnUrl;
		this.creditorFields = creditorFields;
	}

	/**
	 * The largest amount the member allows to be collected at once.
	 */
	public BigDecimal getLimmit() {
		// Returned as stored; BigDecimal is immutable, so callers cannot change it.
		return limit;
	}

	public String getReference() {
		return reference;
	}

	public String getReturnUrl() {
		return returnUrl;
	}

	public ClearingHouseCreditorFields getCreditorFields() {
		return creditorFields;
	}
}
