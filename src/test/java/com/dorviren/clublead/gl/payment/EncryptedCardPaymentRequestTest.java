/*
 * Checks when an encrypted card payment request counts as valid and how its flags route the sale;
 * without payer and card details it is invalid whether the encrypted data is filled in or blank.
 */
package com.dorviren.clublead.gl.payment;

import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import org.junit.jupiter.api.Test;

class EncryptedCardPaymentRequestTest {

	@Test
	void isInvalidWithoutPayerOrCardDetails() {
		assertFalse(new EncryptedCardPaymentRequest(null, null, true, false, "abc").isValid());
		assertFalse(new EncryptedCardPaymentRequest(null, null, true, false, "  ").isValid());
	}

	@Test
	void sellsThroughTheExternalServiceWithEncryptedCard() {
		EncryptedCardPaymentRequest request = new EncryptedCardPaymentRequest(null, null, false, true, "abc");
		assertTrue(request.sellUsingExternalService());
		assertTrue(request.isPaymentWithEncryptedCreditCard());
		// The encrypted card data must not appear in the text form of the request.
		assertFalse(request.toString().contains("abc"));
	}
}
