/*
 * Returns each content line's product global id as its aggregation value, through one shared
 * instance, RULE.
 */
package com.dorviren.clublead.server.invoice.factory;

public class ProductGlobalIdAggregationRule implements AggregationRule<String> {
	public static final ProductGlobalIdAggregationRule RULE = new ProductGlobalIdAggregationRule();
	
	@Override
	public String apply(ConsolidatedInvoiceContentLine line){
		return line.getProductGlobalId();
	}
	
	private ProductGlobalIdAggregationRule() {
	}
}
