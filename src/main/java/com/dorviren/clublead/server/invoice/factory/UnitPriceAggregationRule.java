/*
 * Aggregation rule that reads a line's unit price excluding VAT and passes it through the
 * project's trailing-zero stripping. It is used as a single shared instance through RULE.
 */
package com.dorviren.clublead.server.invoice.factory;

import com.dorviren.clublead.util.BigDecimals;

import java.math.BigDecimal;

public class UnitPriceAggregationRule implements AggregationRule<BigDecimal> {
    public static final UnitPriceAggregationRule RULE = new UnitPriceAggregationRule();

    private UnitPriceAggregationRule() {
    }

    @Override
    public BigDecimal apply(ConsolidatedInvoiceContentLine value) {
        return BigDecimals.stripTrailingZeros(value.getUnitPriceExclVAT());
    }
}
