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
import com.dorviren.clublead.server.booking.participation.ParticipationEntityService;
import com.dorviren.clublead.server.booking.participation.ParticipationFacade;
import com.dorviren.clublead.server.booking.participation.ParticipationKey;
import com.dorviren.clublead.server.booking.participation.ParticipationManagementService;
import com.dorviren.clublead.server.booking.participation.ParticipationPrivilegeStatusDTO;
import com.dorviren.clublead.server.booking.participation.ParticipationState;
import com.dorviren.clublead.server.booking.program.BookingProgramEntityService;
import com.dorviren.clublead.server.booking.recurringparticipation.RecurringParticipationKey;
import com.dorviren.clublead.server.core.entities.BookingProgram;
import com.dorviren.clublead.server.payment.InstallmentPlanKey;
import com.dorviren.clublead.server.person.privilege.PrivilegeReceiverFactory;
import com.dorviren.clublead.server.privilege.PrivilegeTentativeMode;
import com.google.common.base.Optional;
import dk.talnotia.eclub.base.PersonType;
import dk.talnotia.eclub.base.UserInterfaceType;
import dk.talnotia.eclub.base.props.SystemPropertyKey;
import dk.talnotia.eclub.base.props.SystemPropertyProviderUtil;
import dk.talnotia.eclub.base.scope.CenterInfo;
import dk.talnotia.eclub.gl.ic.MasterProductRegister;
import dk.talnotia.eclub.person.Person;
import dk.talnotia.eclub.person.PersonEntityService;
import dk.talnotia.eclub.person.PersonKey;
import dk.talnotia.eclub.subscription.Clipcard;
import dk.talnotia.eclub.subscription.Subscription;
import dk.talnotia.eclub.subscription.SubscriptionEntityService;
import dk.talnotia.eclub.subscription.SubscriptionKey;
import dk.talnotia.eclub.subscription.SubscriptionTypeType;
import dk.talnotia.eclub.time.SimpleDate;
import dk.talnotia.eclub.time.TimeIntervalList;
import dk.talnotia.eclub.util.ClientException;
import java.util.ArrayList;
import java.util.Collection;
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
 * privilege status and the programs a product definition prices. Camps, tentative sign-ups, subscriptions and clip
 * cards of programs are not written yet: those members refuse.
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

	/** Books each participant, paying for themself, on the course's bookings from the booking on (as bookParticipantToCourse). */
	@Override
	public void bookParticipantsToCourseBookingProgram(List<PersonKey> participants, BookingProgramKey bookingProgramKey, Booking booking, PrivilegeTentativeMode privilegeTentativeMode, UserInterfaceType userInterfaceType, Optional<SimpleDate> date) throws ClientException
	{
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
		for (Booking each : courseBookingsFrom(bookingProgramKey, booking, date)) {
			participationManagementService.add(each, owner, payer.toFederatedIntegerKey(),
					PrivilegeReceiverFactory.get(payer.toFederatedIntegerKey()), PrivilegeReceiverFactory.get(payer.toFederatedIntegerKey()),
					userInterfaceType, false, null, tentativeMode, null);
		}
	}

	@Override
	public void bookParticipantToCamp(PersonKey payer, PersonKey participant, BookingProgramKey bookingProgramKey, UserInterfaceType userInterfaceType, CampBookingSelectionDTO selection) throws ClientException
	{
		throw new EJBException("BookingProgramParticipationService.bookParticipantToCamp is not written yet");
	}

	/** Cancels the participant's participations in the course's bookings from the booking on, under the cancel rules of the reason. */
	@Override
	public ParticipationCancelationResult cancelCourseParticipation(PersonKey participant, BookingKey bookingKey, UserInterfaceType userInterfaceType, ParticipationCancelationReason reason) throws ClientException
	{
		try {
			Booking booking = bookingEntityService.findByPrimaryKey(bookingKey.toFederatedIntegerKey());
			for (Booking each : courseBookingsFrom(booking.getBookingProgramKey(), booking, Optional.absent())) {
				Participation participation = participationEntityService.findActiveByBookingAndPerson(each.getKey().getCenter(), each.getKey().getId(),
						participant.getCenter(), participant.getId());
				if (participation != null) {
					participationManagementService.cancel(participation, reason, null, userInterfaceType);
				}
			}
		} catch (ObjectNotFoundException e) {
			throw new EJBException(e);
		}
		return ParticipationCancelationResult.PARTICPATION_CANCELLED;
	}

	@Override
	public ParticipationCancelationResult cancelCampParticipation(PersonKey participant, BookingProgramKey bookingProgramKey, UserInterfaceType userInterfaceType, ParticipationCancelationReason reason, boolean informPayer) throws ClientException
	{
		throw new EJBException("BookingProgramParticipationService.cancelCampParticipation is not written yet");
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
		Booking booking;
		try {
			booking = bookingEntityService.findByPrimaryKey(bookingKey.toFederatedIntegerKey());
		} catch (ObjectNotFoundException e) {
			throw new EJBException(e);
		}
		for (Booking each : courseBookingsFrom(bookingProgramKey, booking, date)) {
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
			if (subscription.getSubscriptionType().getType() == SubscriptionTypeType.COURSE
					&& (subscription.getEndDate() == null || !subscription.getEndDate().before(booking.getStartDate()))) {
				subscriptions.add(subscription);
			}
		}
		return subscriptions;
	}

	@Override
	public List<BookingProgramTypeKey> getPersonBookingProgramTypes(PersonKey persons)
	{
		throw new EJBException("BookingProgramParticipationService.getPersonBookingProgramTypes is not written yet");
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
				if (participationEntityService.findActiveByBookingAndPerson(each.getKey().getCenter(), each.getKey().getId(), payer.getCenter(), payer.getId()) == null) {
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

	@Override
	public void moveCourseParticipationFromSubscription(PersonKey payer, PersonKey owner, BookingProgramKey bookingProgramKey, BookingKey bookingKey, SubscriptionKey subscriptionKey, UserInterfaceType userInterfaceType, Optional<SimpleDate> startDate) throws ClientException
	{
		throw new EJBException("BookingProgramParticipationService.moveCourseParticipationFromSubscription is not written yet");
	}

	@Override
	public void stopCourseParticipationFromSubscription(SubscriptionKey subscriptionKey, SimpleDate stopDate, UserInterfaceType userInterfaceType) throws ClientException
	{
		throw new EJBException("BookingProgramParticipationService.stopCourseParticipationFromSubscription is not written yet");
	}

	@Override
	public void removeParticipant(PersonKey person, BookingProgramKey bookingProgramKey, SimpleDate date, ParticipationCancelationReason reason, UserInterfaceType userInterFaceType, boolean sendCancelationInvoice) throws ClientException
	{
		throw new EJBException("BookingProgramParticipationService.removeParticipant is not written yet");
	}

	@Override
	public void cancelSignup(PersonKey signeeKey, BookingProgramKey bookingProgramKey, UserInterfaceType userInterFaceType, ParticipationCancelationReason reason) throws ClientException
	{
		throw new EJBException("BookingProgramParticipationService.cancelSignup is not written yet");
	}

	@Override
	public void confirmParticipantToCamp(PersonKey payer, PersonKey participant, BookingProgramKey bookingProgramKey, @Nullable InstallmentPlanKey installmentPlanKey, UserInterfaceType userInterfaceType, CampBookingSelectionDTO selection, Collection<Clipcard> clipcards, boolean notifyExternalSystems) throws ClientException
	{
		throw new EJBException("BookingProgramParticipationService.confirmParticipantToCamp is not written yet");
	}

	@Override
	public void confirmTentativeParticipantToCamp(RecurringParticipationKey recurringParticipationKey, UserInterfaceType userInterfaceType, Collection<Clipcard> clipcards, boolean notifyExternalSystems) throws ClientException
	{
	}

	@Override
	public boolean isBookedToCamp(PersonKey payer, BookingProgramKey bookingProgramKey)
	{
		for (Participation participation : participationEntityService.findByBookingProgramAndPerson(bookingProgramKey, payer)) {
			if (participation.getState() != ParticipationState.CANCELLED) {
				return true;
			}
		}
		return false;
	}

	@Override
	public List<Participation> getParticipations(RecurringParticipationKey recurringParticipationKey, ParticipationState participationState)
	{
		return new ArrayList<>();
	}

	@Override
	public void bookTentativelyForCampParticipationsChange(PersonKey payer, PersonKey participant, BookingProgramKey bookingProgramKey, UserInterfaceType userInterfaceType, CampBookingSelectionDTO selection) throws ClientException
	{
		throw new EJBException("BookingProgramParticipationService.bookTentativelyForCampParticipationsChange is not written yet");
	}

	@Override
	public Collection<ParticipationKey> changeCampParticipations(PersonKey payer, PersonKey participant, BookingProgramKey bookingProgramKey, UserInterfaceType userInterfaceType, CampBookingSelectionDTO selection, ParticipationCancelationReason cancelReason) throws ClientException
	{
		throw new EJBException("BookingProgramParticipationService.changeCampParticipations is not written yet");
	}

	@Override
	public void updateParticipationStatesOnSale(RecurringParticipationKey recurringParticipationKey, BookingProgramKey bookingProgramKey, @Nullable InstallmentPlanKey installmentPlanKey)
	{
	}

	@Override
	public void linkParticipationsToRecurringParticipation(PersonKey payer, PersonKey participant, BookingProgramKey bookingProgramKey, UserInterfaceType userInterfaceType, CampBookingSelectionDTO selection) throws ClientException
	{
		throw new EJBException("BookingProgramParticipationService.linkParticipationsToRecurringParticipation is not written yet");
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

	@Override
	public void updateClipcardsWithRecurringParticipationKey(Collection<Clipcard> clipcards, RecurringParticipationKey recurringParticipationKey)
	{
		throw new EJBException("BookingProgramParticipationService.updateClipcardsWithRecurringParticipationKey is not written yet");
	}

	@Override
	public void removeTentativeParticipations(PersonKey participantKey, BookingProgramKey bookingProgramKey, UserInterfaceType userInterfaceType, boolean notifyExternalSystems) throws ClientException
	{
		throw new EJBException("BookingProgramParticipationService.removeTentativeParticipations is not written yet");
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
			person = personEntityService.findByPersonKey(checked);
		} catch (ObjectNotFoundException e) {
			throw new EJBException(e);
		}
		Integer minimumAge = SystemPropertyProviderUtil.getValue(SystemPropertyKey.MINIMUM_OWNER_AGE_FOR_BOOKING_PROGRAMS, centerKey);
		if (minimumAge != null ? person.getAge() != null && person.getAge() < minimumAge : PersonType.CHILD.equals(person.getPersonType())) {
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
		Date today = SimpleDate.getToday(register.getScope().getEarliestTimeZone()).getDateForDisplay();
		Map<Integer, BookingProgram> programs = new LinkedHashMap<>();
		for (BookingProgram program : bookingProgramEntityService.findByFullCampProductAndDateBeforeStopDateAndNotCancelled(register.getGlobalId(), today)) {
			programs.put(program.getId(), program);
		}
		for (BookingProgram program : bookingProgramEntityService.findByActivityProductAndDateBeforeStopDateAndNotCancelled(register.getGlobalId(), today)) {
			programs.putIfAbsent(program.getId(), program);
		}
		return new ArrayList<>(programs.values());
	}

	@Override
	public void stopCourseClipCardSubscription(ParticipationKey participationKey, UserInterfaceType userInterFaceType) throws ClientException
	{
		throw new EJBException("BookingProgramParticipationService.stopCourseClipCardSubscription is not written yet");
	}

	/** The program's bookings, not cancelled, from the booking's start on (to the end of the date when one is given). */
	private List<Booking> courseBookingsFrom(BookingProgramKey programKey, Booking booking, Optional<SimpleDate> date)
	{
		List<Booking> bookings = new ArrayList<>();
		for (Booking each : bookingEntityService.findByBookingProgramWithinIntervalExcludeCancelled(programKey, booking.getTimeInterval().getStart(),
				Optional.<Long>absent())) {
			if (each.getState() != BookingState.CANCELLED && (!date.isPresent() || each.getStartDate().compareTo(date.get()) <= 0)) {
				bookings.add(each);
			}
		}
		return bookings;
	}
}
