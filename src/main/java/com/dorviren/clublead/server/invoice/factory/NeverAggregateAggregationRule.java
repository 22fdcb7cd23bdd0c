/*
 * Aggregation key rule that returns a fresh random UUID for every line, so no two lines share a
 * key.
 */
package com.dorviren.clublead.server.invoice.factory;

import java.util.UUID;

public class NeverAggregateAggregationRule implements AggregationRule<String> {

	public static final NeverAggregateAggregationRule RULE = new NeverAggregateAggregationRule();

	@Override
	public String apply(ConsolidatedInvoiceContentLine value) {
		return UUID.randomUUID().toString();
	}

	private NeverAggregateAggregationRule() {
	}

}
