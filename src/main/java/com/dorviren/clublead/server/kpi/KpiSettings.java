/*
 * Immutable bundle of a field's KPI-related settings: whether it is a KPI, how values are
 * aggregated across scopes and over time, dashboard and benchmark display options, groups, warning
 * threshold and refresh interval. All values are set in the constructor and exposed only through
 * getters, with no validation or defaults.
 */
package com.dorviren.clublead.server.kpi;

import com.dorviren.clublead.util.ValueInterval;

import dk.talnotia.eclub.base.scope.ScopeSelection;

import java.io.Serializable;
import java.util.Set;

public final class KpiSettings implements Serializable {
	private final boolean kpi;
	private final BestRate bestRate;
	private final boolean recalculateFromDependent;
	private final ScopeAggregation scopeAggregation;
	private final TimeAggregation timeAggregation;
	/**
	 * Dashboard, benchmark and live are Boolean rather than boolean, so each can be null and
	 * callers must handle that before unboxing.
	 */
	private final Boolean dashboard;
	private final Integer dashboardTarget;
	private final ValueInterval dashboardScale;
	private final Boolean benchmark;
	private final BenchmarkIntervalType benchmarkIntervalType;
	private final ScopeSelection benchmarkScope;
	private final Boolean live;
	/**
	 * Stored as the reference passed in; this class makes no copy and no null check.
	 */
	private final Set<Integer> groups;
	/**
	 * Exposed through getDashboardWarningPercentage, not a getter named after the field.
	 */
	private final Integer warningPercentage;
	private final FieldRefreshInterval refreshInterval;

	/**
	 * Parameters map one-to-one onto the fields in declaration order; the boolean
	 * recalculateFromDependent sits third, between bestRate and scopeAggregation, which is easy to
	 * swap with kpi.
	 */
	public KpiSettings(boolean kpi, BestRate bestRate, boolean recalculateFromDependent, ScopeAggregation scopeAggregation,
					   TimeAggregation timeAggregation,	Boolean dashboard, Integer dashboardTarget, ValueInterval dashboardScale, Boolean benchmark,
					   BenchmarkIntervalType benchmarkIntervalType, ScopeSelection benchmarkScope, Boolean live, Set<Integer> groups,
					   Integer warningPercentage, FieldRefreshInterval refreshInterval) {
		this.kpi = kpi;
		this.bestRate = bestRate;
		this.recalculateFromDependent = recalculateFromDependent;
		this.scopeAggregation = scopeAggregation;
		this.timeAggregation = timeAggregation;
		this.dashboard = dashboard;
		this.dashboardTarget = dashboardTarget;
		this.dashboardScale = dashboardScale;
		this.benchmark = benchmark;
		this.benchmarkIntervalType = benchmarkIntervalType;
		this.benchmarkScope = benchmarkScope;
		this.live = live;
		this.groups = groups;
		this.warningPercentage = warningPercentage;
		this.refreshInterval = refreshInterval;
	}

	public boolean isKpi() {
		return kpi;
	}

	public BestRate getBestRate() {
		return bestRate;
	}

	public ScopeAggregation getScopeAggregation() {
		return scopeAggregation;
	}

	public TimeAggregation getTimeAggregation() {
		return timeAggregation;
	}

	public Boolean getDashboard() {
		return dashboard;
	}

	public Integer getDashboardTarget() {
		return dashboardTarget;
	}

	public ValueInterval getDashboardScale() {
		return dashboardScale;
	}

	public Boolean getBenchmark() {
		return benchmark;
	}

	public BenchmarkIntervalType getBenchmarkIntervalType() {
		return benchmarkIntervalType;
	}

	public ScopeSelection getBenchmarkScope() {
		return benchmarkScope;
	}

	public Boolean getLive() {
		return live;
	}

	public Set<Integer> getGroups() {
		return groups;
	}

	public Integer getDashboardWarningPercentage() {
		return warningPercentage;
	}

	public FieldRefreshInterval getRefreshInterval() {
		return refreshInterval;
	}

	/**
	 * Getter for the third constructor argument; besides kpi it is the only primitive flag, so it
	 * is never null.
	 */
	public boolean getRecalculateFromDependent() {
		return recalculateFromDependent;
	}
}
