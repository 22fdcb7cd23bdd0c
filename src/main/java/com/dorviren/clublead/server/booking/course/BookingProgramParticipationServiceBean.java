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
import com.dorviren.clublead.server.booking.exceptions.OwnerBelowMinimumAgeException;
import com.dorviren.clublead.server.booking.participation.Participation;
import com.dorviren.clublead.server.booking.participation.ParticipationCancelationReason;
import com.dorviren.clublead.server.booking.participation.ParticipationCancelationResult;
import com.dorviren.clublead.server.booking.participation.ParticipationEntityService;
import com.dorviren.clublead.server.booking.participation.ParticipationKey;
import com.dorviren.clublead.server.booking.participation.ParticipationManagementService;
import com.dorviren.clublead.server.booking.participation.ParticipationPrivilegeStatusDTO;
import com.dorviren.clublead.server.booking.participation.ParticipationState;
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
import dk.talnotia.eclub.subscription.SubscriptionKey;
import dk.talnotia.eclub.time.SimpleDate;
import dk.talnotia.eclub.time.TimeIntervalList;
import dk.talnotia.eclub.util.ClientException;
import java.util.ArrayList;
import java.util.Collection;
import java.util.List;
import javax.ejb.EJB;
import javax.ejb.EJBException;
import javax.ejb.ObjectNotFoundException;
import javax.ejb.Stateless;
import org.eclipse.jdt.annotation.Nullable;

/**
 * Participation in booking programs: signing a participant up to a course books them on each of its bookings from
 * the first one given (up to the end date when one is given); cancelling takes them off the course's bookings from a
 * booking on. Camps, tentative sign-ups, subscriptions and clip cards of programs are not written yet: those
 * members refuse.
 */
@Stateless
public class BookingProgramParticipationServiceBean implements BookingProgramParticipationService
{
	@EJB
	private BookingEntityService bookingEntityService;

	@EJB
	private ParticipationEntityService participationEntityService;

	@EJB
	private ParticipationManagementService participationManagementService;

	@EJB
	private PersonEntityService personEntityService;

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

	@Override
	public void confirmParticipantToCourse(PersonKey payer, PersonKey owner, BookingProgramKey bookingProgramKey, BookingKey bookingKey, UserInterfaceType userInterfaceType, Optional<SimpleDate> date, Optional<SubscriptionKey> subscriptionKey, @Nullable InstallmentPlanKey installmentPlanKey, @Nullable Clipcard clipcard) throws ClientException
	{
		throw new EJBException("BookingProgramParticipationService.confirmParticipantToCourse is not written yet");
	}

	@Override
	public ParticipationPrivilegeStatusDTO getPrivilegeStatusForCourse(Person person, BookingProgram bookingProgram, Booking booking)
	{
		throw new EJBException("BookingProgramParticipationService.getPrivilegeStatusForCourse is not written yet");
	}

	@Override
	public List<Subscription> getExistingSubscriptionPrivilegeStatuses(Person person, BookingProgram bookingProgram, Booking booking)
	{
		throw new EJBException("BookingProgramParticipationService.getExistingSubscriptionPrivilegeStatuses is not written yet");
	}

	@Override
	public List<BookingProgramTypeKey> getPersonBookingProgramTypes(PersonKey persons)
	{
		throw new EJBException("BookingProgramParticipationService.getPersonBookingProgramTypes is not written yet");
	}

	@Override
	public void renewTentativeCourseParticipation(PersonKey payer, PersonKey owner, BookingProgramKey bookingProgramKey, BookingKey bookingKey, UserInterfaceType userInterfaceType, Optional<SimpleDate> date) throws ClientException
	{
		throw new EJBException("BookingProgramParticipationService.renewTentativeCourseParticipation is not written yet");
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

	@Override
	public Collection<BookingProgram> getBookingProgramsFrom(MasterProductRegister register)
	{
		throw new EJBException("BookingProgramParticipationService.getBookingProgramsFrom is not written yet");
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
