/*
 * Declares the local EJB contract for creating booking entities and finding them by key, owner,
 * activity, center, booking program, main booking and recurrence date. Recurrence lookups take a
 * main booking plus a date, and come in variants for an exact date, dates after a given one, a
 * date range, and occurrences not at the planned time. Time bounds are passed in three styles:
 * long millisecond values, java.sql.Date for recurrence dates, and TimeInterval or Optional<Long>
 * for program queries. Single lookups differ in how a missing booking is reported:
 * findByPrimaryKey throws ObjectNotFoundException, while getBooking throws
 * BookingDoesNotExistException.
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
import java.util.Collection;
import java.util.List;

import javax.ejb.Local;
import javax.ejb.ObjectNotFoundException;

@Local
public interface BookingEntityService
{
	/**
	 * Creates a booking in the given center from the create DTO and reports failures as
	 * BookingException.
	 */
	Booking create(CenterInfo center, SimpleBookingCreateDTO bookingCreateDTO) throws BookingException;
	
	Collection<? extends Booking> findNothingToFlush();
    /**
     * Recurrence-date finders take java.sql.Date, unlike the SimpleDate used by getRecurrenceFor
     * below.
     */
    Collection<? extends Booking> findByMainBookingAndRecurrenceDate(Booking mainBooking, Date longToDate);
    Collection<? extends Booking> findByMainBookingAndRecurrenceDateNotAtPlanned(Booking mainBooking, Date longToDate);
    Collection<? extends Booking> findByMainBookingAndRecurrenceAfter(Booking mainBooking, Date longToDate);
    Collection<? extends Booking> findByMainPreparationBooking(Booking mainBooking);
    Collection<? extends Booking> findByMainBookingAndRecurrenceWithinInterval(Booking mainBooking, Date from, Date to);
    Collection<? extends Booking> findByActivityAndTime(Activity activity, long start, long stop);
    Collection<? extends Booking> findByActivityAndTimeAndCenter(ActivityKey activity, long start, long stop, CenterKey center);
    
    /**
     * find all Bookings where booking.timeInterval.stop is after "after" and booking.owner.getKey().getId() in the given ownerId.
     */
    Collection<? extends Booking> findByOwnerAfter(int center, int ownerId, long after);
    Collection<? extends Booking> findByCenterNameAndStart(int center, String courseNumber, long afterTime);
    Collection<? extends Booking> findByCenterNameAndStartNotCancelled(int center, String courseNumber, long afterTime);
    
    List<Booking> findByBookingProgram(BookingProgramKey bookingProgramKey);
    List<Booking> findByBookingProgramAndActivityType(BookingProgramKey bookingProgramKey, ActivityType activityType);
    List<Booking> findAllByBookingProgram(BookingProgramKey bookingProgramKey);

    Collection<? extends Booking> findByActivityAfter(Activity activity, long start);
    Collection<? extends Booking> findByActivityBefore(Activity activity, long stop);
    
    /**
     * Looks up by the raw federated key; getBooking below takes the typed BookingKey and reports a
     * missing booking with a different exception.
     */
    Booking findByPrimaryKey(FederatedIntegerKey pk) throws ObjectNotFoundException;
    
	Collection<? extends Booking> findAll();
	
	/**
	 * Will return the booking, which has the given recurrenceFor SimpleDate and the given mainBooking as parent.
	 */
    Booking getRecurrenceFor(Booking mainBooking, SimpleDate simpleDate);

    Collection<? extends Booking> getRecurrenceForNotAtPlanned(Booking mainBooking, SimpleDate simpleDate);

    Booking getRefreshedEntity(Booking booking); 
    
    List<Booking> findByBookingProgramAndStartTime(BookingProgramKey bookingProgramKey, long startTime);
    List<Booking> findByBookingProgramWithinInterval(BookingProgramKey bookingProgramKey, TimeInterval timeInterval);
    /**
     * The stop bound is an Optional<Long>, unlike the TimeInterval taken by the variant above.
     */
    List<Booking> findByBookingProgramWithinIntervalExcludeCancelled(BookingProgramKey bookingProgramKey, long startTime, Optional<Long> stopTime);
    Booking getBooking(BookingKey bookingKey) throws BookingDoesNotExistException;
}
