/*
 * Local EJB contract for booking operations. It covers creating, checking, replacing and moving
 * bookings; cancelling them; changing capacity, recurrence, resources, staff and activity; and
 * querying recurrences, seats, substitutions and participation counts. Many operations take a
 * Booking together with a BookingsToChange value, which selects the bookings of a series that the
 * call covers. Mutating methods report failures through checked exceptions such as
 * ClientException.
 */
package com.dorviren.clublead.server.booking;

import com.dorviren.clublead.booking.activity.ActivityKey;
import com.dorviren.clublead.common.base.scope.CenterKey;
import com.dorviren.clublead.server.base.EndDate;
import com.dorviren.clublead.server.base.StartDate;
import com.dorviren.clublead.server.booking.activity.Activity;
import com.dorviren.clublead.server.booking.activity.ActivityType;
import com.dorviren.clublead.server.booking.activity.AvailableTrainingIntervalDTO;
import com.dorviren.clublead.server.booking.activity.GeneralActivityDTO;
import com.dorviren.clublead.server.booking.activity.SimpleActivityDTO;
import com.dorviren.clublead.server.booking.exceptions.BookingDoesNotExistException;
import com.dorviren.clublead.server.booking.exceptions.BookingException;
import com.dorviren.clublead.server.booking.exceptions.BookingIsWrongTypeException;
import com.dorviren.clublead.server.booking.group.ActivityGroupDTO;
import com.dorviren.clublead.server.booking.group.MissingRequiredStaffGroupException;
import com.dorviren.clublead.server.booking.participation.BookingContactListDTO;
import com.dorviren.clublead.server.booking.participation.BookingParticipationCounts;
import com.dorviren.clublead.server.booking.participation.Participation;
import com.dorviren.clublead.server.booking.recurrence.Recurrence;
import com.dorviren.clublead.server.booking.resource.SeatDTO;
import com.dorviren.clublead.server.booking.staff.StaffUsageTO;

import dk.talnotia.eclub.base.Actions;
import dk.talnotia.eclub.base.Page;
import dk.talnotia.eclub.base.UserInterfaceType;
import dk.talnotia.eclub.base.scope.CenterInfo;
import dk.talnotia.eclub.base.scope.Scope;
import dk.talnotia.eclub.federation.FederatedIntegerKey;
import dk.talnotia.eclub.person.Person;
import dk.talnotia.eclub.person.PersonKey;
import dk.talnotia.eclub.person.SimplePersonDTO;
import dk.talnotia.eclub.time.SimpleDate;
import dk.talnotia.eclub.time.SimpleDateInterval;
import dk.talnotia.eclub.time.TimeInterval;
import dk.talnotia.eclub.util.AgeRestrictionDTO;
import dk.talnotia.eclub.util.ClientException;

import java.util.Collection;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.function.Consumer;

import javax.ejb.Local;

import org.eclipse.jdt.annotation.NonNull;
import org.eclipse.jdt.annotation.Nullable;

@Local
public interface BookingService {

    /**
     * Returns nothing, so a failed check can only surface as a thrown ClientException. It takes
     * the center, activity, resource bookings, staff bookings and time interval together, so all
     * of them are checked as one proposed booking.
     */
    void checkBookings(final CenterInfo center, final GeneralActivityDTO activity,
            final ResourceBookingsDTO resourceBookings,
            final StaffBookingsDTO staffBookings,
            final TimeInterval timeInterval)
            throws ClientException;

    /**
     * Returns a result object rather than the Booking itself; isNew travels alongside the create
     * data.
     */
    BookingCreateResultTO createBooking(final BookingCreateDTO bookingCreate, final boolean isNew) throws ClientException;

    /**
     *
     * Update booking minmax capacity and enroll or remove participations.
     *
     * @param booking
     * @param bookingsToChange
     * @param minCapacity
     * @param maxCapacity
     * @return participations per booking
     */
    Map<Booking, List<Participation>> updateCapacity(
            final Booking booking,
            final BookingsToChange bookingsToChange,
            final Integer minCapacity,
            final Integer maxCapacity) throws ClientException;

    /**
     * It will create, cancel or update recurrent bookings
     *
     * @param booking
     * @param recurrence
     * @param bookingsToChange
     * @param updateAll
     * @param userInterfaceType
     * @throws ClientException
     */
    void updateRecurrence(
            Booking booking,
            Recurrence recurrence,
            BookingsToChange bookingsToChange,
            boolean updateAll,
            UserInterfaceType userInterfaceType) throws ClientException;

    /** Cancels a booking or bookings.
     *
     * @param booking
     * @param bookingsToChange
     * @param reason
     * @param comment
     * @param userInterfaceType
     * @param sendMessage
     * @param releaseResources
     * @throws ClientException
     */
    void cancelBooking(
            Booking booking,
            BookingsToChange bookingsToChange,
            BookingCancelationReason reason,
            String comment,
            UserInterfaceType userInterfaceType,
            boolean sendMessage,
            boolean releaseResources,
            boolean releaseStaff,
            boolean releaseSeats,
            boolean unenrollParticipants,
            SimpleDateInterval restrictCancelToDateInterval,
            boolean keepRecurrence)
            throws ClientException;

    /**
     * Cancels by key alone. None of the message, resource or participant flags that the other
     * cancel overloads take are passed here.
     */
    void cancelBookingFromMobileAPI(FederatedIntegerKey bookingKey) throws ClientException;

    /**
     * This overload identifies the booking by federated key and returns a contact list DTO. The
     * Booking overload returns nothing but also accepts staff, seat and keep-recurrence flags.
     */
    BookingContactListDTO cancelBooking(
            FederatedIntegerKey bookingKey,
            BookingsToChange bookingsToChange,
            String comment,
            UserInterfaceType userInterfaceType,
            boolean sendMessage,
            boolean releaseResources,
            boolean unenrollParticipants,
            SimpleDateInterval restrictCancelToDateInterval)
            throws ClientException;

    /**
     * The two booleans decide whether bookings with session participants and future recurrences
     * belong in the returned collection.
     */
    Collection<Booking> getAllRecurrences(Booking booking,
            boolean hasSessionParticipants,
            boolean includeFutureRecurrences);

    /**
     * Returns the bookings that a change should touch, given a booking and the same
     * BookingsToChange selection that updateBookings and the cancel and move methods take.
     */
    Collection<Booking> getBookingsToProcess(Booking booking,
            BookingsToChange bookingsToChange);

    /**
     * Apply a consumer on each booking entity within bookings to change
     * @param booking Current booking entity, from which all recurrences are find if requested
     * @param bookingsToChange
     * @param updateAll If all recurrences should be updated
     * @param consumer
     */
    void updateBookings(
            Booking booking,
            BookingsToChange bookingsToChange,
            boolean updateAll,
            Consumer<Booking> consumer
            );

    /**
     * Moves the booking to new times.
     * @param booking      Booking to move
     * @param newInterval  Target interval
     */
     List<Booking> moveBooking(
            final Booking booking,
            final TimeInterval newInterval,
            final BookingsToChange bookingsToChange,
            boolean isMove,
            final UserInterfaceType userInterfaceType) throws ClientException;

    /**
     * Takes a collection, so several bookings are activated in one call.
     */
    void activateBookings(Collection<Booking> bookings) throws ClientException;

    /**
     * Takes a BookingKey rather than a Booking, and declares no checked exception.
     */
    void updateComment(BookingKey bookingKey, String comment, BookingsToChange bookingsToChange);

    /**
     * All changed details arrive in one update DTO.
     */
    void updateBasics(
            Booking booking,
            BookingUpdateDetailsDTO bookingUpdate) throws ClientException;

    /**
     * Declares no checked exception, unlike most mutating methods here.
     */
    void updateConflictStatus(Booking booking);

    /**
     * isNewBooking separates resource booking for a booking being created from resource changes on
     * an existing one.
     */
    void bookResources(Booking booking,
            ResourceBookingsDTO resourceBookings,
            BookingsToChange bookingsToChange,
            boolean isNewBooking)
            throws ClientException;

    /**
     *
     * Assign new staffs to a booking
     *
     * @param booking               booking
     * @param changeBookingStaff    new staff members to assign
     * @param staffBooker           the context in which the staff booking was initiated
     */
    void bookStaffs(
            Booking booking,
            ChangeStaffDTO changeBookingStaff,
            StaffBooker staffBooker) throws ClientException;

    /**
     * resetAll chooses between resetting only this booking and resetting more than this one.
     */
    void resetToRecurrencePlannedTime(Booking booking, boolean resetAll) throws ClientException;

    /**
     * Returns a BookingTemplateData, which is Formattable and can therefore be rendered into
     * message templates.
     */
    BookingTemplateData getTemplateData(Booking booking);

    /**
     * The change time is given in milliseconds. No exception is declared.
     */
    void transferOwnedBookings(
            final Person fromPerson,
            final Person toPerson,
            final long timeOfChangeMillis) ;
    
    /**
     * Narrows the possible activities by a single center key and sub key.
     */
    List<SimpleActivityDTO> getPossibleActivities(Set<Integer> activityKeys, Integer centerKey, Integer subKey);

    /**
     * Set-based variant of the previous overload, covering several centers and sub keys in one
     * call.
     */
    List<SimpleActivityDTO> getPossibleActivities(Set<Integer> activityKeys, Set<Integer> centerKeys, Set<Integer> subKeys);

    /**
     * Activity and center are plain ints here, not typed keys.
     */
    Collection<? extends Booking> findByActivityAndDate(
            int activityKey,
            final SimpleDate date,
            final int centerKey);

    
    /**
     * Returns the seats as a list of DTOs for one booking.
     */
    List<SeatDTO> getAllSeatsForBooking(Booking booking);

    
    /**
     * 
     * Return new capacity defined, minimum of activity or resource capacity.
     * Not from the booking.
     * 
     * @param activity
     * @param resourceBookings
     * @return  booking capacity if resource not defines it is determined from the activity.
     */
    Integer getCapacity(
           final GeneralActivityDTO activity,
           final ResourceBookingsDTO resourceBookings);

    /**
     * Unlike createBooking, this method also takes the booking being replaced, an isSub flag and a
     * comment, and it returns an ActivityChangedResultTO.
     */
    ActivityChangedResultTO replaceBooking(
            final Booking booking,
            final BookingCreateDTO newBooking,
            final boolean isNew,
            final boolean isSub,
            final String comment) throws ClientException;


    /**
     * Takes the same inputs as getCapacity.
     */
    Integer getActivityResourceMaxCapacity(GeneralActivityDTO activity, ResourceBookingsDTO resourceBookings); 
    
    /**
     * Same selection as getBookingsToProcess, further limited by a date interval.
     */
    Collection<Booking> getBookings(
            Booking booking,
            BookingsToChange bookingsToChange,
            SimpleDateInterval interval);

    /**
     * Every argument is marked NonNull except instructorKey, which may be null.
     * ActivityNotFoundException is declared for the activity lookup.
     */
    Collection<AvailableTrainingIntervalDTO> getAvailableBookingTimeSlots(
            @NonNull final CenterKey centerKey,
            @NonNull final ActivityKey activityKey,
            @NonNull final StartDate startDate,
            @NonNull final EndDate endDate,
            @Nullable final PersonKey instructorKey,
            @NonNull final DurationInMinutes duration,
            @NonNull final Actions actions) throws ActivityNotFoundException;
    /**
     * Substitutes staff on booking
     *
     * @param substitutions
     *
     * @throws ClientException
     */
    void substituteStaffOnBookings(Collection<BookingSubstitutionDTO> substitutions) throws ClientException;

    /**
     * Sends message about booking staff change
     *
     * @param booking booking bookings instance uses refereces to resolve details of staff
     *
     * @throws ClientException
     */
    void sendChangeBookingStaffMessage(
            Booking booking,
            List<StaffUsageTO> staffUsagesTO,
            List<SimplePersonDTO> persons,
            Map<PersonKey, SimplePersonDTO> personMap)
            throws ClientException;

    /**
     * One DTO carries the whole substitution request; failures are reported as ClientException.
     */
    void takeBookingAvailableForSubstitution(TakeBookingAvailableForSubstitutionDTO substitution)
            throws ClientException;

    /**
     * Reports a missing group by throwing MissingRequiredStaffGroupException rather than returning
     * a boolean.
     */
    void checkHasRequiredStaffGroups(Booking booking, PersonKey personKey) throws MissingRequiredStaffGroupException;
    
    /**
     * Same check as the previous method, made against an activity DTO instead of a booking.
     */
    void checkIfPersonHasRequiredStaffGroups(GeneralActivityDTO activity, PersonKey personKey) throws MissingRequiredStaffGroupException;

    /**
     * Resolves the activity from a booking key.
     */
    Activity getActivityByBookingKey(BookingKey bookingKey);

    /**
     * The varargs list gives the accepted types; a mismatch throws BookingIsWrongTypeException.
     */
    void checkBookingOfType(BookingKey bookingKey, ActivityType... types) throws BookingIsWrongTypeException;

    /**
     * Takes a center key as an int together with a Scope.
     */
    ActivityGroupDTO getActivityGroupProvider(int centerKey, Scope scope);

    /**
     * Paged query: since and skipRows are boxed, so callers may pass null for them.
     */
    Page<BookingKey> getAvailableForSubstitution(
            long personId,
            List<Integer> centerScopeKeys,
            List<Integer> activityKeys,
            Long since,
            Integer skipRows);

    /**
     * Same parameters and result type as the previous method, declared as a separate variant.
     */
    Page<BookingKey> getAvailableForSubstitutionMAPI(
            long personId,
            List<Integer> centerScopeKeys,
            List<Integer> activityKeys,
            Long since,
            Integer skipRows);

    /**
     * Takes a set of keys and returns counts keyed by booking, so many bookings are counted in one
     * call.
     */
    Map<BookingKey, BookingParticipationCounts> getBookingsParticipationCounts(Set<BookingKey> allBookingKeys);

    /**
     * Signals an unknown key with BookingDoesNotExistException.
     */
    Booking findByKey(BookingKey bookingKey) throws BookingDoesNotExistException;

    /**
     * Updates the age restriction of one booking by key.
     */
    void updateAgeRestriction(BookingKey bookingKey, AgeRestrictionDTO ageRestriction) throws ClientException;

    /**
     * Changes the activity of an existing booking.
     */
    void changeBookingActivity(Booking booking, ActivityKey activityKey)
            throws BookingException;

    /**
     * Takes the same arguments as changeBookingActivity and returns a validation result object
     * instead of applying the change.
     */
    ChangeBookingActivityValidationResult validateChangeBookingActivity(Booking booking, ActivityKey activityKey)
            throws BookingException;

    /**
     * Failure is reported as ClientException.
     */
    void confirmPrivilegeForBookingCreation(Booking booking, BookingCreateDTO bkData) throws ClientException;

    /**
     * The flag is a boxed Boolean.
     */
    void setNotShownNotificationSent(Booking booking, Boolean activityNotShownNotificationSent);

    /**
     * Returns the preparation bookings linked to a booking as a list.
     */
    List<Booking> getPreparationBookings(Booking booking);

    /**
     * Acts on a single booking; failure is reported as ClientException.
     */
    void cancelStaffBookingIfEmpty(Booking booking) throws ClientException;

    /**
     * Returns active bookings within a date interval, relative to the given booking.
     */
    List<Booking> findActiveBookingsWithinInterval(Booking booking, SimpleDateInterval interval);
}
