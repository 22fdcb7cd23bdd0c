/*
 * Returns each content line's product key, a FederatedIntegerKey, as its aggregation value; the
 * private constructor leaves RULE as the only instance.
 */
package com.dorviren.clublead.server.invoice.factory;

import dk.talnotia.eclub.federation.FederatedIntegerKey;

public class ProductKeyAggregationRule implements AggregationRule<FederatedIntegerKey>{
	public static final ProductKeyAggregationRule RULE = new ProductKeyAggregationRule();
	
	@Override
	public FederatedIntegerKey apply(ConsolidatedInvoiceContentLine line) {
		return line.getProductKey();
	}
	
	private ProductKeyAggregationRule() {
	}
}
