/*
 * An input key a field needs, its date range ending at a given date, and how values over that
 * range are aggregated.
 */
package com.dorviren.clublead.server.kpi;

import dk.talnotia.eclub.time.SimpleDate;
import dk.talnotia.eclub.time.SimpleDateInterval;

public interface FieldDependency
{
	String getKey();

	SimpleDateInterval getInterval(SimpleDate endDate);

	TimeAggregation getAggregation();
}
