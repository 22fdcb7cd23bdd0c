/*
 * Serializable data for a field graph over a scope and date interval. It holds per-center value
 * and target series, keyed by center id and then by date, plus separate total series keyed by
 * date. Centers are resolved from the value map's ids through the global scope provider each time
 * they are requested. Per-center lookups go by the center's id.
 */
package com.dorviren.clublead.server.kpi;

import dk.talnotia.eclub.base.scope.CenterInfo;
import dk.talnotia.eclub.base.scope.Scope;
import dk.talnotia.eclub.base.scope.ScopeProvider;
import dk.talnotia.eclub.time.SimpleDate;
import dk.talnotia.eclub.time.SimpleDateInterval;

import java.io.Serializable;
import java.math.BigDecimal;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;

public final class FieldGraphDTO implements Serializable
{
	private final Scope scope;
	private final SimpleDateInterval dateInterval;
	private final String name;
	private final String description;
	private final GraphDisplayType graphDisplayType;
	private final FieldDisplayType fieldDisplayType;
	/**
	 * The outer key is a center id and the inner map goes from date to value; targets has the same
	 * shape.
	 */
	private final Map<Integer, Map<SimpleDate, BigDecimal>> values;
	private final Map<Integer, Map<SimpleDate, BigDecimal>> targets;
	private final Map<SimpleDate, BigDecimal> valuesTotal;
	private final Map<SimpleDate, BigDecimal> targetsTotal;

	public FieldGraphDTO(Scope scope, SimpleDateInterval dateInterval, String name, String description, GraphDisplayType graphDisplayType, FieldDisplayType fieldDisplayType,
			Map<Integer, Map<SimpleDate, BigDecimal>> values, Map<Integer, Map<SimpleDate, BigDecimal>> targets, Map<SimpleDate, BigDecimal> valuesTotal, Map<SimpleDate, BigDecimal> targetsTotal)
	{
		this.scope = scope;
		this.dateInterval = dateInterval;
		this.name = name;
		this.description = description;
		this.graphDisplayType = graphDisplayType;
		this.fieldDisplayType = fieldDisplayType;
		this.values = values;
		this.targets = targets;
		this.valuesTotal = valuesTotal;
		this.targetsTotal = targetsTotal;
	}

	public Scope getScope()
	{
		return scope;
	}

	public SimpleDateInterval getDateInterval()
	{
		return dateInterval;
	}

	public String getName()
	{
		return name;
	}

	public String getDescription()
	{
		return description;
	}

	public FieldDisplayType getFieldDisplayType()
	{
		return fieldDisplayType;
	}

	public GraphDisplayType getGraphDisplayType()
	{
		return graphDisplayType;
	}

	public Map<Integer, Map<SimpleDate, BigDecimal>> getValues()
	{
		return values;
	}

	public Map<Integer, Map<SimpleDate, BigDecimal>> getTargets()
	{
		return targets;
	}

	/**
	 * Only ids in the value map count, so a center that has targets but no values is left out; a
	 * null value map yields an empty set.
	 */
	public Set<CenterInfo> getCenters()
	{
		Set<CenterInfo> centers = new HashSet<>();

		if (values != null)
		{
			centers.addAll(toCenters(values.keySet()));
		}

		return centers;
	}

	private Set<CenterInfo> toCenters(Set<Integer> centerIds)
	{
		Set<CenterInfo> centers = new HashSet<>();

		for (int centerId : centerIds)
		{
			// Resolved on every call instead of stored, so the DTO itself holds only ids.
			centers.add(ScopeProvider.getGlobal().getCenter(centerId));
		}

		return centers;
	}

	/**
	 * Returns null for a center with no series in the map; getTargets behaves the same way.
	 */
	public Map<SimpleDate, BigDecimal> getValues(CenterInfo center)
	{
		return values.get(center.getId());
	}

	public Map<SimpleDate, BigDecimal> getTargets(CenterInfo center)
	{
		return targets.get(center.getId());
	}

	public Map<SimpleDate, BigDecimal> getValuesTotal()
	{
		return valuesTotal;
	}

	public Map<SimpleDate, BigDecimal> getTargetsTotal()
	{
		return targetsTotal;
	}
}
