package com.dorviren.clublead.server.booking.participation;

import com.dorviren.clublead.booking.activity.ActivityKey;
import com.dorviren.clublead.common.base.scope.CenterKey;
import com.dorviren.clublead.server.base.usage.AccessProductDTO;
import com.dorviren.clublead.server.booking.Booking;
import com.dorviren.clublead.server.booking.BookingCreateDTO;
import com.dorviren.clublead.server.booking.BookingKey;
import com.dorviren.clublead.server.booking.BookingTemplateData;
import com.dorviren.clublead.server.booking.BookingsToChange;
import com.dorviren.clublead.server.booking.ParticipantWithSeatDTO;
import com.dorviren.clublead.server.booking.ParticipationsTransplantCalculationResultTO;
import com.dorviren.clublead.server.booking.ParticipationsTransplantResultTO;
import com.dorviren.clublead.server.booking.activity.Activity;
import com.dorviren.clublead.server.booking.activity.GeneralActivityDTO;
import com.dorviren.clublead.server.booking.activity.ParticipationConfigurationDTO;
import com.dorviren.clublead.server.booking.exceptions.NotNextStartDateForCourseException;
import com.dorviren.clublead.server.booking.exceptions.NotWithinAgeException;
import com.dorviren.clublead.server.booking.exceptions.ParticipantOccupiedException;
import com.dorviren.clublead.server.booking.exceptions.SeatBookingNotSupportedException;
import com.dorviren.clublead.server.booking.recurringparticipation.RecurringParticipationKey;
import com.dorviren.clublead.server.booking.resource.SeatDTO;
import com.dorviren.clublead.server.booking.resource.SeatWithAvailabilityDTO;
import com.dorviren.clublead.server.clipcard.MatchingPrivilegesSupplier;
import com.dorviren.clublead.server.core.entities.BookingProgram;
import com.dorviren.clublead.server.privilege.PrivilegeTentativeMode;
import com.dorviren.clublead.server.privilege.receiver.PrivilegeReceiver;
import com.dorviren.clublead.server.privilege.receiver.ResolvedPrivilege;
import com.dorviren.clublead.server.privilege.selection.PrivilegeVerification;
import com.dorviren.clublead.server.privilege.usage.PrivilegeUsageDTO;
import com.dorviren.clublead.server.product.ProductGroupKey;
import com.dorviren.clublead.server.prospecting.ShowupCheckinInfoDTO;
import com.google.common.base.Optional;

import dk.talnotia.eclub.base.UserInterfaceType;
import dk.talnotia.eclub.base.scope.CenterInfo;
import dk.talnotia.eclub.base.scope.Scope;
import dk.talnotia.eclub.federation.FederatedIntegerKey;
import dk.talnotia.eclub.gl.ic.ProductType;
import dk.talnotia.eclub.person.EmployeeKey;
import dk.talnotia.eclub.person.Person;
import dk.talnotia.eclub.person.PersonKey;
import dk.talnotia.eclub.person.PersonWithContactInfo;
import dk.talnotia.eclub.time.SimpleDate;
import dk.talnotia.eclub.time.SimpleDateInterval;
import dk.talnotia.eclub.time.TimeInterval;
import dk.talnotia.eclub.util.ClientException;
import dk.talnotia.eclub.util.MIMEDocument;

import java.util.Collection;
import java.util.List;

import javax.ejb.Local;

import org.eclipse.jdt.annotation.NonNull;
import org.eclipse.jdt.annotation.Nullable;

/**
 * Local EJB view: callable only from inside the same application, with arguments passed by
 * reference rather than serialized, so callers and the implementation share the same entity
 * instances.
 */
@Local
public interface ParticipationManagementService {

    Long findLatestTime(final FederatedIntegerKey bookingKey);

    List<ParticipationDTO> getUsages(final Booking booking, Collection<ParticipationCancelationReason> excludeReasons);

    /**
     * participant may be null. The overload above takes no participant at all.
     */
    List<ParticipationDTO> getUsagesByParticipant(final Booking booking, Collection<ParticipationCancelationReason> excludeReasons,
            @Nullable FederatedIntegerKey participant);

    // New
    Participation add(
            final Booking booking,
            final PersonKey payer,
            final FederatedIntegerKey participant,

            final PrivilegeReceiver privilegeReceiver,
            final PrivilegeReceiver privilegeReceiverWaitingList,
            final UserInterfaceType uiType,
            boolean sendMessage,
            final Integer desiredSeatId,
            final PrivilegeTentativeMode tentativeMode,
            @Nullable RecurringParticipationKey recurringKey) throws ClientException;

    /**
     * This overload takes a ParticipationConfigurationDTO in place of separate participant, seat
     * and waiting-list receiver arguments. resolvedPrivilege may be null.
     */
    Participation add(
            final Booking booking,
            final PersonKey payer,

            final PrivilegeReceiver privilegeReceiver,
            final UserInterfaceType uiType,
            final ParticipationConfigurationDTO configuration,
            boolean sendMessage, PrivilegeTentativeMode tentativeMode, @Nullable ResolvedPrivilege resolvedPrivilege) throws ClientException;

    /**
     * This takes a participation key rather than a loaded Participation, so the caller does not
     * need the entity in its own persistence context.
     */
    ParticipationCancelationResult cancelInNewTransaction(final FederatedIntegerKey participationKey,
            final ParticipationCancelationReason reason,
            final BookingsToChange bookingsToChange,
            boolean sendMessage,
            final ParticipationBookingCancelDTO cancelDTO, final UserInterfaceType uiType) throws ClientException;

    /**
     * This takes a loaded Participation and a list of cancelled participation keys. The shorter
     * overload further down omits bookingsToChange, sendMessage and this list.
     */
    ParticipationCancelationResult cancel(final Participation participation,
                                          final ParticipationCancelationReason reason,
                                          final BookingsToChange bookingsToChange,
                                          boolean sendMessage,
                                          final ParticipationBookingCancelDTO cancelDTO,
                                          final UserInterfaceType uiType,
                                          final List<FederatedIntegerKey> keysOfCancelledParticipations) throws ClientException;
    /**
     * This method should be called towards the end of transactions, before flushing and committing the database
     * Exercise care and be sure that the call comes before any possible exceptions being triggered
     */
    Collection<? extends Participation> getUnnotifiedCancelledParticipations(final Booking booking);

    /**
     * This works on a whole Booking, with a freeze interval, instead of a single participation.
     */
    void cancelAll(
            final Booking booking,
            final ParticipationCancelationReason reason,
            final BookingsToChange bookingsToChange,
            final SimpleDateInterval freezeTime,
            boolean sendMessage,
            final ParticipationBookingCancelDTO cancelDTO, final UserInterfaceType uiType) throws ClientException;

    /**
     * The three showupParticipation overloads differ in what they take: a privilege check with
     * payer and verification, a ticket-printing flag, or an explicit seat.
     */
    void showupParticipation(Participation participation, UserInterfaceType uiType, boolean sendMessage, boolean checkPrivilege, PersonKey payer, PrivilegeVerification verification) throws ClientException;

    void showupParticipation(Participation participation, UserInterfaceType uiType, boolean sendMessage, boolean shallPrintTicket) throws ClientException;

    /**
     * showupSeatId is a Long, while seat ids elsewhere in this interface are Integer.
     */
    void showupParticipation(Participation participation, UserInterfaceType uiType, Long showupSeatId) throws ClientException;

    void runWaitingListQueue(Booking booking, boolean sendMessage) throws ClientException;

    /**
     * @return participations for the booking sorted by all waiting list participations first ordered by the position on the list,
     * then all active participations are added ordered by the actual position in a list
     */
    List<Participation> getSortedActiveParticipations(Booking booking);

    /**
     * The result is an unordered Collection. Use getSortedActiveParticipations when waiting-list
     * and list order matter.
     */
    Collection<Participation> getActiveParticipations(Booking booking);

    /**
     * participation must not be null.
     */
    CentralParticipationDTO getCentralData(@NonNull Participation participation);

    List<MovedParticipation> updateTime(Booking booking, boolean sendMessage) throws ClientException;

    // Printing and Messaging
    ParticipationTemplateData printTicket(Participation participation);

    ParticipationTemplateData getTemplateData(Participation participation, BookingTemplateData bookingData);

    PrivilegeUsageDTO getPrivilegeUsage(final Participation participation);

    ParticipationTemplateData getTemplateData(Participation participation);

    void sendMovedUpMessage(Participation participation);

    void sendMovedDownMessage(final Booking booking, Participation participation);

    boolean canSendCancellationMessage(int centerId);

    boolean canSendMoveMessage(int centerId);

    List<Participation> moveParticipation(final Participation participation, final boolean sendMessage) throws ClientException;

    Collection<AccessProductDTO> getAccessProducts(Person payer, Booking booking);

    /**
     * Unlike the Booking-based overload, this needs no Booking, only center, activity and
     * interval. All four arguments must be non-null.
     */
    Collection<AccessProductDTO> getAccessProducts(final @NonNull CenterInfo centerInfo, final @NonNull Person payer,
            final @NonNull GeneralActivityDTO activity, final @NonNull TimeInterval timeInterval);

    void transferParticipations(Person oldPayer, Person newPayer, long newPayerCenterId) throws ClientException;

    boolean willCancelBooking(final Participation participation);

    Collection<ParticipationTemplateData> printUnprinted(final Booking booking);

    boolean canSendConfirmationMessage(final Activity activity, final Collection<FederatedIntegerKey> keys);

    void notifyBookingChange(final Booking booking);

    /**
     * This overload has no separate participant, no waiting-list receiver and no recurring key.
     * The next one adds all three.
     */
    ParticipationCreationResultDTO newParticipation(
            final FederatedIntegerKey bookingId,
            final FederatedIntegerKey payer,
            final PrivilegeReceiver privilegeReceiver,
            final UserInterfaceType uiType,
            final boolean sendMessage,
            final Integer seatId,
            final PrivilegeTentativeMode tentativeMode) throws ClientException;

    /**
     * recurringKey may be null. Both newParticipation overloads identify the booking and payer by
     * key, not by entity.
     */
    ParticipationCreationResultDTO newParticipation(
            final FederatedIntegerKey bookingId,
            final FederatedIntegerKey payer,
            final FederatedIntegerKey participant,
            final PrivilegeReceiver privilegeReceiver,
            final PrivilegeReceiver waitingListPrivilegeReceiver,
            final UserInterfaceType uiType,
            final boolean sendMessage,
            final Integer seatId,
            final PrivilegeTentativeMode tentativeMode,
            @Nullable RecurringParticipationKey recurringKey) throws ClientException;

    /**
     * Unlike the newParticipation overloads, this takes a loaded Booking and a BookingsToChange.
     */
    ParticipationCreationResultDTO newParticipationForMAPI(
            final Booking booking,
            final FederatedIntegerKey payer,
            final BookingsToChange bookingsToChange,
            final Integer seatId
    ) throws ClientException;

    boolean checkAndUsePrivilege(Participation participation, boolean sendMessage) throws ClientException;

    void checkingShowupBy(ShowupCheckinInfoDTO dto);

    ParticipationDTO changeSeat(Participation participation, Integer seatId) throws ClientException;

    void setParticipationOnWaitingList(Participation participation, boolean waitingList) throws ClientException;

    void assignAvailableSeat(Participation showupParticipation) throws ClientException;

    /**
     * Fetches active seats available for a given booking for displaying in GUI.
     * @param booking the booking to fetch available seat information for
     * @param payer the payer choosing a seat
     * @return list of available seats, eligable for a booking - then prioritised & filtered
     */
    List<SeatDTO> getAvailableSeats(final Booking booking, final PersonKey payer) throws SeatBookingNotSupportedException;

    List<SeatWithAvailabilityDTO> getSeatsWithAvailabilityForBooking(Booking booking) throws SeatBookingNotSupportedException;

    void moveParticipationToBottomOfNormalList(Participation participation) throws ClientException;

    /**
     * Creates participations for the payer and friends; the payer can also choose seats for the participants.
     * @param booking key of the booking connected to participations (+ seats)
     * @param payer person who pays for participants
     * @param participants a list of desired participation details: PersonKey, waitingListPriviligeReceiver, chosenSeatId for payer and friend(s)
     * @return creation results for payer and all friends
     * @throws ClientException if the creation of a participation or seat fails
     */
    List<ParticipationCreationResultDTO> newParticipationsOrSeatsWithFriends(
            final FederatedIntegerKey bookingId,
            final FederatedIntegerKey payer,
            final List<ParticipantWithSeatDTO> participants,
            UserInterfaceType userInterfaceType,
            final boolean sendMessage,
            final PrivilegeTentativeMode privilegeTentativeMode,
            boolean checkPrivilege) throws ClientException;

    /**
     * Loads associated QRCode document Record if exists
     * @param participation - From participation we can get participationKey, and then documentRecordId, which is crucial for
     * qrCode retrieval
     * @return - Return MIMEDocument or null
     */
    MIMEDocument loadQRCodeIfExists(final Participation participation);

    /**
     * @param fromBooking    - Existing booking, from where the participants will be transplanted.
     * @param toBooking      - Booking to which the participants will be transplanted.
     * @param sendMessage    - Whether notifications should be sent to each participant.
     * @param checkPrivilege - If true, new participations will validate against a privilege in the same way as creating new participations otherwise.
     * @param templateData   - Template data for notification.
     */
    ParticipationsTransplantResultTO transplantParticipants(
            Booking fromBooking,
            Booking toBooking,
            boolean sendMessage,
            boolean checkPrivilege,
            BookingTemplateData templateData) throws ClientException;

    /**
     * This returns a calculation result, separate from transplantParticipants, and takes the
     * target center, interval, name, actor and seat as plain values rather than a target Booking.
     */
    ParticipationsTransplantCalculationResultTO calculateParticipantsTransplant(
            final Booking fromBooking,
            final CenterInfo centerInfo,
            final TimeInterval resultDuration,
            final String name,
            final int actorId,
            final Integer seatId,
            boolean sendMessage) throws ClientException;

    boolean canSendActivityChangedMessage(int centerId);

    /**
     * maxResults caps the size of the returned list.
     */
    List<PersonWithContactInfo> findRecentlyBookedPersons(EmployeeKey employeeKey, int maxResults);

    List<Participation> getAvailableParticipationNotificationList(Booking booking);

    void notifyWaitingListAboutAvailableParticipation(Booking booking, Collection<Participation> participations);

    /**
     * This is the short cancel overload, with no bookingsToChange, no sendMessage and no list of
     * cancelled keys.
     */
    ParticipationCancelationResult cancel(Participation participation, ParticipationCancelationReason reason, ParticipationBookingCancelDTO dto, UserInterfaceType uiType) throws ClientException;

    ParticipationCancelationResult cancelParticipations(
            List<Participation> participations,
            final ParticipationCancelationReason reason,
            final ParticipationBookingCancelDTO cancelDTO,
            final UserInterfaceType uiType) throws ClientException;

    void updateRecurringTimes(List<Booking> futureBookings, boolean sendMessage) throws ClientException;

    void adjustHeadcount(Booking booking, int headcount, UserInterfaceType uiType);

    void markParticipationForReview(Participation participation, UserInterfaceType uiType) throws ClientException;

    List<ParticipationReviewDTO> findParticipationsForReview(Scope scope, SimpleDateInterval interval);

    void reviewShowup(List<ParticipationKey> keys, UserInterfaceType uiType) throws ClientException;

    void reviewNoshow(List<ParticipationKey> keys, UserInterfaceType uiType) throws ClientException;

    void reviewCancel(List<ParticipationKey> keys, UserInterfaceType uiType) throws ClientException;

    /**
     * percentage is a boxed Integer.
     */
    void setDeadlineShowupPercentage(Booking booking, Integer percentage);

    void confirmTentative(Participation participation, PrivilegeReceiver privilegeReceiver) throws ClientException;

    /**
     * This takes a ParticipationKey, not an entity, like cancelTentativeParticipation below.
     */
    void cancelTentativePastCutoffTime(ParticipationKey participation) throws ClientException;

    void checkIfParticipantAgeIsValid(PersonKey participant, Collection<Booking> bookings, Activity activity) throws NotWithinAgeException;

    /**
     * Turns a normal participation into a tentative participation. It includes setting the correct <code>TentativeStatus</code>
     * and calculating the correct cutoff timestamp for the tentative period. This should only be run when debits are completed,
     * i.e. right before committing.
     */
    void applyTentativeCutoffTime(Participation participation);

    /**
     * Same as applyTentativeCutoffTime, but doesn't touch participations that do not require a confirmation.
     */
    void updateCutoffTimeForTentativeParticipation(Participation participation);

    void checkConflicts(PersonKey personKey, FederatedIntegerKey skipId, TimeInterval createdInterval) throws ParticipantOccupiedException;

    /**
     * This overload adds a MatchingPrivilegesSupplier to the two-argument confirmTentative.
     */
    void confirmTentative(Participation participation, PrivilegeReceiver privilegeReceiver, MatchingPrivilegesSupplier matchingPrivileges) throws ClientException;

    /**
     * configurationDTO and seatId may be null. Booking, payer and participant are identified by
     * key.
     */
    ParticipationCreationResultDTO confirmTentativeOrCreateParticipation(BookingKey bookingKey, PersonKey payerKey, PersonKey participantKey, @Nullable ParticipationConfigurationDTO configurationDTO,
            PrivilegeReceiver privilegeReceiver, UserInterfaceType userInterfaceType, boolean sendMessage, @Nullable Integer seatId) throws ClientException;

    void cancelTentativeParticipation(ParticipationKey participationKey) throws ClientException;

    void cancelSingleParticipation(ParticipationKey participationKey, UserInterfaceType uiType, ParticipationCancelationReason reason) throws ClientException;

    List<ParticipationKey> validateTentativeParticipations(List<ParticipationKey> tentativeParticipations, BookingCreateDTO clientBooking) throws ClientException;

    /**
     * payer, productType and productGroupKey may each be null.
     */
    List<AccessProductDTO> getProductsForParticipation(@Nullable Person payer, Booking booking, @Nullable ProductType productType,
            @Nullable ProductGroupKey productGroupKey,
            boolean onlyUseProductGroup, UserInterfaceType uiType);

    List<AccessProductDTO> getResolvedProductsForParticipation(Person person, CenterKey centerKey, Activity activity,
            TimeInterval timeInterval, boolean onlyUseProductGroup, UserInterfaceType uiType);

    /**
     * Both keys must be non-null.
     */
    boolean hasActiveParticipations(@NonNull PersonKey personKey, @NonNull ActivityKey activityKey);

    /**
     * @param programCode defines the logic for the controller that checks if the desired start date of the participation is in accordance with the next start date
     * @param startDates optional start date; its use depends on the course type
     * @param booking booking object, with start date of activity that will be compared with startDates from the parameter
     * @param uiType {@link UserInterfaceType}
     * @throws NotNextStartDateForCourseException when participation with wrong start date
     */
    void checkIsNextStartDateForCourse(BookingProgram programCode, Optional<SimpleDate> startDates, Booking booking, UserInterfaceType uiType) throws NotNextStartDateForCourseException;

    void transferFromWaitingListToNormalList(ParticipationKey participationKey) throws ClientException;
}
