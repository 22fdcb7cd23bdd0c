/*
 * Immutable, serializable dashboard row for one field: its identity and display settings, plus
 * value and target pairs for a reference date covering the day, the previous day, the week, the
 * month and the year. It also carries a value interval, a warning percentage, the best rate, time
 * and scope aggregations, and a latest timestamp. Instances sort by name, ignoring case. Every
 * argument is stored as passed, with no checks or copies.
 */
package com.dorviren.clublead.server.kpi;

import com.dorviren.clublead.util.ValueInterval;

import dk.talnotia.eclub.time.SimpleDate;

import java.io.Serializable;
import java.math.BigDecimal;

public final class FieldDashboardDTO implements Serializable, Comparable<FieldDashboardDTO>
{
	private final int id;
	private final String name;
	private final FieldState state;
	private final FieldDisplayType displayType;
	private final int displayDecimals;
	private final SimpleDate date;
	private final BigDecimal dayValue;
	private final BigDecimal dayTarget;
	private final BigDecimal previousDayValue;
	private final BigDecimal previousDayTarget;
	private final BigDecimal weekValue;
	private final BigDecimal weekTarget;
	private final BigDecimal monthValue;
	private final BigDecimal monthTarget;
	private final BigDecimal yearValue;
	private final BigDecimal yearTarget;
	private final ValueInterval valueInterval;
	/**
	 * Boxed, so it may hold null; the constructor passes it through unchanged.
	 */
	private final Integer warningPercentage;
	private final BestRate bestRate;
	private final String description;
	private final TimeAggregation timeAggregation;
	private final ScopeAggregation scopeAggregation;
	/**
	 * Boxed like warningPercentage, so a row can be built with no timestamp by passing null.
	 */
	private final Long latestTimestamp;

	/**
	 * The parameter list takes scopeAggregation before timeAggregation, the reverse of the field
	 * order, so positional arguments must follow this signature and not the field list. SimpleDate
	 * and ValueInterval are kept by reference.
	 */
	public FieldDashboardDTO(int id, String name, FieldState state, FieldDisplayType displayType, int displayDecimals, SimpleDate date, BigDecimal dayValue, BigDecimal dayTarget, BigDecimal previousDayValue, BigDecimal previousDayTarget, BigDecimal weekValue, BigDecimal weekTarget, BigDecimal monthValue, BigDecimal monthTarget, BigDecimal yearValue, BigDecimal yearTarget, ValueInterval valueInterval, Integer warningPercentage, BestRate bestRate, String description, ScopeAggregation scopeAggregation, TimeAggregation timeAggregation, Long latestTimestamp)
	{
		this.id = id;
		this.name = name;
		this.state = state;
		this.displayType = displayType;
		this.displayDecimals = displayDecimals;
		this.date = date;
		this.dayValue = dayValue;
		this.dayTarget = dayTarget;
		this.previousDayValue = previousDayValue;
		this.previousDayTarget = previousDayTarget;
		this.weekValue = weekValue;
		this.weekTarget = weekTarget;
		this.monthValue = monthValue;
		this.monthTarget = monthTarget;
		this.yearValue = yearValue;
		this.yearTarget = yearTarget;
		this.valueInterval = valueInterval;
		this.warningPercentage = warningPercentage;
		this.bestRate = bestRate;
		this.description = description;
		this.timeAggregation = timeAggregation;
		this.scopeAggregation = scopeAggregation;
		this.latestTimestamp = latestTimestamp;
	}

	/**
	 * Only names are compared, ignoring case, so two rows for differently identified fields with
	 * matching names compare as 0.
	 */
	@Override
	public int compareTo(FieldDashboardDTO o)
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

	public ScopeAggregation getScopeAggregation()
	{
		return scopeAggregation;
	}

	public TimeAggregation getTimeAggregation()
	{
		return timeAggregation;
	}

	public int getDisplayDecimals()
	{
		return displayDecimals;
	}

	public SimpleDate getDate()
	{
		return date;
	}

	public BigDecimal getDayValue()
	{
		return dayValue;
	}

	public BigDecimal getDayTarget()
	{
		return dayTarget;
	}

	public BigDecimal getPreviousDayValue()
	{
		return previousDayValue;
	}

	public BigDecimal getPreviousDayTarget()
	{
		return previousDayTarget;
	}

	public BigDecimal getWeekValue()
	{
		return weekValue;
	}

	public BigDecimal getWeekTarget()
	{
		return weekTarget;
	}

	public BigDecimal getMonthValue()
	{
		return monthValue;
	}

	public BigDecimal getMonthTarget()
	{
		return monthTarget;
	}

	public BigDecimal getYearValue()
	{
		return yearValue;
	}

	public BigDecimal getYearTarget()
	{
		return yearTarget;
	}

	public ValueInterval getValueInterval()
	{
		return valueInterval;
	}

	/**
	 * Returns null when the row was built with a null percentage.
	 */
	public Integer getWarningPercentage()
	{
		return warningPercentage;
	}

	public BestRate getBestRate()
	{
		return bestRate;
	}

	public Long getLatestTimestamp()
	{
		return latestTimestamp;
	}
}
