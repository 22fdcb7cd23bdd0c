/*
 * Drives the card payment plugin's result lookup with a stored transaction that has an
 * authorization code and a transaction id but no expiry date. It checks that a payment is still
 * produced, carrying the transaction id and a null expiration date.
 */
package com.dorviren.clublead.pos.cartasi;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNull;

import com.dorviren.clublead.pos.CaptureCallbacks;
import com.dorviren.clublead.pos.CreditCardTransactionInfo;
import com.dorviren.clublead.pos.WebCapturePayment;
import com.google.common.base.Optional;

import org.junit.jupiter.api.Test;

class CartaSiPluginTest {

	@Test
	void authorizedPaymentWithoutExpiryDateGivesAResult() throws Exception {
		CartaSiPluginConfig config = new CartaSiPluginConfig("https://pay.example", "alias", "secret", true, "group");
		final CreditCardTransactionInfo info = new CreditCardTransactionInfo("17");
		info.setAuthorizationCode("A1");
		info.setTransactionId("T17");
		// The callbacks answer every order id with the same info and discard saved results. The
		// test therefore sees only what the plugin builds from that info.
		CaptureCallbacks callbacks = new CaptureCallbacks() {
			public void saveTransactionResult(CreditCardTransactionInfo transactionInfo) {
			}

			public CreditCardTransactionInfo getCreditCardTransactionInfo(String orderId) {
				return info;
			}
		};

		// The same config object is passed for both constructor parameters.
		WebCapturePayment payment = new CartaSiPlugin(config, config).getTransactionResult(null, "17", callbacks,
				Optional.absent());

		assertEquals("T17", payment.getTransactionId());
		assertNull(payment.getExpirationDate());
	}
}
