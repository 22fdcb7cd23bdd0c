/*
 * Aggregation rule that reads a consolidated invoice line's subscription sync date. It is used as
 * a single shared instance through RULE.
 */
package com.dorviren.clublead.server.invoice.factory;

import dk.talnotia.eclub.time.SimpleDate;

public class SyncDateAggregationRule implements AggregationRule<SimpleDate> {
    public static final SyncDateAggregationRule RULE = new SyncDateAggregationRule();

    private SyncDateAggregationRule() {
    }

    @Override
    public SimpleDate apply(ConsolidatedInvoiceContentLine value) {
        return value.getSubscriptionSyncDate();
    }
}
