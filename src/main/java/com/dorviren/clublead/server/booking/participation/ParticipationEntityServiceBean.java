/*
 * Reads and creates participation entities through one container-managed entity manager. Most
 * finders pass their arguments, in order, to a named query of the entity through list, which binds
 * them as positional parameters and returns a copy that the caller may change. Finders that need
 * booking columns build a key-only SQL query with the booking joined, then load the entities one
 * by one through load. That path flushes pending changes first, so participations created earlier
 * in the same transaction are also found. The program-based finders ask the booking service for
 * the program's bookings and query each booking in turn.
 */
package com.dorviren.clublead.server.booking.participation;

import static dk.talnotia.eclub.datamodel.ClubLeadDataModel.BOOKINGS;
import static dk.talnotia.eclub.datamodel.ClubLeadDataModel.PARTICIPATIONS;

import com.dorviren.clublead.common.base.scope.CenterKey;
import com.dorviren.clublead.server.booking.Booking;
import com.dorviren.clublead.server.booking.BookingEntityService;
import com.dorviren.clublead.server.booking.BookingKey;
import com.dorviren.clublead.server.booking.BookingProgramKey;
import com.dorviren.clublead.server.booking.recurringparticipation.RecurringParticipationKey;
import com.google.common.base.Optional;

import dk.talnotia.eclub.base.UserInterfaceType;
import dk.talnotia.eclub.base.scope.CenterInfo;
import dk.talnotia.eclub.base.scope.Scope;
import dk.talnotia.eclub.federation.FederatedIntegerKey;
import dk.talnotia.eclub.federation.FederatedIntegerSubKey;
import dk.talnotia.eclub.person.Person;
import dk.talnotia.eclub.person.PersonKey;
import dk.talnotia.eclub.time.SimpleDate;
import dk.talnotia.eclub.time.SimpleDateInterval;
import dk.talnotia.eclub.time.SimpleDateTime;
import dk.talnotia.eclub.time.TimeInterval;
import dk.talnotia.eclub.time.Timestamp;
import dk.talnotia.eclub.util.jdbc.SQLFederatedIntegerKeyExtractor;
import dk.talnotia.eclub.util.jdbc.SQLQuery;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

import javax.ejb.EJB;
import javax.ejb.ObjectNotFoundException;
import javax.ejb.Stateless;
import javax.persistence.EntityManager;
import javax.persistence.PersistenceContext;
import javax.persistence.TypedQuery;

/**
 * Participation entity service over the named queries of {@link ParticipationEntity}. Finders by booking program go
 * through {@link BookingEntityService}; finders by booking name or start select the keys with the booking joined
 * (ParticipationDAO's tables) and load the entities. The collections returned may be changed by the caller.
 */
@Stateless
public class ParticipationEntityServiceBean implements ParticipationEntityService {

	/**
	 * Shared by every method: named queries, find, persist and the flush in load all go through
	 * this one context, so unflushed entities stay visible to JPA finds but not to raw SQL.
	 */
	@PersistenceContext(unitName = "clublead_persistence_ctx")
	private EntityManager em;

	/**
	 * Used only by findAllByBookingProgramAndPerson, and so also by findByBookingProgramAndPerson,
	 * to list the bookings of a program.
	 */
	@EJB
	private BookingEntityService bookingEntityService;

	/**
	 * The participation gets the booking's next participation number, or cancelRank when one is given (the place
	 * it keeps); tentative makes the state TENTATIVE whatever state is given. flush writes it at once.
	 */
	@Override
	public Participation create(Person participant, Person owner, Booking booking, int staffId, ParticipationState state,
			boolean tentative, UserInterfaceType creationSource, FederatedIntegerSubKey subKey, Integer cancelRank,
			ParticipationSeatState seatState, boolean flush) {
		ParticipationEntity entity = new ParticipationEntity();
		// For example, cancelRank 3 gives number 3 whatever the booking holds; a null cancelRank
		// takes the booking's next number instead.
		int number = cancelRank != null ? cancelRank : booking.getNextParticipationNumber();
		entity.ejbCreate(participant, owner, booking, staffId, tentative ? ParticipationState.TENTATIVE : state,
				creationSource, subKey, number, seatState);
		// Without a flush the insert may wait until commit or the next flush. Passing flush as
		// true makes constraint errors appear here and makes the row visible to the SQL finders at
		// once.
		em.persist(entity);
		if (flush) {
			em.flush();
		}
		return entity;
	}

	@Override
	public Collection<Participation> findByPerson(int centerId, int personId) {
		// The argument order here is the parameter order of the named query: centerId binds ?1 and
		// personId binds ?2.
		return list(ParticipationEntity.FIND_BY_PERSON, centerId, personId);
	}

	@Override
	public Collection<Participation> findBookedBefore(CenterKey center, Timestamp date) {
		// The key and the timestamp are turned into an int and epoch milliseconds before binding,
		// so the query compares plain numeric columns.
		return list(ParticipationEntity.FIND_BOOKED_BEFORE, center.toInt(), date.toMillis());
	}

	@Override
	public Collection<Participation> findActiveParticipationsForBooking(int centerId, int bookingId) {
		return list(ParticipationEntity.FIND_ACTIVE_BY_BOOKING, centerId, bookingId);
	}

	@Override
	public Participation findActiveByBookingAndPerson(int bookingCenterId, int bookingId, int centerId, int personId) {
		// When several participations match, the first in the query's order is returned; when none
		// match the result is null, not an exception.
		return first(list(ParticipationEntity.FIND_ACTIVE_BY_BOOKING_AND_PERSON, bookingCenterId, bookingId, centerId, personId));
	}

	@Override
	public Collection<Participation> findActiveByBookingAndOwner(int bookingCenterId, int bookingId, int ownerCenterId, int ownerId) {
		return list(ParticipationEntity.FIND_ACTIVE_BY_BOOKING_AND_OWNER, bookingCenterId, bookingId, ownerCenterId, ownerId);
	}

	@Override
	public Collection<Participation> findUnnotifiedByBooking(int centerId, int bookingId) {
		return list(ParticipationEntity.FIND_UNNOTIFIED_BY_BOOKING, centerId, bookingId);
	}

	@Override
	public Collection<Participation> findUnprintedByBooking(int centerId, int bookingId) {
		return list(ParticipationEntity.FIND_UNPRINTED_BY_BOOKING, centerId, bookingId);
	}

	@Override
	public Collection<Participation> findActiveByPersonAfter(int centerId, int personId, long startTime) {
		return list(ParticipationEntity.FIND_ACTIVE_BY_PERSON_AFTER, centerId, personId, startTime);
	}

	@Override
	public Collection<Participation> findActiveNonTentativeByPersonAfter(int centerId, int personId, long startTime) {
		return list(ParticipationEntity.FIND_ACTIVE_NON_TENTATIVE_BY_PERSON_AFTER, centerId, personId, startTime);
	}

	@Override
	public Collection<Participation> findByPersonAfter(int centerId, int personId, long startTime) {
		return list(ParticipationEntity.FIND_BY_PERSON_AFTER, centerId, personId, startTime);
	}

	@Override
	public Collection<Participation> findByPersonTimeAndState(int centerId, int personId, long startTime, long stopTime, String state) {
		return list(ParticipationEntity.FIND_BY_PERSON_TIME_AND_STATE, centerId, personId, startTime, stopTime, state);
	}

	@Override
	public Collection<Participation> findByPersonTimeStateAndCancelReason(int centerId, int personId, long startTime, long stopTime,
			String state, String cancelReason) {
		return list(ParticipationEntity.FIND_BY_PERSON_TIME_STATE_AND_CANCEL_REASON, centerId, personId, startTime, stopTime, state,
				cancelReason);
	}

	@Override
	public Collection<Participation> findFlush() {
		return list(ParticipationEntity.FIND_FLUSH);
	}

	@Override
	public Collection<Participation> findActiveBySeatAndFromStartTime(int seatId, long startTime) {
		return list(ParticipationEntity.FIND_ACTIVE_BY_SEAT_FROM_START, seatId, startTime);
	}

	@Override
	public Collection<Participation> findActiveByOwnerAfter(int centerId, int personId, long startTime) {
		return list(ParticipationEntity.FIND_ACTIVE_BY_OWNER_AFTER, centerId, personId, startTime);
	}

	@Override
	public Participation findActiveByBookingAndSeat(int bookingCenterId, int bookingId, int seatId) {
		return first(list(ParticipationEntity.FIND_ACTIVE_BY_BOOKING_AND_SEAT, bookingCenterId, bookingId, seatId));
	}

	@Override
	public Participation findByPrimaryKey(FederatedIntegerKey participationKey) throws ObjectNotFoundException {
		// The argument's center and id are copied into a new FederatedIntegerKey, so the lookup
		// always uses that exact key class.
		ParticipationEntity entity = em.find(ParticipationEntity.class,
				new FederatedIntegerKey(participationKey.getCenter(), participationKey.getId()));
		// findByParticipationKey returns null in this case; this method throws instead.
		if (entity == null) {
			throw new ObjectNotFoundException("No participation " + participationKey);
		}
		return entity;
	}

	@Override
	public Collection<Participation> findAll() {
		return list(ParticipationEntity.FIND_ALL);
	}

	@Override
	public Collection<Participation> findActiveShowedupParticipations(int bookingCenterId, int bookingId) {
		return list(ParticipationEntity.FIND_ACTIVE_SHOWEDUP_BY_BOOKING, bookingCenterId, bookingId);
	}

	@Override
	public Collection<Participation> findHeadCountParticipations(int bookingCenterId, int bookingId) {
		return list(ParticipationEntity.FIND_HEADCOUNT_BY_BOOKING, bookingCenterId, bookingId);
	}

	/**
	 * Participations of the scope's centers in the state, starting within the dates.
	 */
	@Override
	public Collection<Participation> findByScopeStateAndDateInterval(final Scope scope, final ParticipationState state,
			final SimpleDateInterval dateRange) {
		List<Integer> centers = new ArrayList<>();
		for (CenterInfo center : scope.getAllChildCenters()) {
			centers.add(center.getId());
		}
		// A scope with no child centers returns an empty list at once, and the query is never run.
		if (centers.isEmpty()) {
			return new ArrayList<>();
		}
		// The dates become a time interval for this scope; its start and stop bind as the third
		// and fourth parameters, after the center ids and the state name.
		TimeInterval interval = dateRange.toTimeInterval(scope);
		return list(ParticipationEntity.FIND_BY_CENTERS_STATE_AND_TIME, centers, state.name(), interval.getStart(),
				interval.getStop());
	}

	@Override
	public Collection<Participation> findByCenterStateReview(CenterInfo center) {
		return findByCenterAndState(center, ParticipationState.REVIEW);
	}

	@Override
	public Collection<Participation> findByCenterAndState(final CenterInfo center, final ParticipationState state) {
		// The state is bound by its enum name, as a string.
		return list(ParticipationEntity.FIND_BY_CENTER_AND_STATE, center.getId(), state.name());
	}

	@Override
	public List<Participation> findByBookingProgramAndPerson(BookingProgramKey program, PersonKey person) {
		List<Participation> result = new ArrayList<>();
		for (Participation participation : findAllByBookingProgramAndPerson(program, person)) {
			// Only CANCELLED is left out; every other state, TENTATIVE among them, stays in the
			// result.
			if (participation.getState() != ParticipationState.CANCELLED) {
				result.add(participation);
			}
		}
		return result;
	}

	@Override
	public List<Participation> findNonCancelledByRecurring(RecurringParticipationKey recurringParticipation) {
		return list(ParticipationEntity.FIND_NON_CANCELLED_BY_RECURRING, recurringParticipation.get());
	}

	@Override
	public List<Participation> findByRecurringAndStates(RecurringParticipationKey recurringParticipation, ParticipationState... states) {
		// With no states given, an empty list is returned and the query is not run.
		if (states.length == 0) {
			return new ArrayList<>();
		}
		List<String> names = new ArrayList<>();
		for (ParticipationState state : states) {
			names.add(state.name());
		}
		return list(ParticipationEntity.FIND_BY_RECURRING_AND_STATES, recurringParticipation.get(), names);
	}

	/**
	 * Participations of the person in the center's bookings of a booking program that start at the given time.
	 */
	@Override
	public List<Participation> findByPersonNameAndStart(CenterKey center, PersonKey person, SimpleDateTime startDateTime) {
		SQLQuery query = participantKeysQuery(person);
		// The start time is matched exactly, as converted in the center's terms. A booking one
		// minute off does not match, and bookings without a program are left out.
		query.where(BOOKINGS.CENTER, center.toInt());
		query.where(BOOKINGS.STARTTIME, startDateTime.getLong(center));
		query.whereNotNull(BOOKINGS.BOOKING_PROGRAM_ID);
		return load(query);
	}

	/**
	 * @return the latest stop time of the recurring participation's non-cancelled participations starting before the
	 *         booking start, or null when there is none
	 */
	@Override
	public Long findEndTimeOfPreviousParticipation(RecurringParticipationKey reccurringParticipationKey, long toBookingStartTime) {
		// The query yields a single value, which is null when nothing matches, so callers must
		// handle a null result.
		return em.createNamedQuery(ParticipationEntity.FIND_END_OF_PREVIOUS_BY_RECURRING, Long.class)
				.setParameter(1, reccurringParticipationKey.get()).setParameter(2, toBookingStartTime).getSingleResult();
	}

	@Override
	public List<Participation> findFollowingByRecurring(RecurringParticipationKey recurringParticipationKey, long startTime) {
		return list(ParticipationEntity.FIND_FOLLOWING_BY_RECURRING, recurringParticipationKey.get(), startTime);
	}

	@Override
	public Collection<Participation> findAllByBookingProgramAndPerson(BookingProgramKey bookingProgram, PersonKey person) {
		List<Participation> result = new ArrayList<>();
		// One query runs per booking of the program, so N bookings cost N queries. Results are
		// grouped by booking, in the order the booking service returns them.
		for (Booking booking : bookingEntityService.findAllByBookingProgram(bookingProgram)) {
			FederatedIntegerKey bookingKey = booking.getKey();
			result.addAll(list(ParticipationEntity.FIND_BY_BOOKING_AND_PERSON, bookingKey.getCenter(), bookingKey.getId(),
					person.getCenter(), person.getId()));
		}
		return result;
	}

	/**
	 * Participations of the person in bookings with the given name.
	 */
	@Override
	public Collection<Participation> findAllByBookingNameAndPerson(String BookingProgramName, PersonKey person) {
		SQLQuery query = participantKeysQuery(person);
		// The name must match exactly, and there is no center filter, so bookings of any center
		// with that name are included.
		query.where(BOOKINGS.NAME, BookingProgramName);
		return load(query);
	}

	@Override
	public Participation findByParticipationKey(ParticipationKey key) {
		// em.find returns null when no entity has this key.
		return em.find(ParticipationEntity.class, new FederatedIntegerKey(key.getCenter(), key.getId()));
	}

	@Override
	public List<Participation> findByRecurringAfterStartTimeAndBeforStopTime(RecurringParticipationKey recurringParticipation,
			long startTime, long stopTime) {
		return list(ParticipationEntity.FIND_BY_RECURRING_WITHIN, recurringParticipation.get(), startTime, stopTime);
	}

	@Override
	public Optional<RecurringParticipationKey> findRecurringParticipationKey(BookingKey booking, PersonKey person) {
		// The first participation that has a recurring key wins; later ones are not checked, and
		// none yields absent.
		for (Participation participation : list(ParticipationEntity.FIND_BY_BOOKING_AND_PERSON, booking.getCenter(), booking.getId(),
				person.getCenter(), person.getId())) {
			if (participation.getRecurringParticipationKey().isPresent()) {
				return Optional.of(participation.getRecurringParticipationKey().get());
			}
		}
		return Optional.absent();
	}

	@Override
	public Collection<Participation> findByPersonAndDay(CenterKey centerKey, PersonKey personKey, SimpleDate day) {
		// The day is widened to its full time interval in the center's time zone. The person's
		// center and id are bound apart from the booking center.
		TimeInterval interval = day.toTimeInterval(centerKey);
		return list(ParticipationEntity.FIND_BY_CENTER_PERSON_AND_TIME, centerKey.toInt(), personKey.getCenter(), personKey.getId(),
				interval.getStart(), interval.getStop());
	}

	/**
	 * Tentative participations of the center starting on the day that starts at dayStartMillis.
	 */
	@Override
	public List<ParticipationKey> findTentativeParticipationForSameDayConfirmation(CenterInfo center, long dayStartMillis) {
		// The millisecond value is turned into a date in the center's time zone and then back into
		// that whole day's interval.
		TimeInterval day = new SimpleDate(dayStartMillis, center.getTimeZone()).toTimeInterval(center.getTimeZone());
		List<ParticipationKey> keys = new ArrayList<>();
		for (Participation participation : list(ParticipationEntity.FIND_TENTATIVE_BY_CENTER_AND_TIME, center.getId(),
				day.getStart(), day.getStop())) {
			// Only keys are returned, so callers must load the entities again before using them.
			keys.add(participation.getParticipationKey());
		}
		return keys;
	}

	@Override
	public void updateCutoffTimeForTentativeParticipation(Participation tentativeParticipation, SimpleDateTime cutoffTime) {
		// Nothing is persisted or flushed here. The change reaches the database only if the
		// participation is a managed entity when the context next flushes.
		tentativeParticipation.setTentativeCutoff(cutoffTime);
	}

	private static SQLQuery participantKeysQuery(PersonKey person) {
		SQLQuery query = new SQLQuery();
		// Only the two key columns are selected; load turns them into entities.
		query.select(PARTICIPATIONS.CENTER, PARTICIPATIONS.ID);
		// The booking join is what lets callers add BOOKINGS conditions to the query.
		query.join(PARTICIPATIONS.JOIN.BOOKING);
		query.where(PARTICIPATIONS.PARTICIPANT_CENTER, person.getCenter());
		query.where(PARTICIPATIONS.PARTICIPANT_ID, person.getId());
		// Results come back in start-time order, and load keeps that order.
		query.orderBy(PARTICIPATIONS.START_TIME);
		return query;
	}

	/** Flushes pending changes so the query sees them, then loads the participations of the keys it selects. */
	private List<Participation> load(SQLQuery query) {
		// Without this flush, participations created with flush set to false in the same
		// transaction would not be seen by the SQL query.
		em.flush();
		List<Participation> result = new ArrayList<>();
		for (FederatedIntegerKey key : query.executeList(new SQLFederatedIntegerKeyExtractor<>(PARTICIPATIONS.CENTER, PARTICIPATIONS.ID))) {
			ParticipationEntity entity = em.find(ParticipationEntity.class, key);
			// A key that em.find cannot resolve is skipped, so the result never holds null.
			if (entity != null) {
				result.add(entity);
			}
		}
		return result;
	}

	private static Participation first(List<Participation> found) {
		// An empty list gives null; otherwise only element zero is used.
		return found.isEmpty() ? null : found.get(0);
	}

	private List<Participation> list(String queryName, Object... parameters) {
		TypedQuery<ParticipationEntity> query = em.createNamedQuery(queryName, ParticipationEntity.class);
		for (int i = 0; i < parameters.length; i++) {
			// Parameters are positional and start at 1, so the i-th argument binds ?(i+1). Callers
			// must pass values in the query's parameter order.
			query.setParameter(i + 1, parameters[i]);
		}
		// The result list is copied, so callers may add or remove items without touching the
		// provider's list.
		return new ArrayList<>(query.getResultList());
	}
}
