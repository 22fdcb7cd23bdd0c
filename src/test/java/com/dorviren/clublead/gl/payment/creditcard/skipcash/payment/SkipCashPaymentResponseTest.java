/*
 * Checks that SkipCashPaymentResponse reports paid only when the result object has statusId 2;
 * another status or an error reply reads as unpaid.
 */
package com.dorviren.clublead.gl.payment.creditcard.skipcash.payment;

import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.google.gson.Gson;

import org.junit.jupiter.api.Test;

class SkipCashPaymentResponseTest {

	@Test
	void onlyAPaymentWithStatusPaidIsPaid() {
		Gson gson = new Gson();
		assertTrue(gson.fromJson("{\"resultObj\":{\"paymentId\":\"p1\",\"statusId\":2},\"returnCode\":200}", SkipCashPaymentResponse.class).isPaid());
		assertFalse(gson.fromJson("{\"resultObj\":{\"paymentId\":\"p1\",\"statusId\":5},\"returnCode\":200}", SkipCashPaymentResponse.class).isPaid());
		// An error reply has no resultObj at all, and isPaid must return false instead of failing
		// on it.
		assertFalse(gson.fromJson("{\"returnCode\":400,\"errorMessage\":\"bad\"}", SkipCashPaymentResponse.class).isPaid());
	}
}
