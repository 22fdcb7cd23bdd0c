/*
 * Immutable, serializable carrier of the values needed to create a KPI field: names, type, display
 * settings, start date, scope, configuration and KPI settings. Unlike KpiFieldDTO it has no id,
 * state or last-calculated date, and it holds the scope as a ScopeKey that is resolved to a Scope
 * only when getScope is called. Every field is set once in the constructor and read through plain
 * getters.
 */
package com.dorviren.clublead.server.kpi;

import com.google.common.base.MoreObjects;

import dk.talnotia.eclub.base.scope.Scope;
import dk.talnotia.eclub.base.scope.ScopeKey;
import dk.talnotia.eclub.time.SimpleDate;

import java.io.Serializable;

public class KpiFieldCreateDTO implements Serializable {

	private final String name;
	private final String key;
	private final String externalId;
	private final FieldType type;
	private final FieldDisplayType displayType;
	private final int displayDecimals;
	private final SimpleDate startDate;
	private final String description;
	/**
	 * Kept as a key rather than a resolved Scope; toString prints this key, not the resolved
	 * scope.
	 */
	private final ScopeKey scope;
	private final FieldConfiguration configuration;
	private final KpiSettings kpi;

	/**
	 * No argument is checked; nulls are stored as given, and a null scope only fails later with a
	 * NullPointerException in getScope.
	 */
	public KpiFieldCreateDTO(String name, String key, String externalId, FieldType type, FieldDisplayType displayType, int displayDecimals, SimpleDate startDate,
			String description, ScopeKey scope, FieldConfiguration configuration, KpiSettings kpi) {
		this.name = name;
		this.key = key;
		this.externalId = externalId;
		this.type = type;
		this.displayType = displayType;
		this.displayDecimals = displayDecimals;
		this.startDate = startDate;
		this.description = description;
		this.scope = scope;
		this.configuration = configuration;
		this.kpi = kpi;
	}

	public String getName() {
		return name;
	}

	public FieldDisplayType getDisplayType() {
		return displayType;
	}

	public int getDisplayDecimals() {
		return displayDecimals;
	}

	public SimpleDate getStartDate() {
		return startDate;
	}

	public String getDescription() {
		return description;
	}

	public Scope getScope() {
		return scope.getScope();
	}

	public String getKey() {
		return key;
	}

	public String getExternalId() {
		return externalId;
	}

	public FieldType getType() {
		return type;
	}

	public KpiSettings getKpi() {
		return kpi;
	}

	public FieldConfiguration getConfiguration() {
		return configuration;
	}

	@Override
	public String toString() {
		return MoreObjects.toStringHelper(this)
				.add("name", name)
				.add("key", key)
				.add("externalId", externalId)
				.add("type", type)
				.add("displayType", displayType)
				.add("displayDecimals", displayDecimals)
				.add("startDate", startDate)
				.add("description", description)
				.add("scope", scope)
				.add("configuration", configuration)
				.add("kpi", kpi).toString();
	}

}
