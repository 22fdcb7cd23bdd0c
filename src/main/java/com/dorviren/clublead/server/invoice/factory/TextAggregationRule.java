/*
 * Aggregation rule that reads a consolidated invoice line's text. It is used as a single shared
 * instance through RULE.
 */
package com.dorviren.clublead.server.invoice.factory;

public class TextAggregationRule implements AggregationRule<String> {
    public static final TextAggregationRule RULE = new TextAggregationRule();

    private TextAggregationRule() {
    }

    @Override
    public String apply(ConsolidatedInvoiceContentLine line) {
        return line.getText();
    }
}
