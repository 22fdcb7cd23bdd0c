/*
 * Splits and builds the clearing house references used for Ezypay agreements, which have the form
 * "customerId;paymentMethodId". For example, "c1;p9" gives customer c1 and payment method p9, and
 * "c1" gives customer c1 and no payment method. A null reference yields null for both parts.
 */
package com.dorviren.clublead.gl.payment.generic.ezypay;

import java.util.Objects;
import java.util.function.Predicate;
import java.util.function.UnaryOperator;

class EzypayClearinghouseReferenceUtil {

	private static final String SEPARATOR = ";";

	private final Predicate<String> containsSeparator = id -> id != null && id.contains(SEPARATOR);
	private final UnaryOperator<String> customerIdResolver = identifier -> containsSeparator.test(identifier)
			? identifier.split(SEPARATOR)[0]
			: identifier;
	private final UnaryOperator<String> paymentMethodTokenResolver = identifier -> containsSeparator.test(identifier)
			? identifier.split(SEPARATOR)[1]
			: null;
	
	/**
	 * Both ids must be non-null or NullPointerException is thrown; the result can be read back
	 * with the two getters.
	 */
	String format(String customerId, String paymentMethodId) {
		Objects.requireNonNull(customerId);
		Objects.requireNonNull(paymentMethodId);
		return customerId + SEPARATOR + paymentMethodId;
	}

	String getCustomerId(String clearinghouseReference) {
		return customerIdResolver.apply(clearinghouseReference);
	}

	String getPaymentMethodId(String clearinghouseReference) {
		return paymentMethodTokenResolver.apply(clearinghouseReference);
	}

}
