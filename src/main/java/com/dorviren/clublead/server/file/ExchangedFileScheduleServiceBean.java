/*
 * Provides the business operations on file schedules on top of the entity service: listing them by
 * scope, creating, editing, changing status and running them. Edits go straight to the managed
 * schedule's setters, while status changes pass through changeStatus, which checks each move with
 * isLegalStateChange. processSchedule reads one schedule's DTO and walks the days from its next
 * schedule day to today. On each day it asks the schedule's strategy which groups and hours need
 * files, creates each outgoing file through ExchangedFileService with a configuration from
 * getConfiguration, and tags the file with the schedule and day.
 */
package com.dorviren.clublead.server.file;

import com.dorviren.clublead.server.file.schedule.FileScheduleDTO;
import com.dorviren.clublead.server.file.schedule.FileScheduleException;
import com.dorviren.clublead.server.file.schedule.ScheduleStrategy;

import com.google.common.base.Optional;

import dk.talnotia.eclub.base.props.CenterPropertyType;
import dk.talnotia.eclub.base.props.Property;
import dk.talnotia.eclub.base.props.PropertyConfiguration;
import dk.talnotia.eclub.base.props.PropertyType;
import dk.talnotia.eclub.base.scope.CenterInfo;
import dk.talnotia.eclub.base.scope.Scope;
import dk.talnotia.eclub.base.scope.ScopeList;
import dk.talnotia.eclub.exap.param.ScopePropertyType;
import dk.talnotia.eclub.time.SimpleDate;
import dk.talnotia.eclub.time.TimeSpan;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.EnumSet;
import java.util.List;
import java.util.Set;

import javax.ejb.EJB;
import javax.ejb.EJBException;
import javax.ejb.ObjectNotFoundException;
import javax.ejb.Stateless;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * Creates, edits and runs file schedules. A schedule starts as a draft; status changes follow
 * {@link ExchangedFileScheduleStatus}. Running an active schedule makes, for each day from its next
 * schedule day up to today on which its strategy runs, an outgoing file of its agency for its scope
 * (or for each group of it) - one per execution hour for hour-based schedules - and moves the next
 * schedule day on to tomorrow; a schedule whose strategy fails is marked failed.
 */
@Stateless
public class ExchangedFileScheduleServiceBean implements ExchangedFileScheduleService {

	private static final Logger log = LoggerFactory.getLogger(ExchangedFileScheduleServiceBean.class);

	@EJB
	private ExchangedFileScheduleEntityService exchangedFileScheduleEntityService;

	@EJB
	private ExchangedFileService exchangedFileService;

	/**
	 * The schedules (not deleted) in the scope, above or below it; without inactive ones only the
	 * draft, active and failed schedules.
	 */
	@Override
	public Collection<ExchangedFileSchedule> getSchedules(Scope scope, boolean includeInactive) {
		// Example: with includeInactive false an INACTIVE schedule is left out; with it true, only
		// DELETED ones are left out.
		Set<ExchangedFileScheduleStatus> shown = includeInactive
				? EnumSet.complementOf(EnumSet.of(ExchangedFileScheduleStatus.DELETED))
				: EnumSet.of(ExchangedFileScheduleStatus.DRAFT, ExchangedFileScheduleStatus.ACTIVE, ExchangedFileScheduleStatus.FAILED);
		// Scopes are matched in memory after every schedule is loaded. A schedule on a scope above
		// the given one counts, as well as those below. The by-name order of findAll is kept.
		ScopeList scopes = ScopeList.expandUpAndDown(scope);
		List<ExchangedFileSchedule> schedules = new ArrayList<>();
		for (ExchangedFileSchedule schedule : exchangedFileScheduleEntityService.findAll()) {
			if (shown.contains(schedule.getStatus()) && scopes.contains(schedule.getScope())) {
				schedules.add(schedule);
			}
		}
		return schedules;
	}

	@Override
	public ExchangedFileSchedule createSchedule(ExchangedFileScheduleCreateDTO createDTO) {
		return exchangedFileScheduleEntityService.create(createDTO.getScope(), createDTO.getScopeGrouping(), createDTO.getName(),
				createDTO.getDescription(), createDTO.getSchedule(), createDTO.getAgency(), createDTO.getAgencyConfiguration(),
				createDTO.getStorage());
	}

	@Override
	public void updateDetails(ExchangedFileSchedule schedule, String name, String description) {
		schedule.setDetails(name, description);
	}

	@Override
	public void updateSchedule(ExchangedFileSchedule schedule, FileScheduleDTO fileSchedule) {
		schedule.setSchedule(fileSchedule);
	}

	@Override
	public void updateStorage(ExchangedFileSchedule schedule, ExchangedFileStorageDTO storage) {
		schedule.setStorage(storage);
	}

	@Override
	public void updateAgencyConfiguration(ExchangedFileSchedule schedule, PropertyConfiguration agencyConfiguration) {
		schedule.setAgencyConfiguration(agencyConfiguration);
	}

	/**
	 * The schedule makes files from tomorrow on.
	 */
	@Override
	public void activate(ExchangedFileSchedule schedule) {
		// The status moves first, so an illegal change throws before the next schedule day is
		// touched. Tomorrow is taken in the scope's earliest time zone: activating on a Monday
		// makes Tuesday the first day processSchedule makes files for.
		changeStatus(schedule, ExchangedFileScheduleStatus.ACTIVE);
		schedule.setNextScheduleDay(SimpleDate.getToday(schedule.getScope().getEarliestTimeZone()).getNextDay());
	}

	@Override
	public void inactivate(ExchangedFileSchedule schedule) {
		changeStatus(schedule, ExchangedFileScheduleStatus.INACTIVE);
	}

	@Override
	public void delete(ExchangedFileSchedule schedule) {
		changeStatus(schedule, ExchangedFileScheduleStatus.DELETED);
	}

	@Override
	public void processSchedule(ExchangedFileSchedule schedule) {
		// Drafts and inactive, failed and deleted schedules make nothing and keep their next
		// schedule day.
		if (schedule.getStatus() != ExchangedFileScheduleStatus.ACTIVE) {
			return;
		}
		ExchangedFileScheduleDTO dto = schedule.getDTO();
		Scope scope = dto.getScope();
		ScheduleStrategy strategy = dto.getSchedule().getScheduleStrategy();
		// Without a grouping the scope itself is the only group; with one, every group of the
		// scope gets its own files.
		Collection<? extends Scope> groups = dto.getScopeGrouping() == null ? Collections.singletonList(scope)
				: dto.getScopeGrouping().getAllGroups(scope);
		// Files get a time to live only when the agency's service allows timeouts; the DTO derives
		// it from the schedule service's interval. Null leaves the file without a timeout time in
		// createFile.
		TimeSpan timeToLive = dto.getAgency().getService().allowTimeout() ? dto.getTimeToLive(dto.getSchedule().getService().getInterval())
				: null;
		SimpleDate today = SimpleDate.getToday(scope.getEarliestTimeZone());
		// Example: with next schedule day Monday and today Wednesday, files are made for Monday,
		// Tuesday and Wednesday, and Thursday is then set. Just after activate the day is
		// tomorrow, so the loop does not run and the day stays tomorrow.
		SimpleDate day = dto.getNextScheduleDay() == null ? today : dto.getNextScheduleDay();
		try {
			for (; !day.after(today); day = day.getNextDay()) {
				for (Scope group : groups) {
					if (!strategy.shouldRun(day, group)) {
						continue;
					}
					// Hour-based strategies give one file per execution hour, each hour becoming
					// that file's earliest execution time. Other strategies give one file with a
					// null time, which getNextAutomaticOperation treats as runnable at once.
					List<Long> times = strategy.isHourBased() ? strategy.getExecutionHours(group, day) : Collections.singletonList((Long) null);
					for (Long time : times) {
						ExchangedFile file = exchangedFileService.createFile(group, ExchangedFileMode.OUTGOING, dto.getAgency(),
								getConfiguration(dto, strategy, day, group), dto.getStorage().getFilenamePattern(), dto.getStorage(),
								timeToLive, null, null, Optional.<Integer>absent(), null);
						// createFile in ExchangedFileServiceBean returns an ExchangedFileEntity,
						// and the cast relies on that to record the schedule id and the start of
						// the day in the group's earliest time zone.
						ExchangedFileEntity entity = (ExchangedFileEntity) file;
						entity.setSchedule(dto.getId(), day.getStartOfDay(group.getEarliestTimeZone()));
						entity.setEarliestExecutionTime(time);
					}
				}
			}
			// Reached only when every day succeeded, so a failure leaves the next schedule day
			// where it was.
			schedule.setNextScheduleDay(today.getNextDay());
		} catch (FileScheduleException e) {
			// day still holds the day being processed when the exception was thrown. Files made
			// for earlier days and groups in this call are not removed here.
			log.error("Schedule " + dto.getId() + " failed on " + day, e);
			schedule.failed();
		}
	}

	@Override
	public void update(ExchangedFileSchedule schedule, ExchangedFileScheduleUpdateDTO updateDTO) {
		((ExchangedFileScheduleEntity) schedule).setTarget(updateDTO.getScope(), updateDTO.getScopeGrouping(), updateDTO.getAgency());
		schedule.setDetails(updateDTO.getName(), updateDTO.getDescription());
		schedule.setSchedule(updateDTO.getSchedule());
		schedule.setAgencyConfiguration(updateDTO.getAgencyConfiguration());
		schedule.setStorage(updateDTO.getStorage());
	}

	@Override
	public ExchangedFileSchedule getByName(String name) {
		return exchangedFileScheduleEntityService.findByName(name);
	}

	@Override
	public ExchangedFileSchedule find(int id) {
		try {
			return exchangedFileScheduleEntityService.findByPrimaryKey(id);
		} catch (ObjectNotFoundException e) {
			// EJBException is a system exception, so an unknown id makes the container roll back
			// the caller's transaction.
			throw new EJBException(e);
		}
	}

	private static void changeStatus(ExchangedFileSchedule schedule, ExchangedFileScheduleStatus status) {
		// On an illegal move the schedule keeps its status; the exception names the key and both
		// statuses.
		if (!schedule.getStatus().isLegalStateChange(status)) {
			throw new IllegalStateException("Schedule " + schedule.getPrimaryKey() + " cannot go from " + schedule.getStatus() + " to " + status);
		}
		schedule.setStatus(status);
	}

	/**
	 * The agency configuration of a file made for the group on the day: the schedule's, with the
	 * properties the user does not set filled in - the scope, the center (when the group is one) and
	 * the values the schedule's strategy gives for the day.
	 */
	@SuppressWarnings({ "rawtypes", "unchecked" })
	private static PropertyConfiguration getConfiguration(ExchangedFileScheduleDTO dto, ScheduleStrategy strategy, SimpleDate day, Scope group) {
		// A schedule without an agency configuration starts from an empty one.
		PropertyConfiguration configuration = dto.getAgencyConfiguration() == null ? new PropertyConfiguration() : dto.getAgencyConfiguration().copy();
		Collection<? extends PropertyType<?>> automaticTypes = dto.getSchedule().getService().getAutomaticPropertyTypes();
		// Only the agency's outgoing properties are filled in; every other value stays as the
		// schedule's configuration holds it.
		for (Property<?> property : dto.getAgency().getProperties(ExchangedFileMode.OUTGOING)) {
			PropertyType type = property.getType();
			if (type instanceof ScopePropertyType) {
				configuration.setValue(property, group);
			} else if (type instanceof CenterPropertyType) {
				if (group instanceof CenterInfo) {
					// For a group that is not a center, the center property keeps the schedule's
					// value, which may be unset.
					configuration.setValue(property, group);
				}
			} else {
				for (PropertyType<?> automaticType : automaticTypes) {
					// Types match only by exact class, so a subclass of an automatic type is not
					// filled in from the strategy.
					if (automaticType.getClass() == type.getClass()) {
						configuration.setValue(property, strategy.getPropertyValue(type, day, group));
					}
				}
			}
		}
		return configuration;
	}
}
