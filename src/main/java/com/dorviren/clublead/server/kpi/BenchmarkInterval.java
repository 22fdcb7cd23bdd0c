/*
 * Immutable, serializable result of splitting benchmark values: a value range, how many values
 * fell in it, and the rate given to that range.
 */
package com.dorviren.clublead.server.kpi;

import com.dorviren.clublead.util.ValueInterval;

import java.io.Serializable;

public class BenchmarkInterval implements Serializable
{
	private final ValueInterval interval;
	private final int count;
	private final FieldRate rate;

	public BenchmarkInterval(ValueInterval interval, int count, FieldRate rate)
	{
		this.interval = interval;
		this.count = count;
		this.rate = rate;
	}

	public ValueInterval getInterval()
	{
		return interval;
	}

	public int getCount()
	{
		return count;
	}

	public FieldRate getRate()
	{
		return rate;
	}
}
