/*
 * Contract of a KPI field entity keyed by an Integer and bound to a Scope, exposing its display,
 * calculation, aggregation and benchmark settings and letting callers change its state, groups,
 * settings and scope.
 */
package com.dorviren.clublead.server.kpi;

import com.dorviren.clublead.util.ValueInterval;

import dk.talnotia.eclub.base.KeyedEntity;
import dk.talnotia.eclub.base.scope.Scope;
import dk.talnotia.eclub.base.scope.ScopeSelection;
import dk.talnotia.eclub.base.scope.Scoped;
import dk.talnotia.eclub.base.scope.Tree;
import dk.talnotia.eclub.time.SimpleDate;

import java.util.Collection;

public interface KpiField extends KeyedEntity<Integer>, Scoped {

	KpiFieldDTO toDTO();

	ValueInterval getDashboardScale();

	ScopeSelection getBenchmarkScope();

	FieldDisplayType getDisplayType();

	void moveUpScope();

	/**
	 * Both calculation dates take a Scope argument, so the answer can differ for each scope the
	 * field is asked about.
	 */
	SimpleDate getLastCalculation(Scope scope);

	SimpleDate getCalculateFrom(Scope scope);

	SimpleDate getStartDate();

	FieldState getState();

	void setState(FieldState state);

	FieldCalculator getCalculator();

	boolean getRecalculateFromDependent();

	String getName();

	String getDescription();

	BestRate getBestRate();

	ScopeAggregation getScopeAggregation();

	TimeAggregation getTimeAggregation();

	BenchmarkIntervalType getBenchmarkIntervalType();

	void setGroups(Collection<KPIGroup> kpiGroups);

	/**
	 * Returns another KpiField rather than a number, so a dashboard target is itself a field.
	 */
	KpiField getDashboardTarget();

	int getDisplayDecimals();

	int getDashboardWarningPercentage();

	void update(KpiFieldUpdateDTO kpiFieldUpdateDTO);

	@Override
	Scope getScope();

	void moveUp(Tree childrenPerGroupScopes);

	Integer getId();

	boolean isLive();

	FieldRefreshInterval getRefreshInterval();

	String getKeyValue();

}
