/*
 * Mutable, serializable bean that collects the inputs for a new schedule and is passed to
 * ExchangedFileScheduleService.createSchedule. Its eight fields match the parameters of
 * ExchangedFileScheduleEntityService.create, in the same order.
 */
package com.dorviren.clublead.server.file;

import com.dorviren.clublead.server.file.schedule.FileScheduleDTO;

import dk.talnotia.eclub.base.props.PropertyConfiguration;
import dk.talnotia.eclub.base.scope.Scope;
import dk.talnotia.eclub.base.scope.ScopeGrouping;

import java.io.Serializable;

public final class ExchangedFileScheduleCreateDTO implements Serializable {
    /**
     * Every field starts as null and no setter checks its argument, so any field left unset
     * reaches createSchedule as null.
     */
    private Scope scope;
    private ScopeGrouping scopeGrouping;
    private String name;
    private String description;
    private FileScheduleDTO schedule;
    /**
     * Unlike ExchangedFileScheduleDTO, this bean carries no id, status or next schedule day.
     */
    private ExchangedFileAgency agency;
    /**
     * Holds agency-specific settings as a PropertyConfiguration, the same type that
     * ExchangedFileSchedule.setAgencyConfiguration accepts.
     */
    private PropertyConfiguration agencyConfiguration;
    /**
     * Holds storage settings in the same DTO type that ExchangedFileSchedule.setStorage accepts.
     */
    private ExchangedFileStorageDTO storage;
    
    public Scope getScope() {
        return scope;
    }
    
    public void setScope(Scope scope) {
        this.scope = scope;
    }
    
    public ScopeGrouping getScopeGrouping() {
    	return scopeGrouping;
    }
    
    public void setScopeGrouping(ScopeGrouping scopeGrouping) {
    	this.scopeGrouping = scopeGrouping;
    }
    
    public String getName() {
        return name;
    }
    
    public void setName(String name) {
        this.name = name;
    }
    
    public String getDescription() {
        return description;
    }
    
    public void setDescription(String description) {
        this.description = description;
    }
    
    public FileScheduleDTO getSchedule() {
        return schedule;
    }
    
    public void setSchedule(FileScheduleDTO schedule) {
        this.schedule = schedule;
    }
    
    public ExchangedFileAgency getAgency() {
        return agency;
    }
    
    public void setAgency(ExchangedFileAgency agency) {
        this.agency = agency;
    }
    
    public PropertyConfiguration getAgencyConfiguration() {
        return agencyConfiguration;
    }
    
    public void setAgencyConfiguration(PropertyConfiguration agencyConfiguration) {
        this.agencyConfiguration = agencyConfiguration;
    }

    public ExchangedFileStorageDTO getStorage() {
        return storage;
    }
    
    public void setStorage(ExchangedFileStorageDTO storage) {
        this.storage = storage;
    }
}
