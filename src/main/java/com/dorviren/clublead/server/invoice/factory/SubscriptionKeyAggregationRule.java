/*
 * Returns each content line's subscription key, a FederatedIntegerKey, as its aggregation value;
 * the private constructor leaves the public RULE as the only instance.
 */
package com.dorviren.clublead.server.invoice.factory;

import dk.talnotia.eclub.federation.FederatedIntegerKey;

public class SubscriptionKeyAggregationRule implements AggregationRule<FederatedIntegerKey>{
	public static final SubscriptionKeyAggregationRule RULE = new SubscriptionKeyAggregationRule();
	
	@Override
	public FederatedIntegerKey apply(ConsolidatedInvoiceContentLine value) {
		return value.getSubscriptionKey();
	}

	private SubscriptionKeyAggregationRule() {
	}
}
