/*
 * Local EJB contract for reading participations and driving automatic show-up. Lookups return DTOs
 * by participation key, by person and date interval, or by scope and person for show-ups, bookings
 * and future bookings. Camp participations for a day come back as entities instead. The two auto
 * show-up operations share one parameter list and return Guava Optional template data.
 */
package com.dorviren.clublead.server.booking.participation;

import com.dorviren.clublead.common.base.scope.CenterKey;
import com.dorviren.clublead.server.booking.BookingProgramTypeKey;
import com.dorviren.clublead.server.booking.course.BookingProgramTypeDTO;
import com.dorviren.clublead.server.booking.time.TimeConfigDTO;
import com.google.common.base.Optional;

import dk.talnotia.eclub.base.UserInterfaceType;
import dk.talnotia.eclub.base.scope.Scope;
import dk.talnotia.eclub.base.scope.ScopeKey;
import dk.talnotia.eclub.federation.FederatedIntegerKey;
import dk.talnotia.eclub.person.PersonKey;
import dk.talnotia.eclub.time.SimpleDate;
import dk.talnotia.eclub.time.SimpleDateInterval;
import dk.talnotia.eclub.util.ClientException;

import java.util.Collection;
import java.util.List;

import javax.ejb.Local;

@Local
public interface ParticipationService
{
	ParticipationDTO getParticipation(ParticipationKey participationKey);

	List<ParticipationDTO> getParticipations(final PersonKey personKey, final SimpleDateInterval interval);

	/**
	 * These two take the person as a FederatedIntegerKey, while getParticipations and
	 * getFutureBookings take a PersonKey.
	 */
	List<ParticipationDTO> getShowUps(final Scope scope, final FederatedIntegerKey personKey);

	List<ParticipationDTO> getBookings(final Scope scope, final FederatedIntegerKey personKey);

	/**
	 * The result is Guava's Optional, so callers use isPresent and get rather than
	 * java.util.Optional methods.
	 */
	Optional<ParticipationTemplateData> autoShowupParticipation(final FederatedIntegerKey participationKey,
			final UserInterfaceType userInterfaceType, int confirmCenter, long confirmPerson,
			boolean encounterRegistered) throws ClientException;

	TimeConfigDTO getTimeConfig(ParticipationDTO participation);

	List<ParticipationDTO> getFutureBookings(Scope scope, PersonKey personKey);

	/**
	 * Same parameters and result as autoShowupParticipation; the name marks it as the variant that
	 * runs in a new transaction.
	 */
	Optional<ParticipationTemplateData> autoShowupParticipationInNewTransaction(FederatedIntegerKey participationKey,
			UserInterfaceType userInterfaceType, int confirmCenter, long confirmPerson, boolean encounterRegistered)
			throws ClientException;

	Collection<Participation> getCampParticipationsForDay(CenterKey centerKey, SimpleDate date, PersonKey personKey);

	BookingProgramTypeDTO getBookingProgramTypeResolvedIncludInactive(BookingProgramTypeKey bookingProgramTypeId,
			ScopeKey scope);

}
