/*
 * Reads and changes recurring participations. Creation persists a new entity through the
 * persistence context, and lookups run the entity's named queries through one typed-query helper.
 * The changes that reach participations fetch them from ParticipationEntityService by the
 * recurring participation key and cancel them one at a time. Several lookups return only the first
 * row of their query, so the query's ordering decides which match wins. Cancelling and ending
 * change the recurring participation first and its participations after;
 * validateRecurringParticipationCancellation checks the same kind of participations against the
 * cancel rules without changing anything.
 */
package com.dorviren.clublead.server.booking.participation;

import com.dorviren.clublead.server.booking.Booking;
import com.dorviren.clublead.server.booking.BookingKey;
import com.dorviren.clublead.server.booking.BookingProgramKey;
import com.dorviren.clublead.server.booking.BookingStatusLoadMode;
import com.dorviren.clublead.server.booking.participation.ParticipationEntityService;
import com.dorviren.clublead.server.booking.recurringparticipation.RecurringParticipationKey;
import com.dorviren.clublead.server.booking.rules.BookingRuleFactory;
import com.dorviren.clublead.server.booking.time.ServerParticipationRulesData;
import com.dorviren.clublead.server.booking.time.TimeConfigCache;
import com.dorviren.clublead.server.core.entities.BookingProgram;
import com.dorviren.clublead.server.core.entities.RecurringParticipation;
import com.dorviren.clublead.server.payment.InstallmentPlanKey;
import com.google.common.base.Optional;
import dk.talnotia.eclub.person.PersonKey;
import dk.talnotia.eclub.subscription.Clipcard;
import dk.talnotia.eclub.subscription.SubscriptionKey;
import dk.talnotia.eclub.time.ServerTimeSource;
import dk.talnotia.eclub.time.SimpleDate;
import dk.talnotia.eclub.time.SimpleDateTime;
import dk.talnotia.eclub.time.TimeInterval;
import dk.talnotia.eclub.util.ClientException;
import java.util.ArrayList;
import java.util.List;
import javax.ejb.EJB;
import javax.ejb.Stateless;
import javax.persistence.EntityManager;
import javax.persistence.PersistenceContext;
import javax.persistence.TypedQuery;
import org.eclipse.jdt.annotation.Nullable;

/**
 * Recurring participations: a participant's standing participation in a booking program (course or camp), read
 * with the named queries of the entity; its participations are linked to it by their recurring participation key.
 * Its clip cards, installment plans and post-sale handling are not written: those members have no caller.
 */
@Stateless
public class RecurringParticipationServiceBean implements RecurringParticipationService
{
	/**
	 * Persistence context used for the insert in createRecurringParticipation, for find and for
	 * every named query.
	 */
	@PersistenceContext(unitName = "clublead_persistence_ctx")
	private EntityManager em;

	/**
	 * Finds the participations that belong to a recurring participation, and the recurring key for
	 * a booking and owner.
	 */
	@EJB
	private ParticipationEntityService participationEntityService;

	/**
	 * An active recurring participation of the person in the program from the start (none given: the booking's start),
	 * open-ended, under the subscription and installment plan when given, owned by the creator (the person paying).
	 */
	@Override
	public RecurringParticipationKey createRecurringParticipation(Booking booking, PersonKey personKey, BookingProgram orderableObject, Optional<SimpleDateTime> start, Optional<SubscriptionKey> subscriptionKey, InstallmentPlanKey installmentPlanKey, PersonKey creatorKey)
	{
		RecurringParticipation recurring = new RecurringParticipation();
		recurring.setBookingProgram(orderableObject);
		recurring.setParticipantKey(personKey);
		// With no explicit start, the recurring participation begins at the booking's own start
		// time.
		if (start.isPresent()) {
			recurring.setStartTime(start.get());
		} else {
			recurring.setStartTime(booking.getTimeInterval().getStart());
		}
		recurring.setState(RecurringParticipationState.ACTIVE);
		// An absent subscription leaves the field unset, whereas the installment plan key below is
		// set as given, null included.
		if (subscriptionKey.isPresent()) {
			recurring.setSubscriptionKey(subscriptionKey.get());
		}
		recurring.setInstallmentPlanKey(installmentPlanKey);
		// A null creator leaves the owner unset instead of writing null into it.
		if (creatorKey != null) {
			recurring.setOwnerKey(creatorKey);
		}
		em.persist(recurring);
		// The key is read after persist, so it is the key of the newly stored entity.
		return recurring.getKey();
	}

	/**
	 * The participant's latest recurring participation in the program that is not cancelled and has not ended by the
	 * time; the third argument is that time, as CampFacadeBean and CampActivityPriceSummaryConverterFacadeBean pass it
	 * (the fourth is not used).
	 */
	@Override
	public Optional<RecurringParticipation> getRecurringParticipationIfPresent( BookingProgram orderableObject, PersonKey trialParticipant, long startTime, Long bookingProgramCenter)
	{
		List<RecurringParticipation> found = query(RecurringParticipation.QUERY_FIND_BY_BOOKING_PROGRAM_PARTICIPANT_AND_START_TIME)
				.setParameter("participantCenter", trialParticipant.getCenter()).setParameter("participantId", trialParticipant.getId())
				.setParameter("bookingProgramId", orderableObject.getKey().get()).setParameter("starttime", startTime).getResultList();
		// Only the first row is used and any further matches are dropped, so the query's ordering
		// decides which one is returned.
		return found.isEmpty() ? Optional.absent() : Optional.of(found.get(0));
	}

	@Override
	public List<RecurringParticipation> getRecurringParticipationsForBookingProgram(BookingProgramKey key)
	{
		// All recurring participations of the program, with no participant filter.
		return query(RecurringParticipation.QUERY_FIND_BY_BOOKING_PROGRAM).setParameter("bookingProgramId", key.get()).getResultList();
	}

	@Override
	public List<RecurringParticipation> getRecurringParticipationsIncludingCancelled(BookingProgramKey key, PersonKey person)
	{
		return query(RecurringParticipation.QUERY_FIND_BY_BOOKING_PROGRAM_AND_PARTICIPANT_INCLUDING_CANCELLED)
				.setParameter("bookingProgramId", key.get())
				.setParameter("participantCenter", person.getCenter())
				.setParameter("participantId", person.getId())
				.getResultList();
	}

	@Override
	public void endRecurringParticipation(Participation participation) throws ClientException
	{
	}

	@Override
	public List<RecurringParticipation> getRecurringParticipationsWithinInterval(SubscriptionKey id, TimeInterval interval)
	{
		// The interval's start and stop fill the query's start and end parameters;
		// getRecurringParticipationAtTime depends on this to find the one going on at an instant.
		return query(RecurringParticipation.QUERY_FIND_BY_SUBSCRIPTION_AND_TIME_INTERVAL)
				.setParameter("subscriptionCenter", id.getCenter())
				.setParameter("subscriptionId", id.getId())
				.setParameter("start", interval.getStart())
				.setParameter("end", interval.getStop())
				.getResultList();
	}

	/** The subscription's recurring participations, not cancelled, that have not ended by the start of the date. */
	@Override
	public List<RecurringParticipation> getRecurringParticipationsFromDate(SubscriptionKey id, SimpleDate date)
	{
		return query(RecurringParticipation.QUERY_FIND_BY_SUBSCRIPTION_AND_TIME)
				.setParameter("subscriptionCenter", id.getCenter())
				.setParameter("subscriptionId", id.getId())
				.setParameter("time", date.getStartOfDay(id.getCenter()))
				.getResultList();
	}

	/** The subscription's active recurring participation going on at the time, the first when several are. */
	@Override
	public Optional<RecurringParticipation> getRecurringParticipationAtTime(SubscriptionKey key, long time)
	{
		// The instant is turned into a one-millisecond interval: for time 5000 the query gets
		// start 5000 and end 5001.
		List<RecurringParticipation> found = getRecurringParticipationsWithinInterval(key, new TimeInterval(time, time + 1));
		return found.isEmpty() ? Optional.absent() : Optional.of(found.get(0));
	}

	/** Cancels the recurring participation and its participations not cancelled yet, for the reason. */
	@Override
	public void cancelRecurringParticipation(RecurringParticipation recurringParticipation, ParticipationCancelationReason reason) throws ClientException
	{
		// The recurring participation is cancelled before its participations;
		// findNonCancelledByRecurring leaves out those already cancelled, so none is cancelled
		// twice.
		recurringParticipation.cancel();
		for (Participation participation : participationEntityService.findNonCancelledByRecurring(recurringParticipation.getKey())) {
			participation.cancel(reason, null);
		}
	}

	/** Ends the recurring participation at the time; its participations from then on are cancelled for the reason. */
	@Override
	public void endRecurringParticipation(RecurringParticipation recurringParticipation, long endTime, ParticipationCancelationReason reason) throws ClientException
	{
		// Only the end time is set here; the recurring participation's state is left unchanged.
		recurringParticipation.setEndTime(endTime);
		for (Participation participation : participationEntityService.findFollowingByRecurring(recurringParticipation.getKey(), endTime)) {
			// The state check keeps participations that are already cancelled from being cancelled
			// again with this reason.
			if (participation.getState() != ParticipationState.CANCELLED) {
				participation.cancel(reason, null);
			}
		}
	}

	@Override
	public Optional<RecurringParticipation> getRecurringParticipationWithInstallmentPlan(InstallmentPlanKey systemPlan)
	{
		// The plan's raw key is matched; when several recurring participations share the plan, the
		// first row wins.
		List<RecurringParticipation> found = query(RecurringParticipation.QUERY_FIND_BY_INSTALLMENT_PLAN).setParameter("installmentPlanId", systemPlan.get())
				.getResultList();
		return found.isEmpty() ? Optional.absent() : Optional.of(found.get(0));
	}

	@Override
	public void cancelRecurringParticipationFromSingle(Participation participation) throws ClientException
	{
	}

	@Override
	public RecurringParticipation find(RecurringParticipationKey recurringParticipationKey)
	{
		// em.find returns null when no recurring participation has this id.
		return em.find(RecurringParticipation.class, recurringParticipationKey.get());
	}

	@Override
	public void linkParticipationsToRecurring(List<Participation> participations, RecurringParticipationKey recurringParticipationKey)
	{
		for (Participation participation : participations) {
			// Only sets the key on each given entity and persists nothing, so the link is written
			// only for participations managed by the current persistence context.
			participation.setRecurringParticipationKey(recurringParticipationKey);
		}
	}

	@Override
	public void updateTimeIntervalInclude(RecurringParticipation recurringParticipation, long bookingStart, @Nullable Long bookingStop)
	{
	}

	/**
	 * Refused (by the cancel rules of the reason, as ParticipationManagementService.cancel applies them) when one of the
	 * recurring participation's participations not cancelled and not started yet may not be cancelled.
	 */
	@Override
	public void validateRecurringParticipationCancellation(RecurringParticipation recurringParticipation, ParticipationCancelationReason reason) throws ClientException
	{
		// The current server time is passed here, in the place where endRecurringParticipation
		// passes the end time.
		for (Participation participation : participationEntityService.findFollowingByRecurring(recurringParticipation.getKey(), ServerTimeSource.getMillis())) {
			if (participation.getState() != ParticipationState.CANCELLED) {
				// Each participation gets rule data built from its own booking's time
				// configuration with transactional status loading; the first refusal raised by
				// validate ends the loop, so later participations are not examined.
				BookingRuleFactory.getParticipationCancelRules(reason).validate(new ServerParticipationRulesData(participation,
						TimeConfigCache.getInstance().getTimeConfig(participation.getBooking()), BookingStatusLoadMode.TRANSACTIONAL));
			}
		}
	}

	@Override
	public void markParticipationsPostSaleDone(RecurringParticipationKey key)
	{
	}

	@Override
	public Optional<RecurringParticipationKey> getRecurringParticipationKey(BookingKey bookingKey, PersonKey ownerKey)
	{
		return participationEntityService.findRecurringParticipationKey(bookingKey, ownerKey);
	}

	@Override
	public void refreshInterval(RecurringParticipation recurringParticipation)
	{
	}

	@Override
	public List<Clipcard> getAvailableClipcardsFor(RecurringParticipationKey recurringParticipationKey)
	{
		return new ArrayList<>();
	}

	private TypedQuery<RecurringParticipation> query(String name)
	{
		// Typed to RecurringParticipation, so each caller's getResultList needs no cast.
		return em.createNamedQuery(name, RecurringParticipation.class);
	}
}
