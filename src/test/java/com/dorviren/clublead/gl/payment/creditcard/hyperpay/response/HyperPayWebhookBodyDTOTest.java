/*
 * Checks that Gson maps a HyperPay webhook body onto HyperPayWebhookBodyDTO and that its type
 * field tells payment notifications apart from the test notification.
 */
package com.dorviren.clublead.gl.payment.creditcard.hyperpay.response;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.google.gson.Gson;

import org.junit.jupiter.api.Test;

class HyperPayWebhookBodyDTOTest {

	@Test
	void aPaymentWebhookIsReadWithItsResult() {
		// The result code and the acquirer response sit in separate objects of the payload, and
		// AcquirerResponse is read back through getAcquirerCode.
		HyperPayWebhookBodyDTO body = new Gson().fromJson(
				"{\"type\":\"PAYMENT\",\"payload\":{\"id\":\"8ac7\",\"result\":{\"code\":\"000.100.110\",\"description\":\"ok\"},"
						+ "\"resultDetails\":{\"AcquirerResponse\":\"00\"}}}",
				HyperPayWebhookBodyDTO.class);
		assertTrue(body.isPaymentType());
		assertFalse(body.isTestType());
		assertEquals("000.100.110", body.getPayload().getResult().getCode());
		assertEquals("00", body.getPayload().getResultDetails().getAcquirerCode());
	}

	@Test
	void theSetUpCheckIsATestWebhook() {
		// A body with only the lowercase type test and no payload is still read, and counts as a
		// test notification, not a payment.
		HyperPayWebhookBodyDTO body = new Gson().fromJson("{\"type\":\"test\"}", HyperPayWebhookBodyDTO.class);
		assertTrue(body.isTestType());
		assertFalse(body.isPaymentType());
	}
}
