/*
 * Implements the booking-program participation service on top of the entity services. Each course
 * operation first narrows the program's bookings with courseBookingsFrom, then hands every booking
 * to ParticipationManagementService: add, confirmTentativeOrCreateParticipation or cancel. Camp
 * operations take the chosen bookings from selectedCampBookings, ordered by start, and tie the
 * participations to one recurring participation that campRecurringParticipation finds or makes
 * from the first of them. Lookups that fail with ObjectNotFoundException are mostly rethrown as
 * EJBException; activeParticipation instead turns them into null. The bean keeps no state between
 * calls beyond its injected services.
 */
package com.dorviren.clublead.server.booking.course;

import com.dorviren.clublead.booking.activity.ActivityKey;
import com.dorviren.clublead.common.base.scope.CenterKey;
import com.dorviren.clublead.server.booking.Booking;
import com.dorviren.clublead.server.booking.BookingEntityService;
import com.dorviren.clublead.server.booking.BookingKey;
import com.dorviren.clublead.server.booking.BookingProgramKey;
import com.dorviren.clublead.server.booking.BookingProgramTypeKey;
import com.dorviren.clublead.server.booking.BookingState;
import com.dorviren.clublead.server.booking.camp.CampBookingSelectionDTO;
import com.dorviren.clublead.server.booking.activity.ParticipationConfiguration;
import com.dorviren.clublead.server.booking.exceptions.OwnerBelowMinimumAgeException;
import com.dorviren.clublead.server.booking.participation.Participation;
import com.dorviren.clublead.server.booking.participation.ParticipationCancelationReason;
import com.dorviren.clublead.server.booking.participation.ParticipationCancelationResult;
import com.dorviren.clublead.server.booking.participation.ParticipationDAO;
import com.dorviren.clublead.server.booking.participation.ParticipationEntityService;
import com.dorviren.clublead.server.booking.participation.ParticipationFacade;
import com.dorviren.clublead.server.booking.participation.ParticipationKey;
import com.dorviren.clublead.server.booking.participation.ParticipationManagementService;
import com.dorviren.clublead.server.booking.participation.ParticipationPrivilegeStatusDTO;
import com.dorviren.clublead.server.booking.participation.ParticipationState;
import com.dorviren.clublead.server.booking.participation.RecurringParticipationService;
import com.dorviren.clublead.server.booking.program.BookingProgramEntityService;
import com.dorviren.clublead.server.booking.recurringparticipation.RecurringParticipationKey;
import com.dorviren.clublead.server.core.entities.BookingProgram;
import com.dorviren.clublead.server.core.entities.RecurringParticipation;
import com.dorviren.clublead.server.booking.participation.RecurringParticipationState;
import com.dorviren.clublead.server.payment.InstallmentPlanKey;
import com.dorviren.clublead.server.person.privilege.PrivilegeReceiverFactory;
import com.dorviren.clublead.server.privilege.PrivilegeTentativeMode;
import com.dorviren.clublead.server.subscription.SubscriptionService;
import com.google.common.base.Optional;
import dk.talnotia.eclub.base.PersonType;
import dk.talnotia.eclub.base.UserInterfaceType;
import dk.talnotia.eclub.base.props.SystemPropertyKey;
import dk.talnotia.eclub.base.props.SystemPropertyProviderUtil;
import dk.talnotia.eclub.base.scope.CenterInfo;
import dk.talnotia.eclub.base.scope.ScopeProvider;
import dk.talnotia.eclub.gl.ic.MasterProductRegister;
import dk.talnotia.eclub.gl.payment.SubscriptionChangeType;
import dk.talnotia.eclub.person.Person;
import dk.talnotia.eclub.person.PersonEntityService;
import dk.talnotia.eclub.person.PersonKey;
import dk.talnotia.eclub.subscription.Clipcard;
import dk.talnotia.eclub.subscription.Subscription;
import dk.talnotia.eclub.subscription.SubscriptionEntityService;
import dk.talnotia.eclub.subscription.SubscriptionKey;
import dk.talnotia.eclub.subscription.SubscriptionStopService;
import dk.talnotia.eclub.subscription.SubscriptionTypeType;
import dk.talnotia.eclub.time.ServerTimeSource;
import dk.talnotia.eclub.time.SimpleDate;
import dk.talnotia.eclub.time.TimeIntervalList;
import dk.talnotia.eclub.util.ClientException;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.Date;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import javax.ejb.EJB;
import javax.ejb.EJBException;
import javax.ejb.ObjectNotFoundException;
import javax.ejb.Stateless;
import org.eclipse.jdt.annotation.Nullable;

/**
 * Participation in booking programs: signing a participant up to a course books them on each of its bookings from
 * the first one given (up to the end date when one is given), confirming does the same through the confirm-or-create
 * of a participation; cancelling takes them off the course's bookings from a booking on. It also gives a course's
 * privilege status and the programs a product definition prices. Camps are booked, confirmed, changed and cancelled
 * on the chosen camp bookings under the participant's recurring participation in the camp. A course's participations
 * under a subscription end with it. The remaining fixed bodies (empty, none, an empty list) belong to members no
 * caller reaches.
 */
@Stateless
public class BookingProgramParticipationServiceBean implements BookingProgramParticipationService
{
	@EJB
	private BookingEntityService bookingEntityService;

	@EJB
	private ParticipationEntityService participationEntityService;

	@EJB
	private BookingProgramEntityService bookingProgramEntityService;

	@EJB
	private ParticipationManagementService participationManagementService;

	@EJB
	private ParticipationFacade participationFacade;

	@EJB
	private PersonEntityService personEntityService;

	@EJB
	private SubscriptionEntityService subscriptionEntityService;

	@EJB
	private RecurringParticipationService recurringParticipationService;

	@EJB
	private SubscriptionService subscriptionService;

	@EJB
	private SubscriptionStopService subscriptionStopService;

	/** Books each participant, paying for themself, on the course's bookings from the booking on (as bookParticipantToCourse). */
	@Override
	public void bookParticipantsToCourseBookingProgram(List<PersonKey> participants, BookingProgramKey bookingProgramKey, Booking booking, PrivilegeTentativeMode privilegeTentativeMode, UserInterfaceType userInterfaceType, Optional<SimpleDate> date) throws ClientException
	{
		// Participants are booked one at a time; a ClientException for one of them stops the loop
		// after the earlier ones have already gone through bookParticipantToCourse.
		for (PersonKey participant : participants) {
			bookParticipantToCourse(participant, participant, bookingProgramKey, booking, privilegeTentativeMode, userInterfaceType, date, Optional.absent());
		}
	}

	/**
	 * Books the participant (the first key, as BookingProgramParticipationFacadeBean passes it) with the owner as payer on
	 * the course's bookings from the booking on, under the new participation rules of each.
	 */
	@Override
	public void bookParticipantToCourse(PersonKey payer, PersonKey owner, BookingProgramKey bookingProgramKey, Booking booking, PrivilegeTentativeMode tentativeMode, UserInterfaceType userInterfaceType, Optional<SimpleDate> date, Optional<SubscriptionKey> subscription) throws ClientException
	{
		// The bookings come from courseBookingsFrom, so only bookings that are not cancelled, from
		// the given booking on and up to the optional date, are booked.
		for (Booking each : courseBookingsFrom(bookingProgramKey, booking, date)) {
			// The first key goes in as payer and as both privilege receivers, the owner key as
			// owner; the tentative mode from the caller is passed straight through to add.
			participationManagementService.add(each, owner, payer.toFederatedIntegerKey(),
					PrivilegeReceiverFactory.get(payer.toFederatedIntegerKey()), PrivilegeReceiverFactory.get(payer.toFederatedIntegerKey()),
					userInterfaceType, false, null, tentativeMode, null);
		}
	}

	/**
	 * Books the participant (the first key, as CampFacadeBean passes it) with the owner (the second) paying on the
	 * camp's chosen bookings, under the participant's recurring participation in the camp (made when there is none):
	 * tentatively where the owner holds no privilege yet (the camp is sold then), as ParticipationManagementService.add
	 * books; bookings the participant is already on are left.
	 */
	@Override
	public void bookParticipantToCamp(PersonKey payer, PersonKey participant, BookingProgramKey bookingProgramKey, UserInterfaceType userInterfaceType, CampBookingSelectionDTO selection) throws ClientException
	{
		// The selection is first narrowed to the camp's bookings that are not cancelled, in start
		// order, so the earliest chosen booking is the one a new recurring participation is made
		// from.
		bookOnCamp(payer, participant, bookingProgramKey, userInterfaceType, selectedCampBookings(bookingProgramKey, selection));
	}

	/** Cancels the participant's participations in the course's bookings from the booking on, under the cancel rules of the reason. */
	@Override
	public ParticipationCancelationResult cancelCourseParticipation(PersonKey participant, BookingKey bookingKey, UserInterfaceType userInterfaceType, ParticipationCancelationReason reason) throws ClientException
	{
		try {
			// This lookup and the participation lookups below may both throw
			// ObjectNotFoundException; any of them ends the whole cancellation as an EJBException,
			// unlike activeParticipation, which reads it as no participation.
			Booking booking = bookingEntityService.findByPrimaryKey(bookingKey.toFederatedIntegerKey());
			// The program is taken from the booking itself and no end date limits the range, so
			// every later booking of the course is covered.
			for (Booking each : courseBookingsFrom(booking.getBookingProgramKey(), booking, Optional.absent())) {
				Participation participation = participationEntityService.findActiveByBookingAndPerson(each.getKey().getCenter(), each.getKey().getId(),
						participant.getCenter(), participant.getId());
				// A booking on which the participant has no active participation is skipped.
				if (participation != null) {
					participationManagementService.cancel(participation, reason, null, userInterfaceType);
				}
			}
		} catch (ObjectNotFoundException e) {
			throw new EJBException(e);
		}
		// The same result is returned whether or not anything was cancelled.
		return ParticipationCancelationResult.PARTICPATION_CANCELLED;
	}

	/**
	 * Takes the participant off the camp: their participations (not cancelled) in its bookings not started yet are
	 * cancelled for the reason (as ParticipationManagementService cancels), and their recurring participations in it
	 * are cancelled. The flag (whether a recurring participation is expected) changes nothing: one is cancelled when
	 * there is one.
	 */
	@Override
	public ParticipationCancelationResult cancelCampParticipation(PersonKey participant, BookingProgramKey bookingProgramKey, UserInterfaceType userInterfaceType, ParticipationCancelationReason reason, boolean informPayer) throws ClientException
	{
		cancelSignup(participant, bookingProgramKey, userInterfaceType, reason);
		return ParticipationCancelationResult.PARTICPATION_CANCELLED;
	}

	/**
	 * Confirms the participant (the first key, as BookingProgramParticipationFacadeBean passes it) on the course's bookings
	 * from the booking on (up to the end date when one is given), with the owner as payer: a tentative participation is
	 * confirmed, else one is made (ParticipationManagementService.confirmTentativeOrCreateParticipation), under the
	 * participant's privileges. The only caller passes no installment plan and no clip card.
	 */
	@Override
	public void confirmParticipantToCourse(PersonKey payer, PersonKey owner, BookingProgramKey bookingProgramKey, BookingKey bookingKey, UserInterfaceType userInterfaceType, Optional<SimpleDate> date, Optional<SubscriptionKey> subscriptionKey, @Nullable InstallmentPlanKey installmentPlanKey, @Nullable Clipcard clipcard) throws ClientException
	{
		// booking is declared outside the try so the loop can use it after the lookup.
		Booking booking;
		try {
			// A missing booking becomes an EJBException before anything is confirmed.
			booking = bookingEntityService.findByPrimaryKey(bookingKey.toFederatedIntegerKey());
		} catch (ObjectNotFoundException e) {
			throw new EJBException(e);
		}
		for (Booking each : courseBookingsFrom(bookingProgramKey, booking, date)) {
			// Bookings are passed by key here. The second key goes in as owner, and the first key
			// as payer and as privilege receiver.
			participationManagementService.confirmTentativeOrCreateParticipation(each.getBookingKey(), owner, payer, null,
					PrivilegeReceiverFactory.get(payer.toFederatedIntegerKey()), userInterfaceType, false, null);
		}
	}

	/**
	 * The privilege status of the person (none given: no person) for the course from the booking on, as
	 * ParticipationFacade.getPrivilegeStatus gives it for the booking under the first participation configuration of its
	 * activity (lowest ordinal), with the course: from the desktop client (BookingProgramParticipationFacadeBean's
	 * caller). No configuration: no privilege is required. The access products are an empty list rather than none (the
	 * facade streams them).
	 */
	@Override
	public ParticipationPrivilegeStatusDTO getPrivilegeStatusForCourse(Person person, BookingProgram bookingProgram, Booking booking)
	{
		ParticipationConfiguration configuration = null;
		// Picks the configuration with the lowest ordinal; the strict comparison keeps the first
		// one met on a tie, so ordinals 3, 1, 1 select the first with 1.
		for (ParticipationConfiguration each : booking.getActivity().getParticipationConfigurations()) {
			if (configuration == null || each.getOrdinal() < configuration.getOrdinal()) {
				configuration = each;
			}
		}
		if (configuration == null) {
			return new ParticipationPrivilegeStatusDTO(false, false, null, new ArrayList<>(), null, null);
		}
		ParticipationPrivilegeStatusDTO status = participationFacade.getPrivilegeStatus(person == null ? null : person.getKey(), bookingProgram.getCenter().toInt(),
				UserInterfaceType.CLIENT, booking.getTimeInterval(), configuration.getKey(), bookingProgram.getKey());
		// Only the access products are replaced; every other field is copied from the facade's
		// status.
		if (status.getAccessProducts() != null) {
			return status;
		}
		return new ParticipationPrivilegeStatusDTO(status.isRequiredWhenBooking(), status.isRequiredWhenShowup(), status.getPrivilege(), new ArrayList<>(),
				status.getNextAvailable(), status.getAllPrivileges());
	}

	/**
	 * The person's active course subscriptions still running on the booking's date (no end date, or ending on or after
	 * it): those the course may be booked under (BookingProgramParticipationFacadeBean then leaves out those tied to a
	 * fixed course).
	 */
	@Override
	public List<Subscription> getExistingSubscriptionPrivilegeStatuses(Person person, BookingProgram bookingProgram, Booking booking)
	{
		List<Subscription> subscriptions = new ArrayList<>();
		for (Subscription subscription : subscriptionEntityService.findByOwnerAndActive(person.getKey().getCenter(), person.getKey().getId())) {
			// A subscription whose end date falls on the booking's start date still counts as
			// running, because only an end date strictly before that date drops it.
			if (subscription.getSubscriptionType().getType() == SubscriptionTypeType.COURSE
					&& (subscription.getEndDate() == null || !subscription.getEndDate().before(booking.getStartDate()))) {
				subscriptions.add(subscription);
			}
		}
		return subscriptions;
	}

	/** The course types of the course programs the person takes part in from now on (ParticipationDAO). */
	@Override
	public List<BookingProgramTypeKey> getPersonBookingProgramTypes(PersonKey persons)
	{
		List<BookingProgramTypeKey> types = new ArrayList<>();
		// The current server time marks the point from which participations count; null type ids
		// from the DAO are skipped rather than turned into keys.
		for (Integer type : new ParticipationDAO().getCourseTypesForParticipations(persons, ServerTimeSource.getMillis())) {
			if (type != null) {
				// Keys are added in the DAO's order, and duplicates are not removed.
				types.add(BookingProgramTypeKey.from(type));
			}
		}
		return types;
	}

	/**
	 * Before a course sale is paid (TentativeBookingsPaymentListener): the participant (the first key) is booked again,
	 * tentatively, with the owner as payer, on each of the course's bookings from the booking on (up to the end date when
	 * one is given) where they hold no active participation any more; active ones are kept.
	 */
	@Override
	public void renewTentativeCourseParticipation(PersonKey payer, PersonKey owner, BookingProgramKey bookingProgramKey, BookingKey bookingKey, UserInterfaceType userInterfaceType, Optional<SimpleDate> date) throws ClientException
	{
		try {
			Booking booking = bookingEntityService.findByPrimaryKey(bookingKey.toFederatedIntegerKey());
			for (Booking each : courseBookingsFrom(bookingProgramKey, booking, date)) {
				// Active participations are looked up for the first key, the person being booked;
				// a failed lookup ends the method as an EJBException.
				if (participationEntityService.findActiveByBookingAndPerson(each.getKey().getCenter(), each.getKey().getId(), payer.getCenter(), payer.getId()) == null) {
					// The mode is fixed at ONLY_TENTATIVE instead of being taken from the caller.
					participationManagementService.add(each, owner, payer.toFederatedIntegerKey(), PrivilegeReceiverFactory.get(payer.toFederatedIntegerKey()),
							PrivilegeReceiverFactory.get(payer.toFederatedIntegerKey()), userInterfaceType, false, null, PrivilegeTentativeMode.ONLY_TENTATIVE, null);
				}
			}
		} catch (ObjectNotFoundException e) {
			throw new EJBException(e);
		}
	}

	@Override
	public TimeIntervalList getLimitedTimeIntervalsFromCourseBookings(CenterInfo centerInfo, List<Booking> bookings)
	{
		return null;
	}

	/**
	 * The participant (the first key, as BookParticipantToCourseAction passes it) moves to the course under the
	 * existing subscription: the subscription's course participations from the booking on end there (their later
	 * participations cancelled by the center), then the participant is confirmed on the course from the booking (up to
	 * the end date when one is given), as confirmParticipantToCourse confirms.
	 */
	@Override
	public void moveCourseParticipationFromSubscription(PersonKey payer, PersonKey owner, BookingProgramKey bookingProgramKey, BookingKey bookingKey, SubscriptionKey subscriptionKey, UserInterfaceType userInterfaceType, Optional<SimpleDate> startDate) throws ClientException
	{
		Booking booking;
		try {
			booking = bookingEntityService.findByPrimaryKey(bookingKey.toFederatedIntegerKey());
		} catch (ObjectNotFoundException e) {
			throw new EJBException(e);
		}
		// Recurring participations are ended first, at the booking's start instant; if the booking
		// is missing, the move fails with EJBException before any of them is touched.
		for (RecurringParticipation recurring : recurringParticipationService.getRecurringParticipationsFromDate(subscriptionKey, booking.getStartDate())) {
			recurringParticipationService.endRecurringParticipation(recurring, booking.getTimeInterval().getStart(), ParticipationCancelationReason.CENTER);
		}
		// The subscription key and startDate are handed on. startDate reaches
		// confirmParticipantToCourse as its date, which courseBookingsFrom uses as the last day
		// included, not the first.
		confirmParticipantToCourse(payer, owner, bookingProgramKey, bookingKey, userInterfaceType, startDate, Optional.of(subscriptionKey), null, null);
	}

	/**
	 * The subscription's course participations end with the stop date (CourseClipCardCancelationPolicy passes the
	 * subscription's end date): their participations after it are cancelled by the center.
	 */
	@Override
	public void stopCourseParticipationFromSubscription(SubscriptionKey subscriptionKey, SimpleDate stopDate, UserInterfaceType userInterfaceType) throws ClientException
	{
		// The end is the start of the day after the stop date, in the time zone of the
		// subscription's center, so participations on the stop day itself remain. Stop day D gives
		// an end at the midnight that starts D+1.
		long end = stopDate.getNextDay().getStartOfDay(subscriptionKey.getCenter());
		for (RecurringParticipation recurring : recurringParticipationService.getRecurringParticipationsFromDate(subscriptionKey, stopDate)) {
			recurringParticipationService.endRecurringParticipation(recurring, end, ParticipationCancelationReason.CENTER);
		}
	}

	/**
	 * Takes the person off the program from the date on: their participations (not cancelled) in its bookings from the
	 * start of the date are cancelled for the reason (cancel rules and waiting list as ParticipationManagementService
	 * cancels), and their recurring participations in it end then. No invoice is made here (the flag is not acted on).
	 */
	@Override
	public void removeParticipant(PersonKey person, BookingProgramKey bookingProgramKey, SimpleDate date, ParticipationCancelationReason reason, UserInterfaceType userInterFaceType, boolean sendCancelationInvoice) throws ClientException
	{
		// The cut-off is midnight of the date in the time zone of the person's center; a
		// participation starting exactly then is cancelled, because the test is >=.
		long from = date.getStartOfDay(person.getCenter());
		for (Participation participation : participationEntityService.findByBookingProgramAndPerson(bookingProgramKey, person)) {
			if (participation.getState() != ParticipationState.CANCELLED && participation.getTimeInterval().getStart() >= from) {
				participationManagementService.cancel(participation, reason, null, userInterFaceType);
			}
		}
		for (RecurringParticipation recurring : recurringParticipationService.getRecurringParticipationsIncludingCancelled(bookingProgramKey, person)) {
			// Recurring participations that are already cancelled, or that end at or before the
			// cut-off, are left alone. The others get the cut-off as their end time and are not
			// cancelled.
			if (recurring.getState() != RecurringParticipationState.CANCELLED && (recurring.getEndTimeLong() == null || recurring.getEndTimeLong() > from)) {
				// setEndTime takes the cut-off in milliseconds; the entity is changed in place and
				// is not saved by an explicit call here.
				recurring.setEndTime(from);
			}
		}
	}

	/**
	 * Cancels the signee's sign-up to the program (from the customer's bookings): their participations (not cancelled)
	 * in its bookings not started yet are cancelled for the reason, and their recurring participations in it are
	 * cancelled.
	 */
	@Override
	public void cancelSignup(PersonKey signeeKey, BookingProgramKey bookingProgramKey, UserInterfaceType userInterFaceType, ParticipationCancelationReason reason) throws ClientException
	{
		// Unlike removeParticipant, the cut-off here is the current instant and the test is
		// strict, so a participation starting now or earlier is kept.
		long now = ServerTimeSource.getMillis();
		for (Participation participation : participationEntityService.findByBookingProgramAndPerson(bookingProgramKey, signeeKey)) {
			if (participation.getState() != ParticipationState.CANCELLED && participation.getTimeInterval().getStart() > now) {
				participationManagementService.cancel(participation, reason, null, userInterFaceType);
			}
		}
		for (RecurringParticipation recurring : recurringParticipationService.getRecurringParticipationsIncludingCancelled(bookingProgramKey, signeeKey)) {
			// Every recurring participation of the signee in the program that is not yet cancelled
			// is cancelled, whatever its dates.
			if (recurring.getState() != RecurringParticipationState.CANCELLED) {
				recurring.cancel();
			}
		}
	}

	/**
	 * Confirms the participant (the first key, as CampFacadeBean passes it) with the owner (the second) paying on the
	 * camp's chosen bookings: a tentative participation is confirmed, else one is made
	 * (ParticipationManagementService.confirmTentativeOrCreateParticipation); each is tied to the participant's
	 * recurring participation in the camp (made, under the installment plan, when there is none), and so are the clip
	 * cards that pay for it.
	 */
	@Override
	public void confirmParticipantToCamp(PersonKey payer, PersonKey participant, BookingProgramKey bookingProgramKey, @Nullable InstallmentPlanKey installmentPlanKey, UserInterfaceType userInterfaceType, CampBookingSelectionDTO selection, Collection<Clipcard> clipcards, boolean notifyExternalSystems) throws ClientException
	{
		List<Booking> bookings = selectedCampBookings(bookingProgramKey, selection);
		// An empty selection returns before any recurring participation can be made.
		if (bookings.isEmpty()) {
			return;
		}
		// The recurring participation is found or made from the earliest chosen booking, because
		// selectedCampBookings sorts by start; an installment plan reaches
		// campRecurringParticipation only through this method.
		RecurringParticipationKey recurring = campRecurringParticipation(payer, participant, bookingProgramKey, bookings.get(0), installmentPlanKey);
		for (Booking booking : bookings) {
			// The second key goes in as owner and also as privilege receiver; in
			// confirmParticipantToCourse the receiver is the first key.
			participationManagementService.confirmTentativeOrCreateParticipation(booking.getBookingKey(), participant, payer, null,
					PrivilegeReceiverFactory.get(participant.toFederatedIntegerKey()), userInterfaceType, false, null);
			// The participation just confirmed or made is looked up for the first key; one that is
			// already tied to a recurring participation keeps that link.
			Participation participation = activeParticipation(booking, payer);
			if (participation != null && !participation.getRecurringParticipationKey().isPresent()) {
				participation.setRecurringParticipationKey(recurring);
			}
		}
		// Clip cards are tied once, after all the bookings; an empty collection changes nothing.
		updateClipcardsWithRecurringParticipationKey(clipcards, recurring);
	}

	@Override
	public void confirmTentativeParticipantToCamp(RecurringParticipationKey recurringParticipationKey, UserInterfaceType userInterfaceType, Collection<Clipcard> clipcards, boolean notifyExternalSystems) throws ClientException
	{
	}

	@Override
	public boolean isBookedToCamp(PersonKey payer, BookingProgramKey bookingProgramKey)
	{
		// Any participation that is not cancelled counts, tentative and past ones included, so the
		// answer does not depend on dates.
		for (Participation participation : participationEntityService.findByBookingProgramAndPerson(bookingProgramKey, payer)) {
			if (participation.getState() != ParticipationState.CANCELLED) {
				// Returns on the first match found.
				return true;
			}
		}
		return false;
	}

	/** The recurring participation's participations in the state. */
	@Override
	public List<Participation> getParticipations(RecurringParticipationKey recurringParticipationKey, ParticipationState participationState)
	{
		// Passes straight through to ParticipationEntityService.findByRecurringAndStates with a
		// single state.
		return participationEntityService.findByRecurringAndStates(recurringParticipationKey, participationState);
	}

	/** Before a changed camp selection is sold: the newly chosen bookings are booked as bookParticipantToCamp books. */
	@Override
	public void bookTentativelyForCampParticipationsChange(PersonKey payer, PersonKey participant, BookingProgramKey bookingProgramKey, UserInterfaceType userInterfaceType, CampBookingSelectionDTO selection) throws ClientException
	{
		// Follows the same path as bookParticipantToCamp: bookings already held are skipped, and
		// the rest are added under the camp's recurring participation.
		bookParticipantToCamp(payer, participant, bookingProgramKey, userInterfaceType, selection);
	}

	/**
	 * Makes the participant's (the first key) camp participations those of the selection: their participations (not
	 * cancelled) in bookings not started yet that the selection leaves out are cancelled for the reason (their keys
	 * are returned), and the chosen bookings are confirmed as confirmParticipantToCamp confirms.
	 */
	@Override
	public Collection<ParticipationKey> changeCampParticipations(PersonKey payer, PersonKey participant, BookingProgramKey bookingProgramKey, UserInterfaceType userInterfaceType, CampBookingSelectionDTO selection, ParticipationCancelationReason cancelReason) throws ClientException
	{
		long now = ServerTimeSource.getMillis();
		// Keys are collected in the order in which the program's participations are returned.
		List<ParticipationKey> cancelled = new ArrayList<>();
		for (Participation participation : participationEntityService.findByBookingProgramAndPerson(bookingProgramKey, payer)) {
			// A participation is cancelled only when it has not started yet and its booking is
			// outside the selection; started ones stay even when the selection leaves them out.
			if (participation.getState() != ParticipationState.CANCELLED && participation.getTimeInterval().getStart() > now
					&& !selection.isBookingIncluded(participation.getBooking().getBookingKey())) {
				participationManagementService.cancel(participation, cancelReason, null, userInterfaceType);
				// Only the keys cancelled in this call are returned; an empty result means nothing
				// was taken off.
				cancelled.add(participation.getParticipationKey());
			}
		}
		// Confirmation comes after the cancellations, with no installment plan and no clip cards.
		confirmParticipantToCamp(payer, participant, bookingProgramKey, null, userInterfaceType, selection, Collections.emptyList(), false);
		return cancelled;
	}

	@Override
	public void updateParticipationStatesOnSale(RecurringParticipationKey recurringParticipationKey, BookingProgramKey bookingProgramKey, @Nullable InstallmentPlanKey installmentPlanKey)
	{
	}

	/**
	 * When a camp is put in the basket: the participant (the first key) gets a recurring participation in the camp (made,
	 * owned by the second key, from the camp's first chosen booking, when there is none) and their participations in the
	 * camp (not cancelled) not tied to one yet are tied to it.
	 */
	@Override
	public void linkParticipationsToRecurringParticipation(PersonKey payer, PersonKey participant, BookingProgramKey bookingProgramKey, UserInterfaceType userInterfaceType, CampBookingSelectionDTO selection) throws ClientException
	{
		List<Booking> bookings = selectedCampBookings(bookingProgramKey, selection);
		if (bookings.isEmpty()) {
			return;
		}
		// No installment plan is given when the recurring participation has to be made here.
		RecurringParticipationKey recurring = campRecurringParticipation(payer, participant, bookingProgramKey, bookings.get(0), null);
		// All the first key's participations in the program are tied, not only those in the
		// selection; existing links are kept.
		for (Participation participation : participationEntityService.findByBookingProgramAndPerson(bookingProgramKey, payer)) {
			if (participation.getState() != ParticipationState.CANCELLED && !participation.getRecurringParticipationKey().isPresent()) {
				participation.setRecurringParticipationKey(recurring);
			}
		}
	}

	@Override
	public List<Booking> checkAndFilterCampParticipationSelection(BookingProgramKey bookingProgramKey, CampBookingSelectionDTO selection, PersonKey participant, RecurringParticipationKey recurringParticipationKey)
	{
		return new ArrayList<>();
	}

	@Override
	public RecurringParticipationKey reCreateRecurringParticipationIfNeeded(PersonKey payerKey, PersonKey personKey, BookingProgramKey bookingProgramKey, InstallmentPlanKey installmentPlanKey, List<Booking> bookings)
	{
		return null;
	}

	@Override
	public void renewParticipationsIfCancelled(PersonKey payerKey, PersonKey personKey, BookingProgramKey bookingProgramKey, List<Booking> notCancelledBookings, UserInterfaceType userInterfaceType, RecurringParticipationKey recurringParticipationKey) throws ClientException
	{
	}

	@Override
	public void assignBookingProgramAndActivityToClipcards(BookingProgramKey bookingProgramKey, ActivityKey activityKey, Collection<Clipcard> clipcards)
	{
	}

	@Override
	public Optional<RecurringParticipationKey> getBookingProgramRecurringParticipation(PersonKey participantKey, BookingProgramKey bookingProgramKey)
	{
		return Optional.absent();
	}

	/** The clip cards are tied to the recurring participation (its clips pay for its participations). */
	@Override
	public void updateClipcardsWithRecurringParticipationKey(Collection<Clipcard> clipcards, RecurringParticipationKey recurringParticipationKey)
	{
		// Each clip card gets the key's raw value; the loop does nothing for an empty collection.
		for (Clipcard clipcard : clipcards) {
			clipcard.setRecurringParticipationKey(recurringParticipationKey.get());
		}
	}

	/** Cancels the participant's tentative participations in the program's bookings (as ParticipationManagementService.cancelTentativeParticipation). */
	@Override
	public void removeTentativeParticipations(PersonKey participantKey, BookingProgramKey bookingProgramKey, UserInterfaceType userInterfaceType, boolean notifyExternalSystems) throws ClientException
	{
		for (Participation participation : participationEntityService.findByBookingProgramAndPerson(bookingProgramKey, participantKey)) {
			// Only TENTATIVE participations are cancelled; confirmed and cancelled ones are left
			// as they are.
			if (participation.getState() == ParticipationState.TENTATIVE) {
				participationManagementService.cancelTentativeParticipation(participation.getParticipationKey());
			}
		}
	}

	/**
	 * Refuses the owner of a program booking (the second key when given, else the first: the callers pass the person
	 * booking for themself first and no owner) who is younger than the center's minimum owner age or, when the center
	 * sets none, who is a child (children are then not allowed at all), as OwnerBelowMinimumAgeException tells.
	 */
	@Override
	public void checkOwnerBelowMinimumAge(PersonKey ownerKey, PersonKey owner, CenterKey centerKey) throws ClientException
	{
		PersonKey checked = owner != null ? owner : ownerKey;
		Person person;
		try {
			// A person that cannot be found ends the check with an EJBException rather than a
			// client error.
			person = personEntityService.findByPersonKey(checked);
		} catch (ObjectNotFoundException e) {
			throw new EJBException(e);
		}
		Integer minimumAge = SystemPropertyProviderUtil.getValue(SystemPropertyKey.MINIMUM_OWNER_AGE_FOR_BOOKING_PROGRAMS, centerKey);
		// With a minimum set, only a known age below it fails: a minimum of 18 rejects 17, accepts
		// 18, and lets an unknown age pass. With no minimum set, only the person type CHILD is
		// refused, whatever the age.
		if (minimumAge != null ? person.getAge() != null && person.getAge() < minimumAge : PersonType.CHILD.equals(person.getPersonType())) {
			// The minimum age is passed on as found, so it is null when the refusal came from the
			// person type.
			throw new OwnerBelowMinimumAgeException(checked, minimumAge);
		}
	}

	/**
	 * The programs whose cached price rests on the product definition (MasterProductFacadeBean recalculates them when its
	 * price changes): those not cancelled and not over by today (in the scope's earliest time zone) whose program type
	 * sells the full camp, or one of its activities, as this definition, where it is a product of the program's center.
	 * Each program once.
	 */
	@Override
	public Collection<BookingProgram> getBookingProgramsFrom(MasterProductRegister register)
	{
		// Today is taken in the scope's earliest time zone and converted to a Date for the two
		// queries.
		Date today = SimpleDate.getToday(register.getScope().getEarliestTimeZone()).getDateForDisplay();
		// Programs are keyed by id in insertion order, so full-camp matches come first, in query
		// order. putIfAbsent keeps a program found by both queries only once, in its first place.
		Map<Integer, BookingProgram> programs = new LinkedHashMap<>();
		for (BookingProgram program : bookingProgramEntityService.findByFullCampProductAndDateBeforeStopDateAndNotCancelled(register.getGlobalId(), today)) {
			programs.put(program.getId(), program);
		}
		for (BookingProgram program : bookingProgramEntityService.findByActivityProductAndDateBeforeStopDateAndNotCancelled(register.getGlobalId(), today)) {
			programs.putIfAbsent(program.getId(), program);
		}
		// A new list is returned, separate from the map.
		return new ArrayList<>(programs.values());
	}

	/**
	 * Before the participation and those following it are cancelled (ParticipationCancelController): when it belongs to a
	 * recurring participation under a course subscription with a recurring clip card, that subscription is stopped on
	 * the day before the participation's booking (SubscriptionStopService, at the subscription's center); else nothing.
	 */
	@Override
	public void stopCourseClipCardSubscription(ParticipationKey participationKey, UserInterfaceType userInterFaceType) throws ClientException
	{
		// The participation's recurring key decides whether anything else is read.
		Participation participation = participationEntityService.findByParticipationKey(participationKey);
		// Each test below ends the method quietly; only a participation tied to a recurring
		// participation under a course subscription with a recurring clip card goes on to the
		// stop.
		if (!participation.getRecurringParticipationKey().isPresent()) {
			return;
		}
		// find may return null, which is handled like having no subscription.
		RecurringParticipation recurring = recurringParticipationService.find(participation.getRecurringParticipationKey().get());
		if (recurring == null || !recurring.getSubscriptionKey().isPresent()
				|| !subscriptionService.isCourseSubscriptionWithRecurringClipCard(recurring.getSubscriptionKey().get())) {
			return;
		}
		// The subscription is loaded only after the clip-card test has passed.
		Subscription subscription = subscriptionEntityService.get(recurring.getSubscriptionKey().get());
		// The subscription is stopped on the day before the participation's booking starts, at the
		// center found through the global scope; the null and false arguments are fixed.
		subscriptionStopService.stopSubscription(ScopeProvider.getGlobal().getCenter(subscription.getCenterKey()), null, subscription,
				participation.getBooking().getStartDate().getPreviousDay(), false, SubscriptionChangeType.STOP, userInterFaceType);
	}

	/** The person's active participation on the booking; null when none. */
	private Participation activeParticipation(Booking booking, PersonKey person)
	{
		try {
			return participationEntityService.findActiveByBookingAndPerson(booking.getKey().getCenter(), booking.getKey().getId(), person.getCenter(),
					person.getId());
		} catch (ObjectNotFoundException e) {
			// Callers read null as the person not being on the booking, so a missing record and no
			// active participation look the same.
			return null;
		}
	}

	/** The camp's bookings (not cancelled) the selection includes, by start. */
	private List<Booking> selectedCampBookings(BookingProgramKey campKey, CampBookingSelectionDTO selection)
	{
		List<Booking> bookings = new ArrayList<>();
		for (Booking booking : bookingEntityService.findByBookingProgram(campKey)) {
			// Cancelled bookings are dropped even when the selection names them.
			if (booking.getState() != BookingState.CANCELLED && selection.isBookingIncluded(booking.getBookingKey())) {
				bookings.add(booking);
			}
		}
		// Sorting by start makes the first element the earliest booking, which
		// campRecurringParticipation takes as its starting booking. Long.compare avoids the
		// overflow that subtracting start times could cause. The sort is stable, so bookings with
		// equal starts keep the order of findByBookingProgram.
		bookings.sort((a, b) -> Long.compare(a.getTimeInterval().getStart(), b.getTimeInterval().getStart()));
		return bookings;
	}

	/** Books the participant with the owner paying on the bookings they are not on yet (see bookParticipantToCamp). */
	private void bookOnCamp(PersonKey participant, PersonKey owner, BookingProgramKey campKey, UserInterfaceType userInterfaceType, List<Booking> bookings)
			throws ClientException
	{
		// Nothing is made for an empty list, not even a recurring participation.
		if (bookings.isEmpty()) {
			return;
		}
		// The recurring participation is found or made before the loop, even when every booking
		// turns out to be booked already.
		RecurringParticipationKey recurring = campRecurringParticipation(participant, owner, campKey, bookings.get(0), null);
		for (Booking booking : bookings) {
			// Bookings on which the participant parameter already has an active participation are
			// skipped, so repeating the call books only what is missing.
			if (activeParticipation(booking, participant) == null) {
				// The participant parameter goes in third, where the course methods put the payer,
				// and owner goes in second and as both privilege receivers. The mode is
				// TENTATIVE_IF_NO_PRIVILEGE, and the recurring key is passed so every new
				// participation joins it.
				participationManagementService.add(booking, owner, participant.toFederatedIntegerKey(), PrivilegeReceiverFactory.get(owner.toFederatedIntegerKey()),
						PrivilegeReceiverFactory.get(owner.toFederatedIntegerKey()), userInterfaceType, false, null, PrivilegeTentativeMode.TENTATIVE_IF_NO_PRIVILEGE,
						recurring);
			}
		}
	}

	/**
	 * The participant's recurring participation in the camp (RecurringParticipationService, at the camp's start); one is
	 * made from the booking, owned by the owner, under the installment plan, when there is none.
	 */
	private RecurringParticipationKey campRecurringParticipation(PersonKey participant, PersonKey owner, BookingProgramKey campKey, Booking first,
			@Nullable InstallmentPlanKey installmentPlanKey)
	{
		BookingProgram camp = bookingProgramEntityService.getByKey(campKey);
		// The lookup is made at midnight of the camp's start date in its center's time zone, not
		// at the first chosen booking, so the lookup point is the same whatever days are chosen.
		Optional<RecurringParticipation> existing = recurringParticipationService.getRecurringParticipationIfPresent(camp, participant,
				camp.getStartDate().getStartOfDay(camp.getCenter()), null);
		if (existing.isPresent()) {
			// An existing recurring participation is reused, so the owner and the installment plan
			// matter only when a new one is made.
			return existing.get().getKey();
		}
		// A new one starts from the given booking, with two absent options and the installment
		// plan, which may be null.
		return recurringParticipationService.createRecurringParticipation(first, participant, camp, Optional.absent(), Optional.absent(), installmentPlanKey, owner);
	}

	/** The program's bookings, not cancelled, from the booking's start on (to the end of the date when one is given). */
	private List<Booking> courseBookingsFrom(BookingProgramKey programKey, Booking booking, Optional<SimpleDate> date)
	{
		List<Booking> bookings = new ArrayList<>();
		// The query starts at the booking's start instant and has no end. The optional date is
		// applied below, by start date, so a booking on that date itself is kept: with date D,
		// bookings starting on D stay and those on D+1 go.
		for (Booking each : bookingEntityService.findByBookingProgramWithinIntervalExcludeCancelled(programKey, booking.getTimeInterval().getStart(),
				Optional.<Long>absent())) {
			// Cancelled bookings are also filtered out here by their state.
			if (each.getState() != BookingState.CANCELLED && (!date.isPresent() || each.getStartDate().compareTo(date.get()) <= 0)) {
				bookings.add(each);
			}
		}
		// The result keeps the query's order.
		return bookings;
	}
}
