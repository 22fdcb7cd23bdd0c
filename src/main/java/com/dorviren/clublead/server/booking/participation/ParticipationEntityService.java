package com.dorviren.clublead.server.booking.participation;

import com.dorviren.clublead.common.base.scope.CenterKey;
import com.dorviren.clublead.server.booking.Booking;
import com.dorviren.clublead.server.booking.BookingKey;
import com.dorviren.clublead.server.booking.BookingProgramKey;
import com.dorviren.clublead.server.booking.exceptions.ParticipantBlacklistedException;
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
import dk.talnotia.eclub.time.Timestamp;

import java.util.Collection;
import java.util.List;

import javax.ejb.Local;
import javax.ejb.ObjectNotFoundException;

/**
 * This is an EJB local business interface. Callers in the same application use it, and arguments
 * and returned entities are passed by reference, not serialized.
 */
@Local
public interface ParticipationEntityService {

    /**
     * creates a new Participation
     *
     * @throws ParticipantBlacklistedException
     *             when participant is in blacklist for booking program
     */
    Participation create(Person participant, Person owner, Booking booking, int staffId, ParticipationState state,
            boolean tentative, UserInterfaceType creationSource, FederatedIntegerSubKey subKey, Integer cancelRank,
            ParticipationSeatState seatState, boolean flush) throws ParticipantBlacklistedException;

    /**
     * centerId and personId together identify the person, the same pairing used by the other
     * int-based finders.
     */
    Collection<Participation> findByPerson(int centerId, int personId);

    /**
     * The cancelation job passes its delay timestamp here. It then drops entries whose start lies
     * after the access-group-adjusted delay, so this query alone selects more than the job keeps.
     */
    Collection<Participation> findBookedBefore(CenterKey center, Timestamp date);

    /**
     * centerId and bookingId together identify the booking.
     */
    Collection<Participation> findActiveParticipationsForBooking(int centerId, int bookingId);

    /**
     * @param bookingCenterId
     * @param bookingId
     * @param centerId
     * @param personId
     * @return Active participation or null
     * @throws ObjectNotFoundException
     */
    Participation findActiveByBookingAndPerson(
            int bookingCenterId,
            int bookingId,
            int centerId,
            int personId)
            throws ObjectNotFoundException;

    /**
     * Finds active participation by booking, owner center and owner
     *
     * @param bookingCenterId
     *            booking owner center
     * @param bookingId
     *            booking
     * @param ownerCenterId
     *            participation owner center
     * @param ownerId
     *            participation owner
     * @return Collection within participations
     */
    Collection<Participation> findActiveByBookingAndOwner(
            int bookingCenterId,
            int bookingId,
            int ownerCenterId,
            int ownerId);

    Collection<Participation> findUnnotifiedByBooking(int centerId, int bookingId);

    Collection<Participation> findUnprintedByBooking(int centerId, int bookingId);

    Collection<Participation> findActiveByPersonAfter(int centerId, int personId, long startTime);

    /**
     * Find all non tentative participations by person after given startTime.
     *
     * @param centerId
     *            center
     * @param personId
     *            person
     * @param startTime
     *            startTime
     * @return List of Participation entities.
     */
    Collection<Participation> findActiveNonTentativeByPersonAfter(int centerId, int personId, long startTime);

    Collection<Participation> findByPersonAfter(int centerId, int personId, long startTime);

    /**
     * state is a String here, while findByScopeStateAndDateInterval takes ParticipationState, so
     * callers convert the value themselves.
     */
    Collection<Participation> findByPersonTimeAndState(int centerId, int personId, long startTime, long stopTime, String state);

    Collection<Participation> findByPersonTimeStateAndCancelReason(int centerId, int personId, long startTime, long stopTime, String state, String cancelReason);

    Collection<Participation> findFlush();

    /**
     * This filters by seat id alone, with no booking or center key.
     */
    Collection<Participation> findActiveBySeatAndFromStartTime(int seatId, long startTime);

    Collection<Participation> findActiveByOwnerAfter(int centerId, int personId, long startTime);

    /**
     * @param bookingCenterId
     * @param bookingId
     * @param seatId
     * @return Active Participation with given seat num or null
     * @throws ObjectNotFoundException
     */
    Participation findActiveByBookingAndSeat(
            int bookingCenterId,
            int bookingId,
            int seatId)
            throws ObjectNotFoundException;

    /**
     * @param participationKey
     * @return participation entity or null
     * @throws ObjectNotFoundException
     */
    Participation findByPrimaryKey(FederatedIntegerKey participationKey) throws ObjectNotFoundException;

    /**
     * No filter is applied: this returns every participation.
     */
    public Collection<Participation> findAll();

    Collection<Participation> findActiveShowedupParticipations(int bookingCenterId, int bookingId);

    Collection<Participation> findHeadCountParticipations(int bookingCenterId, int bookingId);

    /**
     * @param scope
     * @param state
     * @param dateRange
     * @return A list within Participation entities matching scope, state, and date range
     */

    Collection<Participation> findByScopeStateAndDateInterval(final Scope scope, final ParticipationState state, final SimpleDateInterval dateRange);

    /**
     * @param center
     * @return entities with asMember flag true, that have been part within ParticipationState.NON_SHOWEDUP
     *         ParticipationState.EXCUSED ParticipationState.ATTENDED
     */
    public Collection<Participation> findByCenterStateReview(CenterInfo center);

    public Collection<Participation> findByCenterAndState(final CenterInfo center, final ParticipationState state);

    /**
     * Checks if the person is attending any activity in booking program
     */
    List<Participation> findByBookingProgramAndPerson(BookingProgramKey program, PersonKey person);

    List<Participation> findNonCancelledByRecurring(RecurringParticipationKey recurringParticipation);

    /**
     * states is varargs; a call with none passes an empty array.
     */
    List<Participation> findByRecurringAndStates(
            RecurringParticipationKey recurringParticipation, ParticipationState... states);

    /**
     *
     * find participations by person, center and bookings which belong to BookingProgram.PROGRAM_RFID_AND_NAME,
     * the provided 'startDateTime' should be equal to booking startTime
     *
     * @param center
     * @param person
     * @param startDateTime
     * @return
     */
    List<Participation> findByPersonNameAndStart(CenterKey center, PersonKey person, SimpleDateTime startDateTime);

    /**
     * The result is a boxed Long. Unboxing a null result throws NullPointerException.
     */
    Long findEndTimeOfPreviousParticipation(RecurringParticipationKey reccurringParticipationKey, long toBookingStartTime);

    List<Participation> findFollowingByRecurring(RecurringParticipationKey recurringParticipationKey, long startTime);

    /**
     * Returns participation for given person and booking program
     */
    Collection<Participation> findAllByBookingProgramAndPerson(BookingProgramKey bookingProgram, PersonKey person);

    Collection<Participation> findAllByBookingNameAndPerson(String BookingProgramName, PersonKey person);

    /**
     * Unlike findByPrimaryKey, this takes a ParticipationKey and declares no
     * ObjectNotFoundException.
     */
    Participation findByParticipationKey(ParticipationKey key);

    List<Participation> findByRecurringAfterStartTimeAndBeforStopTime(
            RecurringParticipationKey recurringParticipation, long startTime, long stopTime);

    /**
     * The result is a Guava Optional, so the absence of a key is expressed as absent rather than
     * null.
     */
    Optional<RecurringParticipationKey> findRecurringParticipationKey(BookingKey booking, PersonKey person);

    /**
     * This takes a SimpleDate day rather than millisecond bounds.
     */
    Collection<Participation> findByPersonAndDay(CenterKey centerKey, PersonKey personKey, SimpleDate day);

    /**
     * Finds tentative participation for a day.
     *
     * @return tentative participations
     */
    List<ParticipationKey> findTentativeParticipationForSameDayConfirmation(CenterInfo center, long dayStartMillis);

    /**
     * This takes the entity itself rather than its key.
     */
    void updateCutoffTimeForTentativeParticipation(Participation tentativeParticipation, SimpleDateTime cutoffTime);

}
