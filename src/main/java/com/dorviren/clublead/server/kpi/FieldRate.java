/*
 * The three ratings BenchmarkIntervalType assigns to the low, middle and high intervals.
 */
package com.dorviren.clublead.server.kpi;

public enum FieldRate
{
	GOOD, MEDIUM, BAD;
}
