/*
 * Reads and writes check-in log rows through the named queries of CheckInLogEntity. Nearly every
 * finder hands its arguments to the shared query helper, which binds them as positional parameters
 * in the order given. Two finders filter a broader finder's rows in memory by check-in result.
 * getCenterPresences turns a person's check-ins over whole days into presence DTOs. Rows come back
 * as managed entities, so setters that callers use on them are written back within the caller's
 * transaction.
 */
package com.dorviren.clublead.server.checkin;

import com.dorviren.clublead.server.booking.CenterPresenceDTO;
import dk.talnotia.eclub.federation.FederatedIntegerKey;
import dk.talnotia.eclub.person.PersonInterval;
import java.util.ArrayList;
import java.util.List;
import javax.ejb.ObjectNotFoundException;
import javax.ejb.Stateless;
import javax.persistence.EntityManager;
import javax.persistence.PersistenceContext;
import javax.persistence.TypedQuery;
import org.eclipse.jdt.annotation.Nullable;

/**
 * Local persistence access for check-ins. A person is given as id and center, a check-in center ("scope") as its
 * center id; times are milliseconds, a from time inclusive and a to time exclusive.
 */
@Stateless
public class CheckInLogEntityServiceBean implements CheckInLogEntityService
{
	/**
	 * Container-injected persistence context shared by all methods; every query and persist goes
	 * through it.
	 */
	@PersistenceContext(unitName = "clublead_persistence_ctx")
	private EntityManager em;

	/** The person's check-ins in any center that overlap the interval's days, as presences of the interval's type. */
	@Override
	public List<CenterPresenceDTO<Integer>> getCenterPresences(PersonInterval interval, boolean unfiltered)
	{
		// The days are turned into times in the person's own center. From is the start of the
		// first day and to is the start of the day after the last, so the last day is included
		// under an exclusive bound: an interval from Monday to Wednesday queries from Monday 00:00
		// to Thursday 00:00.
		FederatedIntegerKey personKey = interval.getPerson().getKey();
		long from = interval.getInterval().getFromDate().getStartOfDay(personKey.getCenter());
		long to = interval.getInterval().getToDate().getNextDay().getStartOfDay(personKey.getCenter());
		List<CenterPresenceDTO<Integer>> presences = new ArrayList<>();
		for (CheckInLog checkIn : findByPersonInInterval(personKey.getId(), personKey.getCenter(), from, to)) {
			// Unless unfiltered, only check-ins with an unknown (null) result or a result that
			// counts as present are kept; unfiltered keeps every row, refused ones included.
			if (unfiltered || checkIn.getCheckInResult() == null || checkIn.getCheckInResult().isPresent()) {
				presences.add(checkIn.getPresenceDTO(interval.getType()));
			}
		}
		return presences;
	}

	@Override
	public CheckInLog create(CheckInDTO checkInData)
	{
		// The entity is built from the DTO and persisted; the managed entity itself is returned,
		// so later changes on it are written back.
		CheckInLogEntity entity = new CheckInLogEntity(checkInData);
		em.persist(entity);
		return entity;
	}

	@Override
	public List<? extends CheckInLog> findByPersonAndCenterAfter(int personID, int center, int scopeID, long fromTime)
	{
		// The argument order must match the named query's positions: person, center, scope, then
		// the from time.
		return query(CheckInLogEntity.FIND_BY_PERSON_AND_CENTER_AFTER, personID, center, scopeID, fromTime);
	}

	@Override
	public List<CheckInLog> findByPersonAndCenterBetween(int personId, int center, int scopeId, long fromTime, long toTime)
	{
		return query(CheckInLogEntity.FIND_BY_PERSON_AND_CENTER_BETWEEN, personId, center, scopeId, fromTime, toTime);
	}

	@Override
	public List<CheckInLog> findByCenterBetween(int scopeId, long fromTime, long toTime)
	{
		return query(CheckInLogEntity.FIND_BY_CENTER_BETWEEN, scopeId, fromTime, toTime);
	}

	@Override
	public List<CheckInLog> findByCenterBetweenAndNotCheckedOut(int scopeId, long fromTime, long toTime)
	{
		return query(CheckInLogEntity.FIND_BY_CENTER_BETWEEN_NOT_CHECKED_OUT, scopeId, fromTime, toTime);
	}

	/** The check-ins of the person (in any center) that overlap the interval. */
	@Override
	public List<CheckInLog> findByPersonInInterval(int personId, int center, long fromTime, long toTime)
	{
		return query(CheckInLogEntity.FIND_BY_PERSON_IN_INTERVAL, personId, center, fromTime, toTime);
	}

	@Override
	public List<CheckInLog> findPersonNotCheckedOut(int personID, int center, int scopeID)
	{
		return query(CheckInLogEntity.FIND_PERSON_NOT_CHECKED_OUT, personID, center, scopeID);
	}

	/** As findPersonNotCheckedOut, the entries that granted access (or had an unknown result) only. */
	@Override
	public List<CheckInLog> findMemberNotCheckedOut(int personID, int center, int scopeID)
	{
		List<CheckInLog> result = new ArrayList<>();
		for (CheckInLog checkIn : findPersonNotCheckedOut(personID, center, scopeID)) {
			// A null result is kept as well as one that counts as present, so an entry whose
			// result was never set still counts as an open check-in.
			if (checkIn.getCheckInResult() == null || checkIn.getCheckInResult().isPresent()) {
				result.add(checkIn);
			}
		}
		return result;
	}

	@Override
	public List<CheckInLog> findNotCheckedOutBefore(int center, long fromTime, int scopeId)
	{
		return query(CheckInLogEntity.FIND_NOT_CHECKED_OUT_BEFORE, center, fromTime);
	}

	/** The scope id is taken as the person's center (the person key's center), the check-in center left open. */
	@Override
	public List<CheckInLog> findPersonNotCheckedOutInAnyCenter(int personID, int scopeID)
	{
		return query(CheckInLogEntity.FIND_PERSON_NOT_CHECKED_OUT_IN_ANY_CENTER, personID, scopeID);
	}

	@Override
	public List<CheckInLog> findPersonGrantedAccessAndNotCheckedOutInAnyCenter(int personID, int scopeId)
	{
		List<CheckInLog> result = new ArrayList<>();
		for (CheckInLog checkIn : findPersonNotCheckedOutInAnyCenter(personID, scopeId)) {
			// Only an exact ACCESS_GRANTED is kept; a null result fails equals here, unlike in
			// findMemberNotCheckedOut, which keeps an unknown result.
			if (CheckInResult.ACCESS_GRANTED.equals(checkIn.getCheckInResult())) {
				result.add(checkIn);
			}
		}
		return result;
	}

	@Override
	public CheckInLog findByPrimaryKey(Integer key) throws ObjectNotFoundException
	{
		// A null key never reaches em.find, which rejects a null primary key with
		// IllegalArgumentException; both a null key and a missing row give
		// ObjectNotFoundException.
		CheckInLog checkIn = key == null ? null : em.find(CheckInLogEntity.class, key);
		if (checkIn == null) {
			throw new ObjectNotFoundException("No check-in " + key);
		}
		return checkIn;
	}

	@Override
	public List<CheckInLog> findAll()
	{
		return query(CheckInLogEntity.FIND_ALL);
	}

	/** The entries of the center not checked out whose result counts as present (unknown or access granted). */
	@Override
	public int countCurrentlyCheckedInToCenter(int centerId)
	{
		// The count query yields a Long, which is narrowed to int with intValue; parameter 1 is
		// the center id.
		return em.createNamedQuery(CheckInLogEntity.COUNT_CHECKED_IN_TO_CENTER, Long.class)
				.setParameter(1, centerId)
				.getSingleResult()
				.intValue();
	}

	@Override
	public @Nullable CheckInLog findLastByPersonAndCenter(int personID, int center, int scopeID)
	{
		// Only the first row in the named query's ordering is fetched, so that query decides which
		// entry counts as last; no row gives null.
		List<CheckInLog> found = em.createNamedQuery(CheckInLogEntity.FIND_LAST_BY_PERSON_AND_CENTER, CheckInLog.class)
				.setParameter(1, personID)
				.setParameter(2, center)
				.setParameter(3, scopeID)
				.setMaxResults(1)
				.getResultList();
		return found.isEmpty() ? null : found.get(0);
	}

	private List<CheckInLog> query(String name, Object... parameters)
	{
		// Parameters are bound by position starting at 1, so the varargs order must match the
		// named query's placeholders; a query without any, such as FIND_ALL, gets an empty array.
		TypedQuery<CheckInLog> query = em.createNamedQuery(name, CheckInLog.class);
		for (int i = 0; i < parameters.length; i++) {
			query.setParameter(i + 1, parameters[i]);
		}
		return query.getResultList();
	}
}
