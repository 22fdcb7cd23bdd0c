/*
 * Partitions a single consolidated invoice line with the subscription period rule and checks that
 * a line without a VAT rate comes back whole, as the very same instance. The line is a proxy that
 * answers the amount, quantity and subscription getters, and null for every other method,
 * including the VAT rate.
 */
package com.dorviren.clublead.server.invoice.factory;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertSame;

import dk.talnotia.eclub.base.TimeUnit;
import dk.talnotia.eclub.subscription.SubscriptionTypeType;
import dk.talnotia.eclub.time.SimpleDate;
import dk.talnotia.eclub.time.SimpleDateInterval;
import dk.talnotia.eclub.time.TimeSpan;

import java.lang.reflect.Proxy;
import java.math.BigDecimal;
import java.util.Collections;
import java.util.List;

import org.junit.jupiter.api.Test;

class SubscriptionPeriodPartitionRuleTest {

	@Test
	void lineWithoutVatRateIsKeptWhole() {
		// Amount, quantity and subscription data, but no VAT rate.
		ConsolidatedInvoiceContentLine line = (ConsolidatedInvoiceContentLine) Proxy.newProxyInstance(getClass().getClassLoader(),
				new Class<?>[] { ConsolidatedInvoiceContentLine.class }, (proxy, method, args) -> {
					switch (method.getName()) {
					case "getAmountInclVAT":
						return new BigDecimal("100.00");
					case "getQuantity":
						return 1;
					case "getSubscriptionPeriodInterval":
						// The interval covers parts of two one-month periods counted from the sync
						// date, so only the missing VAT rate keeps the line from being split.
						return new SimpleDateInterval(new SimpleDate(2024, 1, 10), new SimpleDate(2024, 2, 29));
					case "getSubscriptionProductPeriod":
						return new TimeSpan(1, TimeUnit.MONTH);
					case "getSubscriptionProductType":
						return SubscriptionTypeType.EFT;
					case "getSubscriptionSyncDate":
						return new SimpleDate(2024, 1, 1);
					default:
						return null;
					}
				});
		List<ConsolidatedInvoiceContentLine> lines = ConsolidatedInvoiceContentPartitioner.partition(Collections.singletonList(line),
				SubscriptionPeriodPartitionRule.RULE);
		assertEquals(1, lines.size());
		assertSame(line, lines.get(0));
	}
}
