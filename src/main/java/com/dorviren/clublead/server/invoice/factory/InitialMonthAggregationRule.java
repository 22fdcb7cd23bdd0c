/*
 * Aggregation rule that keys content lines by their initial month, so lines from different initial
 * months are kept apart.
 */
package com.dorviren.clublead.server.invoice.factory;

import dk.talnotia.eclub.time.Month;

public class InitialMonthAggregationRule implements AggregationRule<Month> {
    public static final InitialMonthAggregationRule RULE = new InitialMonthAggregationRule();

    @Override
    public Month apply(final ConsolidatedInvoiceContentLine value) {
        return value.getInitialMonth();
    }

    private InitialMonthAggregationRule() {
    }
}
