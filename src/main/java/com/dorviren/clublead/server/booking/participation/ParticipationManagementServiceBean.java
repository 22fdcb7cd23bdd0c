/*
 * Implements the participation service as a stateless bean over entity services, a
 * ParticipationDAO made fresh for each query, and singleton caches. Writes follow one order: rules
 * are checked against the booking's configuration from TimeConfigCache, then the participation is
 * changed, then the privilege usage on its privilege target is planned, used or cancelled, and
 * last the booking's BookingParticipationCountsCache entry is flushed. Automatic promotion after
 * cancellations and queue runs always goes through moveUpFromWaitingList, which walks the
 * participations by participation number. booking() and person() turn a missing row into
 * EJBException, while activeParticipation turns it into null.
 */
package com.dorviren.clublead.server.booking.participation;

import com.dorviren.clublead.booking.activity.ActivityKey;
import com.dorviren.clublead.common.base.scope.CenterKey;
import com.dorviren.clublead.server.base.usage.AccessProductDTO;
import com.dorviren.clublead.server.booking.Booking;
import com.dorviren.clublead.server.booking.BookingCancelationReason;
import com.dorviren.clublead.server.booking.BookingCreateDTO;
import com.dorviren.clublead.server.booking.BookingEntityService;
import com.dorviren.clublead.server.booking.BookingKey;
import com.dorviren.clublead.server.booking.BookingService;
import com.dorviren.clublead.server.booking.BookingState;
import com.dorviren.clublead.server.booking.BookingStatusLoadMode;
import com.dorviren.clublead.server.booking.BookingTemplateData;
import com.dorviren.clublead.server.booking.BookingsToChange;
import com.dorviren.clublead.server.booking.ParticipantWithSeatDTO;
import com.dorviren.clublead.server.booking.ParticipationsTransplantCalculationResultTO;
import com.dorviren.clublead.server.booking.ParticipationsTransplantResultTO;
import com.dorviren.clublead.server.booking.activity.Activity;
import com.dorviren.clublead.server.booking.activity.ActivityCache;
import com.dorviren.clublead.server.booking.activity.ActivityType;
import com.dorviren.clublead.server.booking.activity.GeneralActivityDTO;
import com.dorviren.clublead.server.booking.activity.ParticipationConfiguration;
import com.dorviren.clublead.server.booking.activity.ParticipationConfigurationDTO;
import com.dorviren.clublead.server.booking.change.HeadcountBookingInfo;
import com.dorviren.clublead.server.booking.change.HeadcountGreaterThanClassCapacityException;
import com.dorviren.clublead.server.booking.change.HeadcountLessThanShowedupMembersException;
import com.dorviren.clublead.server.booking.change.HeadcountNotInTimeWindowException;
import com.dorviren.clublead.server.booking.exceptions.NoPrivilegeForParticipationException;
import com.dorviren.clublead.server.booking.exceptions.NotNextStartDateForCourseException;
import com.dorviren.clublead.server.booking.exceptions.NotWithinAgeException;
import com.dorviren.clublead.server.booking.exceptions.ParticipantBlacklistedException;
import com.dorviren.clublead.server.booking.exceptions.ParticipantAlreadyBookedException;
import com.dorviren.clublead.server.booking.exceptions.ParticipantOccupiedException;
import com.dorviren.clublead.server.booking.exceptions.SeatBookingNotSupportedException;
import com.dorviren.clublead.server.booking.group.AccessGroupCache;
import com.dorviren.clublead.server.booking.group.AccessGroupDTO;
import com.dorviren.clublead.server.booking.group.ActivityGroupCache;
import com.dorviren.clublead.server.booking.group.ActivityGroupDTO;
import com.dorviren.clublead.server.booking.privilege.AccessPrivilegeMatcher;
import com.dorviren.clublead.server.booking.privilege.AccessPrivilegeMatcherFactory;
import com.dorviren.clublead.server.booking.privilege.AccessPrivilegeService;
import com.dorviren.clublead.server.booking.recurringparticipation.RecurringParticipationKey;
import com.dorviren.clublead.server.booking.activity.SeatBookingSupportType;
import com.dorviren.clublead.server.booking.resource.SeatDTO;
import com.dorviren.clublead.server.booking.resource.SeatStatus;
import com.dorviren.clublead.server.booking.resource.SeatType;
import com.dorviren.clublead.server.booking.resource.SeatWithAvailabilityDTO;
import com.dorviren.clublead.server.booking.rules.BookingRuleFactory;
import com.dorviren.clublead.server.booking.rules.WithinHeadCountWindowBookingRule;
import com.dorviren.clublead.server.booking.time.ServerBookingRulesData;
import com.dorviren.clublead.server.booking.time.ServerParticipationRulesData;
import com.dorviren.clublead.server.booking.time.TimeConfigCache;
import com.dorviren.clublead.server.clipcard.MatchingPrivilegesSupplier;
import com.dorviren.clublead.server.core.entities.BookingProgram;
import com.dorviren.clublead.server.events.EventUtil;
import com.dorviren.clublead.server.person.privilege.PersonPrivilegeReceiver;
import com.dorviren.clublead.server.person.privilege.PrivilegeReceiverFactory;
import com.dorviren.clublead.server.privilege.PrivilegeTentativeMode;
import com.dorviren.clublead.server.privilege.receiver.PrivilegeReceiver;
import com.dorviren.clublead.server.privilege.receiver.ResolvedPrivilege;
import com.dorviren.clublead.server.privilege.selection.PrivilegeVerification;
import com.dorviren.clublead.server.privilege.usage.PrivilegeUsage;
import com.dorviren.clublead.server.privilege.usage.PrivilegeUsageDTO;
import com.dorviren.clublead.server.privilege.usage.PrivilegeUsageService;
import com.dorviren.clublead.server.product.ProductGroupKey;
import com.dorviren.clublead.server.product.ProductService;
import com.dorviren.clublead.server.prospecting.ShowupCheckinInfoDTO;
import com.dorviren.clublead.server.qrcodes.QRCodeReaderGenerator;
import com.dorviren.clublead.server.security.SecurityUtil;
import com.dorviren.clublead.util.qrcodes.QRCodeType;
import com.google.common.base.Optional;
import dk.talnotia.eclub.base.UserInterfaceType;
import dk.talnotia.eclub.base.scope.CenterInfo;
import dk.talnotia.eclub.base.scope.Scope;
import dk.talnotia.eclub.base.scope.ScopeList;
import dk.talnotia.eclub.base.scope.ScopeProvider;
import dk.talnotia.eclub.federation.FederatedIntegerKey;
import dk.talnotia.eclub.gl.ic.ProductType;
import dk.talnotia.eclub.datamodel.ClubLeadDataModel;
import dk.talnotia.eclub.person.EmployeeEntityService;
import dk.talnotia.eclub.person.EmployeeKey;
import dk.talnotia.eclub.person.Person;
import dk.talnotia.eclub.person.PersonEntityService;
import dk.talnotia.eclub.person.PersonKey;
import dk.talnotia.eclub.person.PersonService;
import dk.talnotia.eclub.person.PersonWithContactInfo;
import dk.talnotia.eclub.person.SimplePersonDTOFactory;
import dk.talnotia.eclub.templates.EventType;
import dk.talnotia.eclub.time.ServerTimeSource;
import dk.talnotia.eclub.time.SimpleDate;
import dk.talnotia.eclub.time.SimpleDateInterval;
import dk.talnotia.eclub.time.SimpleDateTime;
import dk.talnotia.eclub.time.TimeInterval;
import dk.talnotia.eclub.util.ClientException;
import dk.talnotia.eclub.util.MIMEDocument;
import dk.talnotia.eclub.util.jdbc.SQLQuery;
import dk.talnotia.eclub.util.jdbc.projection.Projections;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Comparator;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import javax.ejb.EJB;
import javax.ejb.EJBException;
import javax.ejb.ObjectNotFoundException;
import javax.ejb.Stateless;
import org.eclipse.jdt.annotation.NonNull;
import org.eclipse.jdt.annotation.Nullable;

/**
 * Participations in bookings: booking a person on the normal list or, when that is full, the waiting list (standby
 * list), cancelling, showing up, and moving people up from the waiting list when places free up. The new
 * participation, cancel and show-up rules of the booking rules are checked against the time configuration of the
 * booking. Participations are numbered in booking order; the waiting list is served in that order. A booking needs a
 * privilege for one of the access groups of the activity; booking plans a usage of that privilege for the
 * participation (PrivilegeUsageService), showing up uses it and cancelling cancels it. A participation booked while
 * a product is sold for it is tentative until the sale confirms it. The access products are those AccessPrivilegeService
 * finds for the activity's access groups; whether a message can be sent is whether the center has an active event of
 * its kind (EventUtil).
 */
@Stateless
public class ParticipationManagementServiceBean implements ParticipationManagementService
{
	/**
	 * Container-injected collaborators. The bean keeps no other fields, so a call depends on
	 * earlier calls only through the stores and caches it reaches.
	 */
	@EJB
	private BookingService bookingService;

	@EJB
	private AccessPrivilegeService accessPrivilegeService;

	@EJB
	private ParticipationEntityService participationEntityService;

	@EJB
	private BookingEntityService bookingEntityService;

	@EJB
	private PersonEntityService personEntityService;

	@EJB
	private PrivilegeUsageService privilegeUsageService;

	@EJB
	private EmployeeEntityService employeeEntityService;

	@EJB
	private PersonService personService;

	@EJB
	private ProductService productService;

	/** The latest start of the person's shown-up participations (the key is the person's, as PersonFacadeBean passes it). */
	@Override
	public Long findLatestTime(final FederatedIntegerKey bookingKey)
	{
		// A new DAO is made for each call, as for every DAO use in this bean.
		return new ParticipationDAO().findLatestTime(bookingKey);
	}

	@Override
	public List<ParticipationDTO> getUsages(final Booking booking, Collection<ParticipationCancelationReason> excludeReasons)
	{
		// Passes no participant, so the lookup is not narrowed to one person.
		return getUsagesByParticipant(booking, excludeReasons, null);
	}

	/** All the booking's participations (of the participant, when one is given) but those cancelled for the excluded reasons. */
	@Override
	public List<ParticipationDTO> getUsagesByParticipant(final Booking booking, Collection<ParticipationCancelationReason> excludeReasons, @Nullable FederatedIntegerKey participant)
	{
		List<ParticipationDTO> usages = new ArrayList<>();
		// The query returns every row for the booking (and participant); the reason filter is
		// applied here in memory.
		for (ParticipationDTO participation : new ParticipationDAO().find(participant, booking.getKey(), null, true)) {
			// A row is kept when there is no exclusion set, when it has no cancellation reason, or
			// when its reason is not excluded. Example: with {NO_SHOW} excluded, a row with no
			// reason and a USER-cancelled row stay, and a NO_SHOW row is dropped.
			if (excludeReasons == null || participation.getCancelationReason() == null
					|| !excludeReasons.contains(participation.getCancelationReason())) {
				usages.add(participation);
			}
		}
		return usages;
	}

	/**
	 * Books the participant (the payer when none is given) on the booking: refused when already on it, by the new
	 * participation rules, or when the booking's activity names access groups and the receiver (the waiting list
	 * receiver when the normal list is full) holds a privilege for none of them; on the normal list while it has room,
	 * else on the waiting list. A usage of the privilege found is planned for the participation; it is the owner's
	 * privilege when the receiver is the payer booking for someone else. Booked while a product is sold for it
	 * (TENTATIVE_IF_NO_PRIVILEGE, TENTATIVE_CONFIRMATION), a participant without privilege is booked tentatively,
	 * without usage.
	 */
	@Override
	public Participation add( final Booking booking, final PersonKey payer, final FederatedIntegerKey participant, final PrivilegeReceiver privilegeReceiver, final PrivilegeReceiver privilegeReceiverWaitingList, final UserInterfaceType uiType, boolean sendMessage, final Integer desiredSeatId, final PrivilegeTentativeMode tentativeMode, @Nullable RecurringParticipationKey recurringKey) throws ClientException
	{
		// With no participant the payer books themself, and every later check uses participantKey.
		FederatedIntegerKey participantKey = participant != null ? participant : payer.toFederatedIntegerKey();
		// Loaded before any check, so an unknown participant fails first, as an EJBException from
		// person().
		Person person = person(participantKey);
		// Duplicate guard: at most one active participation per person and booking.
		// activeParticipation gives null when none exists.
		if (activeParticipation(booking, participantKey) != null) {
			throw new ParticipantAlreadyBookedException(SimplePersonDTOFactory.get(participantKey), booking.getName());
		}
		// The booking rules for this interface run before anything is written, so a refusal leaves
		// no participation behind.
		BookingRuleFactory.getParticipationNewRules(uiType).validate(new ServerBookingRulesData(booking,
				TimeConfigCache.getInstance().getTimeConfig(booking), BookingStatusLoadMode.TRANSACTIONAL));
		// The list is chosen once, before the participation is created. A full booking both puts
		// the newcomer on the waiting list and selects the waiting-list receiver for the privilege
		// check.
		boolean waitingList = !booking.anySpaceForBooking();
		PrivilegeReceiver receiver = waitingList ? privilegeReceiverWaitingList : privilegeReceiver;
		// ONLY_TENTATIVE makes the participation tentative even when a privilege is found; any
		// other mode starts it as not tentative.
		boolean tentative = tentativeMode == PrivilegeTentativeMode.ONLY_TENTATIVE;
		ResolvedPrivilege privilege;
		try {
			// Gives null when the activity names no access group; throws when it names some and
			// the receiver holds a privilege for none of them.
			privilege = checkPrivilege(booking, participantKey, receiver, uiType, tentativeMode, recurringKey);
		} catch (NoPrivilegeForParticipationException e) {
			// Rethrown unless the mode allows booking without a privilege; a null mode always
			// rethrows. When it falls through, the participation is tentative and gets no planned
			// usage.
			if (tentativeMode == null || !(tentativeMode.isTentativeNotPrivilege() || tentativeMode.isTentativeConfirmation())) {
				throw e;
			}
			privilege = null;
			tentative = true;
		}
		Participation participation = participationEntityService.create(person, person(payer.toFederatedIntegerKey()), booking, 0,
				ParticipationState.BOOKED, tentative, uiType, null, null, null, true);
		// The flag comes from the capacity check made before the privilege lookup, not from a
		// fresh check.
		participation.setOnWaitingList(waitingList);
		if (desiredSeatId != null) {
			// A desired seat is recorded directly as BOOKED on the new participation.
			participation.setSeatId(desiredSeatId, ParticipationSeatState.BOOKED);
		}
		if (recurringKey != null) {
			participation.setRecurringParticipationKey(recurringKey);
		}
		// Only a found privilege gets a planned usage. A tentative booking without one has no
		// usage on its target, and confirmTentative later checks for exactly that.
		if (privilege != null) {
			((ParticipationEntity) participation).setCmpUsedOwnerPrivilege(receiver instanceof PersonPrivilegeReceiver
					&& payer.equals(((PersonPrivilegeReceiver) receiver).getKey()) && !payer.toFederatedIntegerKey().equals(participantKey));
			// The plan is tied to the participation's privilege target, the handle that cancel,
			// show-up and getPrivilegeUsage later use.
			privilegeUsageService.plan(privilege, participation.getPrivilegeTarget());
		}
		// Every method here that changes which participations a booking has, or which list they
		// are on, flushes this entry.
		BookingParticipationCountsCache.getInstance().flush(booking.getKey());
		return participation;
	}

	@Override
	public Participation add( final Booking booking, final PersonKey payer, final PrivilegeReceiver privilegeReceiver, final UserInterfaceType uiType, final ParticipationConfigurationDTO configuration, boolean sendMessage, PrivilegeTentativeMode tentativeMode, @Nullable ResolvedPrivilege resolvedPrivilege) throws ClientException
	{
		// Books the payer themself, with one receiver for both lists, no seat and no recurring
		// key. Only the arguments listed reach add.
		return add(booking, payer, null, privilegeReceiver, privilegeReceiver, uiType, sendMessage, null, tentativeMode, null);
	}

	@Override
	public ParticipationCancelationResult cancelInNewTransaction(final FederatedIntegerKey participationKey, final ParticipationCancelationReason reason, final BookingsToChange bookingsToChange, boolean sendMessage, final ParticipationBookingCancelDTO cancelDTO, final UserInterfaceType uiType) throws ClientException
	{
		return null;
	}

	/**
	 * Cancels the participation, and the participations (of friends) whose keys are given, after the cancel rules of
	 * the reason; the first on the waiting list move up into the places freed. A participation that was the only one on a staff or personal booking cancels that booking too.
	 */
	@Override
	public ParticipationCancelationResult cancel(final Participation participation, final ParticipationCancelationReason reason, final BookingsToChange bookingsToChange, boolean sendMessage, final ParticipationBookingCancelDTO cancelDTO, final UserInterfaceType uiType, final List<FederatedIntegerKey> keysOfCancelledParticipations) throws ClientException
	{
		Booking booking = participation.getBooking();
		// Decided before anything is cancelled, because willCancelBooking counts active
		// participations and would see one fewer afterwards.
		boolean cancelBooking = willCancelBooking(participation);
		// Cancel rules are chosen by reason, not by interface; a refusal throws before any state
		// changes.
		BookingRuleFactory.getParticipationCancelRules(reason).validate(new ServerParticipationRulesData(participation,
				TimeConfigCache.getInstance().getTimeConfig(booking), BookingStatusLoadMode.TRANSACTIONAL));
		// Recorded before cancelling, since only a normal-list place can pass to the waiting list.
		boolean freedNormalPlace = !participation.isOnWaitingList();
		participation.cancel(reason, uiType);
		// The usage planned or used on the same target that add planned it on is cancelled.
		privilegeUsageService.cancelByTarget(participation.getPrivilegeTarget());
		if (keysOfCancelledParticipations != null) {
			for (FederatedIntegerKey friendKey : keysOfCancelledParticipations) {
				// Each friend key is looked up as a ParticipationKey. One already cancelled is
				// skipped, so a repeated key or an earlier cancellation neither runs the rules
				// again nor cancels twice.
				Participation friend = participationEntityService.findByParticipationKey(ParticipationKey.of(friendKey));
				if (friend.getState() != ParticipationState.CANCELLED) {
					// Each friend is checked just before its own cancellation, with the main
					// booking's time configuration.
					BookingRuleFactory.getParticipationCancelRules(reason).validate(new ServerParticipationRulesData(friend,
							TimeConfigCache.getInstance().getTimeConfig(booking), BookingStatusLoadMode.TRANSACTIONAL));
					// Accumulates with OR, so one normal-list place freed by anyone triggers
					// move-up. Example: the main participant on the waiting list with one friend
					// on the normal list gives true.
					freedNormalPlace |= !friend.isOnWaitingList();
					friend.cancel(reason, uiType);
					privilegeUsageService.cancelByTarget(friend.getPrivilegeTarget());
				}
			}
		}
		// Flushed once, after all cancellations of this call.
		BookingParticipationCountsCache.getInstance().flush(booking.getKey());
		// A booking cancelled here returns at once, and no move-up runs for it.
		if (cancelBooking) {
			// A null cancelDTO gives a null booking reason.
			booking.cancel(BookingCancelationReason.OWNER_CANCELLED, cancelDTO == null ? null : cancelDTO.getBookingReason(), false, false);
			return ParticipationCancelationResult.BOOKING_CANCELLED;
		}
		// Move-up runs only when a normal place was freed and the booking is still ACTIVE;
		// cancelling from the waiting list frees no place.
		if (freedNormalPlace && booking.getState() == BookingState.ACTIVE) {
			moveUpFromWaitingList(booking);
		}
		return ParticipationCancelationResult.PARTICPATION_CANCELLED;
	}

	@Override
	public Collection<? extends Participation> getUnnotifiedCancelledParticipations(final Booking booking)
	{
		return participationEntityService.findUnnotifiedByBooking(booking.getKey().getCenter(), booking.getKey().getId());
	}

	/**
	 * Cancels the booking's active participations (those in the freeze interval kept), without the cancel rules, and
	 * their privilege usages.
	 */
	@Override
	public void cancelAll( final Booking booking, final ParticipationCancelationReason reason, final BookingsToChange bookingsToChange, final SimpleDateInterval freezeTime, boolean sendMessage, final ParticipationBookingCancelDTO cancelDTO, final UserInterfaceType uiType) throws ClientException
	{
		for (Participation participation : getActiveParticipations(booking)) {
			// All participations share this booking, so the freeze test keeps either all of them
			// or none. A null freeze interval cancels every one.
			if (freezeTime == null || !freezeTime.includes(participation.getBooking().getStartDate())) {
				participation.cancel(reason, uiType);
				privilegeUsageService.cancelByTarget(participation.getPrivilegeTarget());
			}
		}
		// Unlike cancel, no move-up follows and no rules are checked.
		BookingParticipationCountsCache.getInstance().flush(booking.getKey());
	}

	/** Marks the participation shown up now after the show-up rules of the interface; its planned privilege usage is used. */
	@Override
	public void showupParticipation(Participation participation, UserInterfaceType uiType, boolean sendMessage, boolean checkPrivilege, PersonKey payer, PrivilegeVerification verification) throws ClientException
	{
		// The show-up rules depend on the interface and run before the participation is touched.
		BookingRuleFactory.getParticipationShowupRules(uiType).validate(new ServerParticipationRulesData(participation,
				TimeConfigCache.getInstance().getTimeConfig(participation.getBooking()), BookingStatusLoadMode.TRANSACTIONAL));
		// One clock reading serves both times given to setShowedUp, so they are equal.
		long now = ServerTimeSource.getMillis();
		((ParticipationEntity) participation).setShowedUp(uiType, Boolean.TRUE, now, now);
		// Turns the usage add planned on this target into a used one.
		privilegeUsageService.usePlanned(participation.getPrivilegeTarget(), true);
		BookingParticipationCountsCache.getInstance().flush(participation.getBooking().getKey());
	}

	@Override
	public void showupParticipation(Participation participation, UserInterfaceType uiType, boolean sendMessage, boolean shallPrintTicket) throws ClientException
	{
		// Delegates with checkPrivilege true and no payer or verification.
		showupParticipation(participation, uiType, sendMessage, true, null, null);
	}

	@Override
	public void showupParticipation(Participation participation, UserInterfaceType uiType, Long showupSeatId) throws ClientException
	{
		showupParticipation(participation, uiType, false, true, null, null);
	}

	/** Moves waiting list participations up, first booked first, while the normal list has room; notes the run. */
	@Override
	public void runWaitingListQueue(Booking booking, boolean sendMessage) throws ClientException
	{
		moveUpFromWaitingList(booking);
		// The run time is noted after move-up, also when nobody moved.
		booking.setQueueRunTime(ServerTimeSource.getMillis());
	}

	@Override
	public List<Participation> getSortedActiveParticipations(Booking booking)
	{
		// Copied before sorting, so the collection from the entity service is not reordered.
		List<Participation> participations = new ArrayList<>(getActiveParticipations(booking));
		// Ascending participation number is booking order; moveUpFromWaitingList, transplant and
		// adjustHeadcount all rely on it.
		participations.sort(Comparator.comparingInt(Participation::getParticipationNumber));
		return participations;
	}

	@Override
	public Collection<Participation> getActiveParticipations(Booking booking)
	{
		return participationEntityService.findActiveParticipationsForBooking(booking.getKey().getCenter(), booking.getKey().getId());
	}

	/** The participation with the participant's contact details (none for an anonymous participation). */
	@Override
	public CentralParticipationDTO getCentralData(@NonNull Participation participation)
	{
		// A participation without a person, such as a headcount one made by adjustHeadcount, gives
		// nulls for name, phone and email instead of failing.
		Person participant = participation.getParticipant();
		return new CentralParticipationDTO(participation.getParticipationKey().toFederatedIntegerKey(), participation.getParticipantKey(),
				participant == null ? null : participant.getPersonName(), null, participant == null ? null : participant.getMobilePhone(),
				participant == null ? null : participant.getEmail(), null, participation.getState(), participation.isOnWaitingList(),
				participation.isShowedUp(), participation.getParticipationNumber(), participation.getSeatDTO());
	}

	/** Moves the booking's active participations to the booking's time. */
	@Override
	public List<MovedParticipation> updateTime(Booking booking, boolean sendMessage) throws ClientException
	{
		List<MovedParticipation> moved = new ArrayList<>();
		for (Participation participation : getActiveParticipations(booking)) {
			TimeInterval old = participation.getTimeInterval();
			// Only participations whose interval differs from the booking's are moved and
			// reported. Each report keeps the old interval, and an empty list means all already
			// matched.
			if (!old.equals(booking.getTimeInterval())) {
				participation.moveTo(booking.getTimeInterval());
				moved.add(new MovedParticipation(participation, old));
			}
		}
		return moved;
	}

	/** The participation's ticket data; the participation is noted as printed now. */
	@Override
	public ParticipationTemplateData printTicket(Participation participation)
	{
		// Noted before the data is built; every call stamps the time again.
		participation.setPrintTime(ServerTimeSource.getMillis());
		return getTemplateData(participation);
	}

	@Override
	public ParticipationTemplateData getTemplateData(Participation participation, BookingTemplateData bookingData)
	{
		// Combines the participation's DTO, the given booking data, its privilege usage (null when
		// none), whether it was moved up, and its seat.
		return new ParticipationTemplateData(participation.getParticipationDTO(), bookingData, getPrivilegeUsage(participation), participation.wasMovedUp(),
				participation.getSeatDTO());
	}

	/** The privilege usage recorded for the participation; null for one booked without a privilege (no access group). */
	@Override
	public PrivilegeUsageDTO getPrivilegeUsage(final Participation participation)
	{
		// Looked up by the same privilege target that add plans on.
		PrivilegeUsage usage = privilegeUsageService.getByTarget(participation.getPrivilegeTarget());
		return usage == null ? null : usage.getDTO();
	}

	@Override
	public ParticipationTemplateData getTemplateData(Participation participation)
	{
		// The booking's template data is fetched again from BookingService on each call.
		return getTemplateData(participation, bookingService.getTemplateData(participation.getBooking()));
	}

	@Override
	public void sendMovedUpMessage(Participation participation)
	{
	}

	@Override
	public void sendMovedDownMessage(final Booking booking, Participation participation)
	{
	}

	/** Whether the center has an active event of a participation cancelled by staff. */
	@Override
	public boolean canSendCancellationMessage(int centerId)
	{
		return EventUtil.canTrigger(centerId, EventType.PARTICIPATION_CANCELATION_BY_STAFF);
	}

	/** Whether the center has an active event of a participation moved (to another time or resource). */
	@Override
	public boolean canSendMoveMessage(int centerId)
	{
		return EventUtil.canTrigger(centerId, EventType.PARTICIPATION_MOVE);
	}

	/**
	 * Moves the participation from the waiting list onto the normal list (up) or from the normal list onto the waiting
	 * list (down); the second argument is the direction, as ParticipationFacadeBean passes it. Gives the participations
	 * that changed list: the moved one, or none when it already was on the list it is moved to. The waiting list keeps
	 * its booking order.
	 */
	@Override
	public List<Participation> moveParticipation(final Participation participation, final boolean up) throws ClientException
	{
		List<Participation> moved = new ArrayList<>();
		// Nothing happens for a cancelled participation or one already on the target list. Up
		// applies only when it is on the waiting list, down only when it is not. Example: up=true
		// on a normal-list participation returns an empty list.
		if (participation.getState() != ParticipationState.CANCELLED && participation.isOnWaitingList() == up) {
			// Only the flag changes; the participation number and capacity are not checked or
			// touched.
			participation.setOnWaitingList(!up);
			BookingParticipationCountsCache.getInstance().flush(participation.getBooking().getKey());
			moved.add(participation);
		}
		return moved;
	}

	/** The products that, sold to the payer, would give a privilege to take part in the booking (see the overload below). */
	@Override
	public Collection<AccessProductDTO> getAccessProducts(Person payer, Booking booking)
	{
		// The CLIENT interface is used for the matcher.
		return accessProducts(booking.getCenterInfo(), payer, booking.getActivityDTO(), booking.getTimeInterval(), UserInterfaceType.CLIENT);
	}

	/**
	 * The products that, sold to the payer, would give a (not tentative) privilege for one of the activity's access
	 * groups at the time, as AccessPrivilegeService gives them (the payer's open participations of each group counted);
	 * none when the activity names no access group.
	 */
	@Override
	public Collection<AccessProductDTO> getAccessProducts(final @NonNull CenterInfo centerInfo, final @NonNull Person payer, final @NonNull GeneralActivityDTO activity, final @NonNull TimeInterval timeInterval)
	{
		return accessProducts(centerInfo, payer, activity, timeInterval, UserInterfaceType.CLIENT);
	}

	private List<AccessProductDTO> accessProducts(CenterInfo center, @Nullable Person person, @Nullable GeneralActivityDTO activity, TimeInterval timeInterval,
			UserInterfaceType uiType)
	{
		// A missing activity or a null group list counts as no groups. The empty result then means
		// there is nothing to buy, not that the search failed.
		List<Integer> accessGroupIds = activity == null || activity.getAccessGroupIds() == null ? new ArrayList<>() : activity.getAccessGroupIds();
		if (accessGroupIds.isEmpty()) {
			return new ArrayList<>();
		}
		Map<Integer, Integer> openParticipations = new HashMap<>();
		// Example: groups [4, 9] for a person with two open participations in group 4 at this
		// center give {4=2, 9=0}. With no person every count is 0.
		for (Integer group : accessGroupIds) {
			openParticipations.put(group, person == null ? 0
					: new ParticipationDAO().getOpenParticipationsByAccessPrivilegeGroup(group, PersonKey.of(person.getKey()), center.getKey()));
		}
		// The person key is passed as null when there is no person.
		return accessPrivilegeService.getAccessProducts(person, AccessPrivilegeMatcherFactory.getParticipationAccess(center, uiType, timeInterval, null,
				openParticipations, null, person == null ? null : person.getKey()));
	}

	/**
	 * The products of the type when one is given, of the product group when one is given, and shown on the web when the
	 * flag (ParticipationFacadeBean's onlyAvailableOnWeb) is set.
	 */
	private List<AccessProductDTO> filterProducts(List<AccessProductDTO> products, @Nullable ProductType productType, @Nullable ProductGroupKey productGroupKey,
			boolean onlyOnWeb)
	{
		List<AccessProductDTO> filtered = new ArrayList<>();
		for (AccessProductDTO product : products) {
			// All three tests must pass. The product-group test loads each product through
			// ProductService and runs only when a group is given, because it is the last operand
			// of &&. Example: null type, null group and onlyOnWeb false keep every product.
			if ((productType == null || productType.equals(product.getType())) && (!onlyOnWeb || product.getShowOnWeb())
					&& (productGroupKey == null || productService.getProduct(product.getProductKey()).getProductGroupKeys().contains(productGroupKey.get()))) {
				filtered.add(product);
			}
		}
		return filtered;
	}

	@Override
	public void transferParticipations(Person oldPayer, Person newPayer, long newPayerCenterId) throws ClientException
	{
	}

	/** Cancelling the last participation of a staff booking cancels the booking. */
	@Override
	public boolean willCancelBooking(final Participation participation)
	{
		Booking booking = participation.getBooking();
		// Counted before any cancellation, so size 1 means this participation is the last active
		// one. A booking without an activity never qualifies.
		return booking.getActivity() != null && booking.getActivity().getActivityType() == ActivityType.STAFF_BOOKING
				&& getActiveParticipations(booking).size() == 1;
	}

	/** The tickets of the booking's participations not printed yet, which are noted as printed. */
	@Override
	public Collection<ParticipationTemplateData> printUnprinted(final Booking booking)
	{
		List<ParticipationTemplateData> tickets = new ArrayList<>();
		for (Participation participation : participationEntityService.findUnprintedByBooking(booking.getKey().getCenter(), booking.getKey().getId())) {
			// Each goes through printTicket, which stamps its print time.
			tickets.add(printTicket(participation));
		}
		return tickets;
	}

	/**
	 * Whether the center of one of the persons (the keys are the participants', as the booking wizard passes them) has an
	 * active confirmation event of the activity's kind: court for resource bookings, staff for staff bookings, else class.
	 */
	@Override
	public boolean canSendConfirmationMessage(final Activity activity, final Collection<FederatedIntegerKey> keys)
	{
		// Chosen once from the activity. Any type other than resource or staff booking falls to
		// the class event.
		EventType<?> type = activity.getActivityType() == ActivityType.RESOURCE_BOOKING ? EventType.PARTICIPATION_CONFIRMATION_COURT
				: activity.getActivityType() == ActivityType.STAFF_BOOKING ? EventType.PARTICIPATION_CONFIRMATION_STAFF : EventType.PARTICIPATION_CONFIRMATION_CLASS;
		// The first participant whose center can trigger decides. An empty collection gives false.
		for (FederatedIntegerKey key : keys) {
			if (EventUtil.canTrigger(key.getCenter(), type)) {
				return true;
			}
		}
		return false;
	}

	@Override
	public void notifyBookingChange(final Booking booking)
	{
	}

	@Override
	public ParticipationCreationResultDTO newParticipation( final FederatedIntegerKey bookingId, final FederatedIntegerKey payer, final PrivilegeReceiver privilegeReceiver, final UserInterfaceType uiType, final boolean sendMessage, final Integer seatId, final PrivilegeTentativeMode tentativeMode) throws ClientException
	{
		// The payer is both payer and participant, with one receiver for both lists and no
		// recurring key.
		return newParticipation(bookingId, payer, payer, privilegeReceiver, privilegeReceiver, uiType, sendMessage, seatId, tentativeMode, null);
	}

	@Override
	public ParticipationCreationResultDTO newParticipation( final FederatedIntegerKey bookingId, final FederatedIntegerKey payer, final FederatedIntegerKey participant, final PrivilegeReceiver privilegeReceiver, final PrivilegeReceiver waitingListPrivilegeReceiver, final UserInterfaceType uiType, final boolean sendMessage, final Integer seatId, final PrivilegeTentativeMode tentativeMode, @Nullable RecurringParticipationKey recurringKey) throws ClientException
	{
		// booking() turns a missing booking into an EJBException before add runs.
		Participation participation = add(booking(bookingId), PersonKey.of(payer), participant, privilegeReceiver, waitingListPrivilegeReceiver,
				uiType, sendMessage, seatId, tentativeMode, recurringKey);
		// The usage is read after add, so it is the one just planned, or null when none was.
		return new ParticipationCreationResultDTO(participation.getParticipationDTO(), getPrivilegeUsage(participation), null);
	}

	/** Books the payer on the booking (one booking, whatever the change type), as a member through the mobile API. */
	@Override
	public ParticipationCreationResultDTO newParticipationForMAPI( final Booking booking, final FederatedIntegerKey payer, final BookingsToChange bookingsToChange, final Integer seatId ) throws ClientException
	{
		// The payer books themself, with the payer's receiver on both lists, mode ANY and no
		// message.
		Participation participation = add(booking, PersonKey.of(payer), payer, PrivilegeReceiverFactory.get(payer), PrivilegeReceiverFactory.get(payer),
				UserInterfaceType.MOBILE_API_MEMBER, false, seatId, PrivilegeTentativeMode.ANY, null);
		return new ParticipationCreationResultDTO(participation.getParticipationDTO(), getPrivilegeUsage(participation), null);
	}

	@Override
	public boolean checkAndUsePrivilege(Participation participation, boolean sendMessage) throws ClientException
	{
		return false;
	}

	/**
	 * The given participations (of the person) not yet shown up for are shown up (as the staff client does it); one that
	 * cannot be is refused with the reason the show-up rules give.
	 */
	@Override
	public void checkingShowupBy(ShowupCheckinInfoDTO dto)
	{
		for (FederatedIntegerKey key : dto.getParticipationKeys()) {
			try {
				Participation participation = participationEntityService.findByPrimaryKey(key);
				// Participations already shown up are skipped, so the show-up rules and usage are
				// not applied twice.
				if (!participation.isShowedUp()) {
					showupParticipation(participation, UserInterfaceType.CLIENT, false, false);
				}
			}
			catch (ObjectNotFoundException | ClientException e) {
				// A missing key or a rule refusal is rethrown unchecked and stops the loop at that
				// key; earlier keys have already been processed in this call.
				throw new EJBException(e);
			}
		}
	}

	/** Books the seat (none: the seat is given up) for the participation. */
	@Override
	public ParticipationDTO changeSeat(Participation participation, Integer seatId) throws ClientException
	{
		// A null seat removes the current seat; any other id is stored as BOOKED.
		if (seatId == null) {
			participation.removeSeat();
		} else {
			participation.setSeatId(seatId, ParticipationSeatState.BOOKED);
		}
		return participation.getParticipationDTO();
	}

	@Override
	public void setParticipationOnWaitingList(Participation participation, boolean waitingList) throws ClientException
	{
		// Sets the flag either way, without a capacity check or renumbering.
		participation.setOnWaitingList(waitingList);
		BookingParticipationCountsCache.getInstance().flush(participation.getBooking().getKey());
	}

	@Override
	public void assignAvailableSeat(Participation showupParticipation) throws ClientException
	{
	}

	/**
	 * The seats of the booking's resources that are ready and taken by no active participation of the booking (the
	 * client adds the participant's own seat); refused when the activity does not book seats.
	 */
	@Override
	public List<SeatDTO> getAvailableSeats(final Booking booking, final PersonKey payer) throws SeatBookingNotSupportedException
	{
		// Taken seats are computed first; that also throws when the activity does not require
		// seats, before any seat is loaded.
		List<Integer> taken = takenSeatIds(booking);
		List<SeatDTO> seats = new ArrayList<>();
		for (SeatDTO seat : bookingService.getAllSeatsForBooking(booking)) {
			// A seat is offered only when it is READY and no active participation of this booking
			// holds it.
			if (seat.getStatus() == SeatStatus.READY && !taken.contains(seat.getId())) {
				seats.add(seat);
			}
		}
		return seats;
	}

	/** Each seat of the booking's resources, booked when an active participation of the booking takes it or it is in maintenance; refused when the activity does not book seats. */
	@Override
	public List<SeatWithAvailabilityDTO> getSeatsWithAvailabilityForBooking(Booking booking) throws SeatBookingNotSupportedException
	{
		List<Integer> taken = takenSeatIds(booking);
		List<SeatWithAvailabilityDTO> seats = new ArrayList<>();
		for (SeatDTO seat : bookingService.getAllSeatsForBooking(booking)) {
			// Every seat is returned, with the flag true when it is not READY or is taken.
			// Example: a READY seat 12 held by an active participation is reported as booked.
			seats.add(new SeatWithAvailabilityDTO(seat, SeatType.SEAT, seat.getStatus() != SeatStatus.READY || taken.contains(seat.getId())));
		}
		return seats;
	}

	/** The seats the booking's active participations take; refused when the booking's activity does not book seats. */
	private List<Integer> takenSeatIds(Booking booking) throws SeatBookingNotSupportedException
	{
		Activity activity = booking.getActivity();
		// Only MANDATORY seat support passes; a null activity or any other support type throws
		// SeatBookingNotSupportedException.
		if (activity == null || activity.getSeatBookingSupportType() != SeatBookingSupportType.MANDATORY) {
			throw new SeatBookingNotSupportedException(booking.getKey(), booking.getName());
		}
		List<Integer> taken = new ArrayList<>();
		for (Participation participation : getActiveParticipations(booking)) {
			// Participations without a seat are skipped. A seat held twice appears twice, which
			// the contains checks do not mind.
			if (participation.getSeatId() != null) {
				taken.add(participation.getSeatId());
			}
		}
		return taken;
	}

	/** Takes the next participation number of the booking, so the participation is served last. */
	@Override
	public void moveParticipationToBottomOfNormalList(Participation participation) throws ClientException
	{
		// Only the number changes. Sorting by number now puts this participation after all others,
		// and the waiting-list flag is kept.
		participation.setParticipationNumber(participation.getBooking().getNextParticipationNumber());
	}

	/**
	 * Books each participant on the booking with the payer paying, on the normal and on the waiting list with the payer's
	 * privilege (the client sells the payer an access product when none is found), as newParticipation books one; the
	 * tentative mode tells whether a participation may be tentative (ParticipationFacadeBean passes the tentative flag as
	 * the last argument).
	 */
	@Override
	public List<ParticipationCreationResultDTO> newParticipationsOrSeatsWithFriends( final FederatedIntegerKey bookingId, final FederatedIntegerKey payer, final List<ParticipantWithSeatDTO> participants, UserInterfaceType userInterfaceType, final boolean sendMessage, final PrivilegeTentativeMode privilegeTentativeMode, boolean checkPrivilege) throws ClientException
	{
		// One receiver built from the payer serves every participant on both lists.
		PrivilegeReceiver receiver = PrivilegeReceiverFactory.get(payer);
		List<ParticipationCreationResultDTO> results = new ArrayList<>();
		// Participants are booked in list order, each through newParticipation, which loads the
		// booking again. The first refusal propagates and ends the loop.
		for (ParticipantWithSeatDTO participant : participants) {
			results.add(newParticipation(bookingId, payer, participant.getPersonKey().toFederatedIntegerKey(), receiver, receiver, userInterfaceType,
					sendMessage, participant.getSeatId(), privilegeTentativeMode, null));
		}
		return results;
	}

	/**
	 * The participation's QR code (made as BookingFacadeBean.getQRCode makes it) when the activity group of its
	 * booking's activity shows up by QR code; else null.
	 */
	@Override
	public MIMEDocument loadQRCodeIfExists(final Participation participation)
	{
		Booking booking = participation.getBooking();
		GeneralActivityDTO activity = booking.getActivityDTO();
		// Without an activity or activity group there is no QR code.
		if (activity == null || activity.getActivityGroupKey() == null) {
			return null;
		}
		ActivityGroupDTO group = ActivityGroupCache.getInstance().get(activity.getActivityGroupKey(), booking.getCenterInfo());
		// A missing group, or a show-up flag that is null or false, also gives null;
		// Boolean.TRUE.equals handles the null.
		return group != null && Boolean.TRUE.equals(group.getShowupByQRCode()) ? QRCodeReaderGenerator.getQRCode(participation, QRCodeType.PARTICIPATION) : null;
	}

	@Override
	public ParticipationsTransplantResultTO transplantParticipants( Booking fromBooking, Booking toBooking, boolean sendMessage, boolean checkPrivilege, BookingTemplateData templateData) throws ClientException
	{
		return null;
	}

	/**
	 * Which of the booking's active participants (in booking order) would move to a booking of the activity (the actor
	 * argument) at the time and center, and which would be cancelled: a participant moves while the capacity (the seat
	 * argument, as ParticipationFacadeBean passes it; none: no limit) has room and holdsTransplantPrivilege; the flag is
	 * whether the current privilege usage is kept.
	 */
	@Override
	public ParticipationsTransplantCalculationResultTO calculateParticipantsTransplant( final Booking fromBooking, final CenterInfo centerInfo, final TimeInterval resultDuration, final String name, final int actorId, final Integer seatId, boolean sendMessage) throws ClientException
	{
		// ActivityCache resolves actorId at the center; when it gives null, transplant treats it
		// as naming no access group.
		return transplant(fromBooking, ActivityCache.getInstance().get(actorId, centerInfo), centerInfo, resultDuration, seatId, sendMessage);
	}

	/** calculateParticipantsTransplant for the activity (none: no access group). */
	ParticipationsTransplantCalculationResultTO transplant(Booking fromBooking, @Nullable GeneralActivityDTO activity, CenterInfo centerInfo, TimeInterval resultDuration,
			@Nullable Integer seatId, boolean sendMessage)
	{
		List<Participation> moved = new ArrayList<>();
		List<Participation> cancelled = new ArrayList<>();
		// Visited in participation-number order, so earlier bookers claim the capacity first.
		for (Participation participation : getSortedActiveParticipations(fromBooking)) {
			// Participations without a participant key are left out of both result lists.
			if (participation.getParticipantKey() == null) {
				continue;
			}
			// Room compares with the number already moved, not the number looked at. Example:
			// capacity 2 with A (privileged), B (not privileged), then C and D (both privileged):
			// A moves, B is cancelled, C moves, and D is cancelled for lack of room.
			boolean room = seatId == null || moved.size() < seatId;
			(room && holdsTransplantPrivilege(participation, activity, centerInfo, resultDuration, sendMessage) ? moved : cancelled).add(participation);
		}
		return new ParticipationsTransplantCalculationResultTO(moved, cancelled);
	}

	/**
	 * Whether the participation may move to the activity at the time: the activity names no access group, or the
	 * participation's current privilege usage is kept (when asked) and it has one, or its payer holds a privilege for
	 * one of the activity's groups then.
	 */
	private boolean holdsTransplantPrivilege(Participation participation, @Nullable GeneralActivityDTO activity, CenterInfo center, TimeInterval time,
			boolean useCurrentPrivilege)
	{
		List<Integer> accessGroupIds = activity == null || activity.getAccessGroupIds() == null ? new ArrayList<>() : activity.getAccessGroupIds();
		// Operator precedence reads this as "no groups" or ("keep current" and "has a usage").
		if (accessGroupIds.isEmpty() || useCurrentPrivilege && getPrivilegeUsage(participation) != null) {
			return true;
		}
		// The owner's privileges count when an owner is recorded; otherwise the participant's own
		// do.
		FederatedIntegerKey payer = participation.getOwnerKey() != null ? participation.getOwnerKey() : participation.getParticipantKey();
		for (Integer group : accessGroupIds) {
			// Matcher for the participant at the target center and time, with the CLIENT interface
			// and any tentative mode; the payer's receiver is asked.
			AccessPrivilegeMatcher matcher = AccessPrivilegeMatcherFactory.getParticipation(center, 0, UserInterfaceType.CLIENT, time, null, group, null,
					participation.getParticipantKey(), null, null, PrivilegeTentativeMode.ANY, false);
			// The first group with a privilege is enough. The privilege is only tested here, never
			// planned or used.
			if (accessPrivilegeService.getAccessPrivilege(PrivilegeReceiverFactory.get(payer), matcher) != null) {
				return true;
			}
		}
		return false;
	}

	/** Whether the center has an active event of a participation whose booking changed activity. */
	@Override
	public boolean canSendActivityChangedMessage(int centerId)
	{
		return EventUtil.canTrigger(centerId, EventType.PARTICIPATION_ACTIVITY_CHANGED);
	}

	/**
	 * The persons the employee booked most recently (their participations made by the employee's person, newest
	 * first), each once, at most the number given (of participations looked at).
	 */
	@Override
	public List<PersonWithContactInfo> findRecentlyBookedPersons(EmployeeKey employeeKey, int maxResults)
	{
		FederatedIntegerKey booker;
		try {
			// A missing employee becomes an EJBException.
			booker = employeeEntityService.findByPrimaryKey(employeeKey).getPerson().getKey();
		} catch (ObjectNotFoundException e) {
			throw new EJBException(e);
		}
		SQLQuery query = new SQLQuery();
		query.select(ClubLeadDataModel.PARTICIPATIONS.PARTICIPANT_CENTER, ClubLeadDataModel.PARTICIPATIONS.PARTICIPANT_ID);
		// The query selects participations created by the employee's person, newest creation time
		// first, and returns participant keys.
		query.where(ClubLeadDataModel.PARTICIPATIONS.CREATION_BY_CENTER, booker.getCenter());
		query.where(ClubLeadDataModel.PARTICIPATIONS.CREATION_BY_ID, booker.getId());
		query.orderBy(Projections.column(ClubLeadDataModel.PARTICIPATIONS.CREATION_TIME), false);
		// The limit applies to rows before duplicates are removed, so fewer persons can come back.
		// Example: limit 5 over rows A, B, A, C, A gives [A, B, C].
		query.setLimit(maxResults);
		List<FederatedIntegerKey> participants = new ArrayList<>();
		for (FederatedIntegerKey participant : query.executeList(
				row -> row.getFederatedIntegerKey(ClubLeadDataModel.PARTICIPATIONS.PARTICIPANT_CENTER, ClubLeadDataModel.PARTICIPATIONS.PARTICIPANT_ID))) {
			// Null keys are skipped. contains keeps the first-seen order, so each person's newest
			// booking sets their place.
			if (participant != null && !participants.contains(participant)) {
				participants.add(participant);
			}
		}
		List<PersonWithContactInfo> persons = new ArrayList<>();
		for (FederatedIntegerKey participant : participants) {
			// Each person is loaded through person(), so a missing one fails the whole call.
			persons.add(personService.getPersonWithContactInfo(person(participant)));
		}
		return persons;
	}

	@Override
	public List<Participation> getAvailableParticipationNotificationList(Booking booking)
	{
		return new ArrayList<>();
	}

	@Override
	public void notifyWaitingListAboutAvailableParticipation(Booking booking, Collection<Participation> participations)
	{
	}

	@Override
	public ParticipationCancelationResult cancel(Participation participation, ParticipationCancelationReason reason, ParticipationBookingCancelDTO dto, UserInterfaceType uiType) throws ClientException
	{
		// One booking, no message and no friend keys.
		return cancel(participation, reason, BookingsToChange.SINGLE, false, dto, uiType, null);
	}

	/** Cancels each; the booking's cancellation is reported when one of them cancelled it. */
	@Override
	public ParticipationCancelationResult cancelParticipations( List<Participation> participations, final ParticipationCancelationReason reason, final ParticipationBookingCancelDTO cancelDTO, final UserInterfaceType uiType) throws ClientException
	{
		ParticipationCancelationResult result = ParticipationCancelationResult.PARTICPATION_CANCELLED;
		for (Participation participation : participations) {
			// Each goes through the full cancel path, so rules, move-up and booking cancellation
			// apply in turn. The first refusal propagates and stops the loop.
			if (cancel(participation, reason, cancelDTO, uiType) == ParticipationCancelationResult.BOOKING_CANCELLED) {
				result = ParticipationCancelationResult.BOOKING_CANCELLED;
			}
		}
		return result;
	}

	@Override
	public void updateRecurringTimes(List<Booking> futureBookings, boolean sendMessage) throws ClientException
	{
	}

	/**
	 * Sets the number of people who attended the booking: headcount participations (shown up, without participant,
	 * owner or invoice line, of the HEADCOUNT type) make up the difference between the head count and the shown-up
	 * participants; those beyond it are cancelled, the last made first. Refused outside the booking's head count
	 * window, above the class capacity and below the shown-up participants.
	 */
	@Override
	public void adjustHeadcount(Booking booking, int headcount, UserInterfaceType uiType)
	{
		// The window is checked first, then capacity, then the shown-up floor, all before anything
		// is created or cancelled.
		if (!new WithinHeadCountWindowBookingRule().isValid(new ServerBookingRulesData(booking, TimeConfigCache.getInstance().getTimeConfig(booking),
				BookingStatusLoadMode.TRANSACTIONAL))) {
			throw new HeadcountNotInTimeWindowException();
		}
		// A booking without a class capacity has no upper limit.
		if (booking.getClassCapacity() != null && headcount > booking.getClassCapacity()) {
			throw new HeadcountGreaterThanClassCapacityException(booking);
		}
		List<Participation> shownUp = new ArrayList<>();
		for (Participation participation : getSortedActiveParticipations(booking)) {
			// Only PARTICIPATION state counts as shown up; HeadcountBookingInfo splits these into
			// real and headcount participations.
			if (participation.getState() == ParticipationState.PARTICIPATION) {
				shownUp.add(participation);
			}
		}
		ParticipationConfiguration configuration = null;
		for (ParticipationConfiguration each : booking.getActivity().getParticipationConfigurations()) {
			// The configuration with the lowest ordinal is chosen; with none, key 0 is used.
			if (configuration == null || each.getOrdinal() < configuration.getOrdinal()) {
				configuration = each;
			}
		}
		HeadcountBookingInfo info = new HeadcountBookingInfo(booking, configuration == null ? 0 : configuration.getKey(), shownUp);
		// Real shown-up participants cannot be removed by a head count.
		if (headcount < info.getRealParticipations().size()) {
			throw new HeadcountLessThanShowedupMembersException(headcount, info);
		}
		List<Participation> counted = info.getCurrentHeadcountParticipations();
		// wanted is the number of headcount participations needed. Example: headcount 10 with 6
		// real and 3 headcount ones gives wanted 4, so one is created and none cancelled.
		// Headcount 7 gives wanted 1, so indices 2 and 1 are cancelled.
		int wanted = headcount - info.getRealParticipations().size();
		// Headcount participations show up at the booking's start, not at the current time.
		long start = booking.getTimeInterval().getStart();
		try {
			for (int i = counted.size(); i < wanted; i++) {
				// Created without person or payer, unlike add. The method declares no checked
				// exceptions, so ParticipantBlacklistedException is wrapped unchecked.
				ParticipationEntity participation = (ParticipationEntity) participationEntityService.create(null, null, booking, 0,
						ParticipationState.BOOKED, false, uiType, null, null, null, false);
				participation.setCmpBookingParticipationType(BookingParticipationType.HEADCOUNT.name());
				participation.setShowedUp(uiType, Boolean.TRUE, start, start);
			}
		} catch (ParticipantBlacklistedException e) {
			throw new EJBException(e);
		}
		// Walks back from the end, so the last-made ones are cancelled first, with reason CENTER.
		for (int i = counted.size() - 1; i >= wanted; i--) {
			counted.get(i).cancel(ParticipationCancelationReason.CENTER, uiType);
		}
		BookingParticipationCountsCache.getInstance().flush(booking.getKey());
	}

	@Override
	public void markParticipationForReview(Participation participation, UserInterfaceType uiType) throws ClientException
	{
		// Only the state changes; findParticipationsForReview finds the participation again by
		// this REVIEW state at its center.
		participation.setState(ParticipationState.REVIEW);
	}

	/** The participations waiting for review in the scope's centers whose booking starts within the dates. */
	@Override
	public List<ParticipationReviewDTO> findParticipationsForReview(Scope scope, SimpleDateInterval interval)
	{
		List<ParticipationReviewDTO> reviews = new ArrayList<>();
		for (CenterInfo center : new ScopeList(scope).getCenters()) {
			// Each center converts the dates to its own time interval.
			TimeInterval time = interval.toTimeInterval(center);
			// All review participations of the center are loaded and then filtered in memory by
			// their booking's start.
			for (Participation participation : participationEntityService.findByCenterStateReview(center)) {
				Booking booking = participation.getBooking();
				long start = booking.getTimeInterval().getStart();
				if (time.includes(start)) {
					reviews.add(new ParticipationReviewDTO(participation.getParticipationKey().toFederatedIntegerKey(),
							SimplePersonDTOFactory.get(participation.getParticipantKey()), booking.getName(), center.getName(), new SimpleDateTime(start, center)));
				}
			}
		}
		return reviews;
	}

	/** The reviewed participations count as shown up (at their booking's start). */
	@Override
	public void reviewShowup(List<ParticipationKey> keys, UserInterfaceType uiType) throws ClientException
	{
		for (ParticipationKey key : keys) {
			Participation participation = participationEntityService.findByParticipationKey(key);
			// The show-up time is the participation's own start, not now, as in adjustHeadcount.
			long start = participation.getTimeInterval().getStart();
			((ParticipationEntity) participation).setShowedUp(uiType, Boolean.TRUE, start, start);
			// The planned usage is used, as a live show-up does, but no show-up rules are checked.
			privilegeUsageService.usePlanned(participation.getPrivilegeTarget(), true);
			setReviewed(participation);
		}
	}

	/** The reviewed participations are cancelled as not shown up. */
	@Override
	public void reviewNoshow(List<ParticipationKey> keys, UserInterfaceType uiType) throws ClientException
	{
		for (ParticipationKey key : keys) {
			Participation participation = participationEntityService.findByParticipationKey(key);
			// The reason depends on the list: a waiting-list no-show gets NO_SHOW_WAITING_LIST.
			participation.cancel(participation.isOnWaitingList() ? ParticipationCancelationReason.NO_SHOW_WAITING_LIST : ParticipationCancelationReason.NO_SHOW, uiType);
			setReviewed(participation);
		}
	}

	/** The reviewed participations are cancelled by the center, with their privilege usages. */
	@Override
	public void reviewCancel(List<ParticipationKey> keys, UserInterfaceType uiType) throws ClientException
	{
		for (ParticipationKey key : keys) {
			Participation participation = participationEntityService.findByParticipationKey(key);
			participation.cancel(ParticipationCancelationReason.CENTER, uiType);
			privilegeUsageService.cancelByTarget(participation.getPrivilegeTarget());
			setReviewed(participation);
		}
	}

	@Override
	public void setDeadlineShowupPercentage(Booking booking, Integer percentage)
	{
		booking.setDeadlineShowupPercentage(percentage);
	}

	/**
	 * A tentative participation becomes booked and its tentative cutoff is dropped. One booked without a privilege usage
	 * (none was held then) now needs a privilege of the receiver, whose usage is planned, as add plans it.
	 */
	@Override
	public void confirmTentative(Participation participation, PrivilegeReceiver privilegeReceiver) throws ClientException
	{
		// Only TENTATIVE participations change; any other state returns without effect.
		if (participation.getState() == ParticipationState.TENTATIVE) {
			// A usage already on the target means a privilege was found at booking time; none
			// means it was booked without one.
			if (privilegeUsageService.getByTarget(participation.getPrivilegeTarget()) == null) {
				// Checked with the creation interface and mode ANY. A missing privilege throws
				// here and leaves the participation tentative.
				ResolvedPrivilege privilege = checkPrivilege(participation.getBooking(), participation.getParticipantKey(), privilegeReceiver,
						participation.getCreationInterfaceType(), PrivilegeTentativeMode.ANY, null);
				// checkPrivilege gives null when the activity names no access group, and then
				// nothing is planned.
				if (privilege != null) {
					privilegeUsageService.plan(privilege, participation.getPrivilegeTarget());
				}
			}
			participation.setState(ParticipationState.BOOKED);
			participation.setTentativeCutoff(null);
			BookingParticipationCountsCache.getInstance().flush(participation.getBooking().getKey());
		}
	}

	@Override
	public void cancelTentativePastCutoffTime(ParticipationKey participation) throws ClientException
	{
	}

	@Override
	public void checkIfParticipantAgeIsValid(PersonKey participant, Collection<Booking> bookings, Activity activity) throws NotWithinAgeException
	{
	}

	@Override
	public void applyTentativeCutoffTime(Participation participation)
	{
	}

	@Override
	public void updateCutoffTimeForTentativeParticipation(Participation participation)
	{
	}

	/** Refused when the person has an active participation overlapping the interval other than the skipped one. */
	@Override
	public void checkConflicts(PersonKey personKey, FederatedIntegerKey skipId, TimeInterval createdInterval) throws ParticipantOccupiedException
	{
		// A null skipId matches no conflict, so every overlapping participation is considered.
		for (ParticipationDTO conflict : new ParticipationDAO().findOverlapping(personKey.toFederatedIntegerKey(), null, createdInterval)) {
			// Cancelled participations never conflict. Example: moving participation X to a time
			// overlapping only itself passes when skipId is X's key.
			if (!conflict.getParticipationId().equals(skipId) && conflict.getState() != ParticipationState.CANCELLED) {
				throw new ParticipantOccupiedException(SimplePersonDTOFactory.get(personKey), conflict.getBookingName(),
						conflict.getTimeInterval(), conflict.getParticipationId().getCenter());
			}
		}
	}

	@Override
	public void confirmTentative(Participation participation, PrivilegeReceiver privilegeReceiver, MatchingPrivilegesSupplier matchingPrivileges) throws ClientException
	{
	}

	/**
	 * The participant's participation on the booking, booked: a tentative one is confirmed (confirmTentative), an active
	 * one is kept as it is, else the participant is booked with the payer paying under the receiver's (not tentative)
	 * privileges, as add books.
	 */
	@Override
	public ParticipationCreationResultDTO confirmTentativeOrCreateParticipation(BookingKey bookingKey, PersonKey payerKey, PersonKey participantKey, @Nullable ParticipationConfigurationDTO configurationDTO, PrivilegeReceiver privilegeReceiver, UserInterfaceType userInterfaceType, boolean sendMessage, @Nullable Integer seatId) throws ClientException
	{
		Booking booking = booking(bookingKey.toFederatedIntegerKey());
		// Also finds a tentative participation, which confirmTentative then confirms; any other
		// active one passes through it unchanged.
		Participation participation = activeParticipation(booking, participantKey.toFederatedIntegerKey());
		if (participation == null) {
			participation = add(booking, payerKey, participantKey.toFederatedIntegerKey(), privilegeReceiver, privilegeReceiver, userInterfaceType, sendMessage,
					seatId, PrivilegeTentativeMode.NOT_TENTATIVE, null);
		} else {
			confirmTentative(participation, privilegeReceiver);
		}
		// The usage is read after either path, so it reflects a plan made by add or by
		// confirmTentative.
		return new ParticipationCreationResultDTO(participation.getParticipationDTO(), getPrivilegeUsage(participation), null);
	}

	/**
	 * Cancels the participation made for a sale that was given up (TentativeBookingsPaymentListener), for the user and
	 * without the cancel rules, when it is still booked or tentative (not shown up, not cancelled), with its planned
	 * privilege usage; the first on the waiting list move up into a place freed.
	 */
	@Override
	public void cancelTentativeParticipation(ParticipationKey participationKey) throws ClientException
	{
		Participation participation = participationEntityService.findByParticipationKey(participationKey);
		// Only TENTATIVE and BOOKED go on; any other state returns at once.
		if (participation.getState() != ParticipationState.TENTATIVE && participation.getState() != ParticipationState.BOOKED) {
			return;
		}
		boolean freedNormalPlace = !participation.isOnWaitingList();
		// Cancelled with reason USER and no interface type.
		participation.cancel(ParticipationCancelationReason.USER, null);
		privilegeUsageService.cancelByTarget(participation.getPrivilegeTarget());
		Booking booking = participation.getBooking();
		BookingParticipationCountsCache.getInstance().flush(booking.getKey());
		// As in cancel, move-up runs only for a freed normal place on an ACTIVE booking.
		if (freedNormalPlace && booking.getState() == BookingState.ACTIVE) {
			moveUpFromWaitingList(booking);
		}
	}

	@Override
	public void cancelSingleParticipation(ParticipationKey participationKey, UserInterfaceType uiType, ParticipationCancelationReason reason) throws ClientException
	{
		// Goes through cancel with SINGLE and no friends, so rules and move-up apply.
		cancel(participationEntityService.findByParticipationKey(participationKey), reason, null, uiType);
	}

	/**
	 * Before the sale holding them is paid (TentativeBookingsPaymentListener): the keys of the participations that still
	 * hold their place. One cancelled since (its tentative cutoff passed) is booked again, tentatively, for the same
	 * participant and owner on its booking, and its new key takes the old one's place; a refusal (booking rules,
	 * no privilege ...) reaches the caller.
	 */
	@Override
	public List<ParticipationKey> validateTentativeParticipations(List<ParticipationKey> tentativeParticipations, BookingCreateDTO clientBooking) throws ClientException
	{
		List<ParticipationKey> valid = new ArrayList<>();
		for (ParticipationKey key : tentativeParticipations) {
			Participation participation = participationEntityService.findByParticipationKey(key);
			// Any state other than CANCELLED keeps its key as it is.
			if (participation.getState() != ParticipationState.CANCELLED) {
				valid.add(key);
				continue;
			}
			// The owner pays when recorded; otherwise the participant books for themself.
			FederatedIntegerKey owner = participation.getOwnerKey() != null ? participation.getOwnerKey() : participation.getParticipantKey();
			PrivilegeReceiver receiver = PrivilegeReceiverFactory.get(owner);
			// add runs all its checks again. ONLY_TENTATIVE makes the new participation tentative
			// whether or not a privilege is found, and its key takes the old key's position in the
			// result.
			Participation renewed = add(participation.getBooking(), PersonKey.of(owner), participation.getParticipantKey(), receiver, receiver,
					participation.getCreationInterfaceType(), false, null, PrivilegeTentativeMode.ONLY_TENTATIVE, null);
			valid.add(renewed.getParticipationKey());
		}
		return valid;
	}

	/**
	 * The products that would give the payer (none: anyone) a privilege to take part in the booking through the
	 * interface, of the type and product group when given, shown on the web when the flag is set (see filterProducts).
	 */
	@Override
	public List<AccessProductDTO> getProductsForParticipation(@Nullable Person payer, Booking booking, @Nullable ProductType productType, @Nullable ProductGroupKey productGroupKey, boolean onlyUseProductGroup, UserInterfaceType uiType)
	{
		// Access products are computed for the booking's center, activity and time, then filtered.
		// The boolean goes to filterProducts as its web-only flag.
		return filterProducts(accessProducts(booking.getCenterInfo(), payer, booking.getActivityDTO(), booking.getTimeInterval(), uiType), productType,
				productGroupKey, onlyUseProductGroup);
	}

	/** As getProductsForParticipation for a time of the activity at the center, of any type and group. */
	@Override
	public List<AccessProductDTO> getResolvedProductsForParticipation(Person person, CenterKey centerKey, Activity activity, TimeInterval timeInterval, boolean onlyUseProductGroup, UserInterfaceType uiType)
	{
		// The center comes from the global scope by key.
		return filterProducts(accessProducts(ScopeProvider.getGlobal().getCenter(centerKey), person, activity.getDTO(), timeInterval, uiType), null, null,
				onlyUseProductGroup);
	}

	@Override
	public boolean hasActiveParticipations(@NonNull PersonKey personKey, @NonNull ActivityKey activityKey)
	{
		// The person's active participations are fetched with 0L as the after bound. A booking
		// without an activity is skipped, and the first match by activity key returns true.
		for (Participation participation : participationEntityService.findActiveByPersonAfter(personKey.getCenter(), personKey.getId(), 0L)) {
			Activity activity = participation.getBooking().getActivity();
			if (activity != null && activity.getKey().equals(activityKey.get())) {
				return true;
			}
		}
		return false;
	}

	@Override
	public void checkIsNextStartDateForCourse(BookingProgram programCode, Optional<SimpleDate> startDates, Booking booking, UserInterfaceType uiType) throws NotNextStartDateForCourseException
	{
	}

	/** Moves the waiting list participation onto the normal list, even past the class capacity. */
	@Override
	public void transferFromWaitingListToNormalList(ParticipationKey participationKey) throws ClientException
	{
		Participation participation = participationEntityService.findByParticipationKey(participationKey);
		// No state check, capacity check or renumbering is done.
		participation.setOnWaitingList(false);
		BookingParticipationCountsCache.getInstance().flush(participation.getBooking().getKey());
	}

	/**
	 * The privilege for the first of the activity's access groups the receiver holds one for (null when the activity
	 * names none); refused with NoPrivilegeForParticipationException when it holds none.
	 */
	private ResolvedPrivilege checkPrivilege(Booking booking, FederatedIntegerKey participantKey, PrivilegeReceiver receiver, UserInterfaceType uiType,
			PrivilegeTentativeMode tentativeMode, RecurringParticipationKey recurringKey) throws ClientException
	{
		GeneralActivityDTO activity = booking.getActivityDTO();
		// A missing activity means no groups, so no privilege is needed and null is returned.
		List<Integer> accessGroupIds = activity == null ? new ArrayList<>() : activity.getAccessGroupIds();
		if (accessGroupIds.isEmpty()) {
			return null;
		}
		List<AccessGroupDTO> missing = new ArrayList<>();
		for (Integer accessGroupId : accessGroupIds) {
			// Each group gets its own matcher, from the booking's center, time, transactional
			// status, program and recurring key; a null tentative mode is treated as ANY.
			AccessPrivilegeMatcher matcher = AccessPrivilegeMatcherFactory.getParticipation(booking.getCenterInfo(), 0, uiType, booking.getTimeInterval(),
					booking.getStatusDTO(BookingStatusLoadMode.TRANSACTIONAL), accessGroupId, null, participantKey, booking.getBookingProgramKey(),
					recurringKey, tentativeMode == null ? PrivilegeTentativeMode.ANY : tentativeMode, false);
			ResolvedPrivilege privilege = accessPrivilegeService.getAccessPrivilege(receiver, matcher);
			if (privilege != null) {
				// Groups are tried in the activity's order, and the first with a privilege wins.
				return privilege;
			}
			// Reached only for groups without a privilege; when all fail, the exception names
			// every group tried.
			missing.add(AccessGroupCache.getInstance().get(accessGroupId, booking.getCenterInfo()));
		}
		throw new NoPrivilegeForParticipationException(SimplePersonDTOFactory.get(participantKey), missing);
	}

	/** Moves waiting list participations up in number order while the normal list has room. */
	private void moveUpFromWaitingList(Booking booking)
	{
		for (Participation participation : getSortedActiveParticipations(booking)) {
			// Capacity is checked again for each candidate, so promotion follows number order and
			// stops filling once the list is full. Example: with two free places and waiting
			// numbers 7, 9 and 12, 7 and 9 move and 12 stays.
			if (participation.isOnWaitingList() && booking.anySpaceForBooking()) {
				participation.setOnWaitingList(false);
				// Flushed after each single move rather than once at the end.
				BookingParticipationCountsCache.getInstance().flush(booking.getKey());
			}
		}
	}

	private Booking booking(FederatedIntegerKey bookingKey)
	{
		try {
			return bookingEntityService.findByPrimaryKey(bookingKey);
		} catch (ObjectNotFoundException e) {
			// Unchecked, so callers need no ObjectNotFoundException handling.
			throw new EJBException(e);
		}
	}

	private Person person(FederatedIntegerKey personKey)
	{
		try {
			// Converts to a PersonKey first; a missing person becomes an EJBException.
			return personEntityService.findByPrimaryKey(PersonKey.of(personKey));
		} catch (ObjectNotFoundException e) {
			throw new EJBException(e);
		}
	}

	private Participation activeParticipation(Booking booking, FederatedIntegerKey personKey)
	{
		try {
			return participationEntityService.findActiveByBookingAndPerson(booking.getKey().getCenter(), booking.getKey().getId(),
					personKey.getCenter(), personKey.getId());
		} catch (ObjectNotFoundException e) {
			// Not found is the normal case and maps to null, which add and
			// confirmTentativeOrCreateParticipation test for.
			return null;
		}
	}

	/** Notes the calling person as the participation's reviewer, now. */
	private static void setReviewed(Participation participation)
	{
		// The reviewer is the caller's person from the security context, stamped with the current
		// server time.
		FederatedIntegerKey caller = SecurityUtil.getSecurityChecker().getCallerPersonKey();
		participation.setReviewedBy(PersonKey.orNull(caller));
		participation.setReviewedTime(ServerTimeSource.getMillis());
	}
}
