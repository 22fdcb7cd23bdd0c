/*
 * Mutable builder for WebSignupContext: each with-method stores one value and returns this for
 * chaining, and build copies the current values into a new context.
 */
package dk.talnotia.eclub.gl.payment.eft.util;

import com.dorviren.clublead.gl.payment.ClearingHouseCreditorFields;

import java.math.BigDecimal;

/**
 * Builds a {@link WebSignupContext}.
 */
public class WebSignupContextBuilder {

	private BigDecimal limit;

	private String reference;

	private String returnUrl;

	private ClearingHouseCreditorFields creditorFields;

	public WebSignupContextBuilder withLimit(BigDecimal limit) {
		this.limit = limit;
		return this;
	}

	public WebSignupContextBuilder withReference(String reference) {
		this.reference = reference;
		return this;
	}

	public WebSignupContextBuilder withReturnUrl(String returnUrl) {
		this.returnUrl = returnUrl;
		return this;
	}

	public WebSignupContextBuilder withCreditorFields(ClearingHouseCreditorFields creditorFields) {
		this.creditorFields = creditorFields;
		return this;
	}

	public WebSignupContext build() {
		// Fields never set pass as null; build may be called again, and later with-calls do not
		// change contexts already built.
		return new WebSignupContext(limit, reference, returnUrl, creditorFields);
	}
}
