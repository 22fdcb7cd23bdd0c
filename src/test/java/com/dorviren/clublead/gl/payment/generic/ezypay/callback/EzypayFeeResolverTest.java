/*
 * Checks that EzypayFeeResolver computes how much of an invoice is still unrefunded from its
 * payment items alone.
 */
package com.dorviren.clublead.gl.payment.generic.ezypay.callback;

import static org.junit.jupiter.api.Assertions.assertEquals;

import com.dorviren.clublead.gl.payment.generic.ezypay.client.EzypayInvoice;
import com.google.gson.Gson;

import java.math.BigDecimal;

import org.junit.jupiter.api.Test;

class EzypayFeeResolverTest {

	@Test
	void notRefundedAmountLeavesOutFeesAndRefunds() {
		EzypayInvoice invoice = new Gson().fromJson("{\"id\":\"inv1\",\"items\":["
				+ "{\"type\":\"on_demand_payment\",\"amount\":{\"currency\":\"AUD\",\"value\":50.00}},"
				+ "{\"type\":\"transaction_fee\",\"amount\":{\"currency\":\"AUD\",\"value\":1.50}}],"
				+ "\"totalRefunded\":{\"currency\":\"AUD\",\"value\":20.00}}", EzypayInvoice.class);

		// The 50.00 payment minus the 20.00 refunded gives 30.00; the 1.50 transaction fee is not
		// counted, and BigDecimal equality also requires the scale of two.
		assertEquals(new BigDecimal("30.00"), new EzypayFeeResolver().getNotRefundedAmount(invoice));
	}
}
