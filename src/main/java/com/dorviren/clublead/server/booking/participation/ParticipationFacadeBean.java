/*
 * Exposes a session facade for participations, meaning a person's place on a booking: creating
 * them, cancelling them, showing them up, moving them on a waiting list, reading them, and
 * checking which access privileges or products cover them. Each public method first checks that
 * the caller may act for the person or center. It then loads the entities by key and hands the
 * actual work to ParticipationManagementService or the other injected services. Where it returns
 * data it turns the results into DTOs. Write paths mark the transaction rollback-only through ctx
 * before rethrowing a ClientException, and a lookup that finds nothing is rethrown as
 * EJBException. Many read methods query through a fresh ParticipationDAO over the global scope, so
 * the bean keeps no state of its own beyond its injected collaborators and the entity manager.
 */
package com.dorviren.clublead.server.booking.participation;

import com.dorviren.clublead.Monitored;
import com.dorviren.clublead.booking.activity.ActivityKey;
import com.dorviren.clublead.common.base.scope.CenterKey;
import com.dorviren.clublead.server.base.usage.AccessProductDTO;
import com.dorviren.clublead.server.base.usage.UsageOrigin;
import com.dorviren.clublead.server.booking.Booking;
import com.dorviren.clublead.server.booking.BookingCreateDTO;
import com.dorviren.clublead.server.booking.BookingEntityService;
import com.dorviren.clublead.server.booking.BookingKey;
import com.dorviren.clublead.server.booking.BookingProgramKey;
import com.dorviren.clublead.server.booking.BookingService;
import com.dorviren.clublead.server.booking.BookingStatusLoadMode;
import com.dorviren.clublead.server.booking.BookingTemplateData;
import com.dorviren.clublead.server.booking.BookingsToChange;
import com.dorviren.clublead.server.booking.ParticipantWithSeatDTO;
import com.dorviren.clublead.server.booking.ParticipationsTransplantCalculationResultTO;
import com.dorviren.clublead.server.booking.PersonalBookingType;
import com.dorviren.clublead.server.booking.activity.Activity;
import com.dorviren.clublead.server.booking.activity.ActivityCacheService;
import com.dorviren.clublead.server.booking.activity.ActivityEntityService;
import com.dorviren.clublead.server.booking.activity.ActivityType;
import com.dorviren.clublead.server.booking.activity.GeneralActivityDTO;
import com.dorviren.clublead.server.booking.activity.ParticipationConfiguration;
import com.dorviren.clublead.server.booking.activity.ParticipationConfigurationDTO;
import com.dorviren.clublead.server.booking.activity.ParticipationConfigurationEntityService;
import com.dorviren.clublead.server.booking.activity.SimpleActivityDTO;
import com.dorviren.clublead.server.booking.course.BookingProgramParticipationService;
import com.dorviren.clublead.server.booking.exceptions.BookingDoesNotExistException;
import com.dorviren.clublead.server.booking.exceptions.NotSupportedForCoursesException;
import com.dorviren.clublead.server.booking.exceptions.ParticipantOccupiedException;
import com.dorviren.clublead.server.booking.exceptions.ParticipationDoesntExistException;
import com.dorviren.clublead.server.booking.privilege.AccessPrivilegeMatcher;
import com.dorviren.clublead.server.booking.privilege.AccessPrivilegeMatcherFactory;
import com.dorviren.clublead.server.booking.privilege.AccessPrivilegeService;
import com.dorviren.clublead.server.booking.rules.BookingRuleFactory;
import com.dorviren.clublead.server.booking.rules.BookingRules;
import com.dorviren.clublead.server.booking.staff.BookingStaffManagementService;
import com.dorviren.clublead.server.checkin.CheckInResult;
import com.dorviren.clublead.server.checkin.CheckInService;
import com.dorviren.clublead.server.persistence.FlushControl;
import com.dorviren.clublead.server.person.PersonReplacementDTO;
import com.dorviren.clublead.server.person.privilege.PrivilegeReceiverFactory;
import com.dorviren.clublead.server.privilege.PrivilegeTentativeMode;
import com.dorviren.clublead.server.privilege.receiver.PrivilegeReceiver;
import com.dorviren.clublead.server.privilege.receiver.ResolvedPrivilege;
import com.dorviren.clublead.server.privilege.selection.PrivilegeVerification;
import com.dorviren.clublead.server.privilege.usage.PrivilegeUsageMisuseState;
import com.dorviren.clublead.server.product.ProductGroupKey;
import com.dorviren.clublead.server.security.SecurityUtil;
import com.dorviren.clublead.server.system.BackwardsCompatibilityFlag;
import com.dorviren.clublead.server.system.BackwardsCompatibilityFlags;
import com.dorviren.server.attend.ShowUpService;
import com.google.common.base.Optional;
import com.google.common.base.Preconditions;
import com.google.common.base.Predicate;
import com.google.common.collect.Iterables;
import com.google.common.collect.Lists;

import dk.talnotia.eclub.base.Actions;
import dk.talnotia.eclub.base.DTOConverter;
import dk.talnotia.eclub.base.DTOFactory;
import dk.talnotia.eclub.base.FacadeBeanBase;
import dk.talnotia.eclub.base.TimeUnit;
import dk.talnotia.eclub.base.UserInterfaceType;
import dk.talnotia.eclub.base.props.SystemPropertyCache;
import dk.talnotia.eclub.base.props.SystemPropertyKey;
import dk.talnotia.eclub.base.props.SystemPropertyProviderUtil;
import dk.talnotia.eclub.base.scope.CenterInfo;
import dk.talnotia.eclub.base.scope.Scope;
import dk.talnotia.eclub.base.scope.ScopeProvider;
import dk.talnotia.eclub.cards.creditcard.IdentityMethod;
import dk.talnotia.eclub.federation.FederatedIntegerKey;
import dk.talnotia.eclub.gl.ic.ProductType;
import dk.talnotia.eclub.person.Person;
import dk.talnotia.eclub.person.PersonDTO;
import dk.talnotia.eclub.person.PersonEntityService;
import dk.talnotia.eclub.person.PersonKey;
import dk.talnotia.eclub.person.PersonService;
import dk.talnotia.eclub.person.SimplePersonDTO;
import dk.talnotia.eclub.person.SimplePersonDTOFactory;
import dk.talnotia.eclub.person.messaging.MessageService;
import dk.talnotia.eclub.time.ServerTimeSource;
import dk.talnotia.eclub.time.SimpleDate;
import dk.talnotia.eclub.time.SimpleDateInterval;
import dk.talnotia.eclub.time.SimpleDateTime;
import dk.talnotia.eclub.time.TimeInterval;
import dk.talnotia.eclub.time.TimeSpan;
import dk.talnotia.eclub.util.ClientException;
import dk.talnotia.eclub.util.ClientRuntimeException;

import io.opentelemetry.instrumentation.annotations.WithSpan;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.Collections;
import java.util.HashSet;
import java.util.List;
import java.util.Objects;
import java.util.Set;
import java.util.stream.Collectors;

import javax.annotation.security.RolesAllowed;
import javax.ejb.EJB;
import javax.ejb.EJBException;
import javax.ejb.ObjectNotFoundException;
import javax.ejb.Stateless;
import javax.persistence.EntityManager;
import javax.persistence.FlushModeType;
import javax.persistence.PersistenceContext;

import org.eclipse.jdt.annotation.Nullable;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * Stateless EJB whose class-level roles (STAFF, SYSTEM) apply to every method without its own
 * RolesAllowed. Method-level annotations widen this to KIOSK, MEMBER or API, or narrow it to STAFF
 * only. Calls made through this inside the bean are plain Java calls, so the callee's role
 * annotation and interceptors are not applied again; the explicit security-checker calls inside
 * the methods still run.
 */
@Stateless
@RolesAllowed({ "STAFF", "SYSTEM" })
public class ParticipationFacadeBean extends FacadeBeanBase implements ParticipationFacade {

    private static final Logger log = LoggerFactory.getLogger(ParticipationFacadeBean.class);

    // Used only by the two flush-mode-switching getAccessProducts methods, which read and reset
    // the persistence context's flush mode around their lookups.
    @PersistenceContext(unitName = "clublead_persistence_ctx")
    private EntityManager em;

    @EJB
    private ParticipationService participationService;

    @EJB
    private PersonService personService;

    @EJB
    private PersonEntityService personEntityService;

    @EJB
    private AccessPrivilegeService accessPrivilegeService;

    // Books a customer onto every participation of a course in one call; used only on the
    // multi-booking course path of newParticipationForMAPI.
    @EJB
    private BookingProgramParticipationService courseParticipationService;

    @EJB
    private BookingService bookingService;

    @EJB
    private BookingEntityService bookingEntityService;

    // Does the real work for almost every method here: creating, cancelling, showing up, moving,
    // pricing and template rendering of participations. The facade mostly adds security checks,
    // entity lookup and exception translation around it.
    @EJB
    private ParticipationManagementService participationManagementService;

    @EJB
    private MessageService messageService;

    @EJB
    private BookingStaffManagementService bookingStaffManagementService;

    @EJB
    private ActivityCacheService activityCacheService;

    // Used only when a member card is shown at a mobile show-up, to register the person as present
    // at the booking's center before the show-up is recorded.
    @EJB
    private CheckInService checkinService;

    @EJB
    private ActivityEntityService activityEntityService;

    @EJB
    private ParticipationEntityService participationEntityService;

    @EJB
    private ParticipationConfigurationEntityService participationConfigurationEntityService;

    // Records the attendance side of a mobile show-up after check-in, for the same participation
    // that is then shown up through participationManagementService.
    @EJB
    private ShowUpService showUpService;

    // Public no-argument constructor, as the EJB container needs to create instances; all
    // collaborators arrive later by injection.
    public ParticipationFacadeBean() {
    }

    // Lifecycle hook left empty; nothing is set up per instance because every dependency is
    // injected.
    public void ejbCreate() {
    }

    /**
     * Books a customer on each of the given bookings.
     */
    public void newParticipations(final FederatedIntegerKey customerKey,
            final Collection<FederatedIntegerKey> bookingKeys, final UserInterfaceType userInterfaceType,
            final boolean sendMessageToParticipants) throws ClientException {
        // Each booking gets its own newParticipation call with the customer as both participant
        // and owner and no seat. An empty collection books nothing. The first ClientException ends
        // the loop. The inner call has already marked the transaction rollback-only, so bookings
        // made earlier in the same loop are not committed either.
        log.debug("[{}] ParticipationFacadeBean.newParticipations called with customerKey: {}, bookingKeys: {}",
                Monitored.CORRELATION_HEADER, customerKey, bookingKeys);
        try {
            for (final FederatedIntegerKey bookingKey : bookingKeys) {
                this.newParticipation(bookingKey, customerKey, userInterfaceType, sendMessageToParticipants);
            }
            log.debug("[{}] ParticipationFacadeBean.newParticipations completed successfully for customerKey: {}",
                    Monitored.CORRELATION_HEADER, customerKey);
        } catch (final ClientException cx) {
            log.error("[{}] ParticipationFacadeBean.newParticipations failed with ClientException for customerKey: {}",
                    Monitored.CORRELATION_HEADER, customerKey, cx);
            throw cx;
        }
    }

    @Override
    @RolesAllowed({ "STAFF", "SYSTEM", "KIOSK", "MEMBER" })
    public ParticipationCancelationResult cancelParticipation(final ParticipationCancelDTO cancelDTO)
            throws ClientException {
        // Cancels without unbooking any friends, because the friends list passed on is null.
        return this.cancelParticipation(cancelDTO, null);
    }

    @Override
    @RolesAllowed({ "STAFF", "MEMBER" })
    public void cancelAllParticipationsForMobileAPI(PersonKey personKey) throws ClientException {
        // Only future CLASS and STAFF_BOOKING participations of the person come back from this
        // call. Each one is cancelled singly as a USER cancellation from the mobile member
        // interface. Because the cancel is an internal call, the first failure stops the loop and
        // rolls back every cancellation already done in this transaction.
        List<ParticipationDTO> participations = getFutureParticipationsForMobileAPI(personKey.toFederatedIntegerKey());
        for (ParticipationDTO participation : participations) {
            ParticipationCancelDTO cancelDTO = new ParticipationCancelDTO();
            cancelDTO.setChangeType(BookingsToChange.SINGLE);
            cancelDTO.setBookingCancel(new ParticipationBookingCancelDTO("", false, false));
            cancelDTO.setReason(ParticipationCancelationReason.USER);
            cancelDTO.setInterfaceType(UserInterfaceType.MOBILE_API_MEMBER);
            cancelDTO.setParticipationKey(participation.getParticipationKey());
            cancelParticipation(cancelDTO);
        }
    }

    @Override
    @RolesAllowed({ "STAFF", "SYSTEM", "KIOSK", "MEMBER" })
    public ParticipationCancelationResult cancelParticipation(final ParticipationCancelDTO cancelDTO,
            final List<FederatedIntegerKey> friendsToUnbook) throws ClientException {
        // Entry point for all cancellations. The reason is validated first, the participation is
        // loaded, the caller is checked against it, and the management service then cancels it
        // together with any listed friends.
        log.debug("[{}] ParticipationFacadeBean.cancelParticipation called with participationKey: {}, reason: {}",
                Monitored.CORRELATION_HEADER, cancelDTO.getParticipationKey(), cancelDTO.getReason());
        // Only CENTER, USER and NO_SHOW are accepted. Any other reason, including null, fails with
        // an EJBException before anything is loaded or changed.
        if (cancelDTO.getReason() != ParticipationCancelationReason.CENTER
                && cancelDTO.getReason() != ParticipationCancelationReason.USER
                && cancelDTO.getReason() != ParticipationCancelationReason.NO_SHOW) {
            log.error("[{}] ParticipationFacadeBean.cancelParticipation failed with invalid reason: {}",
                    Monitored.CORRELATION_HEADER, cancelDTO.getReason());
            throw new EJBException("The reason must be either CENTER, NO_SHOW or USER!");
        }

        try {
            final Participation participation = participationEntityService
                    .findByPrimaryKey(cancelDTO.getParticipationKey().toFederatedIntegerKey());

            // Authorisation depends on the loaded participation, since only it knows whether there
            // is a participant and who owns it. The check must therefore follow the lookup and
            // come before the cancel.
            checkRole(participation);

            final ParticipationCancelationResult result = participationManagementService.cancel(participation,
                    cancelDTO.getReason(), cancelDTO.getChangeType(), cancelDTO.isSendMessage(),
                    cancelDTO.getBookingCancel(), cancelDTO.getInterfaceType(), friendsToUnbook);

            log.debug("[{}] ParticipationFacadeBean.cancelParticipation completed successfully for participationKey: {}",
                    Monitored.CORRELATION_HEADER, cancelDTO.getParticipationKey());
            return result;
        } catch (ObjectNotFoundException fx) {
            log.error(
                    "[{}] ParticipationFacadeBean.cancelParticipation failed with ObjectNotFoundException for participationKey: {}",
                    Monitored.CORRELATION_HEADER, cancelDTO.getParticipationKey(), fx);
            // An unknown participation key becomes a system exception, which also makes the
            // container roll the transaction back.
            throw new EJBException(fx);
        } catch (ClientException cx) {
            log.error(
                    "[{}] ParticipationFacadeBean.cancelParticipation failed with ClientException for participationKey: {}",
                    Monitored.CORRELATION_HEADER, cancelDTO.getParticipationKey(), cx);
            // A ClientException is a checked application exception, which by EJB rules would not
            // roll back by itself. Marking rollback-only keeps partial cancellation work from
            // being committed.
            this.ctx.setRollbackOnly();
            throw cx;
        }
    }

    // A participation with a participant must pass the own-participation check. One without a
    // participant, such as a casual booking, needs the SHOWUP_CASUAL_MEMBER action in the
    // booking's center instead.
    private void checkRole(Participation participation) {
        if (participation.getParticipantKey() != null) {
            checkOwnParticipation(participation);
        } else {
            SecurityUtil.getSecurityChecker().checkCallerInScopedRole(Actions.SHOWUP_CASUAL_MEMBER,
                    participation.getBooking().getPrimaryKey().getCenter());
        }
    }

    // The caller passes if they are the participant or hold VIEW_PERSON_INFO for them. If that
    // fails, a caller whose customer key equals the participation's owner key still passes, for
    // example a member cancelling a friend they booked. Anyone else gets the original
    // SecurityException.
    private void checkOwnParticipation(Participation participation) {
        try {
            getSecurityChecker().checkMemberOrRole(Actions.VIEW_PERSON_INFO, participation.getParticipantKey());
        } catch (SecurityException e) {
            FederatedIntegerKey memberKey = getSecurityChecker().getCustomerKey();
            if (memberKey == null || !memberKey.equals(participation.getOwnerKey())) {
                throw e;
            }
        }

    }

    @RolesAllowed({ "STAFF", "SYSTEM", "MEMBER" })
    @FlushControl
    public ParticipationDTO getParticipationForPerson(final FederatedIntegerKey bookingId,
            FederatedIntegerKey personId) {
        try {

            // Looks only at the person's active participation on the booking. If there is none,
            // this method throws EJBException, whereas findParticipationDTOByBookingAndPerson
            // returns null for the same case.
            final Participation participation = participationEntityService
                    .findActiveByBookingAndPerson(bookingId.getCenter(), bookingId.getId(), personId.getCenter(),
                            personId.getId());
            // The check uses the participant key from the loaded entity, so it can only run after
            // the lookup.
            getSecurityChecker().checkMemberOrRole(Actions.VIEW_PERSON_INFO, participation.getParticipantKey());

            return participation.getFullParticipationDTO();
        } catch (final ObjectNotFoundException e) {
            throw new EJBException(e);
        }
    }

    @Override
    @RolesAllowed({ "STAFF", "SYSTEM", "MEMBER" })
    @FlushControl
    public ParticipationDTO getParticipation(final FederatedIntegerKey participationKey) {
        try {
            // Same pattern as getParticipationForPerson, but by primary key. The caller must be
            // the participant or hold VIEW_PERSON_INFO for them; being the owner is not enough
            // here.
            final Participation participation = participationEntityService.findByPrimaryKey(participationKey);
            getSecurityChecker().checkMemberOrRole(Actions.VIEW_PERSON_INFO, participation.getParticipantKey());
            return participation.getFullParticipationDTO();
        } catch (final ObjectNotFoundException e) {
            throw new EJBException(e);
        }
    }

    @Override
    @RolesAllowed({ "STAFF", "SYSTEM" })
    public ParticipationTemplateData showUpParticipationForMobileAPI(BookingKey bookingKey, PersonKey personKey,
            PrivilegeVerification privilegeVerification, boolean memberCardShown) throws ClientException {
        // Both keys are required; a null fails with NullPointerException before any lookup.
        Preconditions.checkNotNull(bookingKey);
        Preconditions.checkNotNull(personKey);

        // The calling staff member's own person key, used below to confirm they are assigned to
        // the booking.
        PersonKey callerKey = PersonKey.fromFederatedIntegerKey(getSecurityChecker().getCallerPersonKey());

        try {
            // Only CLASS, STAFF_BOOKING and COURSE_PROGRAM bookings may be shown up this way. An
            // EJBException from the type check becomes BookingDoesNotExistException, which the
            // client can handle.
            bookingService.checkBookingOfType(bookingKey, new ActivityType[] { ActivityType.CLASS,
                    ActivityType.STAFF_BOOKING, ActivityType.COURSE_PROGRAM });
        } catch (EJBException e) {
            throw new BookingDoesNotExistException(bookingKey.toFederatedIntegerKey(), bookingKey.toString());
        }

        // The caller must be assigned as staff on this booking, and the booking must allow mobile
        // show-up. Either check failing stops the call before any participation is touched.
        bookingStaffManagementService.checkAssignedAsStaff(bookingKey, callerKey);
        bookingStaffManagementService.checkCanShowupByMobileAPI(bookingKey);

        ParticipationDTO participationDTO = findParticipationDTOByBookingAndPerson(bookingKey.toFederatedIntegerKey(),
                personKey.toFederatedIntegerKey());

        // A null DTO means the person has no active participation on the booking. It is reported
        // with the person's simple DTO so the client can name who is missing.
        if (participationDTO == null) {
            SimplePersonDTO simplePersonDTO = SimplePersonDTOFactory.get(personKey);
            throw new ParticipationDoesntExistException(simplePersonDTO);
        }

        // A shown member card first registers presence and records attendance. The participation
        // show-up below happens whether or not a card was shown.
        if (memberCardShown) {
            checkInPersonAndRecordShowUp(bookingKey, personKey, participationDTO);
        }

        // Always shown up as CLIENT, without skipping check-in and without a parent key, using the
        // caller-supplied privilege verification.
        return showupParticipation(participationDTO.getParticipationId(), UserInterfaceType.CLIENT, false, null,
                privilegeVerification);
    }

    // The presence timestamp is the booking's start date and time converted to milliseconds in the
    // booking's center, not the current time. It is registered as ACCESS_GRANTED, from ONLINE
    // origin, identified by QR code.
    private void checkInPersonAndRecordShowUp(BookingKey bookingKey, PersonKey personKey,
            ParticipationDTO participationDTO) throws ClientException {
        Person person = personEntityService.get(personKey);
        Booking booking = bookingService.findByKey(bookingKey);

        long startTime = new SimpleDateTime(booking.getStartDate(), booking.getStartTime())
                .getLong(booking.getCenterInfo());

        this.checkinService.registerCustomerPresence(booking.getCenterInfo(), person, startTime, false,
                CheckInResult.ACCESS_GRANTED, UsageOrigin.ONLINE, IdentityMethod.QRCODE);

        // The participation entity is reloaded by the DTO's id, because showUpService works on the
        // entity rather than the DTO.
        Participation participation = findParticipationByKey(participationDTO.getParticipationId());

        showUpService.showUp(participation);
    }

    @RolesAllowed({ "STAFF", "SYSTEM", "KIOSK" })
    public ParticipationTemplateData showupParticipation(FederatedIntegerKey participationKey,
            UserInterfaceType userInterfaceType) throws ClientException {
        // Shorthand show-up with privilege verification skipped, no parent key and check-in not
        // skipped.
        return showupParticipation(participationKey, userInterfaceType, false, null, PrivilegeVerification.skip());
    }

    @RolesAllowed({ "STAFF", "KIOSK" })
    public ParticipationTemplateData showupParticipation(FederatedIntegerKey participationKey,
            UserInterfaceType userInterfaceType, boolean skipCheckin, PersonKey parentKey,
            PrivilegeVerification privilegeVerification) throws ClientException {
        try {

            // Shows up the participation, deciding first from the booking's activity whether a
            // ticket is printed. The returned template data is built after the show-up, so it
            // reflects the new state.
            Participation participation = findParticipationByKey(participationKey);

            SimpleActivityDTO simpleActivity = participation.getBooking().getSimpleActivity();

            boolean printTicket = shouldPrintTicket(simpleActivity);

            participationManagementService.showupParticipation(participation, userInterfaceType, printTicket, skipCheckin,
                    parentKey, privilegeVerification);

            return participationManagementService.getTemplateData(participation);
        } catch (ClientException cx) {
            // Marks rollback-only so show-up side effects are discarded when a ClientException
            // propagates.
            this.ctx.setRollbackOnly();
            throw cx;
        }
    }

    private Participation findParticipationByKey(FederatedIntegerKey participationKey) throws ClientException {
        try {
            // Shared lookup for show-up paths; an unknown key becomes EJBException instead of a
            // client error.
            return participationEntityService.findByPrimaryKey(participationKey);
        } catch (final ObjectNotFoundException e) {
            throw new EJBException(e);
        }
    }

    // An activity without an explicit print-receipt setting prints a ticket. When the setting is
    // present, its value alone decides.
    private boolean shouldPrintTicket(SimpleActivityDTO simpleActivity) {
        if (simpleActivity.getPrintShowupReceipt().isPresent()) {
            return Boolean.valueOf(simpleActivity.getPrintShowupReceipt().get()).booleanValue();
        }
        return true;
    }

    // For each participant in list order, a participation is created for the owner with the
    // participant's seat and no message, and it is then shown up at once. Creation must come
    // first, because the show-up needs the new participation id. A failure in either step stops
    // the loop and leaves the transaction marked rollback-only.
    public List<ParticipationCreationResultDTO> newQuickParticipationWithFriends(FederatedIntegerKey bookingKey,
            FederatedIntegerKey ownerKey, List<ParticipantWithSeatDTO> participantsWithSeats,
            PrivilegeVerification privilegeVerification) throws ClientException {

        List<ParticipationCreationResultDTO> result = new ArrayList<>();

        for (ParticipantWithSeatDTO participator : participantsWithSeats) {
            ParticipationCreationResultDTO newParticipation = newParticipation(bookingKey,
                    participator.getPersonKey().toFederatedIntegerKey(), ownerKey, UserInterfaceType.CLIENT, false,
                    participator.getSeatId());
            ParticipationTemplateData templateData = showupParticipation(
                    newParticipation.getParticipation().getParticipationId(), UserInterfaceType.CLIENT, false, null,
                    privilegeVerification);
            newParticipation.setTemplateData(templateData);
            result.add(newParticipation);
        }
        return result;
    }

    @Override
    @RolesAllowed("STAFF")
    public void newParticipationForMAPI(FederatedIntegerKey bookingKey, FederatedIntegerKey customerKey,
            BookingsToChange bookingsToChange, Integer seatId) throws ClientException {

        // Only the booking key is checked up front; a null customer key passes on to the
        // casual-booking rules below.
        Preconditions.checkNotNull(bookingKey);

        Booking booking = getBooking(bookingKey);

        log.debug("Trying to add a new participant with key {} for booking key {}. Change type {}", customerKey,
                bookingKey, bookingsToChange);

        // The booking is validated against the new-participation rules of the CLIENT interface,
        // whoever calls. A broken rule throws a ClientException before any participant is added.
        checkNewParticipationRules(booking);

        // A single change books only this booking. A multi-booking change on a course goes through
        // the course service so every course session is booked. Any other multi-change is handed
        // to the management service with the change type.
        if (bookingsToChange.isSingleChange()) {
            checkNewParticipantHasAction(bookingKey, customerKey);
            participationManagementService.newParticipationForMAPI(booking, customerKey, bookingsToChange, seatId);
        } else {
            /* If it is a course, we need to book all participations by using the courseParticipationService. */
            if (booking.getActivity().isCourse()) {
                // The customer is passed as both participant and booker. Tentative mode is ANY and
                // the interface is MOBILE_API_STAFF, with no optional extras.
                PersonKey customerKeyAsPersonKey = PersonKey.orNull(customerKey);
                courseParticipationService.bookParticipantToCourse(customerKeyAsPersonKey, customerKeyAsPersonKey,
                        booking.getBookingProgramKey(), booking, PrivilegeTentativeMode.ANY,
                        UserInterfaceType.MOBILE_API_STAFF, Optional.absent(), Optional.absent());
            } else {
                checkNewParticipantHasAction(bookingKey, customerKey);
                participationManagementService.newParticipationForMAPI(booking, customerKey, bookingsToChange, seatId);
            }
        }
    }

    private void checkNewParticipationRules(Booking booking) throws ClientException {
        // Rules are built fresh on each call. The DTO is loaded without booking status, which is
        // NO_LOAD.
        BookingRules bookingRules = BookingRuleFactory
                .getParticipationNewRules(UserInterfaceType.CLIENT);
        bookingRules.validate(booking.getDTO(BookingStatusLoadMode.NO_LOAD));
    }

    private Booking getBooking(FederatedIntegerKey bookingKey) {
        try {
            // Shared booking lookup; a missing booking is a system error here, not a client
            // exception.
            return bookingEntityService.findByPrimaryKey(bookingKey);
        } catch (final ObjectNotFoundException e) {
            throw new EJBException(e);
        }
    }

    @Override
    @RolesAllowed({ "STAFF", "SYSTEM", "KIOSK", "MEMBER" })
    public ParticipationCreationResultDTO newParticipation(final FederatedIntegerKey bookingKey,
            final FederatedIntegerKey customerKey, UserInterfaceType userInterfaceType, boolean sendMessage)
            throws ClientException {
        log.debug("[{}] ParticipationFacadeBean.newParticipation (overload) called with bookingKey: {}, customerKey: {}",
                Monitored.CORRELATION_HEADER, bookingKey, customerKey);
        // The customer also becomes the owner, and no seat is chosen.
        ParticipationCreationResultDTO result = this.newParticipation(bookingKey, customerKey, customerKey,
                userInterfaceType, sendMessage, null);
        log.debug(
                "[{}] ParticipationFacadeBean.newParticipation (overload) completed successfully for bookingKey: {}, customerKey: {}",
                Monitored.CORRELATION_HEADER, bookingKey, customerKey);
        return result;
    }

    @RolesAllowed({ "STAFF", "SYSTEM", "KIOSK", "MEMBER" })
    public ParticipationCreationResultDTO newParticipation(final FederatedIntegerKey bookingKey,
            final FederatedIntegerKey customerKey, final FederatedIntegerKey ownerKey,
            UserInterfaceType userInterfaceType, boolean sendMessage, Integer seatId) throws ClientException {
        log.debug(
                "[{}] ParticipationFacadeBean.newParticipation called with bookingKey: {}, customerKey: {}, ownerKey: {}",
                Monitored.CORRELATION_HEADER, bookingKey, customerKey, ownerKey);
        // bookingKey is required. customerKey may be null, which makes this a casual booking
        // checked against SHOWUP_CASUAL_MEMBER.
        Preconditions.checkNotNull(bookingKey);

        // Runs before the try block, so a SecurityException goes straight out and is not logged or
        // turned into rollback-only here.
        checkNewParticipantHasAction(bookingKey, customerKey);

        try {
            // Privilege receivers for the customer and the owner are both resolved in the
            // booking's center, so privileges are looked up for the person who pays as well as the
            // one who attends. Tentative mode is always ANY on this path.
            final ParticipationCreationResultDTO result = this.participationManagementService.newParticipation(bookingKey,
                    customerKey, ownerKey, PrivilegeReceiverFactory.get(customerKey, null, ScopeProvider.getGlobal().getCenter(bookingKey)),
                    PrivilegeReceiverFactory.get(ownerKey, null, ScopeProvider.getGlobal().getCenter(bookingKey)), userInterfaceType, sendMessage,
                    seatId, PrivilegeTentativeMode.ANY, null);
            log.debug(
                    "[{}] ParticipationFacadeBean.newParticipation completed successfully for bookingKey: {}, customerKey: {}",
                    Monitored.CORRELATION_HEADER, bookingKey, customerKey);
            return result;
        } catch (final ClientException cx) {
            log.error(
                    "[{}] ParticipationFacadeBean.newParticipation failed with ClientException for bookingKey: {}, customerKey: {}",
                    Monitored.CORRELATION_HEADER, bookingKey, customerKey, cx);
            // rollback on an exception
            this.ctx.setRollbackOnly();
            throw cx;
        }
    }

    private void checkNewParticipantHasAction(final FederatedIntegerKey bookingKey,
            final FederatedIntegerKey customerKey) {
        // A known customer needs the caller to be that member, hold VIEW_PERSON_INFO, or be
        // allowed to book for them. With no customer, the caller needs SHOWUP_CASUAL_MEMBER in the
        // booking's center.
        if (customerKey != null) {
            SecurityUtil.getSecurityChecker().checkMemberOrRoleOrAllowedToBook(Actions.VIEW_PERSON_INFO, customerKey);
        } else {
            SecurityUtil.getSecurityChecker().checkCallerInScopedRole(Actions.SHOWUP_CASUAL_MEMBER,
                    bookingKey.getCenter());
        }
    }

    /**
     * Adds the given participants, each with an optional seat, to the booking on behalf of the owner.
     */
    @RolesAllowed({ "STAFF", "SYSTEM", "MEMBER" })
    public List<ParticipationCreationResultDTO> newParticipationsOrSeatsWithFriends(final FederatedIntegerKey bookingKey,
            final FederatedIntegerKey ownerKey, List<ParticipantWithSeatDTO> participators, UserInterfaceType userInterfaceType,
            boolean sendMessage) throws ClientException {
        // Non-tentative booking: the private variant gets tentativeNotPrivilege false and
        // forConfirmation false, so the privilege mode depends on the activity type and the
        // interface.
        log.debug(
                "[{}] ParticipationFacadeBean.newParticipationsOrSeatsWithFriends (public) called with bookingKey: {}, ownerKey: {}, participators count: {}",
                Monitored.CORRELATION_HEADER, bookingKey, ownerKey, participators.size());
        try {
            List<ParticipationCreationResultDTO> results = this.newParticipationsOrSeatsWithFriends(bookingKey, ownerKey,
                    participators, userInterfaceType, sendMessage, false, false);
            log.debug(
                    "[{}] ParticipationFacadeBean.newParticipationsOrSeatsWithFriends (public) completed successfully for bookingKey: {}, participators count: {}",
                    Monitored.CORRELATION_HEADER, bookingKey, participators.size());
            return results;
        } catch (final ClientException cx) {
            log.error(
                    "[{}] ParticipationFacadeBean.newParticipationsOrSeatsWithFriends (public) failed with ClientException for bookingKey: {}, participators count: {}",
                    Monitored.CORRELATION_HEADER, bookingKey, participators.size(), cx);
            // Unlike the single-booking path, this does not mark rollback-only itself; the
            // management service call decides the transaction outcome.
            throw cx;
        }
    }

    @RolesAllowed({ "STAFF", "SYSTEM", "MEMBER" })
    public List<ParticipationCreationResultDTO> newTentativeParticipationsOrSeatsWithFriends(
            final FederatedIntegerKey bookingKey, final FederatedIntegerKey ownerKey, List<ParticipantWithSeatDTO> participators,
            UserInterfaceType userInterfaceType, boolean sendMessage, boolean forConfirmation) throws ClientException {
        try {
            log.debug(
                    "[{}] ParticipationFacadeBean.newTentativeParticipationsOrSeatsWithFriends called with bookingKey: {}, ownerKey: {}, participators count: {}",
                    Monitored.CORRELATION_HEADER, bookingKey, ownerKey, participators.size());
            // Tentative booking is allowed only when the
            // TENTATIVE_WHEN_PURCHASING_BOOKING_PRODUCTS property is on for the booking's center.
            boolean applyTentativeWhenPurchasing = (boolean) SystemPropertyCache.getInstance().getValue(
                    SystemPropertyKey.TENTATIVE_WHEN_PURCHASING_BOOKING_PRODUCTS, bookingKey.getCenter());
            // A disabled property throws IllegalArgumentException, whose message names the
            // property and center. As a runtime exception it also rolls the container transaction
            // back.
            Preconditions.checkArgument(applyTentativeWhenPurchasing, String.format("System property %s needs to be enabled for center %s", SystemPropertyKey.TENTATIVE_WHEN_PURCHASING_BOOKING_PRODUCTS, bookingKey.getCenter()));
            // forConfirmation picks between TENTATIVE_CONFIRMATION (true) and
            // TENTATIVE_IF_NO_PRIVILEGE (false).
            List<ParticipationCreationResultDTO> results = this.newParticipationsOrSeatsWithFriends(bookingKey, ownerKey, participators, userInterfaceType,
                    sendMessage, true, forConfirmation);
            log.debug(
                    "[{}] ParticipationFacadeBean.newTentativeParticipationsOrSeatsWithFriends completed successfully for bookingKey: {}, participators count: {}",
                    Monitored.CORRELATION_HEADER, bookingKey, participators.size());
            return results;
        } catch (IllegalArgumentException ex) {
            log.error(
                    "[{}] ParticipationFacadeBean.newTentativeParticipationsOrSeatsWithFriends failed with IllegalArgumentException for bookingKey: {}, participators count: {}",
                    Monitored.CORRELATION_HEADER, bookingKey, participators.size(), ex);
            throw ex;
        } catch (final ClientException cx) {
            log.error(
                    "[{}] ParticipationFacadeBean.newTentativeParticipationsOrSeatsWithFriends failed with ClientException for bookingKey: {}, participators count: {}",
                    Monitored.CORRELATION_HEADER, bookingKey, participators.size(), cx);
            throw cx;
        }
    }

    private List<ParticipationCreationResultDTO> newParticipationsOrSeatsWithFriends(final FederatedIntegerKey bookingKey,
            final FederatedIntegerKey ownerKey, List<ParticipantWithSeatDTO> participators, UserInterfaceType userInterfaceType,
            boolean sendMessage, boolean tentativeNotPrivilege, boolean forConfirmation) throws ClientException {

        /* Security check on each participant. */
        for (ParticipantWithSeatDTO participator : participators) {
            // Every participant is checked before anything is booked. One participant the caller
            // may not act for therefore blocks the whole batch, and no partial bookings are made.
            SecurityUtil.getSecurityChecker().checkMemberOrRoleOrAllowedToBook(Actions.VIEW_PERSON_INFO,
                    participator.getPersonKey().toFederatedIntegerKey());
        }

        // The mode is worked out once and applies to every participant in the batch.
        PrivilegeTentativeMode privilegeTentativeMode = getPrivilegeTentativeMode(bookingKey, userInterfaceType,
                tentativeNotPrivilege, forConfirmation);

        // Both the mode and the raw tentative flag are passed on, because the management service
        // uses each separately.
        return this.participationManagementService.newParticipationsOrSeatsWithFriends(bookingKey, ownerKey, participators,
                userInterfaceType, sendMessage, privilegeTentativeMode, tentativeNotPrivilege);
    }

    // Tentative requests never load the booking: forConfirmation gives TENTATIVE_CONFIRMATION,
    // otherwise TENTATIVE_IF_NO_PRIVILEGE. For other requests the booking's activity type decides.
    // Example: a class booked from a client interface gets NOT_TENTATIVE unless
    // ROLLBACK_SUGGESTION_OF_CLIPCARD_PRODUCTS is set, in which case it gets ANY. A class booked
    // from a non-client interface always gets ANY.
    private PrivilegeTentativeMode getPrivilegeTentativeMode(FederatedIntegerKey bookingKey,
            UserInterfaceType userInterfaceType, boolean tentativeNotPrivilege, boolean forConfirmation) {
        PrivilegeTentativeMode privilegeTentativeMode;
        if (tentativeNotPrivilege) {
            if(forConfirmation) {
                privilegeTentativeMode = PrivilegeTentativeMode.TENTATIVE_CONFIRMATION;
            }
            else {
                privilegeTentativeMode = PrivilegeTentativeMode.TENTATIVE_IF_NO_PRIVILEGE;
            }
        } else {
            ActivityType activityType = getBooking(bookingKey).getActivity().getActivityType();
            // Courses booked from a client interface are always NOT_TENTATIVE, whatever the
            // backwards-compatibility flag says.
            if (activityType.isCourse() && userInterfaceType.isClient()) {
                // Non-tentative privilege used for courses on members app.
                privilegeTentativeMode = PrivilegeTentativeMode.NOT_TENTATIVE;
            }else if (!BackwardsCompatibilityFlags.instance().isSet(BackwardsCompatibilityFlag.ROLLBACK_SUGGESTION_OF_CLIPCARD_PRODUCTS) && activityType.isClass() && userInterfaceType.isClient()) {
                // Non-tentative privilege used for classes on members app unless the clipcard suggestion rollback flag is set.
                privilegeTentativeMode = PrivilegeTentativeMode.NOT_TENTATIVE;
            } else {
                privilegeTentativeMode = PrivilegeTentativeMode.ANY;
            }
        }
        return privilegeTentativeMode;
    }

    @Override
    public Collection<ParticipationTemplateData> runWaitingListQueue(FederatedIntegerKey bookingKey)
            throws ClientException {
        try {
            // Runs with the class default roles, STAFF and SYSTEM, because the method has no role
            // annotation of its own.
            final Booking booking = bookingEntityService.findByPrimaryKey(bookingKey);

            // The queue is run first, so the following print step sees the participations it has
            // just moved off the waiting list.
            this.participationManagementService.runWaitingListQueue(booking, true);

            // The template data returned is for participations whose tickets had not yet been
            // printed, presumably including those just promoted.
            return this.participationManagementService.printUnprinted(booking);
        } catch (final ObjectNotFoundException e) {
            throw new EJBException(e);
        } catch (final ClientException cx) {
            // rollback on an exception
            this.ctx.setRollbackOnly();
            throw cx;
        }
    }

    @FlushControl
    public List<ParticipationDTO> getParticipationsOnBooking(final FederatedIntegerKey bookingKey) {
        // Passes an empty reasons list, so no cancelled participations are asked for in addition.
        return getParticipationsOnBooking(bookingKey, Collections.<ParticipationCancelationReason>emptyList());
    }

    @FlushControl
    public List<ParticipationDTO> getParticipationsOnBooking(final FederatedIntegerKey bookingKey,
            final Collection<ParticipationCancelationReason> includeReasons) {
        try {
            final Booking booking = bookingEntityService.findByPrimaryKey(bookingKey);
            // The reasons list says which cancellation reasons to include as well; interpreting it
            // is left to the management service.
            return this.participationManagementService.getUsages(booking, includeReasons);
        } catch (final ObjectNotFoundException e) {
            throw new EJBException(e);
        }
    }

    // Runs with the class default roles; a missing booking becomes EJBException, and no
    // ClientException is declared.
    public void adjustHeadcount(final FederatedIntegerKey bookingKey, final int headcount, UserInterfaceType userInterfaceType) {
        try {
            final Booking booking = bookingEntityService.findByPrimaryKey(bookingKey);

            this.participationManagementService.adjustHeadcount(booking, headcount, userInterfaceType);

        } catch (final ObjectNotFoundException e) {
            throw new EJBException(e);
        }
    }

    @RolesAllowed("MEMBER")
    @FlushControl
    @Override
    public List<ParticipationDTO> getParticipationsForMember(PersonalBookingType type, SimpleDateInterval dateInterval) {
        // Always the calling member's own key, never a requested one, so a member can only list
        // their own participations.
        FederatedIntegerKey personFedKey = getPersonSecurityChecker().getCallerPersonKey();
        boolean dontloadFriendsBookedByMember = false;
        // Friends the member booked are not loaded. The date interval is still clamped by the
        // training data time span.
        List<ParticipationDTO> participations = getParticipationsCollectionForPerson(personFedKey,
                type, dateInterval, dontloadFriendsBookedByMember);

        // Keep active participations, no-shows, late cancellations and misused or punished ones.
        participations = Lists.newArrayList(Iterables.filter(participations, new Predicate<ParticipationDTO>() {
            @Override
            public boolean apply(final ParticipationDTO p) {
                // Example: a cancellation with reason USER and no misuse state is dropped. A
                // cancellation with reason NO_SHOW is kept. So is a USER cancellation whose misuse
                // state is PUNISHED.
                return (p.getState() != ParticipationState.CANCELLED
                        || p.getCancelationReason() == ParticipationCancelationReason.NO_SHOW
                        || p.getCancelationReason() == ParticipationCancelationReason.USER_CANCEL_LATE)
                        || Arrays.asList(PrivilegeUsageMisuseState.MISUSED,
                            PrivilegeUsageMisuseState.PUNISHED).contains(p.getMisuseState());
            }
        }));

        return participations;
    }

    @FlushControl
    public List<ParticipationDTO> getParticipationsCollectionForPerson(FederatedIntegerKey personKey,
            PersonalBookingType type, SimpleDateInterval dateInterval, boolean loadFriendsBookedByMember) {
        // TRAINING_DATA_TIME_SPAN limits how far back data may be read for the person's center.
        // When it is null, the interval is used as given.
        TimeSpan timeSpan = SystemPropertyCache.getInstance()
                .getValue(SystemPropertyKey.TRAINING_DATA_TIME_SPAN, personKey.cmpCenter);
        if (timeSpan != null) {
            // Example with a 90-day span: earliestDate is 90 days before today. An interval ending
            // before that returns an empty list. An interval starting before it but ending after
            // it has its start moved up to earliestDate.
            SimpleDate earliestDate = SimpleDate.getToday(personKey.cmpCenter).remove(timeSpan);
            if (dateInterval.getToDate().before(earliestDate)) {
                return Collections.emptyList();
            } else if (dateInterval.getFromDate().before(earliestDate)) {
                dateInterval = new SimpleDateInterval(earliestDate, dateInterval.getToDate());
            }
        }

        // The person's own key plus those of any persons listed as their replacements, so
        // participations recorded under a merged or transferred profile are included.
        Collection<FederatedIntegerKey> personKeys = getActiveTransferredAndDuplicated(personKey);
        // No security check is done here. Callers inside the bean either pass the caller's own key
        // or run as the class default roles.
        return new ParticipationDAO().getParticipationsByPersonScopeAndTimeInterval(personKeys,
                ScopeProvider.getGlobal(), dateInterval, type.getStates(), type.getShowedup(), null,
                loadFriendsBookedByMember, true, true);
    }

    /**
     * Returns the latest participations of the person, including the persons it replaces, within the configured
     * training data time span.
     */
    @RolesAllowed({ "STAFF", "SYSTEM", "MEMBER" })
    @FlushControl
    public List<ParticipationDTO> getLastXParticipationsForPerson(PersonKey personKey,
            List<ParticipationState> participationStates, boolean loadFriendsBookedByMember, int amountofParticipation) {
        // The caller must be the person or hold VIEW_PERSON_INFO. The replaced-person keys found
        // below are not checked separately.
        getSecurityChecker().checkMemberOrRole(Actions.VIEW_PERSON_INFO, personKey);
        // The time span is passed to the DAO unchanged, with the number of rows wanted, rather
        // than being turned into an interval here.
        TimeSpan earliestDate = SystemPropertyCache.getInstance().getValue(
                SystemPropertyKey.TRAINING_DATA_TIME_SPAN, personKey.toFederatedIntegerKey().cmpCenter);
        Collection<FederatedIntegerKey> personKeys = getActiveTransferredAndDuplicated(personKey.toFederatedIntegerKey());
        return new ParticipationDAO().getLastXParticipations(personKeys,
                ScopeProvider.getGlobal(), participationStates, null, null, loadFriendsBookedByMember, true, true,
                amountofParticipation, earliestDate);
    }

    @FlushControl
    private Collection<FederatedIntegerKey> getActiveTransferredAndDuplicated(FederatedIntegerKey personKey) {
        // A null key gives null rather than an empty collection. Callers that pass it on hand null
        // straight to the DAO.
        if (personKey == null) {
            return null;
        }

        // A set, so a replacement that points back to the person, or that appears twice, adds only
        // one key.
        Set<FederatedIntegerKey> personKeys = new HashSet<>();
        personKeys.add(personKey);
        List<PersonReplacementDTO> replacements = personService.getReplacements(personKey);
        for (PersonReplacementDTO replacement : replacements) {
            personKeys.add(replacement.getPerson().getKey());
        }
        return personKeys;
    }

    @RolesAllowed({ "STAFF", "SYSTEM", "KIOSK", "MEMBER" })
    @FlushControl
    public List<ParticipationDTO> getFutureParticipations(FederatedIntegerKey personKey) {
        SecurityUtil.getSecurityChecker().checkMemberOrRole(Actions.VIEW_PERSON_INFO, personKey);
        // Future means from the current server time onward, with no end. The states and show-up
        // filter come from FUTURE_BOOKINGS.
        return new ParticipationDAO().getParticipationsByPersonScopeAndTimeInterval(personKey == null ? null
                : Arrays.asList(personKey), ScopeProvider.getGlobal(), Long.valueOf(ServerTimeSource.getMillis()),
                null, PersonalBookingType.FUTURE_BOOKINGS.getStates(), PersonalBookingType.FUTURE_BOOKINGS.getShowedup(),
                null, false, false, false);
    }

    @RolesAllowed({ "MEMBER", "STAFF" })
    @FlushControl
    public List<ParticipationDTO> getFutureParticipationsForMobileAPI(FederatedIntegerKey personKey) {
        SecurityUtil.getSecurityChecker().checkMemberOrRole(Actions.VIEW_PERSON_INFO, personKey);
        // Same query as getFutureParticipations, filtered afterwards to CLASS and STAFF_BOOKING
        // activities, the only types the mobile API handles.
        List<ParticipationDTO> participations = new ParticipationDAO().getParticipationsByPersonScopeAndTimeInterval(
                personKey == null ? null : Arrays.asList(personKey), ScopeProvider.getGlobal(),
                Long.valueOf(ServerTimeSource.getMillis()), null, PersonalBookingType.FUTURE_BOOKINGS.getStates(),
                PersonalBookingType.FUTURE_BOOKINGS.getShowedup(), null, false, false, false);

        List<ActivityType> acceptedTypes = Lists.newArrayList(ActivityType.CLASS, ActivityType.STAFF_BOOKING);

        List<ParticipationDTO> result = new ArrayList<>();
        for (ParticipationDTO participation : participations) {
            if (acceptedTypes.contains(participation.getActivity().getType())) {
                result.add(participation);
            }
        }

        return result;
    }

    @RolesAllowed({ "STAFF", "SYSTEM" })
    @FlushControl
    public Collection<ParticipationDTO> getMeetingParticipationsForCalendar(FederatedIntegerKey personKey) {
        // Only allowed where CalDAV is enabled for the person's center; otherwise an EJBException
        // is thrown before any query.
        if (!SystemPropertyProviderUtil.getValue(SystemPropertyKey.ENABLE_CALDAV, personKey.getCenter())) {
            throw new EJBException("CalDAV is not enabled");
        }
        // The window starts at the start of the day that lies CALENDAR_RANGE before today in the
        // person's center, so recent past meetings appear in the calendar as well as future ones.
        // For example, with a range of 7 days it starts at midnight 7 days ago.
        Collection<ParticipationDTO> participations = new ParticipationDAO()
                .getParticipationsByPersonScopeAndTimeInterval(Arrays.asList(personKey), ScopeProvider.getGlobal(),
                        Long.valueOf(SimpleDate.getToday(personKey.getCenter())
                                .remove(SystemPropertyProviderUtil.getValue(SystemPropertyKey.CALENDAR_RANGE,
                                        personKey.getCenter()))
                                .getStartOfDay(personKey.getCenter())),
                        null, PersonalBookingType.FUTURE_BOOKINGS.getStates(),
                        PersonalBookingType.FUTURE_BOOKINGS.getShowedup(), null, false, false, true);
        Collection<ParticipationDTO> result = new ArrayList<>();
        for (ParticipationDTO participation : participations) {
            // The query returns every activity type; only MEETING participations are kept for the
            // calendar.
            if (participation.getActivity().getType() == ActivityType.MEETING) {
                result.add(participation);
            }
        }

        return result;
    }

    @Override
    @RolesAllowed({ "STAFF", "SYSTEM", "KIOSK" })
    @FlushControl
    public List<ParticipationDTO> getShowUpsForPerson(int centerKey, FederatedIntegerKey personKey) {
        // Resolves the center from the plain integer key in the global scope; the person key is
        // passed unchanged.
        return this.participationService.getShowUps(ScopeProvider.getGlobal().getCenter(centerKey), personKey);
    }

    @Override
    public void cancelParticipationsAfterDate(FederatedIntegerKey personKey, SimpleDate fromDate)
            throws ClientException {
        // One booking-cancel DTO is shared by every cancellation in the loop.
        final ParticipationBookingCancelDTO bookingCancel = new ParticipationBookingCancelDTO(null, true, true);

        // Only future participations between fromDate and one year later are cancelled; anything
        // booked beyond that year stays. The interval is also clamped by the training data time
        // span.
        Collection<ParticipationDTO> participations = getParticipationsCollectionForPerson(personKey,
                PersonalBookingType.FUTURE_BOOKINGS, new SimpleDateInterval(fromDate, fromDate.add(TimeUnit.YEAR, 1)), false);
        for (final ParticipationDTO participation : participations) {
            final ParticipationCancelDTO cancelDTO = new ParticipationCancelDTO();
            cancelDTO.setParticipationKey(participation.getParticipationKey());
            cancelDTO.setChangeType(BookingsToChange.SINGLE);
            cancelDTO.setSendMessage(false);
            cancelDTO.setBookingCancel(bookingCancel);
            // Each participation is cancelled singly as a CENTER cancellation with no message. The
            // first failure stops the loop and rolls everything back through rollback-only.
            cancelDTO.setReason(ParticipationCancelationReason.CENTER);
            this.cancelParticipation(cancelDTO);
        }
    }

    @Override
    @RolesAllowed({ "STAFF", "SYSTEM", "MEMBER" })
    public void cancelParticipationFromCalendar(FederatedIntegerKey participationKey, FederatedIntegerKey bookingKey, String bookingName, long bookingStart) {
        CenterInfo center = null;
        try {
            // The booking is loaded only to find its center for the CalDAV check. INSECURE load
            // mode avoids the status security checks that the other modes may perform.
            center = bookingEntityService.findByPrimaryKey(bookingKey).getDTO(BookingStatusLoadMode.INSECURE).getCenter();
        } catch (ObjectNotFoundException e) {
            throw new EJBException(e);
        }
        if (!SystemPropertyProviderUtil.getValue(SystemPropertyKey.ENABLE_CALDAV, center)) {
            throw new EJBException("CalDAV is not enabled");
        }
        // Friends are worked out for the calling person, not for the participant named by
        // participationKey.
        final FederatedIntegerKey callerPersonKey = getSecurityChecker().getCallerPersonKey();
        final ParticipationCancelDTO cancelDTO = new ParticipationCancelDTO();
        cancelDTO.setParticipationKey(ParticipationKey.of(participationKey));
        cancelDTO.setChangeType(BookingsToChange.SINGLE);
        cancelDTO.setSendMessage(true);
        cancelDTO.setReason(ParticipationCancelationReason.USER);
        cancelDTO.setBookingCancel(new ParticipationBookingCancelDTO(null, true, true));
        cancelDTO.setInterfaceType(UserInterfaceType.OTHER);

        // Friend participations on the same booking become the list of friends to unbook. It stays
        // null when there are none, which matches a cancel with no friends.
        List<ParticipationDTO> friendsPart = getThisBookingFriendParticipations(bookingKey, callerPersonKey);
        List<FederatedIntegerKey> friendsToUnbook = null;
        if (!friendsPart.isEmpty()) {
            friendsToUnbook = new ArrayList<>();
            for (ParticipationDTO p : friendsPart) {
                friendsToUnbook.add(p.getParticipant().getKey());
            }
        }

        try {
            // Failures are reported to the person as a calendar failure message instead of being
            // thrown back to the calendar client. A ClientException has already marked the
            // transaction rollback-only, so nothing from the failed cancel is committed.
            cancelParticipation(cancelDTO, friendsToUnbook);
        } catch (ClientRuntimeException | ClientException e) {
            messageService.sendCalendarFailureMessage(e, bookingName, bookingStart, bookingKey.getCenterKey().getScopeKey().getScope(), "CaldavFail");
        }
    }

    @FlushControl
    public List<ParticipationDTO> getPersonParticipations(final FederatedIntegerKey personPK,
                                                          boolean loadFriendsBookedByMember, long after) {
        SecurityUtil.getSecurityChecker().checkMemberOrRole(Actions.VIEW_PERSON_INFO, personPK);

        // after is an epoch millisecond bound. Only active participations starting after it are
        // returned.
        final Collection<Participation> participations = this.participationEntityService
                .findActiveByPersonAfter(personPK.getCenter(), personPK.getId(), after);

        List<ParticipationDTO> participationDTOs = DTOConverter.convert(participations,
                new DTOFactory<Participation, ParticipationDTO>() {
                    @Override
                    public ParticipationDTO get(Participation input) {
                        // Each DTO gets the booking's simple activity and any stored QR code, in
                        // addition to the full participation data.
                        final ParticipationDTO part = input.getFullParticipationDTO();
                        part.setActivity(input.getBooking().getSimpleActivity());
                        part.setQrCode(participationManagementService.loadQRCodeIfExists(input));
                        return part;
                    }
                });

        if (loadFriendsBookedByMember) {
            // Friends booked by this member are added only from now on, whatever after was, and
            // they are appended after the person's own participations.
            participationDTOs.addAll(getAllFriendsBookedByMemberParticipations(personPK));
        }

        return participationDTOs;
    }

    @FlushControl
    @Override
    @RolesAllowed({ "STAFF", "SYSTEM", "KIOSK" })
    public ParticipationListDTO getPersonalBookingsForPrint(final FederatedIntegerKey personPK) {
        // No security check here beyond the class roles (STAFF, SYSTEM, KIOSK). Active
        // participations from the current server time onward are printed.
        final CenterInfo center = ScopeProvider.getGlobal().getCenter(personPK);
        final PersonDTO personDTO = personService.getPerson(personPK, false, false);
        final Collection<? extends Participation> participations = participationEntityService
                .findActiveByPersonAfter(personPK.getCenter(), personPK.getId(), ServerTimeSource.getMillis());
        final List<ParticipationTemplateData> templateDatas = new ArrayList<>();
        for (final Participation participation : participations) {
            final ParticipationTemplateData templateData = this.participationManagementService
                    .getTemplateData(participation);
            templateDatas.add(templateData);
        }
        return new ParticipationListDTO(center, personDTO, templateDatas);
    }

    @Override
    @RolesAllowed({ "STAFF", "SYSTEM", "KIOSK", "MEMBER" })
    public ParticipationTemplateData printTicket(FederatedIntegerKey participationKey) {
        try {
            // Any role in the list may print, and no per-person check is made. A missing
            // participation becomes EJBException.
            final Participation participation = participationEntityService.findByPrimaryKey(participationKey);
            return this.participationManagementService.printTicket(participation);
        } catch (final ObjectNotFoundException e) {
            throw new EJBException(e);
        }
    }

    @Override
    public List<ParticipationTemplateData> moveParticipationUp(final FederatedIntegerKey partKey)
            throws ClientException {
        return this.moveParticipation(partKey, true);
    }

    @Override
    public List<ParticipationTemplateData> moveParticipationDown(final FederatedIntegerKey partKey)
            throws ClientException {
        return this.moveParticipation(partKey, false);
    }

    // The caller needs MOVE_PERSON_IN_WAITING_LIST in the participation's center. The management
    // service returns the participations whose tickets must now be printed.
    private List<ParticipationTemplateData> moveParticipation(final FederatedIntegerKey partKey, boolean up)
            throws ClientException {
        getSecurityChecker().checkCallerInScopedRole(Actions.MOVE_PERSON_IN_WAITING_LIST, partKey.getCenter());
        try {
            final Participation part = participationEntityService.findByPrimaryKey(partKey);

            final List<Participation> ticketsToPrint = this.participationManagementService.moveParticipation(part, up);

            // The booking's template data is built once and reused for every ticket, since all the
            // moved participations belong to the same booking.
            BookingTemplateData bookingTemplateData = this.bookingService.getTemplateData(part.getBooking());

            List<ParticipationTemplateData> templateDatas = new ArrayList<>();
            for (Participation participation : ticketsToPrint) {
                templateDatas.add(this.participationManagementService.getTemplateData(participation,
                        bookingTemplateData));
            }
            return templateDatas;
        } catch (final ObjectNotFoundException e) {
            throw new EJBException(e);
        } catch (final ClientException cx) {
            // rollback on an exception
            this.ctx.setRollbackOnly();
            throw cx;
        }

    }

    // Both lookups run with the persistence context in COMMIT flush mode, so the queries do not
    // push pending changes to the database first. The earlier mode is put back on the success
    // path.
    @Override
    @FlushControl
    @RolesAllowed({ "STAFF", "SYSTEM", "MEMBER" })
    public Collection<AccessProductDTO> getAccessProducts(final FederatedIntegerKey personKey,
            final FederatedIntegerKey bookingKey) {

        /*
         * Switch to commit flush mode while the access products are resolved; the previous flush mode is restored
         * afterwards.
         */
        final FlushModeType flushMode = this.em.getFlushMode();
        this.em.setFlushMode(FlushModeType.COMMIT);

        try {
            this.em.setFlushMode(FlushModeType.COMMIT);

            // Missing person or booking becomes EJBException. On that path the flush-mode reset
            // below is not reached.
            final Person person = this.personEntityService.findByPrimaryKey(personKey);
            final Booking booking = this.bookingEntityService.findByPrimaryKey(bookingKey);

            final Collection<AccessProductDTO> accessProducts = this.participationManagementService.getAccessProducts(
                    person, booking);

            this.em.setFlushMode(flushMode);
            return accessProducts;
        } catch (final ObjectNotFoundException e) {
            throw new EJBException(e);
        }
    }

    // Resolves access products for an activity over a time interval without an existing booking.
    // Center, person and activity keys are required, and a null one fails with
    // NullPointerException carrying the given message.
    @RolesAllowed({ "STAFF", "SYSTEM", "MEMBER" })
    @FlushControl
    public Collection<AccessProductDTO> getAccessProducts(final CenterKey centerKey, final PersonKey personKey,
            final ActivityKey activityKey, final TimeInterval timeInterval) {

        /*
         * Switch to commit flush mode while the access products are resolved; the previous flush mode is restored
         * afterwards.
         */
        final FlushModeType flushMode = this.em.getFlushMode();
        this.em.setFlushMode(FlushModeType.COMMIT);

        try {
            this.em.setFlushMode(FlushModeType.COMMIT);

            final CenterInfo center = ScopeProvider.getGlobal().getCenter(
                    Preconditions.checkNotNull(centerKey, "Center key is required"));
            final Person person = this.personEntityService.findByPrimaryKey(Preconditions.checkNotNull(personKey,
                    "Person key is required"));
            // The activity comes from the activity cache for the given center, not from the entity
            // manager.
            final GeneralActivityDTO activityDTO = this.activityCacheService.get(Preconditions.checkNotNull(activityKey,
                    "Activity key is required"), centerKey);

            final Collection<AccessProductDTO> accessProducts = this.participationManagementService.getAccessProducts(
                    center, person, activityDTO, timeInterval);

            // Reached only on success; an ObjectNotFoundException leaves COMMIT mode in place for
            // the rest of the transaction.
            this.em.setFlushMode(flushMode);
            return accessProducts;
        } catch (final ObjectNotFoundException e) {
            throw new EJBException(e);
        }
    }

    @FlushControl
    @Override
    public ParticipationPrivilegeStatusDTO getPrivilegeStatus(final FederatedIntegerKey personKey, final int centerId,
                                                              final UserInterfaceType userInterfaceType, final TimeInterval timeInterval,
                                                              int participationConfigurationId, BookingProgramKey courseKey) {

        try {
            // The participation configuration decides whether a privilege is needed at all, and
            // whether at booking time or at show-up.
            final ParticipationConfiguration configuration = participationConfigurationEntityService.findByPrimaryKey(participationConfigurationId);
            final ParticipationConfigurationDTO configurationDTO = configuration.getDTO();

            boolean requiredWhenBooking = false;
            boolean requiredWhenShowup = false;
            ResolvedPrivilege privilege = null;
            Collection<ResolvedPrivilege> allPrivileges = null;

            List<AccessProductDTO> accessProducts = null;
            Optional<SimpleDateTime> nextAvailableTime = Optional.absent();

            // Without an access group nothing is required. The result then has both flags false
            // and no privilege, products, next time or privilege list.
            if (configurationDTO.getAccessGroupKey() != null) {
                final int groupId = configurationDTO.getAccessGroupKey();
                // Only one of the two flags is ever true. Example: privilege at show-up on the
                // CLIENT interface gives requiredWhenShowup true and requiredWhenBooking false.
                boolean privilegeAtShowup = configurationDTO.getPrivilegeAtShowup(UserInterfaceType.CLIENT);

                if (privilegeAtShowup) {
                    requiredWhenShowup = true;
                } else {
                    requiredWhenBooking = true;
                }

                final CenterInfo center = ScopeProvider.getGlobal().getCenter(centerId);
                int openParticipations = 0;
                Person person = null;

                // With no person key, open participations stay 0, no person is loaded, and
                // nextAvailableTime stays absent, so the lookup below always runs.
                if (personKey != null) {
                    // The person's open participations in this access group and center are counted
                    // so the matcher can take them into account against the privilege limits.
                    openParticipations = new ParticipationDAO().getOpenParticipationsByAccessPrivilegeGroup(
                            groupId, PersonKey.orNull(personKey), CenterKey.of(centerId));
                    person = this.personEntityService.findByPrimaryKey(personKey);

                    nextAvailableTime = this.accessPrivilegeService.getNextAvailableTime(center, personKey, Arrays.asList(groupId), timeInterval);
                }

                /* Privileges are only looked up when the customer does not have to wait before using one. */
                if (!nextAvailableTime.isPresent()) {
                    // The matcher covers the configuration's access group and the optional course,
                    // in ANY tentative mode.
                    AccessPrivilegeMatcher privilegeMatcher = AccessPrivilegeMatcherFactory.getParticipation(center,
                            openParticipations, userInterfaceType, timeInterval, null, groupId, null, personKey, courseKey, null,
                            PrivilegeTentativeMode.ANY, true);

                    privilege = accessPrivilegeService.getAccessPrivilege(PrivilegeReceiverFactory.get(personKey, null, center), privilegeMatcher);

                    // The full list of matching privileges is loaded only when
                    // SUPPLY_CLIP_CARD_PRODUCT_FOR_BOOKING is set for the center; otherwise it
                    // stays null.
                    if (Boolean.TRUE.equals(SystemPropertyProviderUtil.
                            getValue(SystemPropertyKey.SUPPLY_CLIP_CARD_PRODUCT_FOR_BOOKING, centerId))) {
                        allPrivileges = accessPrivilegeService.getAllAccessPrivileges(PrivilegeReceiverFactory.get(personKey, null, center), privilegeMatcher);
                    }

                    // Purchasable access products are offered only when no privilege was found. A
                    // second matcher is used for this, built by getParticipationAccess rather than
                    // getParticipation, with no course or tentative mode.
                    if (privilege == null) {
                        // we dont want tentative products in here.
                        AccessPrivilegeMatcher privilegeMatcherNoTentative = AccessPrivilegeMatcherFactory.
                                getParticipationAccess(center, openParticipations, userInterfaceType, timeInterval, null, groupId, null, personKey);
                        accessProducts = accessPrivilegeService.getAccessProducts(person, privilegeMatcherNoTentative);
                    }
                }
            }

            final ParticipationPrivilegeStatusDTO participationPrivilegeStatusDTO = new ParticipationPrivilegeStatusDTO(
                    requiredWhenBooking, requiredWhenShowup, privilege, accessProducts, nextAvailableTime.orNull(), allPrivileges);
            return participationPrivilegeStatusDTO;
        } catch (final ObjectNotFoundException e) {
            throw new EJBException(e);
        }
    }

    @Override
    @FlushControl
    public ParticipationPrivilegeStatusDTO getPrivilegeStatusForBooking(FederatedIntegerKey personKey, int centerId,
                                                                        TimeInterval timeInterval, Integer accessGroupKey) {
        try {
            // With no access group the status is all false and all null, as in getPrivilegeStatus.
            if (accessGroupKey == null) {
                return new ParticipationPrivilegeStatusDTO(false, false, null, null, null, null);
            }

            CenterInfo center = ScopeProvider.getGlobal().getCenter(centerId);
            Person person = null;
            if (personKey != null) {
                person = personEntityService.findByPrimaryKey(personKey);
            }

            ResolvedPrivilege privilege = null;
            Collection<ResolvedPrivilege> privileges = null;
            List<AccessProductDTO> accessProducts = null;
            // The next available time is always looked up here, even when personKey is null. A
            // present time skips the privilege lookup, and the result reports only that time.
            Optional<SimpleDateTime> nextAvailableTime = accessPrivilegeService
                    .getNextAvailableTime(center, personKey, Collections.singletonList(accessGroupKey), timeInterval);

            if (!nextAvailableTime.isPresent()) {
                AccessPrivilegeMatcher privilegeMatcher = AccessPrivilegeMatcherFactory
                        .getBooking(center, UserInterfaceType.CLIENT, timeInterval, accessGroupKey, personKey);

                // Uses a booking matcher on the CLIENT interface. Unlike getPrivilegeStatus, the
                // same matcher also serves the product lookup below.
                privilege = accessPrivilegeService.getAccessPrivilege(PrivilegeReceiverFactory.get(personKey, null, center),
                        privilegeMatcher);

                if (Boolean.TRUE.equals(SystemPropertyProviderUtil.
                        getValue(SystemPropertyKey.SUPPLY_CLIP_CARD_PRODUCT_FOR_BOOKING, centerId))) {
                    privileges = accessPrivilegeService.getAllAccessPrivileges(PrivilegeReceiverFactory.get(personKey, null, center), privilegeMatcher);
                }

                if (privilege == null) {
                    accessProducts = accessPrivilegeService.getAccessProducts(person, privilegeMatcher);
                }
            }

            // With an access group, the privilege is always reported as required when booking and
            // never at show-up.
            ParticipationPrivilegeStatusDTO participationPrivilegeStatusDTO = new ParticipationPrivilegeStatusDTO(
                    true, false, privilege, accessProducts, nextAvailableTime.orNull(), privileges);
            return participationPrivilegeStatusDTO;
        } catch (ObjectNotFoundException e) {
            throw new EJBException(e);
        }
    }

    @FlushControl
    public SimpleParticipationPrivilegeStatusDTO getSimplePrivilegeStatusForBooking(PersonKey personKey, CenterKey bookingCenterKey,
                                                                                    UserInterfaceType userInterfaceType, TimeInterval timeInterval, int participationConfigurationId,
                                                                                    PrivilegeTentativeMode tentativeMode) {
        // personKey is required here. The other two privilege-status methods accept null.
        Preconditions.checkNotNull(personKey, "PersonKey cannot be null");

        // The configuration lookup wraps ObjectNotFoundException as EJBException. No access group
        // gives (false, null).
        ParticipationConfigurationDTO configuration = getParticipationConfigurationDTO(participationConfigurationId);
        if (configuration.getAccessGroupKey() == null) {
            return new SimpleParticipationPrivilegeStatusDTO(false, null);
        }

        int groupId = configuration.getAccessGroupKey();
        CenterInfo center = ScopeProvider.getGlobal().getCenter(bookingCenterKey);
        // Open participations are counted for the person in the booking's center before the
        // matcher is built, and the caller's tentative mode is honoured.
        int openParticipations = new ParticipationDAO().getOpenParticipationsByAccessPrivilegeGroup(groupId, personKey,
                bookingCenterKey);

        AccessPrivilegeMatcher privilegeMatcher = AccessPrivilegeMatcherFactory
                .getParticipation(center, openParticipations, userInterfaceType,
                        timeInterval, null, groupId, null, personKey.toFederatedIntegerKey(), null, null, tentativeMode, true);
        PrivilegeReceiver receiver = PrivilegeReceiverFactory.get(personKey.toFederatedIntegerKey(), null, center);

        ResolvedPrivilege privilege = accessPrivilegeService.getAccessPrivilege(receiver, privilegeMatcher);

        // Unlike the full status methods, there is no next-available-time check and no product
        // fallback; only whether a privilege is required and the one found.
        return new SimpleParticipationPrivilegeStatusDTO(true, privilege);
    }

    private ParticipationConfigurationDTO getParticipationConfigurationDTO(int participationConfigurationId) {
        try {
            // Loads by id and converts to DTO at once; a missing configuration becomes
            // EJBException.
            return participationConfigurationEntityService.findByPrimaryKey(participationConfigurationId).getDTO();
        } catch (ObjectNotFoundException e) {
            throw new EJBException(e);
        }
    }

    @RolesAllowed({ "STAFF", "SYSTEM", "MEMBER" })
    @FlushControl
    public Collection<AccessProductDTO> getAccessProducts(FederatedIntegerKey personKey,
            int centerId, TimeInterval timeInterval, Integer accessGroupKey) {
        try {
            Person person = null;
            int openParticipations = 0;
            // A null person key skips both the person load and the open-participation count, so
            // the matcher sees 0 open participations and a null person.
            if (personKey != null) {
                person = this.personEntityService.findByPrimaryKey(personKey);
                openParticipations = new ParticipationDAO().getOpenParticipationsByAccessPrivilegeGroup(accessGroupKey,
                        PersonKey.orNull(personKey), CenterKey.of(centerId));
            }

            final CenterInfo center = ScopeProvider.getGlobal().getCenter(centerId);

            final AccessPrivilegeMatcher matcher = AccessPrivilegeMatcherFactory.getParticipationAccess(center,
                    openParticipations, UserInterfaceType.CLIENT, timeInterval, null, accessGroupKey, null, personKey);
            // Returns only unlimited products for the group, matched on the CLIENT interface in
            // the given center.
            return this.accessPrivilegeService.getUnlimitedAccessProducts(person, matcher);
        } catch (final ObjectNotFoundException e) {
            throw new EJBException(e);
        }
    }

    @FlushControl
    public ParticipationCancelInfoDTO getCancelInfo(final FederatedIntegerKey participationKey) {
        try {
            Participation participation = this.participationEntityService.findByPrimaryKey(participationKey);

            Booking booking = participation.getBooking();
            FederatedIntegerKey bookingKey = booking.getPrimaryKey();

            boolean willCancelBooking = participationManagementService.willCancelBooking(participation);

            // The participation being cancelled is subtracted from the total, leaving the count of
            // others. Example: a total count of 12 gives 11 other participants.
            int otherParticipants = booking.getStatusDTO(BookingStatusLoadMode.INSECURE).getTotalCount() - 1;

            // The staff count is the number of staff usages on the booking.
            int staffs = this.bookingStaffManagementService.getUsages(bookingKey).size();

            boolean recurring = false;
            // Only a multi-booking can be recurring, and then only when the participation's
            // configuration says to participate in all recurrences. A single booking always
            // reports false.
            if (booking.isMultiBooking()) {
                ParticipationConfiguration partConf = this.participationConfigurationEntityService
                        .findByPrimaryKey(participation.getConfigurationKey());
                recurring = partConf.getParticipateInAllRecurring();
            }

            SimplePersonDTO participant = SimplePersonDTOFactory.get(participation.getParticipantKey());

            // Gives the client what it needs to warn before cancelling: whether the booking itself
            // will be cancelled, how many others and staff are affected, and whether recurrences
            // go too.
            return new ParticipationCancelInfoDTO(participant, bookingKey, booking.getName(),
                    booking.getTimeInterval(), recurring, willCancelBooking, otherParticipants, staffs, booking
                    .getActivity().getActivityType(), booking.isMainBooking());
        } catch (ObjectNotFoundException e) {
            throw new EJBException(e);
        }
    }

    @FlushControl
    @Override
    public boolean canSendConfirmationMessage(final int activityKey, final Collection<FederatedIntegerKey> personKeys) {
        try {
            // A missing activity becomes EJBException. The decision itself belongs to the
            // management service.
            final Activity activity = this.activityEntityService.findByPrimaryKey(activityKey);

            return this.participationManagementService.canSendConfirmationMessage(activity, personKeys);
        } catch (final ObjectNotFoundException e) {
            throw new EJBException(e);
        }
    }

    @FlushControl
    @Override
    public boolean canSendMoveMessage(FederatedIntegerKey bookingKey) {
        // Only the booking's center is passed on, so the answer is the same for every booking in
        // that center.
        return participationManagementService.canSendMoveMessage(bookingKey.getCenter());
    }

    @RolesAllowed({ "STAFF", "SYSTEM", "MEMBER" })
    @FlushControl
    public List<ParticipationDTO> getAllFriendsParticipations(FederatedIntegerKey personKey) {
        // The caller must be the person or hold VIEW_PERSON_INFO for them. The buddies' own
        // participations are read without further checks.
        SecurityUtil.getSecurityChecker().checkMemberOrRole(Actions.VIEW_PERSON_INFO, personKey);

        List<ParticipationDTO> friendsParticipations = new ArrayList<>();
        List<FederatedIntegerKey> buddyListKeys = this.personService.getBuddyList(personKey);
        for (FederatedIntegerKey buddyKey : buddyListKeys) {
            // One query per buddy for future participations from now. The results are concatenated
            // in buddy order, with no de-duplication across buddies.
            List<ParticipationDTO> friendParticipations = new ParticipationDAO().getParticipationsByPersonScopeAndTimeInterval(buddyKey == null ? null
                    : Arrays.asList(buddyKey), ScopeProvider.getGlobal(), Long.valueOf(ServerTimeSource.getMillis()),
                    null, PersonalBookingType.FUTURE_BOOKINGS.getStates(), PersonalBookingType.FUTURE_BOOKINGS.getShowedup(),
                    null, false, false, false);
            friendsParticipations.addAll(friendParticipations);
        }
        return friendsParticipations;
    }

    @RolesAllowed({ "STAFF", "SYSTEM", "MEMBER", "API" })
    @FlushControl
    public Collection<ParticipationDTO> getAllFriendsBookedByMemberParticipations(FederatedIntegerKey personKey) {
        SecurityUtil.getSecurityChecker().checkMemberOrRole(Actions.VIEW_PERSON_INFO, personKey);

        final List<ParticipationDTO> friendsBookedByMemberParticipations = new ArrayList<>();
        // Participations owned by the person that start after the current time, in any booking.
        final Collection<? extends Participation> bookedByMember = this.participationEntityService
                .findActiveByOwnerAfter(personKey.getCenter(), personKey.getId(), ServerTimeSource.getMillis());
        for (final Participation friendPart : bookedByMember) {
            // Participations where the person is their own participant are skipped, leaving only
            // people they booked for others.
            if (!personKey.equals(friendPart.getParticipantKey())) {
                ParticipationDTO partDTO = friendPart.getFullParticipationDTO();
                // QR codes are attached here, but not by getFriendsBookedByMemberParticipations
                // for a single booking.
                partDTO.setQrCode(participationManagementService.loadQRCodeIfExists(friendPart));
                friendsBookedByMemberParticipations.add(partDTO);
            }
        }
        return friendsBookedByMemberParticipations;
    }

    @RolesAllowed({ "STAFF", "SYSTEM", "MEMBER" })
    @FlushControl
    public Collection<ParticipationDTO> getFriendsBookedByMemberParticipations(FederatedIntegerKey bookingKey, FederatedIntegerKey personKey) {
        SecurityUtil.getSecurityChecker().checkMemberOrRole(Actions.VIEW_PERSON_INFO, personKey);

        final List<ParticipationDTO> friendsBookedByMemberParticipations = new ArrayList<>();
        // The same owner-based rule, limited to one booking, and without QR codes.
        final Collection<? extends Participation> bookedByMember = this.participationEntityService.
                findActiveByBookingAndOwner(bookingKey.getCenter(), bookingKey.getId(), personKey.getCenter(), personKey.getId());
        for (final Participation friendPart : bookedByMember) {
            if (!personKey.equals(friendPart.getParticipantKey())) {
                friendsBookedByMemberParticipations.add(friendPart.getFullParticipationDTO());
            }
        }
        return friendsBookedByMemberParticipations;
    }

    @RolesAllowed({ "STAFF", "SYSTEM", "MEMBER" })
    @FlushControl
    @Override
    public SocialParticipationDTO getSocialParticipation(FederatedIntegerKey participationKey, FederatedIntegerKey personKey) {
        // The call goes through getParticipation, so its VIEW_PERSON_INFO check on the participant
        // also applies.
        ParticipationDTO participationDTO = getParticipation(participationKey);
        // Null is returned when the participation's customer is not the given person, rather than
        // throwing an exception.
        if (!participationDTO.getCustomer().getKey().equals(personKey)) {
            return null;
        }
        SocialParticipationDTO socialParticipation = new SocialParticipationDTO(participationDTO);
        // Any exception while collecting friends, including a failed security check, gives null
        // instead of a partial result.
        try {
            List<ParticipationDTO> friendsParticipationsDTO = getThisBookingFriendParticipations(participationDTO
                    .getBookingKey(), personKey);
            for (ParticipationDTO friendParticipation : friendsParticipationsDTO) {
                socialParticipation.addFriend(friendParticipation.getParticipant());
            }
        } catch (Exception e) {
            return null;
        }
        return socialParticipation;
    }

    @Override
    @RolesAllowed({ "STAFF", "SYSTEM", "MEMBER" })
    @FlushControl
    public List<ParticipationDTO> getThisBookingFriendParticipations(final FederatedIntegerKey bookingKey,
            FederatedIntegerKey personKey) {
        // Friends are taken from all buddies' future participations and filtered to this booking,
        // so past bookings never match.
        getSecurityChecker().checkMemberOrRole(Actions.VIEW_PERSON_INFO, personKey);

        final List<ParticipationDTO> participationsDTO = new ArrayList<>();
        final List<ParticipationDTO> friendsParticipationsDTO = getAllFriendsParticipations(personKey);
        for (ParticipationDTO friendParticipation : friendsParticipationsDTO) {
            if (friendParticipation.getBookingKey().equals(bookingKey)) {
                participationsDTO.add(friendParticipation);
            }
        }
        return participationsDTO;
    }

    @Override
    @RolesAllowed({ "STAFF", "SYSTEM", "MEMBER" })
    @FlushControl
    public ParticipationDTO getParticipationByBookingAndPerson(FederatedIntegerKey bookingKey, FederatedIntegerKey personKey) {
        getSecurityChecker().checkMemberOrRole(Actions.VIEW_PERSON_INFO, personKey);
        // Returns null when the person has no active participation on the booking.
        return findParticipationDTOByBookingAndPerson(bookingKey, personKey);
    }

    private ParticipationDTO findParticipationDTOByBookingAndPerson(FederatedIntegerKey bookingKey,
            FederatedIntegerKey personKey) {
        try {
            // Only an active participation counts; ObjectNotFoundException is turned into null for
            // callers that test for absence.
            final Participation participation = this.participationEntityService.
                    findActiveByBookingAndPerson(bookingKey.getCenter(), bookingKey.getId(), personKey.getCenter(), personKey.getId());
            return participation.getFullParticipationDTO();
        } catch (ObjectNotFoundException e) {
            return null;
        }
    }

    @Override
    @RolesAllowed({ "STAFF", "SYSTEM", "API" })
    public ParticipationDTO changeSeat(FederatedIntegerKey participationKey, Integer seatId) throws ClientException {
        try {
            Participation participation = participationEntityService.findByPrimaryKey(participationKey);
            // The seat id is passed on unchanged; null is left to the management service to
            // interpret.
            return participationManagementService.changeSeat(participation, seatId);
        } catch (ObjectNotFoundException e) {
            throw new EJBException(e);
        }
    }

    @FlushControl
    @Override
    public ParticipationsTransplantCalculationResultDTO calculateParticipantsTransplant(FederatedIntegerKey originalBookingKey,
                                                                                        BookingCreateDTO createDTO, boolean useCurrentParticipationPrivilege) throws ClientException {
        try {
            // Works out, without changing anything, which participants of the original booking
            // would move to a booking built from createDTO and which would be cancelled.
            Booking originalBooking = bookingEntityService.findByPrimaryKey(originalBookingKey);

            CenterInfo center = ScopeProvider.getGlobal().getCenter(createDTO.getCentreKey());
            GeneralActivityDTO activityDTO = activityCacheService.get(createDTO.getActivityKey(), center.getKey());

            // Capacity comes from the new activity and its resource bookings. It limits how many
            // participants can be moved.
            Integer capacity = bookingService.getCapacity(activityDTO, createDTO.getResourceBookings());

            // The activity key in createDTO is optional, and get() expects it to be set.
            ParticipationsTransplantCalculationResultTO transplantCalculationResultTO = participationManagementService
                    .calculateParticipantsTransplant(originalBooking, center, createDTO.getTimeInterval(), createDTO
                            .getName(), createDTO.getActivityKey().get(), capacity, useCurrentParticipationPrivilege);

            List<SimplePersonDTO> participantsWithPrivilegesToBeRolledOut = new ArrayList<>();
            List<SimplePersonDTO> participantsWithoutPrivilegesToBeCancelled = new ArrayList<>();

            // Participants who keep or can use a privilege are listed as rolled out to the new
            // booking; the others are listed as cancelled. Both lists keep the service's order.
            for (Participation participation : transplantCalculationResultTO.getParticipationsWithPrivilegesToBeMoved()) {
                Person participant = participation.getParticipant();
                participantsWithPrivilegesToBeRolledOut.add(new SimplePersonDTO(participation.getParticipantKey(),
                        participant.getPersonName(), participant.getExternalId()));
            }

            for (Participation participation : transplantCalculationResultTO.getParticipationsWithoutPrivilegesToBeCancelled()) {
                Person participant = participation.getParticipant();
                participantsWithoutPrivilegesToBeCancelled.add(new SimplePersonDTO(participation.getParticipantKey(),
                        participant.getPersonName(), participant.getExternalId()));
            }

            return new ParticipationsTransplantCalculationResultDTO(
                    participantsWithPrivilegesToBeRolledOut, participantsWithoutPrivilegesToBeCancelled);
        } catch (ObjectNotFoundException e) {
            throw new EJBException(e);
        }
    }

    @FlushControl
    @Override
    public List<ParticipationReviewDTO> getParticipationsForReview(Scope scope, SimpleDateInterval dateInterval) {
        // The caller needs REVIEW_PARTICIPATIONS in the given scope before any participation is
        // read.
        SecurityUtil.getSecurityChecker().checkCallerInScopedRole(Actions.REVIEW_PARTICIPATIONS, scope);

        return participationManagementService.findParticipationsForReview(scope, dateInterval);
    }

    @RolesAllowed({ "STAFF" })
    @Override
    public void showupParticipationsByReview(List<ParticipationKey> participationKeys,
                                             UserInterfaceType userInterfaceType) throws ClientException {

        // Every key's center is checked before anything is shown up, so one key outside the
        // caller's centers rejects the whole list.
        for (ParticipationKey key : participationKeys) {
            SecurityUtil.getSecurityChecker().checkCallerInScopedRole(Actions.REVIEW_PARTICIPATIONS, key.toCenterKey());
        }

        participationManagementService.reviewShowup(participationKeys, userInterfaceType);
    }

    @RolesAllowed({ "STAFF" })
    @Override
    public void cancelParticipationsByReview(List<ParticipationKey> participationKeys,
                                             UserInterfaceType userInterfaceType) throws ClientException {

        // Same all-or-nothing center check as the review show-up, done before any cancellation.
        for (ParticipationKey key : participationKeys) {
            SecurityUtil.getSecurityChecker().checkCallerInScopedRole(Actions.REVIEW_PARTICIPATIONS, key.toCenterKey());
        }

        participationManagementService.reviewCancel(participationKeys, userInterfaceType);
    }

    @RolesAllowed({ "STAFF" })
    @Override
    public void noShowParticipationsByReview(List<ParticipationKey> participationKeys,
                                             UserInterfaceType userInterfaceType) throws ClientException {

        // Same all-or-nothing center check, done before marking anything as a no-show.
        for (ParticipationKey key : participationKeys) {
            SecurityUtil.getSecurityChecker().checkCallerInScopedRole(Actions.REVIEW_PARTICIPATIONS, key.toCenterKey());
        }

        participationManagementService.reviewNoshow(participationKeys, userInterfaceType);
    }

    @FlushControl
    @Override
    @RolesAllowed({ "STAFF", "SYSTEM", "MEMBER" })
    public Optional<ParticipationDTO> getLatestParticipationFor(PersonKey staff, PersonKey member, List<ActivityType> activityTypes) {
        // Only the staff key is checked; the member key is not checked for VIEW_PERSON_INFO here.
        getSecurityChecker().checkMemberOrRole(Actions.VIEW_PERSON_INFO, staff);
        return new ParticipationDAO().getLastestParticipationWithInstructor(staff, member, activityTypes);
    }

    @RolesAllowed({ "SYSTEM" })
    @Override
    public List<ParticipationDTO> getParticipationKeyByPersonAndStart(CenterKey centerKey, PersonKey personKey, SimpleDateTime start)
            throws ParticipationDoesntExistException {

        // Every matching participation is converted to its full DTO. An empty match becomes
        // ParticipationDoesntExistException naming the person.
        List<ParticipationDTO> result = participationEntityService.findByPersonNameAndStart(centerKey, personKey, start)
                .stream().map(Participation::getFullParticipationDTO).collect(Collectors.toList());
        if (result.isEmpty()) {
            SimplePersonDTO simplePersonDTO = SimplePersonDTOFactory.get(personKey);
            throw new ParticipationDoesntExistException(simplePersonDTO);
        }
        return result;
    }

    @Override
    public void checkParticipationOverlapConflicts(Collection<PersonKey> participantKeys,
                                                   Collection<TimeInterval> timeIntervals) throws ParticipantOccupiedException {

        // Every participant is checked against every interval. For example, 3 participants and 2
        // intervals give 6 checks. The first conflict throws ParticipantOccupiedException and
        // stops the rest.
        for (PersonKey participantKey : participantKeys) {
            for (TimeInterval timeInterval : timeIntervals) {
                participationManagementService.checkConflicts(participantKey, null, timeInterval);
            }
        }
    }

    @Override
    public void cancelTentativeParticipations(List<ParticipationKey> tentativeParticipations) throws ClientException {

        // Cancelled one by one in list order; the first ClientException stops the loop.
        for (ParticipationKey participationKey : tentativeParticipations) {
            participationManagementService.cancelTentativeParticipation(participationKey);
        }
    }

    @Override
    public List<ParticipationKey> validateTentativeParticipations(List<ParticipationKey> tentativeParticipations,
            BookingCreateDTO bookingCreate) throws ClientException {

        // Returns the subset of keys the management service reports for this booking; what it
        // keeps is decided there.
        return participationManagementService.validateTentativeParticipations(tentativeParticipations, bookingCreate);
    }

    @Override
    public List<AccessProductDTO> getProductsForParticipation(PersonKey personKey, BookingKey bookingKey,
            ProductType productType, ProductGroupKey productGroupKey,
            boolean onlyAvailableOnWeb, UserInterfaceType userInterfaceType) throws NotSupportedForCoursesException {
        try {
            // A null person key is allowed and passes a null person on.
            Person person = personKey == null ? null : personEntityService.findByPrimaryKey(personKey);

            Booking booking = bookingEntityService.findByPrimaryKey(bookingKey.toFederatedIntegerKey());
            Activity activity = booking.getActivity();

            // Course, camp and camp-elective bookings are rejected before any product lookup with
            // NotSupportedForCoursesException.
            if (activity.isCourse() || activity.isCamp() || activity.isCampElective()) {
                throw new NotSupportedForCoursesException();
            }
            return participationManagementService.getProductsForParticipation(person, booking, productType,
                    productGroupKey, onlyAvailableOnWeb, userInterfaceType);
        } catch (ObjectNotFoundException e) {
            throw new EJBException(e);
        }
    }

    @Override
    public Collection<ParticipationDTO> getCampParticipationsForShowup(CenterKey centerKey,
                                                                       SimpleDate date, PersonKey personKey) {
        // The camp participations for the person on that day in the center are converted to their
        // basic DTO, not the full one.
        return participationService.getCampParticipationsForDay(centerKey, date, personKey).stream()
                .map(p -> p.getParticipationDTO()).collect(Collectors.toList());
    }

    @FlushControl
    @Override
    public List<ParticipationDTO> getParticipationsOnBooking(FederatedIntegerKey bookingKey,
            Collection<ParticipationCancelationReason> includeReasons, @Nullable FederatedIntegerKey participantKey) {
        try {
            final Booking booking = bookingEntityService.findByPrimaryKey(bookingKey);
            // A null participant key is allowed, as the annotation marks. Its meaning is left to
            // the management service.
            return participationManagementService.getUsagesByParticipant(booking, includeReasons, participantKey);
        } catch (ObjectNotFoundException e) {
            throw new EJBException(e);
        }
    }

    // WithSpan records each call as its own OpenTelemetry tracing span.
    @WithSpan
    @Override
    public List<AccessProductDTO> getResolvedProductsForParticipation(PersonKey personKey, CenterKey centerKey,
            ActivityKey activityKey, TimeInterval timeInterval, boolean onlyAvailableOnWeb,
            UserInterfaceType userInterfaceType) {
        try {
            Person person = personKey == null ? null : personEntityService.findByPrimaryKey(personKey);
            // The activity is loaded by its raw id from the key, so activityKey must not be null.
            // A null person key is allowed.
            Activity activity = activityEntityService.findByPrimaryKey(activityKey.get());

            return participationManagementService.getResolvedProductsForParticipation(person,
                    centerKey, activity, timeInterval, onlyAvailableOnWeb, userInterfaceType);
        } catch (ObjectNotFoundException e) {
            throw new EJBException(e);
        }
    }

    @RolesAllowed({ "STAFF", "SYSTEM" })
    @FlushControl
    @Override
    public void transferFromWaitingListToNormalList(ParticipationKey participationKey) throws ClientException {
        // A null key fails at once with NullPointerException, before the management service is
        // called.
        Objects.requireNonNull(participationKey);

        participationManagementService.transferFromWaitingListToNormalList(participationKey);
    }
}
