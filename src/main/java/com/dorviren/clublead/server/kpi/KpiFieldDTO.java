/*
 * Immutable, serializable snapshot of a KPI field as returned to callers, carrying its id, current
 * state and last calculation date next to the values of KpiFieldCreateDTO. Identity rests on the
 * id alone: equals and hashCode compare only id, while compareTo sorts by name ignoring case. The
 * scope is held as a resolved Scope instead of a key.
 */
package com.dorviren.clublead.server.kpi;

import com.google.common.base.MoreObjects;

import dk.talnotia.eclub.base.scope.Scope;
import dk.talnotia.eclub.time.SimpleDate;

import java.io.Serializable;

public class KpiFieldDTO implements Serializable, Comparable<KpiFieldDTO> {

	/**
	 * The only field used by equals and hashCode; two DTOs with the same id are equal whatever
	 * their other values.
	 */
	private final int id;
	private final String name;
	private final String key;
	private final String externalId;
	private final FieldType type;
	private final FieldDisplayType displayType;
	private final int displayDecimals;
	private final FieldState state;
	private final SimpleDate startDate;
	private final SimpleDate lastCalculated;
	private final String description;
	private final Scope scope;
	private final FieldConfiguration configuration;
	private final KpiSettings kpi;

	public KpiFieldDTO(int id, String name, String key, String externalId, FieldType type, FieldDisplayType displayType, int displayDecimals, FieldState state,
			SimpleDate startDate, SimpleDate lastCalculated, String description, Scope scope, FieldConfiguration configuration, KpiSettings kpi) {
		this.id = id;
		this.name = name;
		this.key = key;
		this.externalId = externalId;
		this.type = type;
		this.displayType = displayType;
		this.displayDecimals = displayDecimals;
		this.state = state;
		this.startDate = startDate;
		this.lastCalculated = lastCalculated;
		this.description = description;
		this.scope = scope;
		this.configuration = configuration;
		this.kpi = kpi;
	}

	/**
	 * Ordering ignores id, so "Sales" and "sales" compare as 0 even when their ids differ and
	 * equals returns false; sorted collections built on this order treat such DTOs as duplicates.
	 */
	@Override
	public int compareTo(KpiFieldDTO o) {
		return name.compareToIgnoreCase(o.name);
	}

	@Override
	public int hashCode() {
		// 31-based hash over id alone, e.g. id 7 gives 31 * 1 + 7 = 38, matching equals.
		final int prime = 31;
		int result = 1;
		result = prime * result + id;
		return result;
	}

	@Override
	public boolean equals(Object obj) {
		if (this == obj) {
			return true;
		}
		if (obj == null) {
			return false;
		}
		// Exact class match, so an instance of a subclass is never equal to a plain KpiFieldDTO
		// even with the same id.
		if (getClass() != obj.getClass()) {
			return false;
		}

		KpiFieldDTO other = (KpiFieldDTO) obj;
		if (id != other.id) {
			return false;
		}

		return true;
	}

	public int getId() {
		return id;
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

	public FieldState getState() {
		return state;
	}

	public String getDescription() {
		return description;
	}

	public Scope getScope() {
		return scope;
	}

	public String getKey() {
		return key;
	}

	public String getExternalId() {
		return externalId;
	}

	public SimpleDate getLastCalculated() {
		return lastCalculated;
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
				.add("id", id)
				.add("name", name)
				.add("key", key)
				.add("externalId", externalId)
				.add("type", type)
				.add("displayType", displayType)
				.add("displayDecimals", displayDecimals)
				.add("startDate", startDate)
				.add("lastCalculated", lastCalculated)
				.add("description", description)
				.add("scope", scope)
				.add("state", state)
				.add("state", state)
				.add("configuration", configuration)
				.add("kpi", kpi).toString();
	}
}
