/*
 * Stores availability periods and their per-date overrides through the entity manager. Overrides
 * are rows linked by period id. storeOverrides splits each DTO into rows, one for each interval,
 * and findAvailabilityOverrides joins the rows of a date back into a single DTO, which the
 * loadPredefinedSchedule methods put into a schedule. Writes change rows in place: update and the
 * flag setters change a period found by id, and update deletes all of a period's override rows
 * before storing the new ones.
 */
package com.dorviren.clublead.server.configuration;

import com.dorviren.clublead.server.core.entities.AvailabilityOverride;
import com.dorviren.clublead.server.core.entities.AvailabilityPeriod;
import com.google.common.base.Optional;
import dk.talnotia.eclub.base.scope.CenterInfo;
import dk.talnotia.eclub.base.scope.Scope;
import dk.talnotia.eclub.base.scope.ScopeList;
import dk.talnotia.eclub.time.SimpleDate;
import dk.talnotia.eclub.time.SimpleTimeInterval;
import dk.talnotia.eclub.time.schedule.AvailabilityOverrideDTO;
import dk.talnotia.eclub.time.schedule.PredefinedSchedule;
import dk.talnotia.eclub.util.ClientException;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Date;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import javax.ejb.EJBException;
import javax.ejb.Stateless;
import javax.persistence.EntityManager;
import javax.persistence.PersistenceContext;
import javax.persistence.TypedQuery;

/**
 * Availability periods (shared opening schedules) of scopes, with their overrides for single dates (one stored
 * override a time interval of the date, or one for a day open or closed all day). Blocking and deleting only mark a
 * period; a deleted period can be restored.
 */
@Stateless
public class AvailabilityPeriodServiceBean implements AvailabilityPeriodService
{
	/**
	 * Container-injected persistence context used by every method.
	 */
	@PersistenceContext(unitName = "clublead_persistence_ctx")
	private EntityManager em;

	@Override
	public Collection<AvailabilityPeriod> findActive()
	{
		return em.createNamedQuery(AvailabilityPeriod.QUERY_FIND_ACTIVE, AvailabilityPeriod.class).getResultList();
	}

	@Override
	public Collection<AvailabilityPeriod> findByScope(Scope scope, boolean includeBlocked, boolean includeDeleted)
	{
		// The scope is bound as its type id and its id; the two include flags are passed to the
		// query as parameters.
		TypedQuery<AvailabilityPeriod> query = em.createNamedQuery(AvailabilityPeriod.QUERY_FIND_BY_SCOPE_WITH_DELETED_WITH_BLOCKED, AvailabilityPeriod.class);
		query.setParameter(AvailabilityPeriod.QUERY_PARAM_SCOPE_TYPE, scope.getScopeType().getId());
		query.setParameter(AvailabilityPeriod.QUERY_PARAM_SCOPE_ID, scope.getId());
		query.setParameter(AvailabilityPeriod.QUERY_PARAM_SHOW_DELETED, includeDeleted);
		query.setParameter(AvailabilityPeriod.QUERY_PARAM_SHOW_BLOCKED, includeBlocked);
		return query.getResultList();
	}

	@Override
	public Optional<AvailabilityPeriod> fetchAvailabilityPeriod(int availabilityPeriodId)
	{
		// A missing id gives absent instead of an exception.
		return Optional.fromNullable(em.find(AvailabilityPeriod.class, availabilityPeriodId));
	}

	@Override
	public Optional<AvailabilityOverride> fetchAvailabilityOverride(int availabilityOverrideId)
	{
		return Optional.fromNullable(em.find(AvailabilityOverride.class, availabilityOverrideId));
	}

	@Override
	public AvailabilityPeriod create(AvailabilityPeriodCreateDTO availabilityPeriodCreateDTO)
	{
		AvailabilityPeriod period = new AvailabilityPeriod(null, availabilityPeriodCreateDTO.getName(), availabilityPeriodCreateDTO.getScope(),
				availabilityPeriodCreateDTO.getBlocked(), availabilityPeriodCreateDTO.getDeleted(), availabilityPeriodCreateDTO.getSchedule());
		// The period is persisted before its overrides are stored, since each override row is
		// linked to it by the period's id.
		em.persist(period);
		storeOverrides(period.getId(), availabilityPeriodCreateDTO.getAvailabilityOverrides());
		return period;
	}

	/** Copies the DTO onto the period; its overrides are replaced by the DTO's. */
	@Override
	public void update(AvailabilityPeriodUpdateDTO availabilityPeriodUpdateDTO) throws ClientException
	{
		// A missing period throws EJBException, not ClientException.
		AvailabilityPeriod period = period(availabilityPeriodUpdateDTO.getId());
		period.setName(availabilityPeriodUpdateDTO.getName());
		period.setScope(availabilityPeriodUpdateDTO.getScope());
		period.setSchedule(availabilityPeriodUpdateDTO.getSchedule());
		period.setBlocked(availabilityPeriodUpdateDTO.getBlocked());
		period.setDeleted(availabilityPeriodUpdateDTO.getDeleted());
		// All existing override rows are removed first, so the DTO's list replaces them wholly;
		// with a null list none are stored and the period ends up without overrides.
		for (AvailabilityOverride override : overrides(period.getId())) {
			em.remove(override);
		}
		storeOverrides(period.getId(), availabilityPeriodUpdateDTO.getAvailabilityOverrides());
	}

	@Override
	public void block(int localId)
	{
		// Blocking, like deleting, only sets a flag on the row; a missing id throws EJBException.
		period(localId).setBlocked(true);
	}

	@Override
	public void unblock(int localId)
	{
		period(localId).setBlocked(false);
	}

	/** Marks the period deleted; null tells the client the delete was done. */
	@Override
	public String delete(int localId)
	{
		period(localId).setDeleted(true);
		return null;
	}

	@Override
	public void undelete(int localId)
	{
		period(localId).setDeleted(false);
	}

	/** The period's overrides by date, the intervals of a date in one DTO. */
	@Override
	public Map<SimpleDate, Collection<AvailabilityOverrideDTO>> findAvailabilityOverrides(AvailabilityPeriodKey key)
	{
		// Rows are grouped by date in the order the query returns them, and LinkedHashMap keeps
		// that order.
		Map<SimpleDate, List<AvailabilityOverride>> byDate = new LinkedHashMap<>();
		for (AvailabilityOverride override : overrides(key.get())) {
			byDate.computeIfAbsent(SimpleDate.fromSQLDate(override.getDate()), d -> new ArrayList<>()).add(override);
		}
		Map<SimpleDate, Collection<AvailabilityOverrideDTO>> result = new LinkedHashMap<>();
		for (Map.Entry<SimpleDate, List<AvailabilityOverride>> date : byDate.entrySet()) {
			List<SimpleTimeInterval> intervals = new ArrayList<>();
			for (AvailabilityOverride override : date.getValue()) {
				// Rows without a duration, such as those for a day open or closed all day, add no
				// interval.
				if (override.getDuration() != null) {
					intervals.add(override.getDuration());
				}
			}
			// The id, all-day flags and scope of a date's DTO come from its first row; the other
			// rows add only their intervals. For example, two rows of a date with 08–12 and 14–18
			// come back as one DTO with both intervals and the first row's id.
			AvailabilityOverride first = date.getValue().get(0);
			List<AvailabilityOverrideDTO> dtos = new ArrayList<>();
			dtos.add(new AvailabilityOverrideDTO(first.getId(), date.getKey(), intervals, first.getOpenAllDay(), first.getClosedAllDay(), first.getScope()));
			result.put(date.getKey(), dtos);
		}
		return result;
	}

	@Override
	public PredefinedSchedule loadPredefinedSchedule(AvailabilityPeriod period)
	{
		List<AvailabilityOverrideDTO> overrides = new ArrayList<>();
		// Every date's DTO goes into the schedule, whatever its scope.
		for (Collection<AvailabilityOverrideDTO> dtos : findAvailabilityOverrides(AvailabilityPeriodKey.of(period.getId())).values()) {
			overrides.addAll(dtos);
		}
		return new PredefinedSchedule(period.getId(), period.getSchedule(), overrides, period.getName());
	}

	/** As loadPredefinedSchedule, with only the overrides that apply in the center (those without scope or containing it). */
	@Override
	public PredefinedSchedule loadPredefinedSchedule(AvailabilityPeriod period, CenterInfo center)
	{
		List<AvailabilityOverrideDTO> overrides = new ArrayList<>();
		for (Collection<AvailabilityOverrideDTO> dtos : findAvailabilityOverrides(AvailabilityPeriodKey.of(period.getId())).values()) {
			for (AvailabilityOverrideDTO dto : dtos) {
				// An override without a scope applies in every center.
				if (dto.getScope() == null || dto.getScope().contains(center)) {
					overrides.add(dto);
				}
			}
		}
		return new PredefinedSchedule(period.getId(), period.getSchedule(), overrides, period.getName());
	}

	@Override
	public ScopeList expandUpScopesFrom(final CenterInfo scope)
	{
		return ScopeList.expandUp(scope);
	}

	private AvailabilityPeriod period(int id)
	{
		// em.find gives null for a missing row; it is turned into EJBException so callers need no
		// null check.
		AvailabilityPeriod period = em.find(AvailabilityPeriod.class, id);
		if (period == null) {
			throw new EJBException("No availability period " + id);
		}
		return period;
	}

	private List<AvailabilityOverride> overrides(Integer periodId)
	{
		return em.createNamedQuery(AvailabilityOverride.QUERY_FIND_FOR_AVAILABILITY_PERIOD, AvailabilityOverride.class)
				.setParameter(AvailabilityOverride.QUERY_PARAM_AVAILABILITY_PERIOD_ID, periodId)
				.getResultList();
	}

	/** One override a time interval of its date; one without interval for a date open or closed all day. */
	private void storeOverrides(Integer periodId, List<AvailabilityOverrideDTO> overrides)
	{
		// A null list stores nothing.
		if (overrides == null) {
			return;
		}
		for (AvailabilityOverrideDTO dto : overrides) {
			Date date = dto.getDate().getDateForSQL();
			// Flags that are null count as false.
			boolean openAllDay = Boolean.TRUE.equals(dto.getOpenAllDay());
			boolean closedAllDay = Boolean.TRUE.equals(dto.getClosedAllDay());
			// A DTO without intervals still gets one row, so a date open or closed all day is
			// kept. With intervals there is one row for each, all carrying the DTO's flags and
			// scope; a DTO with two intervals gives two rows.
			if (dto.getIntervals().isEmpty()) {
				em.persist(new AvailabilityOverride(date, null, openAllDay, closedAllDay, periodId, dto.getScope()));
			}
			for (SimpleTimeInterval interval : dto.getIntervals()) {
				em.persist(new AvailabilityOverride(date, interval, openAllDay, closedAllDay, periodId, dto.getScope()));
			}
		}
	}
}
