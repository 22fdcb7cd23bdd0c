/*
 * Selects whether the Adyen checkout client targets the live or the test platform.
 */
package com.dorviren.clublead.gl.payment.creditcard.adyen.checkout;

public enum AdyenCheckoutEnvironmentType {
	LIVE,
	TEST
}
