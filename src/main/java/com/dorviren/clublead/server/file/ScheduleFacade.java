/*
 * Remote EJB contract for managing exchanged file schedules. Callers read schedules by scope,
 * create one to receive its integer number, then use that number for updates, activation state
 * changes, deletion and single lookups.
 */
package com.dorviren.clublead.server.file;

import com.dorviren.clublead.schedule.ExchangedFileScheduleKey;

import dk.talnotia.eclub.base.scope.Scope;

import java.util.Collection;

import javax.ejb.Remote;

@Remote
public interface ScheduleFacade {
	Collection<ExchangedFileScheduleDTO> getSchedules(Scope scope, boolean activeOnly);
	int createSchedule(ExchangedFileScheduleCreateDTO scheduleData);
	void updateBasic(int scheduleNumber, String name, String description);
	void update(ExchangedFileScheduleUpdateDTO scheduleData);
	void activateSchedule(int number);
	void inactivateSchedule(int number);
	void deleteSchedule(int number);
	ExchangedFileScheduleKey getScheduleKeyFromName(String name);
	ExchangedFileScheduleDTO getSchedule(int number);
}
