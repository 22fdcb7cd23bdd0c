/*
 * Returns each content line's region as its aggregation value, turning an absent Optional into
 * null through orNull.
 */
package com.dorviren.clublead.server.invoice.factory;

import com.dorviren.clublead.address.Region;

public class RegionAggregationRule implements AggregationRule<Region> {
	public static final RegionAggregationRule RULE = new RegionAggregationRule();
	
	private RegionAggregationRule(){
	}
	@Override
	public Region apply(ConsolidatedInvoiceContentLine value) {
		return value.getRegion().orNull();
	}
}
