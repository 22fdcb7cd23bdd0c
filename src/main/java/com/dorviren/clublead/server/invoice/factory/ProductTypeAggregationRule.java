/*
 * Returns each content line's product type as its aggregation value; the private constructor
 * leaves RULE as the only instance.
 */
package com.dorviren.clublead.server.invoice.factory;

import dk.talnotia.eclub.gl.ic.ProductType;

public class ProductTypeAggregationRule implements AggregationRule<ProductType>{
	public static final ProductTypeAggregationRule RULE = new ProductTypeAggregationRule();

	@Override
	public ProductType apply(ConsolidatedInvoiceContentLine value) {
		return value.getProductType();
	}
	
	private ProductTypeAggregationRule() {
	}
}
