/*
 * Reads and writes bookings through the container-managed entity manager. Most finders run a named
 * query of BookingEntity through query, which binds its arguments by position, and some then
 * narrow the result in memory through filter. The recurrence finders all load every sub booking of
 * a main booking through subBookings and keep those whose recurrence date matches. The booking
 * program finders build on one another, so cancelled bookings drop out wherever
 * findByBookingProgram is the base.
 */
package com.dorviren.clublead.server.booking;

import com.dorviren.clublead.booking.activity.ActivityKey;
import com.dorviren.clublead.common.base.scope.CenterKey;
import com.dorviren.clublead.server.booking.activity.Activity;
import com.dorviren.clublead.server.booking.activity.ActivityType;
import com.dorviren.clublead.server.booking.exceptions.BookingDoesNotExistException;
import com.dorviren.clublead.server.booking.exceptions.BookingException;
import com.google.common.base.Optional;
import dk.talnotia.eclub.base.scope.CenterInfo;
import dk.talnotia.eclub.federation.FederatedIntegerKey;
import dk.talnotia.eclub.time.SimpleDate;
import dk.talnotia.eclub.time.TimeInterval;
import java.sql.Date;
import java.util.ArrayList;
import java.util.Collection;
import java.util.List;
import java.util.function.Predicate;
import javax.ejb.ObjectNotFoundException;
import javax.ejb.Stateless;
import javax.persistence.EntityManager;
import javax.persistence.PersistenceContext;
import javax.persistence.TypedQuery;

/**
 * Local persistence access for bookings. Times are milliseconds; an interval finder takes the bookings that overlap
 * it. The recurrence finders read the recurrence bookings (sub bookings) of a main booking by their recurrence date.
 */
@Stateless
public class BookingEntityServiceBean implements BookingEntityService
{
	/**
	 * Injected by the container for the named persistence unit; every query and write in this bean
	 * goes through it.
	 */
	@PersistenceContext(unitName = "clublead_persistence_ctx")
	private EntityManager em;

	@Override
	public Booking create(CenterInfo center, SimpleBookingCreateDTO bookingCreateDTO) throws BookingException
	{
		// ejbCreate fills the entity from the center and the DTO before persist, so it is complete
		// when it becomes managed; the managed instance is returned, so later changes to it are
		// written when the context flushes.
		BookingEntity entity = new BookingEntity();
		entity.ejbCreate(center, bookingCreateDTO);
		em.persist(entity);
		return entity;
	}

	/** Runs a query that finds nothing, which flushes the pending changes before it. */
	@Override
	public Collection<? extends Booking> findNothingToFlush()
	{
		return query(BookingEntity.FIND_NOTHING);
	}

	@Override
	public Collection<? extends Booking> findByMainBookingAndRecurrenceDate(Booking mainBooking, Date longToDate)
	{
		SimpleDate date = SimpleDate.fromSQLDate(longToDate);
		// The date is converted once, outside the predicate, and put first in equals, so a sub
		// booking with no recurrence date never matches. Example: with sub bookings for days 3 and
		// 10, asking for day 10 gives only the second.
		return subBookings(mainBooking, b -> date.equals(b.getRecurrenceFor()));
	}

	@Override
	public Collection<? extends Booking> findByMainBookingAndRecurrenceDateNotAtPlanned(Booking mainBooking, Date longToDate)
	{
		SimpleDate date = SimpleDate.fromSQLDate(longToDate);
		// Same match as above, further limited to sub bookings whose isRecurrenceAtPlanned is
		// false.
		return subBookings(mainBooking, b -> date.equals(b.getRecurrenceFor()) && !b.isRecurrenceAtPlanned());
	}

	/** The sub bookings whose recurrence date is on or after the date. */
	@Override
	public Collection<? extends Booking> findByMainBookingAndRecurrenceAfter(Booking mainBooking, Date longToDate)
	{
		SimpleDate date = SimpleDate.fromSQLDate(longToDate);
		// A sub booking without a recurrence date is kept as well, because the null check comes
		// first and short-circuits the comparison.
		return subBookings(mainBooking, b -> b.getRecurrenceFor() == null || b.getRecurrenceFor().compareTo(date) >= 0);
	}

	@Override
	public Collection<? extends Booking> findByMainPreparationBooking(Booking mainBooking)
	{
		return query(BookingEntity.FIND_BY_MAIN_PREPARATION_BOOKING, mainBooking.getKey().getCenter(), mainBooking.getKey().getId());
	}

	/** The sub bookings whose recurrence date lies in [from, to]. */
	@Override
	public Collection<? extends Booking> findByMainBookingAndRecurrenceWithinInterval(Booking mainBooking, Date from, Date to)
	{
		SimpleDate fromDate = SimpleDate.fromSQLDate(from);
		SimpleDate toDate = SimpleDate.fromSQLDate(to);
		// Unlike the after-finder, a sub booking without a recurrence date is dropped here; both
		// ends are inclusive, so with from and to both day 5 only day 5 is kept.
		return subBookings(mainBooking, b -> b.getRecurrenceFor() != null && b.getRecurrenceFor().compareTo(fromDate) >= 0
				&& b.getRecurrenceFor().compareTo(toDate) <= 0);
	}

	@Override
	public Collection<? extends Booking> findByActivityAndTime(Activity activity, long start, long stop)
	{
		return query(BookingEntity.FIND_BY_ACTIVITY_AND_TIME, activity.getKey(), start, stop);
	}

	@Override
	public Collection<? extends Booking> findByActivityAndTimeAndCenter(ActivityKey activity, long start, long stop, CenterKey center)
	{
		return query(BookingEntity.FIND_BY_ACTIVITY_TIME_AND_CENTER, activity.get(), start, stop, center.toInt());
	}

	@Override
	public Collection<? extends Booking> findByOwnerAfter(int center, int ownerId, long after)
	{
		return query(BookingEntity.FIND_BY_OWNER_AFTER, center, ownerId, after);
	}

	@Override
	public Collection<? extends Booking> findByCenterNameAndStart(int center, String courseNumber, long afterTime)
	{
		return query(BookingEntity.FIND_BY_CENTER_NAME_AND_START, center, courseNumber, afterTime);
	}

	@Override
	public Collection<? extends Booking> findByCenterNameAndStartNotCancelled(int center, String courseNumber, long afterTime)
	{
		return filter(query(BookingEntity.FIND_BY_CENTER_NAME_AND_START, center, courseNumber, afterTime), BookingEntityServiceBean::notCancelled);
	}

	/** The program's bookings that are not cancelled. */
	@Override
	public List<Booking> findByBookingProgram(BookingProgramKey bookingProgramKey)
	{
		return filter(findAllByBookingProgram(bookingProgramKey), BookingEntityServiceBean::notCancelled);
	}

	@Override
	public List<Booking> findByBookingProgramAndActivityType(BookingProgramKey bookingProgramKey, ActivityType activityType)
	{
		// Cancelled bookings are already gone because this builds on findByBookingProgram; a
		// booking with no activity is skipped before its type is compared.
		return filter(findByBookingProgram(bookingProgramKey), b -> b.getActivity() != null && activityType.equals(b.getActivity().getActivityType()));
	}

	/** All the program's bookings, cancelled ones included. */
	@Override
	public List<Booking> findAllByBookingProgram(BookingProgramKey bookingProgramKey)
	{
		return query(BookingEntity.FIND_BY_BOOKING_PROGRAM, bookingProgramKey.get());
	}

	@Override
	public Collection<? extends Booking> findByActivityAfter(Activity activity, long start)
	{
		return query(BookingEntity.FIND_BY_ACTIVITY_AFTER, activity.getKey(), start);
	}

	@Override
	public Collection<? extends Booking> findByActivityBefore(Activity activity, long stop)
	{
		return query(BookingEntity.FIND_BY_ACTIVITY_BEFORE, activity.getKey(), stop);
	}

	@Override
	public Booking findByPrimaryKey(FederatedIntegerKey pk) throws ObjectNotFoundException
	{
		// A null key skips the lookup and falls into the same not-found branch, so callers get
		// ObjectNotFoundException in both cases.
		Booking booking = pk == null ? null : em.find(BookingEntity.class, new FederatedIntegerKey(pk.getCenter(), pk.getId()));
		if (booking == null) {
			throw new ObjectNotFoundException("No instance of BookingEntity found " + pk);
		}
		return booking;
	}

	@Override
	public Collection<? extends Booking> findAll()
	{
		return query(BookingEntity.FIND_ALL);
	}

	/** The main booking's recurrence booking of the date, or null. */
	@Override
	public Booking getRecurrenceFor(Booking mainBooking, SimpleDate simpleDate)
	{
		List<Booking> found = subBookings(mainBooking, b -> simpleDate.equals(b.getRecurrenceFor()));
		// When several sub bookings share the date, the first in the query's result order is
		// returned.
		return found.isEmpty() ? null : found.get(0);
	}

	@Override
	public Collection<? extends Booking> getRecurrenceForNotAtPlanned(Booking mainBooking, SimpleDate simpleDate)
	{
		return subBookings(mainBooking, b -> simpleDate.equals(b.getRecurrenceFor()) && !b.isRecurrenceAtPlanned());
	}

	@Override
	public Booking getRefreshedEntity(Booking booking)
	{
		// refresh overwrites the instance's state, unflushed changes included, with the database
		// row; JPA requires the booking to be managed.
		em.refresh(booking);
		return booking;
	}

	@Override
	public List<Booking> findByBookingProgramAndStartTime(BookingProgramKey bookingProgramKey, long startTime)
	{
		// The start must match to the millisecond.
		return filter(findByBookingProgram(bookingProgramKey), b -> b.getTimeInterval().getStart() == startTime);
	}

	@Override
	public List<Booking> findByBookingProgramWithinInterval(BookingProgramKey bookingProgramKey, TimeInterval timeInterval)
	{
		// Starts from all bookings, cancelled ones included, and keeps those overlapping the
		// interval with open ends. Example: for the interval 10 to 20, a booking from 5 to 10 or
		// from 20 to 30 is left out and one from 15 to 25 is kept.
		return filter(findAllByBookingProgram(bookingProgramKey),
				b -> b.getTimeInterval().getStart() < timeInterval.getStop() && b.getTimeInterval().getStop() > timeInterval.getStart());
	}

	/** The program's bookings not cancelled that start at or after the start time and, with a stop time, before it. */
	@Override
	public List<Booking> findByBookingProgramWithinIntervalExcludeCancelled(BookingProgramKey bookingProgramKey, long startTime, Optional<Long> stopTime)
	{
		// Only the start is compared with both bounds. Example: with start 100 and stop 200, a
		// booking from 150 to 300 is kept and one from 50 to 150 is not.
		return filter(findByBookingProgram(bookingProgramKey), b -> b.getTimeInterval().getStart() >= startTime
				&& (!stopTime.isPresent() || b.getTimeInterval().getStart() < stopTime.get()));
	}

	@Override
	public Booking getBooking(BookingKey bookingKey) throws BookingDoesNotExistException
	{
		try {
			return findByPrimaryKey(bookingKey.toFederatedIntegerKey());
		} catch (ObjectNotFoundException e) {
			throw new BookingDoesNotExistException(bookingKey.toFederatedIntegerKey(), null);
		}
	}

	private List<Booking> subBookings(Booking mainBooking, Predicate<Booking> predicate)
	{
		// All sub bookings are loaded by the main booking's center and id, and the predicate is
		// then applied in memory.
		return filter(query(BookingEntity.FIND_BY_MAIN_BOOKING, mainBooking.getKey().getCenter(), mainBooking.getKey().getId()), predicate);
	}

	private static boolean notCancelled(Booking booking)
	{
		// Only the CANCELLED state is excluded; every other state counts as not cancelled.
		return booking.getState() != BookingState.CANCELLED;
	}

	private static List<Booking> filter(List<Booking> bookings, Predicate<Booking> predicate)
	{
		// Builds a new list in the input's order and leaves the query result unchanged; an empty
		// input gives an empty list.
		List<Booking> result = new ArrayList<>();
		for (Booking booking : bookings) {
			if (predicate.test(booking)) {
				result.add(booking);
			}
		}
		return result;
	}

	private List<Booking> query(String name, Object... parameters)
	{
		TypedQuery<Booking> query = em.createNamedQuery(name, Booking.class);
		for (int i = 0; i < parameters.length; i++) {
			// JPA positional parameters start at 1, so argument i binds to position i + 1. Callers
			// must pass arguments in the order the named query numbers them.
			query.setParameter(i + 1, parameters[i]);
		}
		return query.getResultList();
	}
}
