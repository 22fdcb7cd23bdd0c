/*
 * Stateless EJB that lets STAFF and SYSTEM callers list, create, change, activate, inactivate and
 * delete exchanged file schedules. Each method except getScheduleKeyFromName first checks that the
 * caller holds EDIT_SCHEDULE in the relevant scope and then delegates to
 * ExchangedFileScheduleService. For methods that take an id, the schedule is loaded before the
 * check, so the stored schedule's scope is what gets checked. A missing id found through the local
 * home surfaces as an EJBException.
 */
package com.dorviren.clublead.server.file;

import com.dorviren.clublead.schedule.ExchangedFileScheduleKey;
import com.dorviren.clublead.server.persistence.FlushControl;

import dk.talnotia.eclub.base.Actions;
import dk.talnotia.eclub.base.FacadeBeanBase;
import dk.talnotia.eclub.base.scope.Scope;

import java.util.Collection;
import java.util.stream.Collectors;

import javax.annotation.security.RolesAllowed;
import javax.ejb.EJB;
import javax.ejb.EJBException;
import javax.ejb.ObjectNotFoundException;
import javax.ejb.Stateless;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * User facade for scheduling events
 */
@RolesAllowed({ "STAFF", "SYSTEM" })
@Stateless
public class ScheduleFacadeBean extends FacadeBeanBase implements ScheduleFacade
{

	private static final Logger log = LoggerFactory.getLogger(ScheduleFacadeBean.class);

	// Container-injected service that does the actual schedule work for every method.
	@EJB
	private ExchangedFileScheduleService exchangedFileScheduleService;

	/**
	 * Empty create constructor
	 */
	public void ejbCreate()
	{
	}

	@Override
	@FlushControl
	public Collection<ExchangedFileScheduleDTO> getSchedules(final Scope scope,
			final boolean includeInactive)
	{
		// The check uses the requested scope and happens before any schedule is loaded.
		this.getSecurityChecker().checkCallerInScopedRole(Actions.EDIT_SCHEDULE, scope);

		final Collection<ExchangedFileSchedule> schedules = this.exchangedFileScheduleService.getSchedules(scope, includeInactive);

		// Each entity is turned into its DTO, keeping the order the service returned.
		return schedules.stream()
				.map(ExchangedFileSchedule::getDTO)
				.collect(Collectors.toList());
	}

	@Override
	public int createSchedule(final ExchangedFileScheduleCreateDTO dto)
	{
		// check scope
		final Scope scope = dto.getScope();
		// The check uses the scope the DTO asks for, so nothing is created unless the caller may
		// edit schedules there.
		this.getSecurityChecker().checkCallerInScopedRole(Actions.EDIT_SCHEDULE, scope);

		final ExchangedFileSchedule fileSchedule = this.exchangedFileScheduleService.createSchedule(dto);
		// The new schedule's primary key is returned as a plain int.
		return fileSchedule.getPrimaryKey().intValue();
	}

	@Override
	public void updateBasic(final int scheduleId, final String name, final String description)
	{
		try
		{
			// Loading first lets the check below use the stored schedule's scope rather than
			// anything supplied by the caller.
			final ExchangedFileSchedule schedule = ExchangedFileScheduleUtil.getLocalHome().findByPrimaryKey(Integer.valueOf(scheduleId));
			// check scope
			this.getSecurityChecker().checkCallerInScopedRole(Actions.EDIT_SCHEDULE, schedule.getScope());

			this.exchangedFileScheduleService.updateDetails(schedule, name, description);
		}
		catch (final ObjectNotFoundException e)
		{
			// The checked not-found exception is rethrown as the unchecked EJBException, which EJB
			// treats as a system exception.
			throw new EJBException(e);
		}
	}

	@Override
	public void activateSchedule(final int scheduleId)
	{
		try
		{
			final ExchangedFileSchedule schedule = ExchangedFileScheduleUtil.getLocalHome().findByPrimaryKey(Integer.valueOf(scheduleId));
			// check scope
			this.getSecurityChecker().checkCallerInScopedRole(Actions.EDIT_SCHEDULE, schedule.getScope());

			this.exchangedFileScheduleService.activate(schedule);
		}
		catch (final ObjectNotFoundException e)
		{
			throw new EJBException(e);
		}
	}

	@Override
	public void inactivateSchedule(final int scheduleId)
	{
		try
		{
			final ExchangedFileSchedule schedule = ExchangedFileScheduleUtil.getLocalHome().findByPrimaryKey(Integer.valueOf(scheduleId));
			// check scope
			this.getSecurityChecker().checkCallerInScopedRole(Actions.EDIT_SCHEDULE, schedule.getScope());

			this.exchangedFileScheduleService.inactivate(schedule);
		}
		catch (final ObjectNotFoundException e)
		{
			throw new EJBException(e);
		}
	}

	@Override
	public void deleteSchedule(final int scheduleId)
	{
		try
		{
			final ExchangedFileSchedule schedule = ExchangedFileScheduleUtil.getLocalHome().findByPrimaryKey(Integer.valueOf(scheduleId));
			// check scope
			this.getSecurityChecker().checkCallerInScopedRole(Actions.EDIT_SCHEDULE, schedule.getScope());

			this.exchangedFileScheduleService.delete(schedule);
		}
		catch (final ObjectNotFoundException e)
		{
			throw new EJBException(e);
		}

	}

	@Override
	public void update(final ExchangedFileScheduleUpdateDTO dto)
	{
		try
		{
			// The id is read from the DTO, but the scope checked is the stored schedule's, so a
			// DTO cannot redirect the check.
			final ExchangedFileSchedule schedule = ExchangedFileScheduleUtil.getLocalHome().findByPrimaryKey(Integer.valueOf(dto.getId()));
			// check scope
			this.getSecurityChecker().checkCallerInScopedRole(Actions.EDIT_SCHEDULE, schedule.getScope());

			this.exchangedFileScheduleService.update(schedule, dto);
		}
		catch (final ObjectNotFoundException e)
		{
			throw new EJBException(e);
		}

	}

	@Override
	public ExchangedFileScheduleKey getScheduleKeyFromName(final String name)
	{
		// This lookup by name runs no scope check, unlike the other methods.
		final ExchangedFileSchedule schedule = this.exchangedFileScheduleService.getByName(name);
		return ExchangedFileScheduleKey.of(schedule.getKey());
	}

	@Override
	public ExchangedFileScheduleDTO getSchedule(final int scheduleId)
	{
		// The found schedule's scope is checked before it is converted to its DTO.
		final ExchangedFileSchedule schedule = this.exchangedFileScheduleService.find(scheduleId);
		// The lookup here goes through the service rather than the local home, so there is no
		// ObjectNotFoundException to wrap.
		this.getSecurityChecker().checkCallerInScopedRole(Actions.EDIT_SCHEDULE, schedule.getScope());
		return schedule.getDTO();
	}
}
