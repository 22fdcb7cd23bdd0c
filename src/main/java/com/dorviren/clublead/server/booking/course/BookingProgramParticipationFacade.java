/*
 * Declares the remote EJB contract for a person's participation in booking programs. It covers
 * booking, confirming, renewing, moving, stopping and cancelling participations, reading recurring
 * participations, and querying privilege status and the end dates offered at signup. Booking-style
 * methods name both a participant and an owner, and the owner is the person whose clipcard is
 * used. Most write methods also carry the UserInterfaceType of the request. Every void operation
 * declares the checked ClientException. Choices the caller may leave unset, such as an end date or
 * an existing privilege subscription, are passed as Guava Optional values.
 */
package com.dorviren.clublead.server.booking.course;

import com.dorviren.clublead.common.base.scope.CenterKey;
import com.dorviren.clublead.server.booking.BookingKey;
import com.dorviren.clublead.server.booking.BookingProgramKey;
import com.dorviren.clublead.server.booking.BookingProgramTypeKey;
import com.dorviren.clublead.server.booking.participation.CourseParticipationPrivilegeStatusDTO;
import com.dorviren.clublead.server.booking.participation.ParticipationCancelationReason;
import com.dorviren.clublead.server.booking.participation.ParticipationDTO;
import com.dorviren.clublead.server.booking.participation.ParticipationKey;
import com.dorviren.clublead.server.booking.recurringparticipation.RecurringParticipationDTO;
import com.dorviren.clublead.server.booking.recurringparticipation.RecurringParticipationKey;
import com.dorviren.clublead.server.privilege.PrivilegeTentativeMode;
import com.dorviren.clublead.server.product.ClipcardTypeKey;
import com.dorviren.clublead.server.product.SubscriptionTypeKey;
import com.dorviren.clublead.server.subscription.CourseParticipationAvailableEndDates;
import com.google.common.base.Optional;

import dk.talnotia.eclub.base.UserInterfaceType;
import dk.talnotia.eclub.person.PersonKey;
import dk.talnotia.eclub.subscription.SubscriptionKey;
import dk.talnotia.eclub.time.SimpleDate;
import dk.talnotia.eclub.time.SimpleDateTime;
import dk.talnotia.eclub.util.ClientException;

import java.util.Collection;
import java.util.List;

import javax.ejb.Remote;

@Remote
public interface BookingProgramParticipationFacade
{

	/**
	 * Book a participation for a person in a booking.
	 * 
	 * @param personKey
	 *            the person to book participation for
	 * @param ownerKey
	 *            the person who owns the clipcard used
	 * @param bookingKey
	 * @param privilegeTentativeMode
	 * @throws ClientException
	 */
	void bookParticipantToCourse( PersonKey personKey, PersonKey ownerKey, BookingKey bookingKey,
			PrivilegeTentativeMode privilegeTentativeMode,
			UserInterfaceType userInterfaceType,
			Optional<SimpleDate> selectedEndDate,
			Optional<SubscriptionKey> useExistingPrivilegeSubscriptionKey ) throws ClientException;

	/**
	 * Works on a single booking and takes a cancellation reason. cancelSignup below works on a
	 * whole booking program instead.
	 */
	void cancelCourseParticipation( PersonKey personKey, BookingKey bookingKey, UserInterfaceType userInterfaceType,
			ParticipationCancelationReason cancelReason ) throws ClientException;

	/**
	 * Takes both the program key and the booking key. It also takes the same end-date and
	 * existing-subscription options as bookParticipantToCourse.
	 */
	void confirmParticipantToCourse( PersonKey participantKey, PersonKey ownerKey, BookingProgramKey bookingProgramKey,
			BookingKey bookingKey,
			UserInterfaceType userInterfaceType, Optional<SimpleDate> selectedEndDate,
			Optional<SubscriptionKey> useExistingPrivilegeSubscriptionKey )
			throws ClientException;

	/**
	 * This is a read-only query and declares no ClientException, unlike the void operations.
	 */
	CourseParticipationPrivilegeStatusDTO getPrivilegeStatusForCourse( PersonKey _personKey,
			BookingProgramKey _bookingProgramKey,
			BookingKey _bookingKey );

	List<BookingProgramTypeKey> getBookingProgramTypes( PersonKey _personKey );

	/**
	 * Renewal takes an optional end date but no existing-subscription key, unlike booking and
	 * confirming.
	 */
	void renewTentativeCourseParticipation( PersonKey participantKey,
			PersonKey ownerKey,
			BookingProgramKey bookingProgramKey,
			BookingKey bookingKey,
			UserInterfaceType userInterfaceType,
			Optional<SimpleDate> selectedEndDate ) throws ClientException;

	List<RecurringParticipationDTO> getRecurringParticipations( BookingProgramKey booking_program_key );

	Optional<SubscriptionKey> getSubscriptionKeyFromRecurringParticipation(
			RecurringParticipationKey recurringParticipationKey );

	RecurringParticipationDTO getRecurringParticipation( RecurringParticipationKey recurringParticipationKey );

	/**
	 * Takes a privilege subscription key and a start date, and returns the recurring
	 * participations from that date on.
	 */
	List<RecurringParticipationDTO> getRecurringParticipationsFromDate( SubscriptionKey privilegeId,
			SimpleDate fromDate );

	/**
	 * Asks for signup end dates using the current time, the participant, an access subscription
	 * type, a clipcard type, an end date and a course length in weeks. It is the only non-void
	 * method here that declares ClientException.
	 */
	CourseParticipationAvailableEndDates getAvailableEndDatesAtSignup( BookingProgramKey bookingProgramKey,
			SimpleDateTime currentTime,
			PersonKey participantKey,
			SubscriptionTypeKey accessSubscriptionTypeId,
			ClipcardTypeKey clipcardTypeId,
			SimpleDate endDate,
			int courseLengthWeeks ) throws ClientException;

	/**
	 * Names the subscription the participation is moved from, alongside the target program and
	 * booking. CourseBasketItemDTO carries the matching SubscriptionCourseWrapper option.
	 */
	void moveCourseParticipationFromSubscription( PersonKey personKey, PersonKey ownerKey,
			BookingProgramKey bookingProgramKey, BookingKey bookingKey, SubscriptionKey subscriptionKey,
			UserInterfaceType userInterfaceType,
			Optional<SimpleDate> selectedEndDate )
			throws ClientException;

	/**
	 * Works from the subscription side alone, given a date, with no person, program or booking
	 * key.
	 */
	void stopCourseParticipationFromSubscription( SubscriptionKey subscriptionKey, SimpleDate currentTime,
			UserInterfaceType userExperienceType ) throws ClientException;

	/**
	 * Overloaded: this form identifies the program by key, and the next one identifies it by
	 * program name.
	 */
	Collection<ParticipationDTO> getAllBookingParticipationsForPerson( BookingProgramKey bookingProgramKey,
			PersonKey loggedOnPersonKey );

	Collection<ParticipationDTO> getAllBookingParticipationsForPerson( String programName,
			PersonKey loggedOnPersonKey );

	/**
	 * Takes a removal reason and a date. The dryRun flag is passed through with the request.
	 */
	void removeParticipant( PersonKey participantKey,
			BookingProgramKey bookingProgramKey,
			SimpleDate currentDate,
			ParticipationCancelationReason removalReason,
			UserInterfaceType userExperienceType,
			boolean dryRun ) throws ClientException;

	void cancelSignup( PersonKey personKey, BookingProgramKey bookingProgramKey, UserInterfaceType userInterfaceType,
			ParticipationCancelationReason cancelReason ) throws ClientException;

	/**
	 * Returns nothing, so a rejected cancellation can only be reported through ClientException.
	 */
	void validateRecurringParticipationCancellation( RecurringParticipationKey recurringParticipationKey,
			ParticipationCancelationReason cancelReason ) throws ClientException;

	void removeTentativeParticipations( PersonKey personKey, BookingProgramKey bookingProgramKey,
			UserInterfaceType userInterfaceType ) throws ClientException;

	/**
	 * Test if the owner is at or over minimum age, unless the participant is the owner in which case it always passes
	 * 
	 * @param participantKey
	 * @param ownerKey
	 * @param centerKey
	 * @throws ClientException
	 */
	void checkOwnerBelowMinimumAge( PersonKey participantKey, PersonKey ownerKey, CenterKey centerKey )
			throws ClientException;

	/**
	 * The participation is identified by a ParticipationKey, here named signupKey.
	 */
	void stopCourseClipCardSubscription( ParticipationKey signupKey, UserInterfaceType userInterfaceType )
			throws ClientException;
}
