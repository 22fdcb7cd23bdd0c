/*
 * Names one field a formula depends on by its key, with no time aggregation.
 */
package com.dorviren.clublead.server.kpi.formula;

import com.dorviren.clublead.server.kpi.FieldDependency;
import com.dorviren.clublead.server.kpi.TimeAggregation;

import dk.talnotia.eclub.time.SimpleDate;
import dk.talnotia.eclub.time.SimpleDateInterval;

public final class FormulaFieldDependency implements FieldDependency {
	private final String key;
	
	public FormulaFieldDependency(String key) {
		this.key = key;
	}
	
	@Override
	public String getKey() {
		return key;
	}

	@Override
	public SimpleDateInterval getInterval(SimpleDate date) {
		// The requested interval starts and ends on the same date, the one being calculated.
		return new SimpleDateInterval(date, date);
	}

	@Override
	public TimeAggregation getAggregation() {
		return null;
	}
}
