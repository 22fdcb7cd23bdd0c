/*
 * Two constants with no data or behaviour; code that chooses the payment flow compares against
 * them.
 */
package com.dorviren.clublead.gl.payment.creditcard.adyen.checkout;

/**
 * How payments go through Adyen's checkout API: with a stored card token on the club's own
 * merchant account, or through Adyen for Platforms, where each payment is split between the
 * club's balance account and the commission account.
 */
public enum AdyenCheckoutPaymentType {
	ADYEN_CHECKOUT_TOKEN,
	ADYEN_CHECKOUT_PLATFORMS
}
