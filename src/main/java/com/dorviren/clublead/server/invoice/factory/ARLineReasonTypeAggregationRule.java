/*
 * Aggregation rule that keys each content line by its AR line reason, so only lines with equal
 * reasons may be merged.
 */
package com.dorviren.clublead.server.invoice.factory;

import dk.talnotia.eclub.gl.payment.ARLineReasonType;

public class ARLineReasonTypeAggregationRule implements AggregationRule<ARLineReasonType> {
    public static final ARLineReasonTypeAggregationRule RULE = new ARLineReasonTypeAggregationRule();

    @Override
    public ARLineReasonType apply(final ConsolidatedInvoiceContentLine value) {
        return value.getReason();
    }

    /**
     * Private so that the shared RULE instance is the only one.
     */
    private ARLineReasonTypeAggregationRule() {
    }
}
