/*
 * Aggregation rule that reads the subscription product period from a consolidated invoice line,
 * returning null when the line has none. It is used as a single shared instance through RULE.
 */
package com.dorviren.clublead.server.invoice.factory;

import dk.talnotia.eclub.time.TimeSpan;

public class SubscriptionProductPeriodAggregationRule implements AggregationRule<TimeSpan> {
    public static final SubscriptionProductPeriodAggregationRule RULE = new SubscriptionProductPeriodAggregationRule();

    private SubscriptionProductPeriodAggregationRule() {
    }

    @Override
    public TimeSpan apply(ConsolidatedInvoiceContentLine value) {
        if (value.getSubscriptionProductPeriod() == null) {
            return null;
        }
        return value.getSubscriptionProductPeriod();
    }
}
