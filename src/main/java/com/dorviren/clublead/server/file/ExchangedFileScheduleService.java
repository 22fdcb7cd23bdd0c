/*
 * Local EJB interface for the schedule lifecycle: listing by scope, creation from an
 * ExchangedFileScheduleCreateDTO, updates of single parts or of everything at once, status
 * changes, and execution.
 */
package com.dorviren.clublead.server.file;

import com.dorviren.clublead.server.file.schedule.FileScheduleDTO;

import dk.talnotia.eclub.base.props.PropertyConfiguration;
import dk.talnotia.eclub.base.scope.Scope;

import java.util.Collection;

import javax.ejb.Local;

@Local
public interface ExchangedFileScheduleService {
	/**
	 * The includeInactive flag widens the listing beyond active schedules.
	 */
	Collection<ExchangedFileSchedule> getSchedules(Scope scope, boolean includeInactive);
	
	ExchangedFileSchedule createSchedule(ExchangedFileScheduleCreateDTO createDTO);
	
	/**
	 * Updates the schedule name and description
	 */
	void updateDetails(ExchangedFileSchedule schedule, String name, String description);
	
	/**
	 * Updates schedule
	 */
	void updateSchedule(ExchangedFileSchedule schedule, FileScheduleDTO fileSchedule);
	
	/**
	 * Updates storage configuration
	 */
	void updateStorage(ExchangedFileSchedule schedule, ExchangedFileStorageDTO storage);
	
	/**
	 * Updates agency configuration
	 */
	void updateAgencyConfiguration(ExchangedFileSchedule schedule, PropertyConfiguration agencyConfiguration);
	
	/**
	 * Activates a schedule
	 */
	void activate(ExchangedFileSchedule schedule);
	
	/**
	 * Inactivates a schedule
	 */
	void inactivate(ExchangedFileSchedule schedule);
	
	/**
	 * Deletes a schedule
	 */
	void delete(ExchangedFileSchedule schedule);
	
	/**
	 * Executes a schedule
	 */
	void processSchedule(ExchangedFileSchedule schedule);
	
	/**
	 * Takes both the schedule and an ExchangedFileScheduleUpdateDTO. The DTO carries its own id
	 * and every editable part at once, unlike the single-part update methods above.
	 */
	void update(ExchangedFileSchedule schedule, ExchangedFileScheduleUpdateDTO updateDTO);
	
	ExchangedFileSchedule getByName(String name);
	
	/**
	 * Takes a primitive id, unlike findByPrimaryKey on the entity service, and declares no checked
	 * exception.
	 */
	ExchangedFileSchedule find(int id);
}
