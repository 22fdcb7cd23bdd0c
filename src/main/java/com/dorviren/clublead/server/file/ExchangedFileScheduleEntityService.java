/*
 * Local EJB interface for creating persisted schedules and finding them by key, by name, or all at
 * once.
 */
package com.dorviren.clublead.server.file;

import com.dorviren.clublead.server.file.schedule.FileScheduleDTO;

import dk.talnotia.eclub.base.props.PropertyConfiguration;
import dk.talnotia.eclub.base.scope.Scope;
import dk.talnotia.eclub.base.scope.ScopeGrouping;

import java.util.Collection;

import javax.ejb.Local;
import javax.ejb.ObjectNotFoundException;

@Local
public interface ExchangedFileScheduleEntityService {
	ExchangedFileSchedule create(
			Scope scope, 
			ScopeGrouping scopeGrouping, 
			String name, 
			String description, 
			FileScheduleDTO schedule,
			ExchangedFileAgency agency, 
			PropertyConfiguration agencyConfiguration, 
			ExchangedFileStorageDTO storage);
	
	/**
	 * Reports a missing key through the checked ObjectNotFoundException rather than by returning
	 * null.
	 */
	ExchangedFileSchedule findByPrimaryKey(Integer id) throws ObjectNotFoundException;
	
	Collection<? extends ExchangedFileSchedule> findAll();
	
	/**
	 * Declares no checked exception, so a missing name is not signalled by one.
	 */
	ExchangedFileSchedule findByName(String name);
}
