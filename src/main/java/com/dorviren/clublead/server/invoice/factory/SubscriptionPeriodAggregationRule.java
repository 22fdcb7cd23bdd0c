/*
 * Returns each content line's subscription period interval as its aggregation value;
 * SimpleMemberProductAggregationGroupProvider passes RULE among its rules, and its merged lines
 * report the first line's period.
 */
package com.dorviren.clublead.server.invoice.factory;

import dk.talnotia.eclub.time.SimpleDateInterval;

public class SubscriptionPeriodAggregationRule implements AggregationRule<SimpleDateInterval>{
	public static final SubscriptionPeriodAggregationRule RULE = new SubscriptionPeriodAggregationRule();
	
	@Override
	public SimpleDateInterval apply(ConsolidatedInvoiceContentLine value) {
		return value.getSubscriptionPeriodInterval();
	}

	private SubscriptionPeriodAggregationRule() {
	}
}
