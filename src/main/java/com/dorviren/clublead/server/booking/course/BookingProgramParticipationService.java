/*
 * Local EJB contract for managing people's participation in booking programs: course and camp
 * booking, confirmation, cancellation, removal and changes, plus lookups of privilege status,
 * subscriptions and recurring participations. Most methods that change state declare
 * ClientException, so callers must handle a checked rejection. Many take a payer key next to a
 * separate owner or participant key, so the paying person and the attending person are passed
 * independently. Camp methods take a CampBookingSelectionDTO, and course methods take a single
 * Booking or BookingKey.
 */
package com.dorviren.clublead.server.booking.course;

import com.dorviren.clublead.booking.activity.ActivityKey;
import com.dorviren.clublead.common.base.scope.CenterKey;
import com.dorviren.clublead.server.booking.Booking;
import com.dorviren.clublead.server.booking.BookingKey;
import com.dorviren.clublead.server.booking.BookingProgramKey;
import com.dorviren.clublead.server.booking.BookingProgramTypeKey;
import com.dorviren.clublead.server.booking.camp.CampBookingSelectionDTO;
import com.dorviren.clublead.server.booking.participation.Participation;
import com.dorviren.clublead.server.booking.participation.ParticipationCancelationReason;
import com.dorviren.clublead.server.booking.participation.ParticipationCancelationResult;
import com.dorviren.clublead.server.booking.participation.ParticipationKey;
import com.dorviren.clublead.server.booking.participation.ParticipationPrivilegeStatusDTO;
import com.dorviren.clublead.server.booking.participation.ParticipationState;
import com.dorviren.clublead.server.booking.recurringparticipation.RecurringParticipationKey;
import com.dorviren.clublead.server.core.entities.BookingProgram;
import com.dorviren.clublead.server.payment.InstallmentPlanKey;
import com.dorviren.clublead.server.privilege.PrivilegeTentativeMode;
import com.google.common.base.Optional;

import dk.talnotia.eclub.base.UserInterfaceType;
import dk.talnotia.eclub.base.scope.CenterInfo;
import dk.talnotia.eclub.gl.ic.MasterProductRegister;
import dk.talnotia.eclub.person.Person;
import dk.talnotia.eclub.person.PersonKey;
import dk.talnotia.eclub.subscription.Clipcard;
import dk.talnotia.eclub.subscription.Subscription;
import dk.talnotia.eclub.subscription.SubscriptionKey;
import dk.talnotia.eclub.time.SimpleDate;
import dk.talnotia.eclub.time.TimeIntervalList;
import dk.talnotia.eclub.util.ClientException;

import java.util.Collection;
import java.util.List;

import javax.ejb.Local;

import org.eclipse.jdt.annotation.Nullable;

@Local
public interface BookingProgramParticipationService
{

	/**
	 * Takes a list of participants and no payer, unlike bookParticipantToCourse; date is a Guava
	 * Optional, so an absent value is passed instead of null.
	 */
	void bookParticipantsToCourseBookingProgram(List<PersonKey> participants, BookingProgramKey bookingProgramKey, Booking booking, PrivilegeTentativeMode privilegeTentativeMode, UserInterfaceType userInterfaceType, Optional<SimpleDate> date) throws ClientException;

	/**
	 * Book participant to a course booking program.
	 */
	void bookParticipantToCourse(PersonKey payer, PersonKey owner, BookingProgramKey bookingProgramKey, Booking booking, PrivilegeTentativeMode tentativeMode, UserInterfaceType userInterfaceType, Optional<SimpleDate> date, Optional<SubscriptionKey> subscription) throws ClientException;

	/**
	 *  Book participant to camp booking program.
	 * @param payer				Payer of the camp booking
	 * @param participant	Participant of the camp
	 * @param bookingProgramKey	BookingProgramKey of the camp
	 * @param userInterfaceType User interface the booking is made from
	 * @param selection      The selected camp bookings
	 * @throws ClientException
	 */
	void bookParticipantToCamp(PersonKey payer, PersonKey participant, BookingProgramKey bookingProgramKey, UserInterfaceType userInterfaceType, CampBookingSelectionDTO selection) throws ClientException;

	/**
	 * Similar to {@link #cancelCampParticipation} but for courses 
	 */
	ParticipationCancelationResult cancelCourseParticipation(PersonKey participant, BookingKey bookingKey, UserInterfaceType userInterfaceType, ParticipationCancelationReason reason) throws ClientException;

	/**
	 * Cancels the participation of a participant in a camp booking program.
	 */
	ParticipationCancelationResult cancelCampParticipation(PersonKey participant, BookingProgramKey bookingProgramKey, UserInterfaceType userInterfaceType, ParticipationCancelationReason reason, boolean informPayer) throws ClientException;
	
	/**
	 * installmentPlanKey and clipcard may be null, and date and subscriptionKey are Optionals, so
	 * none of these four has to be supplied.
	 */
	void confirmParticipantToCourse(PersonKey payer, PersonKey owner, BookingProgramKey bookingProgramKey, BookingKey bookingKey, UserInterfaceType userInterfaceType, Optional<SimpleDate> date, Optional<SubscriptionKey> subscriptionKey, @Nullable InstallmentPlanKey installmentPlanKey, @Nullable Clipcard clipcard) throws ClientException;
	
	/**
	 * Takes the Person, BookingProgram and Booking objects themselves rather than keys, so callers
	 * must already hold them.
	 */
	ParticipationPrivilegeStatusDTO getPrivilegeStatusForCourse(Person person, BookingProgram bookingProgram, Booking booking);
	
	/**
	 * Same inputs as getPrivilegeStatusForCourse, but returns a list of Subscription objects
	 * instead of a status DTO.
	 */
	List<Subscription> getExistingSubscriptionPrivilegeStatuses(Person person, BookingProgram bookingProgram, Booking booking);

	List<BookingProgramTypeKey> getPersonBookingProgramTypes(PersonKey persons);

	/**
	 * Takes the same payer, owner, program and booking keys as confirmParticipantToCourse, but no
	 * subscription, installment plan or clipcard.
	 */
	void renewTentativeCourseParticipation(PersonKey payer, PersonKey owner, BookingProgramKey bookingProgramKey, BookingKey bookingKey, UserInterfaceType userInterfaceType,
			Optional<SimpleDate> date) throws ClientException;
	
	/**
	 * Works on Booking objects and a CenterInfo, and returns a TimeIntervalList rather than keys.
	 */
	TimeIntervalList getLimitedTimeIntervalsFromCourseBookings(CenterInfo centerInfo, List<Booking> bookings);

	/**
	 * Unlike stopCourseParticipationFromSubscription, this needs the payer, owner, program and
	 * booking as well as the subscription.
	 */
	void moveCourseParticipationFromSubscription(PersonKey payer, PersonKey owner, BookingProgramKey bookingProgramKey, BookingKey bookingKey,
			SubscriptionKey subscriptionKey, UserInterfaceType userInterfaceType, Optional<SimpleDate> startDate)
			throws ClientException;

	/**
	 * Picks its target by subscription key alone, with no person or program key.
	 */
	void stopCourseParticipationFromSubscription(SubscriptionKey subscriptionKey, SimpleDate stopDate, UserInterfaceType userInterfaceType)
			throws ClientException;

	/**
	 * Unlike cancelSignup, this takes a date and a sendCancelationInvoice flag.
	 */
	void removeParticipant(PersonKey person, BookingProgramKey bookingProgramKey, SimpleDate date, ParticipationCancelationReason reason, UserInterfaceType userInterFaceType, boolean sendCancelationInvoice)
			throws ClientException;

	void cancelSignup(PersonKey signeeKey, BookingProgramKey bookingProgramKey, UserInterfaceType userInterFaceType, ParticipationCancelationReason reason)
			throws ClientException;

	/**
	 * installmentPlanKey may be null; clipcards is a collection here, unlike the single nullable
	 * clipcard of the course confirmation.
	 */
	void confirmParticipantToCamp(PersonKey payer, PersonKey participant, BookingProgramKey bookingProgramKey, @Nullable InstallmentPlanKey installmentPlanKey, UserInterfaceType userInterfaceType,
			CampBookingSelectionDTO selection, Collection<Clipcard> clipcards, boolean notifyExternalSystems) throws ClientException;

	/**
	 * Picks the camp participation by its RecurringParticipationKey alone, with no payer,
	 * participant or program key.
	 */
	void confirmTentativeParticipantToCamp(RecurringParticipationKey recurringParticipationKey, UserInterfaceType userInterfaceType,
			Collection<Clipcard> clipcards, boolean notifyExternalSystems) throws ClientException;

	/**
	 * Takes the payer key, not a participant key, and returns a plain boolean without declaring
	 * ClientException.
	 */
	boolean isBookedToCamp(PersonKey payer, BookingProgramKey bookingProgramKey);

	/**
	 * Narrows by one recurring participation and by a single ParticipationState.
	 */
	List<Participation> getParticipations(RecurringParticipationKey recurringParticipationKey, ParticipationState participationState);

	/**
	 * Takes exactly the same parameters as bookParticipantToCamp.
	 */
	void bookTentativelyForCampParticipationsChange(PersonKey payer, PersonKey participant, BookingProgramKey bookingProgramKey, UserInterfaceType userInterfaceType, CampBookingSelectionDTO selection) throws ClientException;

	/**
	 * Also takes a cancellation reason, and returns the affected participation keys as a
	 * collection.
	 */
	Collection<ParticipationKey> changeCampParticipations(PersonKey payer, PersonKey participant, BookingProgramKey bookingProgramKey, UserInterfaceType userInterfaceType, CampBookingSelectionDTO selection, ParticipationCancelationReason cancelReason)
			throws ClientException;

	/**
	 * Declares no ClientException, and installmentPlanKey may be null.
	 */
	void updateParticipationStatesOnSale(RecurringParticipationKey recurringParticipationKey, BookingProgramKey bookingProgramKey, @Nullable InstallmentPlanKey installmentPlanKey);

	void linkParticipationsToRecurringParticipation(PersonKey payer, PersonKey participant, BookingProgramKey bookingProgramKey, UserInterfaceType userInterfaceType, CampBookingSelectionDTO selection)
			throws ClientException;

	/**
	 * Returns a list of Booking objects and declares no ClientException, unlike the camp booking
	 * methods that take the same selection.
	 */
	List<Booking> checkAndFilterCampParticipationSelection(BookingProgramKey bookingProgramKey, CampBookingSelectionDTO selection, PersonKey participant, RecurringParticipationKey recurringParticipationKey);

	RecurringParticipationKey reCreateRecurringParticipationIfNeeded(PersonKey payerKey, PersonKey personKey, BookingProgramKey bookingProgramKey, InstallmentPlanKey installmentPlanKey,
			List<Booking> bookings);

	/**
	 * Takes an already prepared list of bookings together with the recurring participation key,
	 * instead of a CampBookingSelectionDTO.
	 */
	void renewParticipationsIfCancelled(PersonKey payerKey, PersonKey personKey, BookingProgramKey bookingProgramKey, List<Booking> notCancelledBookings, UserInterfaceType userInterfaceType,
			RecurringParticipationKey recurringParticipationKey)  throws ClientException;

	void assignBookingProgramAndActivityToClipcards(BookingProgramKey bookingProgramKey, ActivityKey activityKey, Collection<Clipcard> clipcards);

	/**
	 * Returns a Guava Optional, so callers must check presence before reading the key.
	 */
	Optional<RecurringParticipationKey> getBookingProgramRecurringParticipation(PersonKey participantKey, BookingProgramKey bookingProgramKey);

	void updateClipcardsWithRecurringParticipationKey(Collection<Clipcard> clipcards, RecurringParticipationKey recurringParticipationKey);

	void removeTentativeParticipations(PersonKey participantKey, BookingProgramKey bookingProgramKey, UserInterfaceType userInterfaceType, boolean notifyExternalSystems) throws ClientException;

	/**
	 * Returns nothing, so the check ends in either a normal return or a thrown ClientException.
	 */
	void checkOwnerBelowMinimumAge(PersonKey ownerKey, PersonKey owner, CenterKey centerKey) throws ClientException;

	/**
	 * Takes a MasterProductRegister rather than a program key and returns a collection of
	 * BookingProgram objects.
	 */
	Collection<BookingProgram> getBookingProgramsFrom(MasterProductRegister register);

	/**
	 * Picks its target by ParticipationKey alone.
	 */
	void stopCourseClipCardSubscription(ParticipationKey participationKey, UserInterfaceType userInterFaceType) throws ClientException;

	
}
