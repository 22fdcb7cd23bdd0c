/*
 * Checks that a Stripe webhook body is parsed into its event, with the refund object's failure
 * reason and metadata references, and that StripeAmountUtil converts between minor and major units
 * per currency.
 */
package com.dorviren.clublead.gl.payment.creditcard.stripe.util;

import static org.junit.jupiter.api.Assertions.assertEquals;

import com.dorviren.clublead.gl.payment.creditcard.stripe.model.webhook.StripeWebhookEvent;
import com.dorviren.clublead.gl.payment.creditcard.stripe.model.webhook.StripeWebhookTransactionObject;

import java.math.BigDecimal;

import org.junit.jupiter.api.Test;

class StripeWebhookEventParserTest {

	@Test
	void refundEventCarriesTheReferencesSentAsMetadata() throws Exception {
		// fullPaymentReference and merchantAccountReference arrive inside metadata but are read
		// through their own getters on the transaction object.
		String body = "{\"id\":\"evt_1\",\"object\":\"event\",\"type\":\"refund.failed\",\"created\":1700000000,"
				+ "\"data\":{\"object\":{\"id\":\"re_1\",\"object\":\"refund\",\"amount\":1250,\"currency\":\"eur\",\"status\":\"failed\","
				+ "\"failure_reason\":\"expired_or_canceled_card\",\"metadata\":{\"fullPaymentReference\":\"1234567800001\","
				+ "\"merchantAccountReference\":\"acct_9\"}}}}";

		StripeWebhookEvent event = new StripeWebhookEventParser().parse(body);
		StripeWebhookTransactionObject refund = event.getData().getObject();

		assertEquals("refund.failed", event.getType());
		assertEquals(Long.valueOf(1700000000L), event.getCreated());
		assertEquals("expired_or_canceled_card", refund.getFailureReason());
		assertEquals("1234567800001", refund.getFullPaymentReference());
		assertEquals("acct_9", refund.getMerchantAccountReference());
		// The amount is in minor units and the currency lowercase, so 1250 eur becomes 12.50 once
		// the currency is upper-cased to EUR.
		assertEquals(new BigDecimal("12.50"), StripeAmountUtil.fromMinorUnits(refund.getAmount(), refund.getCurrency().toUpperCase()));
	}

	@Test
	void zeroDecimalCurrencyKeepsWholeUnits() {
		// JPY has no minor unit, so 500 stays 500; for EUR, 12.345 is 1234.5 cents and the half
		// rounds up to 1235.
		assertEquals(Long.valueOf(500L), StripeAmountUtil.fromMajorUnits(new BigDecimal("500"), "JPY").getValue());
		assertEquals(Long.valueOf(1235L), StripeAmountUtil.fromMajorUnits(new BigDecimal("12.345"), "EUR").getValue());
	}
}
