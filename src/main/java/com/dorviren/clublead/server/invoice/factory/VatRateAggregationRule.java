/*
 * Aggregation rule that reads a consolidated invoice line's VAT rate. It is used as a single
 * shared instance through RULE.
 */
package com.dorviren.clublead.server.invoice.factory;

import java.math.BigDecimal;

public class VatRateAggregationRule implements AggregationRule<BigDecimal> {
    public static final VatRateAggregationRule RULE = new VatRateAggregationRule();

    private VatRateAggregationRule() {
    }

    @Override
    public BigDecimal apply(ConsolidatedInvoiceContentLine value) {
        return value.getVATRate();
    }
}
