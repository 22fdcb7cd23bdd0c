package com.dorviren.clublead.server.booking;

import com.dorviren.clublead.booking.activity.ActivityKey;
import com.dorviren.clublead.booking.activity.ActivityStaffConfigurationDTO;
import com.dorviren.clublead.common.base.scope.CenterKey;
import com.dorviren.clublead.common.booking.ResourceMaintenanceForScheduleDTO;
import com.dorviren.clublead.server.base.EndDate;
import com.dorviren.clublead.server.base.StartDate;
import com.dorviren.clublead.server.booking.activity.ActivityResourceConfigurationDTO;
import com.dorviren.clublead.server.booking.activity.AvailableTrainingIntervalDTO;
import com.dorviren.clublead.server.booking.activity.SimpleActivityDTO;
import com.dorviren.clublead.server.booking.change.BookingChangeDTO;
import com.dorviren.clublead.server.booking.exceptions.AvailableForSubstitutionNotSupportedException;
import com.dorviren.clublead.server.booking.exceptions.AvailableForSubstitutionWindowClosedException;
import com.dorviren.clublead.server.booking.exceptions.BookingException;
import com.dorviren.clublead.server.booking.exceptions.IllegalBookingStateForAvailableForSubstitutionException;
import com.dorviren.clublead.server.booking.exceptions.NotAssignedAsStaffBookingException;
import com.dorviren.clublead.server.booking.group.AccessGroupDTO;
import com.dorviren.clublead.server.booking.participation.BookingContactListDTO;
import com.dorviren.clublead.server.booking.participation.ParticipationTemplateData;
import com.dorviren.clublead.server.booking.participation.SocialBookingDTO;
import com.dorviren.clublead.server.booking.recurrence.BookingRecurrenceUpdateDTO;
import com.dorviren.clublead.server.booking.recurrence.Recurrence;
import com.dorviren.clublead.server.booking.resource.ResourceDTO;
import com.dorviren.clublead.server.booking.resource.SeatDTO;
import com.dorviren.clublead.server.booking.resource.SeatWithAvailabilityDTO;
import com.dorviren.clublead.server.booking.staff.StaffBookingPartDTO;
import com.dorviren.clublead.server.booking.staff.StaffUsageTO;
import com.google.common.base.Optional;

import dk.talnotia.eclub.base.Actions;
import dk.talnotia.eclub.base.Page;
import dk.talnotia.eclub.base.UserInterfaceType;
import dk.talnotia.eclub.base.scope.ScopeKey;
import dk.talnotia.eclub.federation.FederatedIntegerKey;
import dk.talnotia.eclub.person.EmployeeKey;
import dk.talnotia.eclub.person.PersonKey;
import dk.talnotia.eclub.person.PersonWithContactInfo;
import dk.talnotia.eclub.person.SimplePersonDTO;
import dk.talnotia.eclub.time.DurationList;
import dk.talnotia.eclub.time.SimpleDate;
import dk.talnotia.eclub.time.SimpleDateInterval;
import dk.talnotia.eclub.time.TimeInterval;
import dk.talnotia.eclub.util.AgeRestrictionDTO;
import dk.talnotia.eclub.util.ClientException;
import dk.talnotia.eclub.util.MIMEDocument;

import java.util.Collection;
import java.util.List;
import java.util.Map;
import java.util.Set;

import javax.ejb.Remote;

import org.eclipse.jdt.annotation.NonNull;
import org.eclipse.jdt.annotation.Nullable;

/**
 * As an EJB remote interface, arguments and results cross the call by value, so changes a caller
 * makes to a passed object after the call are not seen by the server.
 */
@Remote
public interface BookingFacade {

    /**
     * Takes a plain center id rather than a CenterKey; includeCancelled decides whether cancelled
     * classes are in the list.
     */
    List<ClassViewDTO> getClasses(final int centerId, SimpleDate date, boolean includeCancelled);

    /**
     * Updates recurrences.
     *
     * @param bookings
     *            List of BookingRecurrenceData to update.
     * @param notify
     *            Indicating whether participating members should be notified of the change.
     * @param userInterfaceType
     *            The {@link UserInterfaceType} used for fetching localized texts.
     * @throws ClientException
     *             If the bookings could not be updated.
     */
    void updateRecurrences(List<BookingRecurrenceUpdateDTO> bookings, boolean notify, UserInterfaceType userInterfaceType)
            throws ClientException;

    /**
     * Updates recurrence for entire booking series.
     *
     * @param bookingKey
     *            The key of an existing booking in the series.
     */
    void updateRecurrence(FederatedIntegerKey bookingKey, Recurrence pattern, BookingsToChange whichBookings,
            boolean notify, UserInterfaceType userInterfaceType) throws ClientException;

    /** Move booking in time. */
    void moveBooking(FederatedIntegerKey bookingKey, TimeInterval newTime, BookingsToChange whichBookings,
            boolean notify, UserInterfaceType userInterfaceType) throws ClientException;

    /** Move booking in time and update the resources of the booking. */
    void moveSingleBookingAndUpdateResources(FederatedIntegerKey bookingKey, TimeInterval newTime,
            Optional<ChangeResourceDTO> changeResources, boolean notify, UserInterfaceType userInterfaceType) throws ClientException;

    /**
     * Checks the bookings.
     *
     * @param centerKey
     *            The center key
     * @param resourceBookings
     *            The booking data to check.
     * @param remove
     *            Staff booking parts
     */
    void checkBookings(CenterKey centerKey, ResourceBookingsDTO resourceBookings,
            Collection<StaffBookingPartDTO> remove) throws ClientException;

    /**
     * notify decides whether participants are told about the new booking.
     */
    BookingCreateResultDTO createBooking(BookingCreateDTO booking, boolean notify) throws ClientException;

    /** Creates tentative booking */
    BookingDTO createTentativeBooking(BookingCreateDTO data) throws ClientException;

    /**
     * Keys come as a set, so a booking listed twice is activated once.
     */
    void activateBookings(Set<FederatedIntegerKey> bookingKeys) throws ClientException;

    /**
     * Moves booking in time and replaces the older version of the staff with the new one, if these are provided.
     */
    void moveAndChangeStaff(FederatedIntegerKey bookingKey, TimeInterval interval, FederatedIntegerKey oldStaffKey,
            FederatedIntegerKey newStaffKey, UserInterfaceType userInterfaceType, boolean notify,
            boolean checkAvailability) throws ClientException;

    /**
     * Moves booking in time and replaces the older version of the resource with the new one, if these are provided.
     */
    void moveAndChangeResource(FederatedIntegerKey bookingKey, TimeInterval interval,
            FederatedIntegerKey oldResourceKey, FederatedIntegerKey newResourceKey,
            UserInterfaceType userInterfaceType, boolean notify) throws ClientException;

    /**
     * Four booleans in a row; callers must keep the order sendSMS, rebookFutureBookings,
     * cancelMessage, since swapping them still compiles. Returns the contact list of the cancelled
     * booking.
     */
    BookingContactListDTO cancelBooking(FederatedIntegerKey bookingKey, BookingsToChange whichBookings,
            String cancellationReason, UserInterfaceType userInterfaceType, boolean sendSMS, boolean rebookFutureBookings,
            boolean cancelMessage, SimpleDateInterval extendBlockInterval) throws ClientException;

    /** Gets the contact list of booking */
    BookingContactListDTO getContactList(FederatedIntegerKey bookingKey);

    /** Updates booking details. */
    void updateDetails(BookingUpdateDetailsDTO updateDetails) throws ClientException;

    /**
     * Durations for the booking referenced by bookingRef.
     */
    DurationList getDurationList(FederatedIntegerKey bookingRef);

    /**
     * Sends message to booking owner
     *
     * @param bookingKey
     *            The booking key
     * @param notifyParticipationOwner
     *            True to send message to participation owner
     * @param notifyShowupAccounts
     *            True to send message to show up accounts
     * @param subject
     *            The subject for the message when sent through E-mail
     * @param message
     *            The message
     */
    void sendMessage(FederatedIntegerKey bookingKey, boolean notifyParticipationOwner, boolean notifyShowupAccounts,
            String subject, String message);

    /**
     * Capacities are boxed Integer, so null can be passed for either one. bookingsToChange chooses
     * which bookings of the series get the new capacities.
     */
    List<ParticipationTemplateData> updateCapacities(FederatedIntegerKey bookingKey, BookingsToChange bookingsToChange,
            Integer normalCapacity, Integer waitingListCapacity) throws ClientException;

    /**
     * Staff of the booking grouped by the activity's staff configuration.
     */
    Map<ActivityStaffConfigurationDTO, List<PersonKey>> getStaffsBooking(FederatedIntegerKey bookingKey);

    void updateStaff(ChangeStaffDTO changeStaff) throws ClientException;

    /**
     * Resources of the booking grouped by the activity's resource configuration.
     */
    Map<ActivityResourceConfigurationDTO, List<ResourceDTO>> getResourcesBooking(FederatedIntegerKey key);

    void updateResources(ChangeResourceDTO changeResource) throws ClientException;

    /**
     * Information needed before changing the booking's time.
     */
    ChangeTimeInfoDTO getChangeTimeInfo(FederatedIntegerKey key);

    /**
     * Same as getChangeTimeInfo, but also takes the new room and booking type.
     */
    ChangeTimeInfoDTO getChangeTimeAndResourceInfo(FederatedIntegerKey bookingKey, FederatedIntegerKey newRoomKey,
            FederatedIntegerKey bookingTypeV3Ref);

    /**
     * Moves the booking back to the time its recurrence planned; notifyMembers decides whether
     * participants are told.
     */
    void resetToRecurrencePlannedTime(FederatedIntegerKey booking, boolean notifyMembers) throws ClientException;

    /** @deprecated use {@link #getBooking(BookingKey)} */
    @Deprecated
    BookingDTO getBooking(FederatedIntegerKey booking);

    /**
     * Preferred over the deprecated FederatedIntegerKey overload.
     */
    BookingDTO getBooking(BookingKey booking);

    /**
     * Checks if any participations besides the booking owner's own exist already
     */
    boolean hasParticipationsBesidesOwner(FederatedIntegerKey booking);

    BookingTemplateData getTemplateData(FederatedIntegerKey booking);

    boolean isOverrideDetailsAllowed(FederatedIntegerKey booking);

    /**
     * employeeId is a boxed Integer, so null can be passed.
     */
    MIMEDocument getWeekSchedulePDF(final CenterKey centerKey, Integer employeeId, SimpleDate centerDate,
            boolean forDirectEmail, boolean localizedLabels);

    /**
     * Single center and resource; the overload below takes sets of both.
     */
    List<SimpleActivityDTO> getPossibleActivities(Set<Integer> selectedActivities, Integer centerId, Integer resourceId);

    List<SimpleActivityDTO> getPossibleActivities(Set<Integer> selectedActivities, Set<Integer> centerIds,
            Set<Integer> resourceIds);

    MessageInfoDTO getCancelMessageInfo(FederatedIntegerKey bookingKey);

    MessageInfoDTO getChangeTimeAndStaffInfo(FederatedIntegerKey bookingKey);

    /**
     * Applies a whole batch of substitutions in one call.
     */
    void substituteStaffOnBookings(Collection<BookingSubstitutionDTO> substitutions) throws ClientException;

    /**
     * Returns a list of {@link BookingChangeDTO} for the booking with key id
     *
     * @param bookingKey
     *            Unique booking id
     * @return List of {@link BookingChangeDTO}
     */
    Collection<BookingChangeDTO> getBookingChanges(FederatedIntegerKey bookingKey);

    /**
     * Builds a PDF from bookings the caller has already loaded.
     */
    MIMEDocument getSchedulePDF(final Collection<BookingViewDTO> bookings, CenterKey centerKey,
            SimpleDateInterval interval);

    SocialBookingDTO getSocialBooking(FederatedIntegerKey bookingKey, FederatedIntegerKey accessGroupKey);

    /**
     * Calendar operations take primitive ids and long start and end times instead of DTOs.
     */
    void createBookingFromCalendar(String title, String description, String contactPerson, long startTime,
            long endTime, List<SimplePersonDTO> participations);

    void cancelBookingFromCalendar(FederatedIntegerKey bookingKey, int reason, String caller, long typeID);

    /**
     * typeID is an int here but a long in cancelBookingFromCalendar; centerID is a long.
     */
    void updateDetailsFromCalendar(FederatedIntegerKey bookingKey, int typeID, String title, String text, long centerID);

    void moveFromCalendar(FederatedIntegerKey bookingKey, int typeID, String caller, long startTime, long endTime);

    List<ResourceDTO> getResources(CenterKey center);

    List<SeatDTO> getAvailableSeats(FederatedIntegerKey bookingKey, FederatedIntegerKey key) throws ClientException;

    List<SeatDTO> getAllSeatsForBooking(FederatedIntegerKey booking);

    List<SeatWithAvailabilityDTO> getSeatsWithAvailabilityForBooking(FederatedIntegerKey bookingKey) throws ClientException;

    /**
     * Replaces the booking with one built from bookingData; checkAvailability and checkPIN are
     * passed on with the request.
     */
    ActivityChangeResultDTO replaceBooking(BookingKey bookingKey, BookingCreateDTO bookingData, boolean notify,
            boolean checkAvailability, String checkPIN) throws ClientException;

    /**
     * Takes a plain int id, unlike the key-based methods around it.
     */
    MessageInfoDTO getChangeActivityMessageInfo(int bookingId);

    Collection<PersonWithContactInfo> findRecentlyBookedMembers(EmployeeKey employeeKey);

    /**
     * Boxed Integer return, so null is possible.
     */
    Integer getMaximumResourceCapacity(FederatedIntegerKey bookingKey);

    /**
     * Uses Guava's Optional, not java.util.Optional.
     */
    Optional<MIMEDocument> getQRCode(FederatedIntegerKey bookingRef);

    /**
     * Finds the time intervals for personal training for the coach
     *
     * @param centerKey
     *            The center key
     * @param activityKey
     *            the activity key
     * @param startDate
     *            The start date to fetch from
     * @param endDate
     *            The end date to fetch to
     * @param coach
     *            the person key
     * @return a collection containing time intervals for personal training
     */
    Collection<AvailableTrainingIntervalDTO> getAvailableTrainingIntervals(CenterKey centerKey,
            ActivityKey activityKey, StartDate startDate, Optional<EndDate> endDate, Optional<PersonKey> coach);

    /**
     * Flags a booking as being available for substitution in booking engine.
     *
     * @param bookingKey
     *            the key to a booking having personKey as staff
     * @param personKey
     *            the key to a person assigned as staff in bookingKey
     * @throws AvailableForSubstitutionNotSupportedException
     *             thrown if the specific booking type doesn't support booking engine substitution
     * @throws AvailableForSubstitutionWindowClosedException
     *             thrown if the action takes place too close to the booking start time
     * @throws IllegalBookingStateForAvailableForSubstitutionException
     *             thrown if the booking is in any other state than active
     * @throws NotAssignedAsStaffBookingException
     *             thrown if the person specified by personKey is not booked as staff in the booking bookingKey
     */
    void flagAvailableForSubstitution(BookingKey bookingKey, PersonKey personKey)
            throws AvailableForSubstitutionNotSupportedException, AvailableForSubstitutionWindowClosedException,
            IllegalBookingStateForAvailableForSubstitutionException, NotAssignedAsStaffBookingException;

    /**
     * Unlike getAvailableTrainingIntervals, the end date and coach are required and a duration is
     * given. This is the only method here that declares ActivityNotFoundException.
     */
    Collection<AvailableTrainingIntervalDTO> getAvailableBookingTimeSlots(CenterKey centerKey, ActivityKey activityKey,
            StartDate startDate, EndDate endDate, PersonKey coach, DurationInMinutes duration, Actions action) throws ActivityNotFoundException;

    /**
     * Cancels booking from the mobile API.
     *
     * @param bookingKey
     *            The booking key
     * @throws ClientException
     *             An exception if something is wrong.
     */
    void cancelBookingFromMobileAPI(FederatedIntegerKey bookingKey) throws ClientException;

    /** Delete booking */
    void deleteBookingFromMobileAPI(FederatedIntegerKey bookingKey, BookingsToChange booking, String comment,
            UserInterfaceType userInterfaceType, boolean deleteRemainingBookings, boolean cancelMessage)
            throws ClientException;

    /**
     * Returns only the new booking's key, not a full result DTO.
     */
    BookingKey createBookingFromMobileAPI(BookingCreateDTO data, boolean notifyParticipationOwner) throws ClientException;

    /**
     * Same arguments and result type as createBooking.
     */
    BookingCreateResultDTO createStaffBooking(BookingCreateDTO booking, boolean notify) throws ClientException;

    List<StaffUsageTO> getStaffUsageFromBooking(BookingKey bookingKey);

    void takeBookingAvailableForSubstitution(TakeBookingAvailableForSubstitutionDTO takeBooking) throws ClientException;

    /**
     * Gets a paged version of bookings available for substitution for a given center and/or activity.
     *
     * @param bookieKey
     *            The member key
     * @param centerKeys
     *            A list of center keys
     * @param activityKeys
     *            A list of activity keys
     * @param startTimeStamp
     *            The start date timestamp
     * @param offset
     *            Will fetch results starting from the given offset
     * @return A page of bookings
     */
    Page<BookingKey> getAvailableForSubstitutionMAPI(long bookieKey, List<Integer> centerKeys,
            List<Integer> activityKeys, Long startTimeStamp, Integer offset);

    /**
     * Gets participation counts for bookings.
     */
    Map<BookingKey, BookingParticipationCountsTO> getBookingsParticipationCounts(Set<BookingKey> bookingKeys);

    void updateAgeRestriction(BookingKey bookingKey, AgeRestrictionDTO ageRestrictionDTO) throws ClientException;

    /**
     * validateChangeBookingActivity takes the same arguments, so a change can be checked before it
     * is made.
     */
    void changeBookingActivity(BookingKey bookingKey, ActivityKey newActivityKey) throws BookingException;

    void validateChangeBookingActivity(BookingKey bookingKey, ActivityKey newActivityKey) throws BookingException;

    Collection<AccessGroupDTO> getAccessGroupsOnActivityForBooking(BookingKey bookingKey);

    /**
     * Declares no checked exception, unlike updateDetails.
     */
    void updateComment(BookingKey bookingRef, String bookingComment, BookingsToChange bookingsToChange);

    void activateBookingsForCourse(Collection<BookingProgramKey> bookingKeys) throws ClientException;

    /**
     * Returns a collection with one result per created booking.
     */
    Collection<BookingCreateResultDTO> createBookingWithCampSupport(BookingCreateDTO bookingData, Collection<BookingProgramKey> bookingPrograms, boolean notifyParticipationOwner) throws ClientException;

    /**
     * bookingKey must not be null; the result may be null.
     */
    @Nullable AgeRestrictionDTO getAgeRestrictionOn(@NonNull BookingKey bookingKey) throws ClientException;

    /**
     * The result may be null.
     */
    @Nullable ResourceMaintenanceForScheduleDTO getResourceMaintenanceForSchedule(ActivityKey activityKey, ScopeKey scopeKey);

    /**
     * Returns all the preparation bookings associated with the specified booking
     * 
     * @param bookingKey
     *            The key of the booking
     * @return The preparation bookings
     */
    List<BookingDTO> getPreparationBookings(FederatedIntegerKey bookingKey);

    /**
     * Returns all active bookings within a time interval for a given booking type
     * 
     * @param typeKey
     *            The booking type to find booking within
     * @param interval
     *            The interval the find bookings within
     * 
     * @return A list of bookings within a given time interval
     */
    List<BookingDTO> findActiveBookingsWithinInterval(FederatedIntegerKey typeKey, SimpleDateInterval interval);
}
