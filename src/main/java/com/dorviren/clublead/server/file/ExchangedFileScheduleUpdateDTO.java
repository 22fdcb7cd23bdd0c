/*
 * Immutable, serializable set of every editable schedule part plus the schedule id, passed
 * together with a schedule to ExchangedFileScheduleService.update.
 */
package com.dorviren.clublead.server.file;

import com.dorviren.clublead.server.file.schedule.FileScheduleDTO;

import dk.talnotia.eclub.base.props.PropertyConfiguration;
import dk.talnotia.eclub.base.scope.Scope;
import dk.talnotia.eclub.base.scope.ScopeGrouping;

import java.io.Serializable;

/**
 * Not final, unlike the other DTOs here, so it can be subclassed, though all its fields are final.
 */
public class ExchangedFileScheduleUpdateDTO implements Serializable {
	/**
	 * update also receives the schedule object itself, and nothing in this class ties this id to
	 * that schedule.
	 */
	private final int id;
	/**
	 * Holds the same parts as ExchangedFileScheduleCreateDTO, in the same order, but sets them
	 * once through the constructor instead of through setters.
	 */
	private final Scope scope;
	private final ScopeGrouping scopeGrouping;
	private final String name;
	private final String description;
	private final FileScheduleDTO schedule;
	private final ExchangedFileAgency agency;
	private final PropertyConfiguration agencyConfiguration;
	private final ExchangedFileStorageDTO storage;
	
	public ExchangedFileScheduleUpdateDTO(
			final int id,
			final Scope scope, 
			final ScopeGrouping scopeGrouping, 
			final String name, 
			final String description, 
			final FileScheduleDTO schedule,
			final ExchangedFileAgency agency, 
			final PropertyConfiguration agencyConfiguration, 
			final ExchangedFileStorageDTO storage) {
		super();
		this.id = id;
		this.scope = scope;
		this.scopeGrouping = scopeGrouping;
		this.name = name;
		this.description = description;
		this.schedule = schedule;
		this.agency = agency;
		this.agencyConfiguration = agencyConfiguration;
		this.storage = storage;
	}
	
	public int getId() {
		return id;
	}
	
	public Scope getScope() {
		return scope;
	}
	
	public ScopeGrouping getScopeGrouping() {
		return scopeGrouping;
	}
	
	public String getName() {
		return name;
	}
	
	public String getDescription() {
		return description;
	}
	
	public FileScheduleDTO getSchedule() {
		return schedule;
	}
	
	public ExchangedFileAgency getAgency() {
		return agency;
	}
	
	public PropertyConfiguration getAgencyConfiguration() {
		return agencyConfiguration;
	}
	
	public ExchangedFileStorageDTO getStorage() {
		return storage;
	}
}
