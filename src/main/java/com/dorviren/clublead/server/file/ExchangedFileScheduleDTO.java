/*
 * Immutable, serializable snapshot of a schedule, including its id, status and next schedule day,
 * of the type that ExchangedFileSchedule.getDTO returns. Besides plain getters, it exposes the
 * name for Nameable and works out a time to live through the agency's service.
 */
package com.dorviren.clublead.server.file;

import com.dorviren.clublead.server.file.schedule.FileScheduleDTO;

import dk.talnotia.eclub.base.Nameable;
import dk.talnotia.eclub.base.props.PropertyConfiguration;
import dk.talnotia.eclub.base.scope.Scope;
import dk.talnotia.eclub.base.scope.ScopeGrouping;
import dk.talnotia.eclub.time.SimpleDate;
import dk.talnotia.eclub.time.TimeSpan;

import java.io.Serializable;

public final class ExchangedFileScheduleDTO implements Serializable, Nameable {
    /**
     * A primitive int, so a snapshot always holds an id value, unlike the Integer key of
     * ExchangedFileSchedule.
     */
    private final int id;
    private final Scope scope;
    private final ScopeGrouping scopeGrouping;
    private final String name;
    private final String description;
    private final FileScheduleDTO schedule;
    private final ExchangedFileAgency agency;
    private final PropertyConfiguration agencyConfiguration;
    private final ExchangedFileStorageDTO storage;
    /**
     * The current lifecycle status; its canActivate, canInactivate and canDelete tell which
     * transitions are allowed from here.
     */
    private final ExchangedFileScheduleStatus status;
    private final SimpleDate nextScheduleDay;

    public ExchangedFileScheduleDTO(
    		final int id, 
    		final Scope scope, 
    		final ScopeGrouping scopeGrouping, 
    		final String name, 
    		final String description, 
    		final FileScheduleDTO schedule, 
    		final ExchangedFileAgency agency, 
    		final PropertyConfiguration agencyConfiguration, 
    		final ExchangedFileStorageDTO storage, 
    		final ExchangedFileScheduleStatus status,
    		final SimpleDate nextScheduleDay) {
        this.id = id;
        this.scope = scope;
        this.scopeGrouping = scopeGrouping;
        this.name = name;
        this.description = description;
        this.schedule = schedule;
        this.agency = agency;
        this.agencyConfiguration = agencyConfiguration;
        this.storage = storage;
        this.status = status;
        this.nextScheduleDay = nextScheduleDay;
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
    
    /**
     * Reads no field of this snapshot except the agency and passes the given frequency on to the
     * agency's service, so a null agency throws NullPointerException.
     */
    public TimeSpan getTimeToLive(TimeSpan frequency) {
    	return getAgency().getService().getTimeToLive(frequency);

    }

    public PropertyConfiguration getAgencyConfiguration() {
        return agencyConfiguration;
    }

    public ExchangedFileStorageDTO getStorage() {
        return storage;
    }
    
    public ExchangedFileScheduleStatus getStatus() {
    	return status;
    }
    
    public SimpleDate getNextScheduleDay() {
    	return nextScheduleDay;
    }

    @Override
    public String toString() {
        // Fields other than id appear only when non-null, each followed by ", ". For id 5 and name
        // Daily, with no scope or description, it gives "ExchangedFileScheduleDTO [id=5,
        // name=Daily, ]". Schedule, agency, storage and status never appear.
        return "ExchangedFileScheduleDTO [id=" + id
                + ", " + (scope != null ? "scope=" + scope + ", " : "")
                + (name != null ? "name=" + name + ", " : "")
                + (description != null ? "description=" + description + ", " : "") + "]";
    }
}
