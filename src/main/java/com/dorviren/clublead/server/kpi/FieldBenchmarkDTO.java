/*
 * Immutable, serializable snapshot of one field's benchmark: its identity, its display settings,
 * its value with a rate, a centers count, and the intervals it was compared against. Instances
 * sort by name, ignoring case. The intervals list is stored exactly as passed in.
 */
package com.dorviren.clublead.server.kpi;

import java.io.Serializable;
import java.math.BigDecimal;
import java.util.List;

public final class FieldBenchmarkDTO implements Serializable, Comparable<FieldBenchmarkDTO>
{
	private final int id;
	private final String name;
	private final String description;
	private final FieldState state;
	private final FieldDisplayType displayType;
	private final int displayDecimals;
	private final BigDecimal value;
	private final FieldRate rate;
	private final int centers;
	private final List<BenchmarkInterval> intervals;

	public FieldBenchmarkDTO(int id, String name, String description, FieldState state, FieldDisplayType displayType, int displayDecimals, BigDecimal value, FieldRate rate, int centers, List<BenchmarkInterval> intervals)
	{
		this.id = id;
		this.name = name;
		this.description = description;
		this.state = state;
		this.displayType = displayType;
		this.displayDecimals = displayDecimals;
		this.value = value;
		this.rate = rate;
		this.centers = centers;
		this.intervals = intervals;
	}

	/**
	 * Only the name is compared, so two fields whose names match ignoring case compare as 0. A
	 * null name on either side throws NullPointerException.
	 */
	@Override
	public int compareTo(FieldBenchmarkDTO o)
	{
		return name.compareToIgnoreCase(o.name);
	}

	public int getId()
	{
		return id;
	}

	public String getName()
	{
		return name;
	}

	public String getDescription()
	{
		return description;
	}

	public FieldState getState()
	{
		return state;
	}

	public FieldDisplayType getDisplayType()
	{
		return displayType;
	}

	public int getDisplayDecimals()
	{
		return displayDecimals;
	}

	public BigDecimal getValue()
	{
		return value;
	}

	public FieldRate getRate()
	{
		return rate;
	}

	public int getCenters()
	{
		return centers;
	}

	public List<BenchmarkInterval> getIntervals()
	{
		return intervals;
	}
}
