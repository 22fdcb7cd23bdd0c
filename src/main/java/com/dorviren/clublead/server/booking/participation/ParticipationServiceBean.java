/*
 * Answers participation queries for a person. Single lookups and the camp-day filter go through
 * ParticipationEntityService and its participation entities. List queries create a new
 * ParticipationDAO for each call and pass it the person, a scope, a start time and the
 * participation states wanted. The three future-list methods differ only in the states and the
 * start time they pass: getShowUps and getBookings start at the beginning of today in the person's
 * center, and getFutureBookings starts at the current moment. Time configuration comes from
 * TimeConfigCache by booking, and program types are handed straight to BookingProgramTypeService;
 * the bean keeps no state between calls.
 */
package com.dorviren.clublead.server.booking.participation;

import com.dorviren.clublead.common.base.scope.CenterKey;
import com.dorviren.clublead.server.booking.BookingProgramTypeKey;
import com.dorviren.clublead.server.booking.BookingState;
import com.dorviren.clublead.server.booking.course.BookingProgramTypeDTO;
import com.dorviren.clublead.server.booking.course.BookingProgramTypeService;
import com.dorviren.clublead.server.booking.time.TimeConfigCache;
import com.dorviren.clublead.server.booking.time.TimeConfigDTO;
import com.google.common.base.Optional;
import dk.talnotia.eclub.base.UserInterfaceType;
import dk.talnotia.eclub.base.scope.Scope;
import dk.talnotia.eclub.base.scope.ScopeKey;
import dk.talnotia.eclub.base.scope.ScopeProvider;
import dk.talnotia.eclub.federation.FederatedIntegerKey;
import dk.talnotia.eclub.person.PersonKey;
import dk.talnotia.eclub.time.ServerTimeSource;
import dk.talnotia.eclub.time.SimpleDate;
import dk.talnotia.eclub.time.SimpleDateInterval;
import dk.talnotia.eclub.util.ClientException;
import java.util.ArrayList;
import java.util.Collection;
import java.util.List;
import javax.ejb.EJB;
import javax.ejb.Stateless;

/**
 * Reading participations for the person screens and the frontdesk, through ParticipationDAO and the participation
 * entities. Automatic show-up is not done here: none is made.
 */
@Stateless
public class ParticipationServiceBean implements ParticipationService
{
	/**
	 * Source of participation entities for the single lookup, the time configuration and the
	 * camp-day filter.
	 */
	@EJB
	private ParticipationEntityService participationEntityService;

	/**
	 * Used only to pass program type lookups through unchanged.
	 */
	@EJB
	private BookingProgramTypeService bookingProgramTypeService;

	@Override
	public ParticipationDTO getParticipation(ParticipationKey participationKey)
	{
		return participationEntityService.findByParticipationKey(participationKey).getParticipationDTO();
	}

	/** The person's participations (cancelled ones included) on the days, in the person's center. */
	@Override
	public List<ParticipationDTO> getParticipations(final PersonKey personKey, final SimpleDateInterval interval)
	{
		// The scope is always the center named in the person's own key, and passing every
		// ParticipationState value is what brings cancelled participations into the result.
		return new ParticipationDAO().getParticipationsByPersonScopeAndTimeInterval(personKey.toFederatedIntegerKey(),
				ScopeProvider.getGlobal().getCenter(personKey.getCenter()), interval, ParticipationState.values(), null, null, false, false);
	}

	/** The person's shown-up participations in the scope, from today on. */
	@Override
	public List<ParticipationDTO> getShowUps(final Scope scope, final FederatedIntegerKey personKey)
	{
		// The start of today is passed rather than the current moment, so a participation from
		// earlier today still falls after the time given; only PARTICIPATION is asked for.
		return new ParticipationDAO().getFutureParticipations(PersonKey.of(personKey), scope, startOfToday(personKey.getCenter()),
				new ParticipationState[] { ParticipationState.PARTICIPATION });
	}

	/** The person's booked (not yet shown-up) participations in the scope, from today on. */
	@Override
	public List<ParticipationDTO> getBookings(final Scope scope, final FederatedIntegerKey personKey)
	{
		// Same start time as getShowUps; BOOKED and TENTATIVE together make up the bookings, so
		// the two methods split a person's participations by state without overlap.
		return new ParticipationDAO().getFutureParticipations(PersonKey.of(personKey), scope, startOfToday(personKey.getCenter()),
				new ParticipationState[] { ParticipationState.BOOKED, ParticipationState.TENTATIVE });
	}

	@Override
	public Optional<ParticipationTemplateData> autoShowupParticipation(final FederatedIntegerKey participationKey, final UserInterfaceType userInterfaceType, int confirmCenter, long confirmPerson, boolean encounterRegistered) throws ClientException
	{
		return Optional.absent();
	}

	@Override
	public TimeConfigDTO getTimeConfig(ParticipationDTO participation)
	{
		// The DTO carries only the key, so the entity is loaded again to reach its Booking, which
		// is what TimeConfigCache looks the configuration up by.
		return TimeConfigCache.getInstance().getTimeConfig(participationEntityService.findByParticipationKey(participation.getParticipationKey()).getBooking());
	}

	/** The person's coming participations that are not cancelled. */
	@Override
	public List<ParticipationDTO> getFutureBookings(Scope scope, PersonKey personKey)
	{
		// Uses the current moment as the time, unlike getShowUps and getBookings; REVIEW is not
		// among the states, so participations under review are left out as well as cancelled ones.
		return new ParticipationDAO().getFutureParticipations(personKey, scope, ServerTimeSource.getMillis(),
				new ParticipationState[] { ParticipationState.BOOKED, ParticipationState.TENTATIVE, ParticipationState.PARTICIPATION });
	}

	@Override
	public Optional<ParticipationTemplateData> autoShowupParticipationInNewTransaction(FederatedIntegerKey participationKey, UserInterfaceType userInterfaceType, int confirmCenter, long confirmPerson, boolean encounterRegistered) throws ClientException
	{
		return Optional.absent();
	}

	/** The person's active participations on the day in the center that are camp bookings. */
	@Override
	public Collection<Participation> getCampParticipationsForDay(CenterKey centerKey, SimpleDate date, PersonKey personKey)
	{
		List<Participation> participations = new ArrayList<>();
		// Filters in memory over all of the person's participations on that day in that center.
		for (Participation participation : participationEntityService.findByPersonAndDay(centerKey, personKey, date)) {
			// A participation is kept only when neither it nor its booking is cancelled, so a
			// BOOKED participation in a cancelled booking is dropped; the null check on the
			// activity comes before isCamp, so a booking without an activity is skipped instead of
			// failing.
			if (participation.getState() != ParticipationState.CANCELLED && participation.getBooking().getState() != BookingState.CANCELLED
					&& participation.getBooking().getActivity() != null && participation.getBooking().getActivity().isCamp()) {
				participations.add(participation);
			}
		}
		return participations;
	}

	@Override
	public BookingProgramTypeDTO getBookingProgramTypeResolvedIncludInactive(BookingProgramTypeKey bookingProgramTypeId, ScopeKey scope)
	{
		return bookingProgramTypeService.getBookingProgramTypeResolvedIncludeInactive(bookingProgramTypeId, scope);
	}

	private static long startOfToday(int centerId)
	{
		// The current day and its start are both resolved with the same center id, so the day
		// boundary is the one of the given center.
		return SimpleDate.getToday(centerId).getStartOfDay(centerId);
	}
}
