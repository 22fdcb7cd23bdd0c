/*
 * Returns each content line's product external id as its aggregation value, through one shared
 * instance, RULE.
 */
package com.dorviren.clublead.server.invoice.factory;

public class ProductExternalIdAggregationRule implements AggregationRule<String> {
	public static final ProductExternalIdAggregationRule RULE = new ProductExternalIdAggregationRule();
	
	@Override
	public String apply(ConsolidatedInvoiceContentLine line){
		return line.getProductExternalId();
	}
	
	private ProductExternalIdAggregationRule() {
	}
}
