package com.dorviren.clublead.server.booking.participation;

import com.dorviren.clublead.booking.activity.ActivityKey;
import com.dorviren.clublead.common.base.scope.CenterKey;
import com.dorviren.clublead.server.base.usage.AccessProductDTO;
import com.dorviren.clublead.server.booking.BookingCreateDTO;
import com.dorviren.clublead.server.booking.BookingKey;
import com.dorviren.clublead.server.booking.BookingProgramKey;
import com.dorviren.clublead.server.booking.BookingsToChange;
import com.dorviren.clublead.server.booking.ParticipantWithSeatDTO;
import com.dorviren.clublead.server.booking.PersonalBookingType;
import com.dorviren.clublead.server.booking.activity.ActivityType;
import com.dorviren.clublead.server.booking.exceptions.NotSupportedForCoursesException;
import com.dorviren.clublead.server.booking.exceptions.ParticipantOccupiedException;
import com.dorviren.clublead.server.booking.exceptions.ParticipationDoesntExistException;
import com.dorviren.clublead.server.persistence.FlushControl;
import com.dorviren.clublead.server.privilege.PrivilegeTentativeMode;
import com.dorviren.clublead.server.privilege.selection.PrivilegeVerification;
import com.dorviren.clublead.server.product.ProductGroupKey;
import com.google.common.base.Optional;

import dk.talnotia.eclub.base.UserInterfaceType;
import dk.talnotia.eclub.base.scope.Scope;
import dk.talnotia.eclub.federation.FederatedIntegerKey;
import dk.talnotia.eclub.gl.ic.ProductType;
import dk.talnotia.eclub.person.PersonKey;
import dk.talnotia.eclub.time.SimpleDate;
import dk.talnotia.eclub.time.SimpleDateInterval;
import dk.talnotia.eclub.time.SimpleDateTime;
import dk.talnotia.eclub.time.TimeInterval;
import dk.talnotia.eclub.util.ClientException;

import java.util.Collection;
import java.util.List;

import javax.annotation.security.RolesAllowed;
import javax.ejb.Remote;

import org.eclipse.jdt.annotation.Nullable;

/**
 * Remote EJB interface: arguments and results are passed by value across the remote boundary, so
 * callers never share objects with the server implementation.
 */
@Remote
public interface ParticipationFacade
{
	/**
	 * @param priviledgeKey
	 * @param participants
	 * @param intf
	 * @param withDailyActivitiesPrivilegeCheck
	 * @throws ClientException
	 */
	void newParticipations(FederatedIntegerKey priviledgeKey, Collection<FederatedIntegerKey> participants,
			UserInterfaceType intf, boolean withDailyActivitiesPrivilegeCheck) throws ClientException;

	/**
	 * Overload that also takes the products to return with the cancellation. The other overload
	 * takes only the cancel DTO.
	 */
	ParticipationCancelationResult cancelParticipation(ParticipationCancelDTO participationCancelDTO,
			List<FederatedIntegerKey> productsToReturn) throws ClientException;

	ParticipationCancelationResult cancelParticipation(ParticipationCancelDTO participationCancelDTO)
			throws ClientException;

	/**
	 * Keyed by PersonKey, unlike most methods here, which take a FederatedIntegerKey for the
	 * person.
	 */
	void cancelAllParticipationsForMobileAPI(PersonKey personId) throws ClientException;

	/**
	 * Takes person then booking, while getParticipationByBookingAndPerson takes booking then
	 * person. Both are FederatedIntegerKey, so swapped arguments still compile.
	 */
	ParticipationDTO getParticipationForPerson(FederatedIntegerKey personKey, FederatedIntegerKey bookingKey);

	ParticipationDTO getParticipation(FederatedIntegerKey participationKey);

	ParticipationTemplateData showupParticipation(FederatedIntegerKey participationId, UserInterfaceType interfaceType)
			throws ClientException;

	/**
	 * Extended show-up overload that adds a virtual show-up flag, the customer and a privilege
	 * verification to the two-argument form.
	 */
	ParticipationTemplateData showupParticipation(FederatedIntegerKey participationId, UserInterfaceType interfaceType,
			boolean generateVirtualShowUp, PersonKey customer, PrivilegeVerification privilegeVerification)
			throws ClientException;

	/**
	 * Changes multiple participations state to show-up
	 *
	 * @param participationKeys
	 * @param interfaceType
	 * @throws ClientException
	 */
	void showupParticipationsByReview(List<ParticipationKey> participationKeys, UserInterfaceType interfaceType)
			throws ClientException;

	/**
	 * Changes multiple participations state to canceled
	 *
	 * @param participationKeys
	 * @param interfaceType
	 * @throws ClientException
	 */
	void cancelParticipationsByReview(List<ParticipationKey> participationKeys, UserInterfaceType interfaceType)
			throws ClientException;

	/**
	 * Changes multiple participations state to noShow
	 *
	 * @param participationKeys
	 * @param interfaceType
	 * @throws ClientException
	 */
	void noShowParticipationsByReview(List<ParticipationKey> participationKeys, UserInterfaceType interfaceType)
			throws ClientException;

	/**
	 * numberOfSeats is an Integer, so it may be passed as null.
	 */
	void newParticipationForMAPI(FederatedIntegerKey bookingKey, FederatedIntegerKey centers,
			BookingsToChange waitingListAction, Integer numberOfSeats) throws ClientException;

	/**
	 * @param priviledgeKey
	 * @param newParticipant
	 * @param intf
	 * @param withDailyActivitiesPrivilegeCheck
	 * @throws ClientException
	 */
	ParticipationCreationResultDTO newParticipation(FederatedIntegerKey priviledgeKey,
			FederatedIntegerKey newParticipant, UserInterfaceType intf, boolean withDailyActivitiesPrivilegeCheck)
			throws ClientException;

	/**
	 * @param bookingKey
	 * @param priviledgeKey
	 * @param newParticipant
	 * @param intf
	 * @param withDailyActivitiesPrivilegeCheck
	 * @param numberOfSeats
	 * @throws ClientException
	 */
	ParticipationCreationResultDTO newParticipation(FederatedIntegerKey bookingKey, FederatedIntegerKey priviledgeKey,
			FederatedIntegerKey newParticipant, UserInterfaceType intf, boolean withDailyActivitiesPrivilegeCheck,
			Integer numberOfSeats) throws ClientException;

	/**
	 * Works on a whole booking and returns a collection of template data rather than a single
	 * result.
	 */
	Collection<ParticipationTemplateData> runWaitingListQueue(FederatedIntegerKey bookingKey) throws ClientException;

	List<ParticipationDTO> getParticipationsOnBooking(FederatedIntegerKey bookingKey);

	List<ParticipationDTO> getParticipationsOnBooking(FederatedIntegerKey bookingKey,
			Collection<ParticipationCancelationReason> ignoreReasons);

	List<ParticipationDTO> getParticipationsCollectionForPerson(FederatedIntegerKey person, PersonalBookingType type,
			SimpleDateInterval period, boolean sortChronologically);

	List<ParticipationDTO> getParticipationsForMember(PersonalBookingType bookingType, SimpleDateInterval period);

	List<ParticipationDTO> getFutureParticipations(FederatedIntegerKey person);

	List<ParticipationDTO> getFutureParticipationsForMobileAPI(FederatedIntegerKey person);

	/**
	 * Cancellation is bounded by a date only, with no time of day.
	 */
	void cancelParticipationsAfterDate(FederatedIntegerKey personKey, SimpleDate date) throws ClientException;

	/**
	 * The query limit is a long in milliseconds.
	 */
	List<ParticipationDTO> getPersonParticipations(FederatedIntegerKey personKey, boolean onlyFutureParticipation,
			long maxTimeInMillisToQuery);

	ParticipationListDTO getPersonalBookingsForPrint(FederatedIntegerKey personKey);

	ParticipationTemplateData printTicket(FederatedIntegerKey participationKey);

	/**
	 * Changes the state of the participation to IN_CLASS and if needed, updates
	 * WL position of other participations. Returns Participations that changed
	 * state in order to send notifications
	 *
	 * @param participationKey
	 * @return Participation that were affected by the change in state
	 * @throws ClientException
	 */
	List<ParticipationTemplateData> moveParticipationUp(FederatedIntegerKey participationKey) throws ClientException;

	/**
	 * Changes the state of the participation to WAITING_LIST and if needed,
	 * updates WL position of other participations. Returns Participations that
	 * changed state in order to send notifications
	 *
	 * @param participationKey
	 * @return Participation that were affected by the change in state
	 * @throws ClientException
	 */
	List<ParticipationTemplateData> moveParticipationDown(FederatedIntegerKey participationKey) throws ClientException;

	/**
	 * One of three getAccessProducts overloads: this one looks up by booking and person.
	 */
	Collection<AccessProductDTO> getAccessProducts(FederatedIntegerKey bookingKey, FederatedIntegerKey personKey);

	/**
	 * Overload that looks up by center, person, activity and time instead of by booking.
	 */
	Collection<AccessProductDTO> getAccessProducts(CenterKey center, PersonKey person, ActivityKey activity,
			TimeInterval time);

	/**
	 * The requested seat count and startEndBuffer are primitive ints and can never be null.
	 */
	ParticipationPrivilegeStatusDTO getPrivilegeStatus(FederatedIntegerKey personKey,
			int numberOfSeatsRequestedForBookingWithEnrollment, UserInterfaceType intf, TimeInterval time,
			int startEndBuffer, BookingProgramKey bookingProgramKey);

	/**
	 * numberOfSeats is an Integer and may be null, unlike the primitive requested-seat count
	 * beside it.
	 */
	ParticipationPrivilegeStatusDTO getPrivilegeStatusForBooking(FederatedIntegerKey personKey,
			int numberOfSeatsRequestedForBookingWithEnrollment, TimeInterval time, Integer numberOfSeats);

	/**
	 * Get simple privilege status used for class online booking
	 *
	 * @param personKey
	 * @param interfaceType
	 * @param time
	 * @param numberOfSeats
	 */
	SimpleParticipationPrivilegeStatusDTO getSimplePrivilegeStatusForBooking(PersonKey personKey,
			CenterKey pivilegeCenter, UserInterfaceType interfaceType, TimeInterval time, int numberOfSeats,
			PrivilegeTentativeMode tentativeMode);

	/**
	 * Overload that takes a primitive requested-seat count and a nullable Integer numberOfSeats.
	 */
	Collection<AccessProductDTO> getAccessProducts(FederatedIntegerKey personKey, int numberOfSeatsRequested,
			TimeInterval time, Integer numberOfSeats);

	ParticipationCancelInfoDTO getCancelInfo(FederatedIntegerKey participationKey);

	boolean canSendConfirmationMessage(int numberOfRequestedSeats, Collection<FederatedIntegerKey> participationKeys);

	boolean canSendMoveMessage(FederatedIntegerKey participationKey);

	Collection<ParticipationDTO> getShowUpsForPerson(int numberOfShows, FederatedIntegerKey person);

	List<ParticipationDTO> getAllFriendsParticipations(FederatedIntegerKey personKey);

	Collection<ParticipationDTO> getAllFriendsBookedByMemberParticipations(FederatedIntegerKey personKey);

	/**
	 * Get all social participations of the person that are meeting
	 */
	Collection<ParticipationDTO> getFriendsBookedByMemberParticipations(FederatedIntegerKey personKey,
			FederatedIntegerKey bookingKey);

	SocialParticipationDTO getSocialParticipation(FederatedIntegerKey person, FederatedIntegerKey friendKey);

	List<ParticipationDTO> getThisBookingFriendParticipations(FederatedIntegerKey person, FederatedIntegerKey booking);

	Collection<ParticipationDTO> getMeetingParticipationsForCalendar(FederatedIntegerKey personKey);

	/**
	 * Declares no checked exception, so any failure can only reach the caller as an unchecked
	 * exception.
	 */
	void cancelParticipationFromCalendar(FederatedIntegerKey personKey, FederatedIntegerKey participationKey,
			String password, long calendarTimeStamp);

	/**
	 * Argument order is booking then person, the reverse of getParticipationForPerson.
	 */
	ParticipationDTO getParticipationByBookingAndPerson(FederatedIntegerKey bookingKey,
			FederatedIntegerKey personKey);

	/**
	 * newSeatPosition is an Integer and so may be null.
	 */
	ParticipationDTO changeSeat(FederatedIntegerKey participation, Integer newSeatPosition) throws ClientException;

	/**
	 * Regular booking - create new participations. Friends - change existing
	 * participations.
	 *
	 * @param bookingKey
	 * @param priviledgeKey
	 * @param participations
	 * @param intf
	 * @param withDailyActivitiesPrivilegeCheck
	 * @throws ClientException
	 */
	List<ParticipationCreationResultDTO> newParticipationsOrSeatsWithFriends(FederatedIntegerKey bookingKey,
			FederatedIntegerKey priviledgeKey, List<ParticipantWithSeatDTO> participations, UserInterfaceType intf,
			boolean withDailyActivitiesPrivilegeCheck) throws ClientException;

	/**
	 * The tentative variant adds the createTemplateData flag to the arguments of
	 * newParticipationsOrSeatsWithFriends.
	 */
	List<ParticipationCreationResultDTO> newTentativeParticipationsOrSeatsWithFriends(FederatedIntegerKey bookingKey,
			FederatedIntegerKey priviledgeKey, List<ParticipantWithSeatDTO> participations, UserInterfaceType intf,
			boolean createTemplateData, boolean withDailyActivitiesPrivilegeCheck) throws ClientException;

	/**
	 * Quick booking - create new participations.
	 *
	 * @param bookingKey
	 * @param priviledgeKey
	 * @param participations
	 * @param verification
	 * @throws ClientException
	 */
	List<ParticipationCreationResultDTO> newQuickParticipationWithFriends(FederatedIntegerKey bookingKey,
			FederatedIntegerKey priviledgeKey, List<ParticipantWithSeatDTO> participations,
			PrivilegeVerification verification) throws ClientException;

	/**
	 * Calculate what will be effects of larger class transplant. No db changes.
	 *
	 * @param sourceOfTheTransplantKey
	 * @param destinationOfTheTransplantDTO
	 * @throws ClientException
	 */
	ParticipationsTransplantCalculationResultDTO calculateParticipantsTransplant(
			FederatedIntegerKey sourceOfTheTransplantKey, BookingCreateDTO destinationOfTheTransplantDTO,
			boolean withChangeOfSeats) throws ClientException;

	/**
	 * Declares no checked exception, unlike most of the state-changing methods here.
	 */
	void adjustHeadcount(FederatedIntegerKey key, int nrOfHeadcountChange, UserInterfaceType intf);

	List<ParticipationReviewDTO> getParticipationsForReview(Scope scope, SimpleDateInterval interval);

	ParticipationTemplateData showUpParticipationForMobileAPI(BookingKey bookingKey, PersonKey person,
			PrivilegeVerification privilegeVerification, boolean generateVirtualShowUp) throws ClientException;

	List<ParticipationDTO> getLastXParticipationsForPerson(PersonKey person, List<ParticipationState> states,
			boolean considerTentatives, int maxResult);

	/**
	 * Returns a Guava Optional, which is absent rather than null when nothing matches.
	 */
	Optional<ParticipationDTO> getLatestParticipationFor(PersonKey loggedPerson, PersonKey person,
			List<ActivityType> relevantTypes);

	/**
	 * Declares ParticipationDoesntExistException instead of ClientException.
	 */
	List<ParticipationDTO> getParticipationKeyByPersonAndStart(CenterKey center, PersonKey person,
			SimpleDateTime start) throws ParticipationDoesntExistException;

	/**
	 * Returns nothing: a conflict is reported only by throwing ParticipantOccupiedException.
	 */
	void checkParticipationOverlapConflicts(Collection<PersonKey> person, Collection<TimeInterval> intervals)
			throws ParticipantOccupiedException;

	void cancelTentativeParticipations(List<ParticipationKey> participations) throws ClientException;

	/**
	 * validates tentative baskets and returns valid tentative participations
	 * keys
	 *
	 * @param participationKeys
	 * @param tentativeData
	 * @throws ClientException
	 */
	List<ParticipationKey> validateTentativeParticipations(List<ParticipationKey> participationKeys,
			BookingCreateDTO tentativeData) throws ClientException;

	/**
	 * The person, product type and private product group may each be null.
	 * NotSupportedForCoursesException is declared instead of ClientException.
	 */
	List<AccessProductDTO> getProductsForParticipation(@Nullable PersonKey participatinPerson, BookingKey bookingKey,
			@Nullable ProductType type, @Nullable ProductGroupKey privateProductGroupKey,
			boolean forTentativeParticipation, UserInterfaceType intf) throws NotSupportedForCoursesException;

	/**
	 * The person may be null. Unlike getProductsForParticipation, no checked exception is
	 * declared.
	 */
	List<AccessProductDTO> getResolvedProductsForParticipation(@Nullable PersonKey participatinPerson,
			CenterKey center, ActivityKey activity, TimeInterval interval, boolean forTentativeParticipation,
			UserInterfaceType intf);

	/**
	 * List of active participations on a given center, time, customer. Only
	 * CS_TIME activities are selected
	 * 
	 * @param center
	 * @param date
	 * @param customer
	 */
	Collection<ParticipationDTO> getCampParticipationsForShowup(CenterKey center, SimpleDate date, PersonKey customer);

	/**
	 * priviledgeKey may be null. The other getParticipationsOnBooking overloads take no privilege
	 * key.
	 */
	List<ParticipationDTO> getParticipationsOnBooking(FederatedIntegerKey bookingKey,
			Collection<ParticipationCancelationReason> ignoreReasons, @Nullable FederatedIntegerKey priviledgeKey);

	/**
	 * Only callers in the STAFF or SYSTEM role may invoke this. No other method here carries a
	 * method-level role restriction.
	 */
	@RolesAllowed(
	{ "STAFF", "SYSTEM" })
	@FlushControl
	void transferFromWaitingListToNormalList(ParticipationKey participationKey) throws ClientException;

}
