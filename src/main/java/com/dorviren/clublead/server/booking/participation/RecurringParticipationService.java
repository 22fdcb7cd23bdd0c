package com.dorviren.clublead.server.booking.participation;

import com.dorviren.clublead.server.booking.Booking;
import com.dorviren.clublead.server.booking.BookingKey;
import com.dorviren.clublead.server.booking.BookingProgramKey;
import com.dorviren.clublead.server.booking.recurringparticipation.RecurringParticipationKey;
import com.dorviren.clublead.server.core.entities.BookingProgram;
import com.dorviren.clublead.server.core.entities.RecurringParticipation;
import com.dorviren.clublead.server.payment.InstallmentPlanKey;
import com.google.common.base.Optional;

import dk.talnotia.eclub.person.PersonKey;
import dk.talnotia.eclub.subscription.Clipcard;
import dk.talnotia.eclub.subscription.SubscriptionKey;
import dk.talnotia.eclub.time.SimpleDate;
import dk.talnotia.eclub.time.SimpleDateTime;
import dk.talnotia.eclub.time.TimeInterval;
import dk.talnotia.eclub.util.ClientException;

import java.util.List;

import javax.ejb.Local;

import org.eclipse.jdt.annotation.Nullable;

/**
 * Interface for RecurringParticipationsService EJB module bean
 */
@Local
// @formatter:off
public interface RecurringParticipationService
// @formatter:on
{
	/**
	 * start and subscriptionKey are Guava Optionals, not java.util.Optional; pass
	 * Optional.absent() rather than null when a value is not given. Returns the key of the created
	 * recurring participation.
	 */
	RecurringParticipationKey createRecurringParticipation(Booking booking, PersonKey personKey,
	        BookingProgram orderableObject, Optional<SimpleDateTime> start, Optional<SubscriptionKey> subscriptionKey,
	        InstallmentPlanKey installmentPlanKey, PersonKey creatorKey);

	/**
	 * @return {@link Optional#absent} if there is no participation, otherwise
	 *         the participation
	 */
	Optional<RecurringParticipation> getRecurringParticipationIfPresent(
	        BookingProgram orderableObject, PersonKey trialParticipant,
	        long bookingProgramId, Long bookingProgramCenter);

	/**
	 * @param key
	 *            The key of the booking program that is linked to the recurring
	 *            participations.
	 * @return All {@link RecurringParticipation} that are linked to the
	 *         specified booking program.
	 */
	List<RecurringParticipation> getRecurringParticipationsForBookingProgram(BookingProgramKey key);

	/**
	 * Also returns cancelled recurring participations, limited to the given person on the booking
	 * program.
	 */
	List<RecurringParticipation> getRecurringParticipationsIncludingCancelled(BookingProgramKey key,
	        PersonKey person);

	/**
	 * Overload taking a single participation. The other overload takes an explicit end time and a
	 * cancellation reason.
	 */
	void endRecurringParticipation(Participation participation) throws ClientException;

	/**
	 * Looks up recurring participations on the subscription that fall within the interval.
	 */
	List<RecurringParticipation> getRecurringParticipationsWithinInterval(SubscriptionKey id, TimeInterval interval);

	/**
	 * Looks up recurring participations on the subscription from the given date onwards.
	 */
	List<RecurringParticipation> getRecurringParticipationsFromDate(SubscriptionKey id, SimpleDate date);

	/**
	 * @param key key of subscription to check for recurring participation
	 * @param time data time for checking if a recurring participation exists
	 * @return the first recurring participation found affecting the time point
	 */
	Optional<RecurringParticipation> getRecurringParticipationAtTime(SubscriptionKey key, long time);

	/**
	 * Cancel a recurring participation using a reason. Cancels from the current
	 * time. Used when a participant makes an active choice to leave. Set last
	 * participation post sale (if any) as done. Refreshes
	 * {@link RecurringParticipation#participationStartTime} and
	 * {@link RecurringParticipation#participationEndTime}.
	 * 
	 * @param recurringParticipation
	 * @param reason
	 * @throws ClientException
	 */
	void cancelRecurringParticipation(RecurringParticipation recurringParticipation,
	        ParticipationCancelationReason reason) throws ClientException;

	/**
	 * End a recurring participation at the specified time using a reason. Used
	 * when a recurring participation ends because the subscription ends.
	 * 
	 * @param recurringParticipation
	 * @param endTime
	 * @param reason
	 * @throws ClientException
	 */
	void endRecurringParticipation(RecurringParticipation recurringParticipation, long endTime,
	        ParticipationCancelationReason reason) throws ClientException;

	/**
	 * The result is absent when no recurring participation uses the given installment plan.
	 */
	Optional<RecurringParticipation> getRecurringParticipationWithInstallmentPlan(InstallmentPlanKey systemPlan);

	/**
	 * Cancels recurring participations for the booking program where the
	 * provided participation belongs to, from the participation cancellation
	 * time (or from the current time if that is after cancellation time)
	 * 
	 * @param participation
	 * @throws ClientException
	 */
	void cancelRecurringParticipationFromSingle(Participation participation) throws ClientException;

	/**
	 * Find a {@link RecurringParticipation} by its key. Deleted
	 * recurringParticipations are included in the search. Should only be used
	 * to look up a specific participation, e.g. linked to an existing
	 * participation.
	 * 
	 * @param recurringParticipationKey
	 * @return found {@link RecurringParticipation} or null if not found
	 */
	RecurringParticipation find(RecurringParticipationKey recurringParticipationKey);

	/**
	 * Link the specified participations to the specified recurring
	 * participation. The {@link Participation}s should all belong to the same
	 * {@link BookingProgram} as the {@link RecurringParticipation}.
	 * 
	 * @param participations
	 * @param recurringParticipationKey
	 */
	void linkParticipationsToRecurring(List<Participation> participations,
	        RecurringParticipationKey recurringParticipationKey);

	/**
	 * bookingStop is the only nullable time argument here, so an open stop must be passed as null,
	 * not as a sentinel number. bookingStart is always a primitive time value.
	 */
	void updateTimeIntervalInclude(RecurringParticipation recurringParticipation, long bookingStart,
	        @Nullable Long bookingStop);

	/**
	 * According to business rules for cancelling this participation based on
	 * {@link ParticipationCancelationReason}. Important aspects to validate
	 * depend on whether the reason is for an active choice, e.g. moving to the
	 * waiting list, whether it is for a advised choice, or whether it is because
	 * of an activity issue, e.g. a cancelled or full activity.
	 * 
	 * @param recurringParticipation
	 * @param reason
	 * @throws ClientException if the cancellation is not OK
	 */
	void validateRecurringParticipationCancellation(RecurringParticipation recurringParticipation,
	        ParticipationCancelationReason reason) throws ClientException;

	/**
	 * Marks the post sale of the participations linked to this recurring participation as done.
	 * cancelRecurringParticipation covers the last post sale itself.
	 */
	void markParticipationsPostSaleDone(RecurringParticipationKey key);

	/**
	 * @param bookingKey
	 * @param ownerKey
	 * @return key for recurring participation having the specified booking and
	 *         owner.
	 */
	Optional<RecurringParticipationKey> getRecurringParticipationKey(BookingKey bookingKey, PersonKey ownerKey);

	/**
	 * Set the correct start time based on the start of the included participations.
	 * Set the correct end time of the last participation that refers to a closed subscription
	 * or set the end time to <code>null</code> if the recurring participation is not cancelled.
	 * @param recurringParticipation
	 */
	void refreshInterval(RecurringParticipation recurringParticipation);

	/**
	 * @param recurringParticipationKey key of recurring participation for which to get the available publicly available clipcards
	 * @return the list of clipcards an user can buy when booking and paying for the participation referred to by the specified recurring participation key.
	 */
	List<Clipcard> getAvailableClipcardsFor(RecurringParticipationKey recurringParticipationKey);

}
