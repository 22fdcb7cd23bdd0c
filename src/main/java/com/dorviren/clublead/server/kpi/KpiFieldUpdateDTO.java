/*
 * Immutable carrier for the values submitted when a KPI field is updated: identity, naming, start
 * date, display settings, the field's calculation configuration and its KPI settings. Every value
 * is set once in the constructor and read back through getters, and toString lists all nine for
 * logging.
 */
package com.dorviren.clublead.server.kpi;

import com.google.common.base.MoreObjects;

import dk.talnotia.eclub.time.SimpleDate;

import java.io.Serializable;

public class KpiFieldUpdateDTO implements Serializable {
	/**
	 * Boxed, so it may be null; the class does no validation of this or any other value.
	 */
	private final Integer id;
	private final String name;
	private final String externalId;
	private final String description;
	private final SimpleDate startDate;
	private final FieldDisplayType displayType;
	/**
	 * Primitive int, so unlike the other values it cannot be null; no range is checked.
	 */
	private final int displayDecimals;
	private final FieldConfiguration configuration;
	private final KpiSettings kpi;

	public KpiFieldUpdateDTO(Integer id, String name, String externalId, String description,
							 SimpleDate startDate, FieldDisplayType displayType, int displayDecimals,
							 FieldConfiguration configuration, KpiSettings kpi){
		this.id = id;
		this.name = name;
		this.externalId = externalId;
		this.description = description;
		this.displayType = displayType;
		this.displayDecimals = displayDecimals;
		this.kpi = kpi;
		this.startDate = startDate;
		this.configuration = configuration;
	}

	public Integer getId(){
		return id;
	}

	public String getName(){
		return this.name;
	}

	public String getDescription(){
		return description;
	}

	public String getExternalId(){
		return externalId;
	}

	public SimpleDate getStartDate(){
		return startDate;
	}

	public FieldDisplayType getDisplayType(){
		return displayType;
	}

	public int getDisplayDecimals(){
		return displayDecimals;
	}

	public FieldConfiguration getConfiguration(){
		return configuration;
	}

	public KpiSettings getKpi(){
		return kpi;
	}

	@Override
	public String toString(){
		// Output follows Guava's ClassName{key=value, ...} form in the order added here, which
		// puts description before externalId, unlike the field declarations.
		return MoreObjects.toStringHelper(this)
			.add("id", id)
			.add("name", name)
			.add("description", description)
			.add("externalId", externalId)
			.add("startDate", startDate)
			.add("displayType", displayType)
			.add("displayDecimals", displayDecimals)
			.add("configuration", configuration)
			.add("kpi", kpi)
			.toString();
	}

}
