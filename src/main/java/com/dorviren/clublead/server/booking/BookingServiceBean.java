/*
 * Carries out the booking work for the facade and leaves persistence of usages and participations
 * to the injected services. It creates planned bookings and their recurrence copies, changes,
 * moves, cancels and activates them, moves staff between them for substitution, and answers
 * lookups. Almost every change to several bookings expands one booking into a set through
 * getBookingsToProcess, which calls getBookings; getBookings in turn takes the main booking and
 * its recurrence bookings in start order from getAllRecurrences. Staff, resource and participation
 * changes go to their own services. The booking rules are validated on a booking after its fields
 * are set. changeBookingActivity runs validateChangeBookingActivity first, so the configuration
 * that usages must move to is known before anything is written.
 */
package com.dorviren.clublead.server.booking;

import com.dorviren.clublead.booking.activity.ActivityKey;
import com.dorviren.clublead.booking.activity.ActivityStaffConfigurationDTO;
import com.dorviren.clublead.booking.activity.ActivityStaffConfigurationKey;
import com.dorviren.clublead.server.booking.activity.ActivityResourceConfigurationDTO;
import com.dorviren.clublead.server.booking.activity.ActivityResourceConfigurationKey;
import com.dorviren.clublead.server.booking.activity.SeatBookingSupportType;
import com.dorviren.clublead.server.booking.exceptions.CannotChangeActivityWithSeatBookingException;
import com.dorviren.clublead.server.booking.exceptions.ChangeBookingActivityAccessGroupNotMatchingException;
import com.dorviren.clublead.server.booking.exceptions.ChangeBookingActivityCapacityTooLowException;
import com.dorviren.clublead.server.booking.exceptions.ChangeBookingActivityInstructorMissingStaffGroupException;
import com.dorviren.clublead.server.booking.exceptions.ChangeBookingActivityMultipleResourceConfigurationException;
import com.dorviren.clublead.server.booking.exceptions.ChangeBookingActivityMultipleStaffConfigurationException;
import com.dorviren.clublead.server.booking.exceptions.ChangeBookingActivityResourceGroupNotMatchingException;
import com.dorviren.clublead.server.booking.exceptions.ChangeBookingActivityTooFewUsagesException;
import com.dorviren.clublead.server.booking.exceptions.ChangeBookingActivityTooManyUsagesException;
import com.dorviren.clublead.server.booking.exceptions.IllegalBookingTypeToChangeActivityException;
import com.dorviren.clublead.server.booking.exceptions.StaffNotAvailableForSubstitutionException;
import dk.talnotia.eclub.person.SimplePersonDTOFactory;
import java.util.HashSet;
import com.dorviren.clublead.common.base.scope.CenterKey;
import com.dorviren.clublead.server.base.EndDate;
import com.dorviren.clublead.server.base.StartDate;
import com.dorviren.clublead.server.booking.activity.Activity;
import com.dorviren.clublead.server.booking.activity.ActivityCache;
import com.dorviren.clublead.server.booking.activity.ActivityResourceConfiguration;
import com.dorviren.clublead.server.booking.activity.ActivityService;
import com.dorviren.clublead.server.booking.activity.ActivityType;
import com.dorviren.clublead.server.booking.activity.ActivityUtil;
import com.dorviren.clublead.server.booking.activity.AvailableTrainingIntervalDTO;
import com.dorviren.clublead.server.booking.activity.AvailableTrainingIntervalsDAO;
import com.dorviren.clublead.server.booking.activity.GeneralActivityDTO;
import com.dorviren.clublead.server.booking.activity.SimpleActivityDTO;
import com.dorviren.clublead.server.booking.activity.SimpleActivitySearchDTO;
import com.dorviren.clublead.server.booking.exceptions.BookingDoesNotExistException;
import com.dorviren.clublead.server.booking.exceptions.BookingException;
import com.dorviren.clublead.server.booking.exceptions.BookingIsWrongTypeException;
import com.dorviren.clublead.server.booking.group.ActivityGroupDTO;
import com.dorviren.clublead.server.booking.group.MissingRequiredStaffGroupException;
import com.dorviren.clublead.server.booking.group.PersonStaffGroupDTO;
import com.dorviren.clublead.server.booking.group.PersonStaffGroupEntityService;
import com.dorviren.clublead.server.booking.participation.BookingContactListDTO;
import com.dorviren.clublead.server.booking.participation.BookingParticipationCounts;
import com.dorviren.clublead.server.booking.participation.BookingParticipationCountsCache;
import com.dorviren.clublead.server.booking.participation.CentralParticipationDTO;
import com.dorviren.clublead.server.booking.participation.Participation;
import com.dorviren.clublead.server.booking.participation.ParticipationCancelationReason;
import com.dorviren.clublead.server.booking.participation.ParticipationEntityService;
import com.dorviren.clublead.server.booking.participation.ParticipationManagementService;
import com.dorviren.clublead.server.booking.participation.ParticipationState;
import com.dorviren.clublead.server.booking.program.BookingProgramEntityService;
import com.dorviren.clublead.server.booking.recurrence.Recurrence;
import com.dorviren.clublead.server.booking.resource.ResourceCache;
import com.dorviren.clublead.server.booking.resource.ResourceDTO;
import com.dorviren.clublead.server.booking.resource.ResourceUsageService;
import com.dorviren.clublead.server.booking.resource.ResourceUsageTO;
import com.dorviren.clublead.server.booking.resource.SeatConfigurationService;
import com.dorviren.clublead.server.booking.resource.SeatDTO;
import com.dorviren.clublead.server.booking.rules.BookingRuleFactory;
import com.dorviren.clublead.server.booking.staff.BookingStaffManagementService;
import com.dorviren.clublead.server.booking.staff.BookingStaffChangeMessageData;
import com.dorviren.clublead.server.booking.staff.PersonStaffChangeData;
import com.dorviren.clublead.server.booking.staff.StaffUsageDAO;
import com.dorviren.clublead.server.booking.staff.StaffUsageTO;
import com.dorviren.clublead.server.booking.time.ServerBookingRulesData;
import com.dorviren.clublead.server.booking.time.TimeConfigCache;
import com.dorviren.clublead.server.person.privilege.PrivilegeReceiverFactory;
import com.dorviren.clublead.server.privilege.PrivilegeTentativeMode;
import com.dorviren.clublead.server.security.SecurityUtil;
import com.dorviren.clublead.server.core.entities.Seat;
import com.dorviren.clublead.server.events.EventUtil;
import dk.talnotia.eclub.base.Actions;
import dk.talnotia.eclub.base.Page;
import dk.talnotia.eclub.base.UserInterfaceType;
import dk.talnotia.eclub.base.scope.CenterInfo;
import dk.talnotia.eclub.base.scope.Scope;
import dk.talnotia.eclub.base.scope.ScopeProvider;
import dk.talnotia.eclub.datamodel.ClubLeadDataModel;
import dk.talnotia.eclub.federation.FederatedIntegerKey;
import dk.talnotia.eclub.person.EmployeeEntityService;
import dk.talnotia.eclub.person.Person;
import dk.talnotia.eclub.person.PersonKey;
import dk.talnotia.eclub.person.PersonTO;
import dk.talnotia.eclub.person.PersonUtil;
import dk.talnotia.eclub.person.SimplePersonDTO;
import dk.talnotia.eclub.templates.EventType;
import dk.talnotia.eclub.time.SimpleDate;
import dk.talnotia.eclub.time.SimpleDateInterval;
import dk.talnotia.eclub.time.TimeInterval;
import dk.talnotia.eclub.util.AgeRestrictionDTO;
import dk.talnotia.eclub.time.ServerTimeSource;
import dk.talnotia.eclub.util.ClientException;
import dk.talnotia.eclub.util.jdbc.criterion.SQLOperator;
import dk.talnotia.eclub.util.jdbc.SQLQuery;
import dk.talnotia.eclub.util.jdbc.projection.Projections;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.function.Consumer;
import javax.ejb.EJB;
import javax.ejb.EJBException;
import javax.ejb.ObjectNotFoundException;
import javax.ejb.Stateless;
import org.eclipse.jdt.annotation.NonNull;
import org.eclipse.jdt.annotation.Nullable;

/**
 * Bookings behind BookingFacadeBean: creating a booking (with its recurrence bookings, resources, staff and first
 * participants), activating, moving, changing and cancelling bookings, and the lookups the booking screens use.
 * A change names the bookings it applies to with a BookingsToChange: the booking alone (SINGLE), it and the later
 * bookings of its recurrence (FOLLOWING), all of them (ALL), or those within an interval (BETWEEN). The time rules
 * of the booking's time configuration are checked with the booking rules.
 */
@Stateless
public class BookingServiceBean implements BookingService
{
	/** The bookings offered for substitution in a page of getAvailableForSubstitutionMAPI. */
	static final int SUBSTITUTION_PAGE_SIZE = 50;

	/**
	 * Used directly only for substitution offers: finding the usages offered on a booking and
	 * recording which new usage substitutes which offered one.
	 */
	@EJB
	private StaffUsageDAO staffUsageDAO;

	/**
	 * Resolves the substitute's employee key to their person in
	 * takeBookingAvailableForSubstitution.
	 */
	@EJB
	private EmployeeEntityService employeeEntityService;

	@EJB
	private BookingEntityService bookingEntityService;

	@EJB
	private ParticipationManagementService participationManagementService;

	@EJB
	private ParticipationEntityService participationEntityService;

	@EJB
	private ResourceUsageService resourceUsageService;

	@EJB
	private BookingStaffManagementService bookingStaffManagementService;

	@EJB
	private BookingProgramEntityService bookingProgramEntityService;

	@EJB
	private PersonStaffGroupEntityService personStaffGroupEntityService;

	@EJB
	private SeatConfigurationService seatConfigurationService;

	@EJB
	private ActivityService activityService;

	/** The staff of the staff bookings must be free at the time (the time rules are checked on the created booking). */
	@Override
	public void checkBookings(final CenterInfo center, final GeneralActivityDTO activity, final ResourceBookingsDTO resourceBookings, final StaffBookingsDTO staffBookings, final TimeInterval timeInterval) throws ClientException
	{
		// Null or empty staff bookings skip the check altogether. Resources are not checked here.
		if (staffBookings != null && !staffBookings.isEmpty()) {
			bookingStaffManagementService.checkUsages(center, activity, staffBookings, timeInterval);
		}
	}

	/**
	 * Creates the booking PLANNED (the facade activates it), with the activity's capacities (the DTO's capacity first),
	 * the DTO's details, owner, colour group (else the activity's), age restriction and program; then the recurrence
	 * bookings, one a recurrence date after the first; then resources and staff on each, and the participants on the
	 * first. The time rules for creating bookings are checked on the first.
	 */
	@Override
	public BookingCreateResultTO createBooking(final BookingCreateDTO bookingCreate, final boolean isNew) throws ClientException
	{
		CenterInfo center = ScopeProvider.getGlobal().getCenter(bookingCreate.getCentreKey());
		// The activity is looked up through the cache for the booking's center. An activity that
		// is missing there ends as an EJBException, not as a ClientException.
		GeneralActivityDTO activity = ActivityCache.getInstance().get(bookingCreate.getActivityKey().get(), center);
		if (activity == null) {
			throw new EJBException("Activity " + bookingCreate.getActivityKey() + " is not available in center " + center.getId());
		}
		checkBookings(center, activity, bookingCreate.getResourceBookings(), bookingCreate.getStaffBookings(), bookingCreate.getTimeInterval());
		// Only the first booking is created before the rules run, so a rule failure throws before
		// any recurrence booking, resource, staff or participant exists.
		Booking booking = createSingle(center, activity, bookingCreate, bookingCreate.getTimeInterval());
		BookingRuleFactory.getBookingCreateRules().validate(new ServerBookingRulesData(booking,
				TimeConfigCache.getInstance().getTimeConfig(booking), BookingStatusLoadMode.TRANSACTIONAL));
		// The recurrence is stored before the loop below, which asks the booking itself for its
		// recurrence dates.
		booking.setRecurrence(bookingCreate.getRecurrence());
		List<Booking> bookings = new ArrayList<>();
		bookings.add(booking);
		if (bookingCreate.getRecurrence() != null) {
			for (SimpleDate date : booking.getRecurrenceDates()) {
				// The first booking's own start date is skipped because that booking already
				// exists. Every other date gets its own booking at getRecurrenceTime(date), linked
				// to the main booking and marked with that date.
				if (!date.equals(booking.getStartDate())) {
					Booking recurrence = createSingle(center, activity, bookingCreate, booking.getRecurrenceTime(date));
					recurrence.setMainBooking(booking);
					recurrence.setRecurrenceFor(date);
					bookings.add(recurrence);
				}
			}
			// The main booking marks itself with its own start date, and only when there is a
			// recurrence. A booking without one keeps no recurrence date.
			booking.setRecurrenceFor(booking.getStartDate());
		}
		Collection<Participation> participations = new ArrayList<>();
		for (Booking each : bookings) {
			// isNewBooking true makes bookResources handle just this booking, starting from no
			// usages, so every resource in the DTO is added and none is cancelled.
			bookResources(each, bookingCreate.getResourceBookings(), BookingsToChange.SINGLE, true);
			bookStaff(each, bookingCreate.getStaffBookings());
		}
		// Participants go on the main booking alone, after every booking has its resources and
		// staff.
		if (bookingCreate.getParticipants() != null) {
			for (BookingCreateParticipation participant : bookingCreate.getParticipants()) {
				// Each participation is returned in the result, in the order of the DTO's
				// participants.
				participations.add(addParticipant(booking, participant, bookingCreate));
			}
		}
		return new BookingCreateResultTO(booking, participations);
	}

	/** Sets the class and waiting list capacities of the bookings to change; participations are left where they are. */
	@Override
	public Map<Booking, List<Participation>> updateCapacity( final Booking booking, final BookingsToChange bookingsToChange, final Integer minCapacity, final Integer maxCapacity) throws ClientException
	{
		// A LinkedHashMap keeps the order of getBookingsToProcess, which is start-time order for
		// recurrences.
		Map<Booking, List<Participation>> result = new LinkedHashMap<>();
		for (Booking each : getBookingsToProcess(booking, bookingsToChange)) {
			// The minimum argument becomes the class capacity and the maximum argument the waiting
			// list capacity, unchecked against each other or against the participations already
			// there.
			each.setClassCapacity(minCapacity);
			each.setWaitingListCapacity(maxCapacity);
			// The active participations are copied per booking, so the caller gets a list it can
			// change without touching the service's result.
			result.put(each, new ArrayList<>(participationManagementService.getActiveParticipations(each)));
		}
		return result;
	}

	/** Stores the new recurrence on the main booking; the recurrence bookings already made are kept. */
	@Override
	public void updateRecurrence( Booking booking, Recurrence recurrence, BookingsToChange bookingsToChange, boolean updateAll, UserInterfaceType userInterfaceType) throws ClientException
	{
		// A sub booking's recurrence is held on its main booking, so the new recurrence is always
		// written there.
		Booking main = booking.isSubBooking() ? booking.getMainBooking() : booking;
		main.setRecurrence(recurrence);
	}

	/**
	 * Cancels the bookings to change (within the interval when one is given) that are not cancelled yet, after the
	 * booking cancel rules; their participations are cancelled with the reason BOOKING, and resources and staff
	 * released when asked.
	 */
	@Override
	public void cancelBooking( Booking booking, BookingsToChange bookingsToChange, BookingCancelationReason reason, String comment, UserInterfaceType userInterfaceType, boolean sendMessage, boolean releaseResources, boolean releaseStaff, boolean releaseSeats, boolean unenrollParticipants, SimpleDateInterval restrictCancelToDateInterval, boolean keepRecurrence) throws ClientException
	{
		for (Booking each : getBookingsToProcess(booking, bookingsToChange)) {
			// Bookings already cancelled are left alone. A null interval means no date limit;
			// otherwise only bookings whose start date the interval includes are cancelled.
			if (each.getState() == BookingState.CANCELLED || (restrictCancelToDateInterval != null
					&& !restrictCancelToDateInterval.includes(each.getStartDate()))) {
				continue;
			}
			// The rules are validated for each booking just before that booking is changed. A
			// refusal on a later recurrence therefore throws after the earlier ones in this loop
			// were already handled.
			BookingRuleFactory.getBookingCancelRules().validate(new ServerBookingRulesData(each,
					TimeConfigCache.getInstance().getTimeConfig(each), BookingStatusLoadMode.TRANSACTIONAL));
			if (unenrollParticipants) {
				// Each active participation is cancelled with the reason BOOKING before the
				// booking itself changes state.
				for (Participation participation : participationManagementService.getActiveParticipations(each)) {
					participation.cancel(ParticipationCancelationReason.BOOKING, userInterfaceType);
				}
			}
			if (releaseResources) {
				for (ResourceUsageTO usage : resourceUsageService.getResourceUsages(each.getKey())) {
					// Every resource usage the service returns for the booking is cancelled.
					resourceUsageService.cancel(usage, true);
				}
			}
			if (releaseStaff) {
				// sendMessage is passed on, so the staff service decides whether removed staff are
				// told.
				bookingStaffManagementService.removeAll(each, sendMessage);
			}
			// The booking is cancelled last, after its participations, resources and staff. The
			// final argument says whether it is a sub booking.
			each.cancel(reason, comment, false, each.isSubBooking());
		}
	}

	/** Cancels the booking alone by staff, releasing its resources and staff and cancelling its participations. */
	@Override
	public void cancelBookingFromMobileAPI(FederatedIntegerKey bookingKey) throws ClientException
	{
		// Every release flag and the unenroll flag are true, with no date limit and without
		// keeping the recurrence.
		cancelBooking(findByKey(BookingKey.of(bookingKey)), BookingsToChange.SINGLE, BookingCancelationReason.STAFF_CANCELLED,
				null, UserInterfaceType.MOBILE_API_STAFF, true, true, true, true, true, null, false);
	}

	/**
	 * Cancels as the staff (reason STAFF_CANCELLED) and returns the contact list of the booking's participants taken
	 * before the cancellation.
	 */
	@Override
	public BookingContactListDTO cancelBooking( FederatedIntegerKey bookingKey, BookingsToChange bookingsToChange, String comment, UserInterfaceType userInterfaceType, boolean sendMessage, boolean releaseResources, boolean unenrollParticipants, SimpleDateInterval restrictCancelToDateInterval) throws ClientException
	{
		Booking booking = findByKey(BookingKey.of(bookingKey));
		Collection<CentralParticipationDTO> contacts = new ArrayList<>();
		for (Participation participation : participationManagementService.getActiveParticipations(booking)) {
			// Participations without a participant key give no contact and are left out of the
			// list.
			if (participation.getParticipantKey() != null) {
				contacts.add(participationManagementService.getCentralData(participation));
			}
		}
		BookingContactListDTO contactList = new BookingContactListDTO(getTemplateData(booking), contacts);
		// Staff and seats are always released here, whatever the caller passes for the resources.
		cancelBooking(booking, bookingsToChange, BookingCancelationReason.STAFF_CANCELLED, comment, userInterfaceType, sendMessage,
				releaseResources, true, true, unenrollParticipants, restrictCancelToDateInterval, false);
		return contactList;
	}

	/** The main booking and its recurrence bookings (only those from today on unless future ones are asked for). */
	@Override
	public Collection<Booking> getAllRecurrences(Booking booking, boolean hasSessionParticipants, boolean includeFutureRecurrences)
	{
		Booking main = booking.isSubBooking() ? booking.getMainBooking() : booking;
		List<Booking> result = new ArrayList<>();
		result.add(main);
		// includeFutureRecurrences true passes the smallest SQL date, so every recurrence is
		// found, past ones included. False starts from today in the main booking's center.
		result.addAll(bookingEntityService.findByMainBookingAndRecurrenceAfter(main,
				includeFutureRecurrences ? new java.sql.Date(Long.MIN_VALUE) : SimpleDate.getToday(main.getCenterInfo()).getDateForSQL()));
		// The list is sorted by start millis, so the main booking lands in its time position and
		// need not be first, for example after it was moved past a later recurrence.
		result.sort(Comparator.comparingLong(b -> b.getTimeInterval().getStart()));
		return result;
	}

	@Override
	public Collection<Booking> getBookingsToProcess(Booking booking, BookingsToChange bookingsToChange)
	{
		// No date interval is passed, so BETWEEN takes every recurrence here.
		return getBookings(booking, bookingsToChange, null);
	}

	@Override
	public void updateBookings( Booking booking, BookingsToChange bookingsToChange, boolean updateAll, Consumer<Booking> consumer )
	{
		// updateAll widens any change type to ALL.
		for (Booking each : getBookingsToProcess(booking, updateAll ? BookingsToChange.ALL : bookingsToChange)) {
			consumer.accept(each);
		}
	}

	/**
	 * Moves the bookings to change by the shift from the booking's time to the new one (the booking's own length taken
	 * from the new interval), after the booking move rules; their participations and staff usages follow.
	 */
	@Override
	public List<Booking> moveBooking( final Booking booking, final TimeInterval newInterval, final BookingsToChange bookingsToChange, boolean isMove, final UserInterfaceType userInterfaceType) throws ClientException
	{
		// The shift comes from the given booking alone. Example: a 10:00–11:00 booking moved to
		// 12:00–13:30 gives a two-hour shift; next week's 10:00–11:00 recurrence goes to
		// 12:00–13:00 and keeps its own length, while the given booking takes 12:00–13:30 as
		// passed.
		long shift = newInterval.getStart() - booking.getTimeInterval().getStart();
		List<Booking> moved = new ArrayList<>();
		for (Booking each : getBookingsToProcess(booking, bookingsToChange)) {
			// Cancelled bookings are not moved and are not in the returned list.
			if (each.getState() == BookingState.CANCELLED) {
				continue;
			}
			// The given booking is recognised by reference. It takes newInterval exactly; every
			// other booking is shifted.
			TimeInterval target = each == booking ? newInterval
					: new TimeInterval(each.getTimeInterval().getStart() + shift, each.getTimeInterval().getStop() + shift);
			// The booking is moved before the rules are checked, so the rules judge the new time.
			// A refusal throws after moveTo has already run.
			each.moveTo(target);
			BookingRuleFactory.getBookingMoveRules().validate(new ServerBookingRulesData(each,
					TimeConfigCache.getInstance().getTimeConfig(each), BookingStatusLoadMode.TRANSACTIONAL));
			// Participations and staff usages follow only once the rules accept the new time.
			participationManagementService.updateTime(each, false);
			bookingStaffManagementService.updateTime(each);
			moved.add(each);
		}
		return moved;
	}

	/** Activates each planned booking with its staff (the staff service checks and activates the staff usages). */
	@Override
	public void activateBookings(Collection<Booking> bookings) throws ClientException
	{
		for (Booking booking : bookings) {
			// Only PLANNED bookings change. Others are skipped without error, so a second call
			// does no harm.
			if (booking.getState() == BookingState.PLANNED) {
				// The staff are checked before the booking activates, so a refused check leaves it
				// planned.
				bookingStaffManagementService.checkStaffsForActivation(booking);
				booking.activate();
				bookingStaffManagementService.activate(booking);
			}
		}
	}

	@Override
	public void updateComment(BookingKey bookingKey, String comment, BookingsToChange bookingsToChange)
	{
		try {
			// A missing booking turns into an EJBException, because this method declares no
			// checked exception.
			for (Booking each : getBookingsToProcess(findByKey(bookingKey), bookingsToChange)) {
				each.setComment(comment);
			}
		} catch (BookingDoesNotExistException e) {
			throw new EJBException(e);
		}
	}

	/** Copies the details of the DTO onto the bookings of its change type (SINGLE when it names none). */
	@Override
	public void updateBasics( Booking booking, BookingUpdateDetailsDTO bookingUpdate) throws ClientException
	{
		// A missing change type means the booking alone.
		BookingsToChange changeType = bookingUpdate.getChangeType() == null ? BookingsToChange.SINGLE : bookingUpdate.getChangeType();
		for (Booking each : getBookingsToProcess(booking, changeType)) {
			// Every detail is overwritten with the DTO's value, null included, so a field the DTO
			// leaves empty is cleared.
			each.setName(bookingUpdate.getName());
			each.setDescription(bookingUpdate.getDescription());
			each.setStreamingId(bookingUpdate.getStreamingId());
			each.setAdditionalInfo(bookingUpdate.getAdditionalInfo());
			each.setComment(bookingUpdate.getComment());
			each.setColourGroupId(bookingUpdate.getColourGroupId());
			each.setMaximumSubStaffUsages(bookingUpdate.getMaximumSubStaffUsages());
		}
	}

	/** A booking is in conflict while one of its staff usages is. */
	@Override
	public void updateConflictStatus(Booking booking)
	{
		// The flag is recomputed from the current staff usages each time, so it clears once no
		// usage is in conflict.
		booking.setConflict(bookingStaffManagementService.anyConflicts(booking));
	}

	/**
	 * Makes the resources of the bookings to change (the new booking alone) those of the DTO, each under its activity
	 * resource configuration: usages of resources no longer named are cancelled, resources newly named are added.
	 */
	@Override
	public void bookResources(Booking booking, ResourceBookingsDTO resourceBookings, BookingsToChange bookingsToChange, boolean isNewBooking) throws ClientException
	{
		// A null DTO changes nothing, and existing usages stay.
		if (resourceBookings == null) {
			return;
		}
		// A new booking is handled alone and starts from an empty usage list, so the cancel loop
		// does nothing and every mapped resource is added.
		for (Booking each : isNewBooking ? Collections.singletonList(booking) : getBookingsToProcess(booking, bookingsToChange)) {
			List<ResourceUsageTO> usages = isNewBooking ? new ArrayList<>() : resourceUsageService.getResourceUsages(each.getKey());
			for (ResourceUsageTO usage : usages) {
				// A usage is kept only when the DTO maps its configuration id to the same
				// resource. Example: with configuration 3 mapped to resource A, a usage of
				// resource B under 3 is cancelled, and so is a usage under a configuration the map
				// does not name.
				if (!usage.getResourceKey().equals(resourceBookings.getResources().get(usage.getConfigurationId()))) {
					resourceUsageService.cancel(usage, true);
				}
			}
			for (Map.Entry<Integer, FederatedIntegerKey> resource : resourceBookings.getResources().entrySet()) {
				// A configuration that already has a usage of the mapped resource is skipped, so
				// only newly named resources are added.
				if (usages.stream().anyMatch(u -> u.getConfigurationId() == resource.getKey() && u.getResourceKey().equals(resource.getValue()))) {
					continue;
				}
				ActivityResourceConfiguration configuration = resourceConfiguration(each.getActivity(), resource.getKey());
				ResourceDTO resourceDTO = ResourceCache.getInstance().get(resource.getValue());
				// An unknown configuration or resource stops the loop with an EJBException. Usages
				// already cancelled or added on earlier bookings are not undone here.
				if (configuration == null || resourceDTO == null) {
					throw new EJBException("Unknown resource configuration " + resource.getKey() + " or resource " + resource.getValue());
				}
				resourceUsageService.add(each, resourceDTO, configuration);
			}
		}
	}

	/**
	 * Makes the staff of the bookings to change those of the DTO: usages of staff no longer named (under their
	 * configuration) are cancelled, staff newly named are added.
	 */
	@Override
	public void bookStaffs( Booking booking, ChangeStaffDTO changeBookingStaff, StaffBooker staffBooker) throws ClientException
	{
		// A DTO without staff bookings removes all staff from the bookings to change.
		StaffBookingsDTO wanted = changeBookingStaff.getStaffBookings() == null ? new StaffBookingsDTO() : changeBookingStaff.getStaffBookings();
		for (Booking each : getBookingsToProcess(booking, changeBookingStaff.getChangeType())) {
			List<StaffUsageTO> usages = bookingStaffManagementService.getUsages(each.getKey());
			for (StaffUsageTO usage : usages) {
				// A usage stays only when its staff member is named under its own configuration.
				// The same person named under another configuration loses this usage and gets a
				// new one.
				if (!isNamed(wanted, usage.getConfigurationId(), usage.getStaffKey())) {
					bookingStaffManagementService.remove(each, usage.getKey(), false, false);
				}
			}
			for (SimpleActivityStaffConfiguration configuration : wanted.getConfigurationKeys()) {
				for (SimplePersonDTO staff : wanted.getStaffKeys(configuration)) {
					// Staff already holding a usage under the configuration are not added twice.
					if (usages.stream().noneMatch(u -> u.getConfigurationId() == configuration.getId() && u.getStaffKey().equals(staff.getKey()))) {
						bookingStaffManagementService.add(each, staff.getKey(), configuration.getId(), null);
					}
				}
			}
		}
	}

	/** Moves the recurrence booking (all of the recurrence when asked) back to its planned time; participations follow. */
	@Override
	public void resetToRecurrencePlannedTime(Booking booking, boolean resetAll) throws ClientException
	{
		// resetAll covers every recurrence, past ones included, not just the later ones.
		for (Booking each : resetAll ? getAllRecurrences(booking, false, true) : Collections.singletonList(booking)) {
			// Bookings already at their planned time are left alone, so their participations are
			// not touched.
			if (!each.isRecurrenceAtPlanned()) {
				each.resetRecurrenceAtPlanned();
				participationManagementService.updateTime(each, false);
			}
		}
	}

	/** The booking with its booked resources; the staff are not listed. */
	@Override
	public BookingTemplateData getTemplateData(Booking booking)
	{
		List<ResourceDTO> resources = new ArrayList<>();
		for (ResourceUsageTO usage : resourceUsageService.getResourceUsages(booking.getKey())) {
			ResourceDTO resource = ResourceCache.getInstance().get(usage.getResourceKey());
			// Cancelled usages and resources missing from the cache are left out. The staff list
			// is always empty.
			if (resource != null && usage.getState() != BookingUsageState.CANCELLED) {
				resources.add(resource);
			}
		}
		return new BookingTemplateData(booking.getDTO(BookingStatusLoadMode.TRANSACTIONAL), new ArrayList<>(), resources);
	}

	/** The bookings the one person owns from the time on are given to the other. */
	@Override
	public void transferOwnedBookings( final Person fromPerson, final Person toPerson, final long timeOfChangeMillis)
	{
		// The bookings are found by the owner's center and id and by the time, and only their
		// owner changes.
		for (Booking booking : bookingEntityService.findByOwnerAfter(fromPerson.getKey().getCenter(), fromPerson.getKey().getId(), timeOfChangeMillis)) {
			booking.setOwner(toPerson.getKey());
		}
	}

	/** As the overload with sets, for one activity group and one colour group (null: any). */
	@Override
	public List<SimpleActivityDTO> getPossibleActivities(Set<Integer> centerIds, Integer activityGroupKey, Integer colourGroupKey)
	{
		// A null key becomes a null set, which the overload treats as any group.
		return getPossibleActivities(centerIds, activityGroupKey == null ? null : Set.of(activityGroupKey),
				colourGroupKey == null ? null : Set.of(colourGroupKey));
	}

	/**
	 * The activities available in each of the centers (the first argument, as BookingFacadeBean passes it) that are in
	 * one of the activity groups and one of the colour groups (the next two; none given: any), center by center.
	 */
	@Override
	public List<SimpleActivityDTO> getPossibleActivities(Set<Integer> centerIds, Set<Integer> activityGroupKeys, Set<Integer> colourGroupKeys)
	{
		List<SimpleActivityDTO> activities = new ArrayList<>();
		// One search runs per center, and the results are concatenated in the set's iteration
		// order. The same activity may appear once per center.
		for (Integer centerId : centerIds) {
			SimpleActivitySearchDTO search = new SimpleActivitySearchDTO();
			search.setScope(ScopeProvider.getGlobal().getCenter(centerId));
			search.setActivityGroupKeys(activityGroupKeys);
			search.setColourGroupKeys(colourGroupKeys);
			activities.addAll(activityService.getAvailableSimpleActivities(search));
		}
		return activities;
	}

	/** The activity's bookings in the center that start on the date. */
	@Override
	public Collection<? extends Booking> findByActivityAndDate( int activityKey, final SimpleDate date, final int centerKey)
	{
		CenterInfo center = ScopeProvider.getGlobal().getCenter(centerKey);
		// The day's bounds are the start of the date and of the next date, in the center's time.
		long start = date.getStartOfDay(center);
		long stop = date.getNextDay().getStartOfDay(center);
		List<Booking> result = new ArrayList<>();
		for (Booking booking : bookingEntityService.findByActivityAndTimeAndCenter(ActivityKey.from(activityKey), start, stop, center.getKey())) {
			// Bookings the query returns that began before the day are dropped, so only bookings
			// starting on the date remain.
			if (booking.getTimeInterval().getStart() >= start) {
				result.add(booking);
			}
		}
		return result;
	}

	/** The seats of the resources the booking uses, resource by resource. */
	@Override
	public List<SeatDTO> getAllSeatsForBooking(Booking booking)
	{
		List<SeatDTO> seats = new ArrayList<>();
		List<FederatedIntegerKey> resources = new ArrayList<>();
		for (ResourceUsageTO usage : resourceUsageService.getResourceUsages(booking.getKey())) {
			// Each resource's seats are listed once, even when several usages book the same
			// resource.
			if (!resources.contains(usage.getResourceKey())) {
				resources.add(usage.getResourceKey());
				for (Seat seat : seatConfigurationService.getAllSeatsInResource(usage.getResourceKey())) {
					seats.add(new SeatDTO(seat.getId(), seat.getReference(), seat.getResourceKey(), seat.getX(), seat.getY(), seat.getStatus()));
				}
			}
		}
		return seats;
	}

	/** The activity's maximum participants. */
	@Override
	public Integer getCapacity( final GeneralActivityDTO activity, final ResourceBookingsDTO resourceBookings)
	{
		return activity.getMaximumParticipants();
	}

	/**
	 * Replaces the booking by one made from the DTO (as the replace booking wizard asks): the participants
	 * ParticipationManagementService.calculateParticipantsTransplant lets move (keeping their privilege) are booked on the
	 * new booking with the same payer, the others are cancelled with the booking (ACTIVITY_CHANGED, its resources and
	 * staff released, the comment kept) before the new one is created, activated when the booking was active. The
	 * flags (change and cancel message, as BookingFacadeBean passes them) are not acted on: no message is sent here, so
	 * every moved and cancelled participation is listed as not notified.
	 */
	@Override
	public ActivityChangedResultTO replaceBooking( final Booking booking, final BookingCreateDTO newBooking, final boolean isNew, final boolean isSub, final String comment) throws ClientException
	{
		CenterInfo center = ScopeProvider.getGlobal().getCenter(newBooking.getCentreKey());
		GeneralActivityDTO activity = ActivityCache.getInstance().get(newBooking.getActivityKey().get(), center);
		if (activity == null) {
			throw new EJBException("Activity " + newBooking.getActivityKey() + " is not available in center " + center.getId());
		}
		// The transplant is computed before anything is cancelled, while the old booking still has
		// its active participations.
		ParticipationsTransplantCalculationResultTO transplant = participationManagementService.calculateParticipantsTransplant(booking, center,
				newBooking.getTimeInterval(), newBooking.getName(), activity.getKey(), getCapacity(activity, newBooking.getResourceBookings()), true);
		// The state is read before the cancellation, which leaves the booking cancelled.
		boolean active = booking.getState() == BookingState.ACTIVE;
		// Participations are cancelled first with the reason BOOKING. The cancelBooking call below
		// therefore passes false for unenrolling participants.
		participationManagementService.cancelAll(booking, ParticipationCancelationReason.BOOKING, BookingsToChange.SINGLE, null, false, null,
				newBooking.getUserInterfaceType());
		cancelBooking(booking, BookingsToChange.SINGLE, BookingCancelationReason.ACTIVITY_CHANGED, comment, newBooking.getUserInterfaceType(), false, true, true,
				true, false, null, false);
		// The replacement is created PLANNED through createBooking, and only a booking that was
		// ACTIVE gets its replacement activated.
		Booking replacement = createBooking(newBooking, true).getBooking();
		if (active) {
			activateBookings(Collections.singletonList(replacement));
		}
		List<Participation> moved = new ArrayList<>();
		for (Participation participation : transplant.getParticipationsWithPrivilegesToBeMoved()) {
			// The payer is the participation's owner, else its participant. The same key serves as
			// both privilege receivers.
			FederatedIntegerKey payer = participation.getOwnerKey() != null ? participation.getOwnerKey() : participation.getParticipantKey();
			moved.add(participationManagementService.add(replacement, PersonKey.of(payer), participation.getParticipantKey(), PrivilegeReceiverFactory.get(payer),
					PrivilegeReceiverFactory.get(payer), newBooking.getUserInterfaceType(), false, null, PrivilegeTentativeMode.ANY, null));
		}
		List<Person> cancelled = new ArrayList<>();
		for (Participation participation : transplant.getParticipationsWithoutPrivilegesToBeCancelled()) {
			cancelled.add(participation.getParticipant());
		}
		// The moved list is passed twice: once as the moved participations and once as those not
		// notified.
		return new ActivityChangedResultTO(replacement, moved, cancelled, moved, transplant.getParticipationsWithoutPrivilegesToBeCancelled());
	}

	/** The activity's maximum participants, as getCapacity. */
	@Override
	public Integer getActivityResourceMaxCapacity(GeneralActivityDTO activity, ResourceBookingsDTO resourceBookings)
	{
		return getCapacity(activity, resourceBookings);
	}

	/** The bookings of the change type, in time order, within the interval when one is given (BETWEEN needs it). */
	@Override
	public Collection<Booking> getBookings( Booking booking, BookingsToChange bookingsToChange, SimpleDateInterval interval)
	{
		List<Booking> result = new ArrayList<>();
		// A null or SINGLE change type, or a booking outside any recurrence, yields just the
		// booking itself.
		if (bookingsToChange == null || bookingsToChange.isSingleChange() || booking.isSingleBooking()) {
			result.add(booking);
			return result;
		}
		for (Booking each : getAllRecurrences(booking, false, true)) {
			// FOLLOWING compares start millis with the given booking's, so it includes that
			// booking. Example: on the third of five weekly bookings it yields the third to the
			// fifth. BETWEEN takes every recurrence and relies on the interval.
			boolean take = bookingsToChange.isAllChange()
					|| (bookingsToChange.isFollowingChange() && each.getTimeInterval().getStart() >= booking.getTimeInterval().getStart())
					|| bookingsToChange.isBetweenChange();
			// A given interval narrows every change type, not just BETWEEN.
			if (take && (interval == null || interval.includes(each.getStartDate()))) {
				result.add(each);
			}
		}
		return result;
	}

	/**
	 * The slots of the duration in which the activity can be booked at the center on the dates (with the instructor
	 * when one is given): the caller needs the action in the center; the available intervals are those
	 * BookingFacadeBean.getAvailableTrainingIntervals gives (AvailableTrainingIntervalsDAO: the staff's availability
	 * less their bookings), each cut into back-to-back slots from its start (a rest shorter than the duration is left
	 * out). An activity without staff configuration has none.
	 */
	@Override
	public Collection<AvailableTrainingIntervalDTO> getAvailableBookingTimeSlots( @NonNull final CenterKey centerKey, @NonNull final ActivityKey activityKey, @NonNull final StartDate startDate, @NonNull final EndDate endDate, @Nullable final PersonKey instructorKey, @NonNull final DurationInMinutes duration, @NonNull final Actions actions) throws ActivityNotFoundException
	{
		CenterInfo center = ScopeProvider.getGlobal().getCenter(centerKey);
		GeneralActivityDTO activity = ActivityCache.getInstance().get(activityKey.get(), center);
		if (activity == null) {
			// An unknown activity is refused before the caller's scope is checked.
			throw new ActivityNotFoundException(activityKey, centerKey);
		}
		SecurityUtil.getSecurityChecker().checkCallerInScopedRole(actions, center);
		List<AvailableTrainingIntervalDTO> slots = new ArrayList<>();
		// An activity without staff configurations gets an empty list without querying
		// availability.
		if (activity.getActivityStaffConfigurations() == null || activity.getActivityStaffConfigurations().isEmpty()) {
			return slots;
		}
		AvailableTrainingIntervalsDAO dao = new AvailableTrainingIntervalsDAO(centerKey);
		FederatedIntegerKey instructor = instructorKey == null ? null : instructorKey.toFederatedIntegerKey();
		// Minutes become milliseconds, so 45 gives 2,700,000.
		long length = duration.get() * 60_000L;
		// Availability runs from the start date to the end date for the instructor (null: any),
		// and eliminateBookedActivities then removes the time already booked.
		for (AvailableTrainingIntervalDTO interval : dao.eliminateBookedActivities(activityKey.get(),
				dao.getClassesByCentreAndTimeAndPersonAvailability(activityKey.get(), startDate, com.google.common.base.Optional.of(endDate), instructor),
				instructor, startDate)) {
			// Intervals marked unavailable give no slots.
			if (!interval.isAvailable()) {
				continue;
			}
			// Slots are cut back to back from the interval's start. Example: 09:00–10:40 with 30
			// minutes gives 09:00, 09:30 and 10:00; the last 10 minutes are too short and are
			// dropped.
			for (long start = interval.getStartTime(); start + length <= interval.getStopTime(); start += length) {
				// Each slot carries the source interval's instructor, activity and booking fields
				// and is marked available.
				slots.add(new AvailableTrainingIntervalDTO(interval.getInstructorKey(), interval.getInstructorExternalId(), start, start + length,
						interval.getActivityId(), interval.getActivityTypeId(), interval.getBookingKey(), interval.getBookingState(), true));
			}
		}
		return slots;
	}

	/** On the bookings of each substitution, the existing staff member's usages go to the new one (same configuration). */
	@Override
	public void substituteStaffOnBookings(Collection<BookingSubstitutionDTO> substitutions) throws ClientException
	{
		for (BookingSubstitutionDTO substitution : substitutions) {
			// Each substitution expands its own booking through its own change type.
			for (Booking each : getBookingsToProcess(findByKey(substitution.getBookingKey()), substitution.getBookingsToChange())) {
				for (StaffUsageTO usage : bookingStaffManagementService.getUsages(each.getKey())) {
					// A substitution without an existing staff member changes nothing. A matching
					// usage is removed, and the new staff member (when one is given) is added
					// under that usage's configuration, so without a new staff member the usage is
					// simply dropped.
					if (substitution.getExistingStaffKey() != null && usage.getStaffKey().equals(substitution.getExistingStaffKey().toFederatedIntegerKey())) {
						bookingStaffManagementService.remove(each, usage.getKey(), false, false);
						if (substitution.getNewStaffKey() != null) {
							bookingStaffManagementService.add(each, substitution.getNewStaffKey().toFederatedIntegerKey(), usage.getConfigurationId(),
									null);
						}
					}
				}
			}
		}
	}

	/**
	 * Tells each participant of the booking (its active participations) that its staff changed: a BOOKING_STAFF_CHANGE
	 * event per participant, naming the staff of the removed usages and the new staff (each new staff member a
	 * substitute for the staff member the map gives for them, else a replacement). Nothing is sent where the center has
	 * no such event active.
	 */
	@Override
	public void sendChangeBookingStaffMessage( Booking booking, List<StaffUsageTO> staffUsagesTO, List<SimplePersonDTO> persons, Map<PersonKey, SimplePersonDTO> personMap) throws ClientException
	{
		// The template data is built once and shared by every participant's event.
		BookingTemplateData bookingData = getTemplateData(booking);
		List<PersonTO> removed = new ArrayList<>();
		for (StaffUsageTO usage : staffUsagesTO) {
			// The removed staff come from the usages passed in, not from the booking's current
			// usages.
			removed.add(person(usage.getStaffKey()).getRecord());
		}
		List<PersonStaffChangeData> added = new ArrayList<>();
		for (SimplePersonDTO staff : persons) {
			PersonTO record = person(staff.getKey()).getRecord();
			// The map is keyed by the new staff member's PersonKey. A miss, or a null map, makes
			// the change a replacement.
			SimplePersonDTO substituted = personMap == null ? null : personMap.get(PersonKey.of(staff.getKey()));
			added.add(substituted == null ? PersonStaffChangeData.fromReplacement(record) : PersonStaffChangeData.fromSubstitution(record, substituted));
		}
		for (Participation participation : participationManagementService.getActiveParticipations(booking)) {
			// Participations without a participant get no message.
			if (participation.getParticipantKey() == null) {
				continue;
			}
			BookingStaffChangeMessageData data = new BookingStaffChangeMessageData(person(participation.getParticipantKey()).getRecord(),
					com.google.common.base.Optional.of(participation.isOnWaitingList()), com.google.common.base.Optional.of(participation.getState()), added,
					removed, bookingData);
			// One event is triggered per participant, with data already built. EventUtil decides
			// from the center whether anything is sent.
			EventUtil.trigger(EventType.BOOKING_STAFF_CHANGE, booking.getCenterInfo(), booking.getKey(), () -> data);
		}
	}

	/**
	 * The substitute (an employee, who must hold the staff groups the activity requires) takes the staff usage offered
	 * for substitution on the booking (that of the existing staff member when one is given, else the first offered):
	 * the offered usage is cancelled and the substitute gets one under the same configuration, which records the staff
	 * member substituted. Refused when no such usage is offered.
	 */
	@Override
	public void takeBookingAvailableForSubstitution(TakeBookingAvailableForSubstitutionDTO substitution) throws ClientException
	{
		// The booking is loaded first so the refusal can name it, and a missing booking fails
		// here.
		Booking booking = findByKey(substitution.getBookingKey());
		StaffUsageTO offered = null;
		for (StaffUsageTO usage : staffUsageDAO.findAvailableForSubstitution(substitution.getBookingKey())) {
			// Only the first matching usage is taken; later matches are ignored.
			if (offered == null && (substitution.getExistingStaff() == null || usage.getStaffKey().equals(substitution.getExistingStaff().toFederatedIntegerKey()))) {
				offered = usage;
			}
		}
		if (offered == null) {
			throw new StaffNotAvailableForSubstitutionException(substitution.getBookingKey(), booking.getName(), substitution.getExistingStaff());
		}
		PersonKey substitute;
		try {
			// A missing employee becomes an EJBException.
			substitute = PersonKey.of(employeeEntityService.findByPrimaryKey(substitution.getSubstituteStaff()).getPerson().getKey());
		} catch (ObjectNotFoundException e) {
			throw new EJBException(e);
		}
		// The staff groups are checked before any usage changes, so a refused substitute leaves
		// the offer in place.
		checkHasRequiredStaffGroups(booking, substitute);
		bookingStaffManagementService.remove(booking, offered.getKey(), false, false);
		// add returns the new usage's key, which is loaded so the substitution can link the
		// offered usage to the usage that replaces it.
		int key = bookingStaffManagementService.add(booking, substitute.toFederatedIntegerKey(), offered.getConfigurationId(), null);
		staffUsageDAO.registerSubstitution(offered, staffUsageDAO.find(key));
	}

	/** As checkIfPersonHasRequiredStaffGroups for the booking's activity, refused naming the booking. */
	@Override
	public void checkHasRequiredStaffGroups(Booking booking, PersonKey personKey) throws MissingRequiredStaffGroupException
	{
		List<String> missing = missingStaffGroups(booking.getActivityDTO(), personKey);
		if (!missing.isEmpty()) {
			throw new MissingRequiredStaffGroupException(personKey, BookingKey.of(booking.getKey()), booking.getName(), missing);
		}
	}

	/**
	 * Refused, naming the groups missing, when the person is not an active member of each staff group that a staff
	 * configuration of the activity requiring staff (a minimum above 0) names.
	 */
	@Override
	public void checkIfPersonHasRequiredStaffGroups(GeneralActivityDTO activity, PersonKey personKey) throws MissingRequiredStaffGroupException
	{
		List<String> missing = missingStaffGroups(activity, personKey);
		if (!missing.isEmpty()) {
			// An activity without an activity group reports 0 for it.
			throw new MissingRequiredStaffGroupException(personKey, activity.getKey(), activity.getActivityGroupKey() == null ? 0 : activity.getActivityGroupKey(),
					activity.getName(), missing);
		}
	}

	private List<String> missingStaffGroups(GeneralActivityDTO activity, PersonKey personKey)
	{
		List<String> missing = new ArrayList<>();
		// A null activity, or one without staff configurations, means nothing is missing.
		if (activity == null || activity.getActivityStaffConfigurations() == null) {
			return missing;
		}
		List<Integer> held = new ArrayList<>();
		// The person's active groups are fetched once and compared by their integer keys.
		for (PersonStaffGroupDTO group : personStaffGroupEntityService.getActiveStaffGroupsForPerson(personKey.toFederatedIntegerKey())) {
			held.add(group.getStaffGroupKey().get());
		}
		for (ActivityStaffConfigurationDTO configuration : activity.getActivityStaffConfigurations()) {
			// Only configurations that require staff and name a group count, and each group name
			// is listed once. Example: two required configurations naming group 4, which the
			// person lacks, give its name a single time.
			if (configuration.getMinimumStaffs() > 0 && configuration.getStaffGroupKey() != null && !held.contains(configuration.getStaffGroupKey())
					&& !missing.contains(configuration.getStaffGroupName())) {
				missing.add(configuration.getStaffGroupName());
			}
		}
		return missing;
	}

	@Override
	public Activity getActivityByBookingKey(BookingKey bookingKey)
	{
		try {
			return findByKey(bookingKey).getActivity();
		} catch (BookingDoesNotExistException e) {
			throw new EJBException(e);
		}
	}

	/** A booking whose activity is none of the types is refused. */
	@Override
	public void checkBookingOfType(BookingKey bookingKey, ActivityType... types) throws BookingIsWrongTypeException
	{
		try {
			Booking booking = findByKey(bookingKey);
			// A booking without an activity has no type, matches none of the given types and is
			// refused. An empty type list always refuses.
			ActivityType type = booking.getActivity() == null ? null : booking.getActivity().getActivityType();
			for (ActivityType allowed : types) {
				if (allowed.equals(type)) {
					return;
				}
			}
			throw new BookingIsWrongTypeException(booking.getKey(), booking.getName());
		} catch (BookingDoesNotExistException e) {
			throw new EJBException(e);
		}
	}

	@Override
	public ActivityGroupDTO getActivityGroupProvider(int centerKey, Scope scope)
	{
		return null;
	}

	@Override
	public Page<BookingKey> getAvailableForSubstitution( long personId, List<Integer> centerScopeKeys, List<Integer> activityKeys, Long since, Integer skipRows)
	{
		return null;
	}

	/**
	 * The bookings (not cancelled) with a staff usage offered for substitution, in the centers and of the activities
	 * given (none given: any), starting from the time (none: now), by start; a page of SUBSTITUTION_PAGE_SIZE from the
	 * offset (the last argument). The first argument (the asking member's id, without center) does not narrow the
	 * search.
	 */
	@Override
	public Page<BookingKey> getAvailableForSubstitutionMAPI( long personId, List<Integer> centerScopeKeys, List<Integer> activityKeys, Long since, Integer skipRows)
	{
		SQLQuery query = new SQLQuery();
		// The start time is selected so the rows can be ordered by it. The page uses only the
		// booking key.
		query.select(ClubLeadDataModel.STAFF_USAGE.BOOKING_CENTER, ClubLeadDataModel.STAFF_USAGE.BOOKING_ID, ClubLeadDataModel.STAFF_USAGE.STARTTIME);
		query.join(ClubLeadDataModel.STAFF_USAGE.JOIN.SU_TO_BOOK_FK);
		query.where(ClubLeadDataModel.STAFF_USAGE.AVAILABLE_FOR_SUBSTITUTION, true);
		// Both the usage and its booking must be uncancelled.
		query.whereNot(ClubLeadDataModel.STAFF_USAGE.STATE, BookingState.CANCELLED.name());
		query.whereNot(ClubLeadDataModel.BOOKINGS.STATE, BookingState.CANCELLED.name());
		// Without a since time the search starts at the server's current millis.
		query.where(ClubLeadDataModel.STAFF_USAGE.STARTTIME, SQLOperator.GREATER_EQUAL, since != null ? since : ServerTimeSource.getMillis());
		if (centerScopeKeys != null && !centerScopeKeys.isEmpty()) {
			query.whereIn(ClubLeadDataModel.STAFF_USAGE.BOOKING_CENTER, centerScopeKeys);
		}
		if (activityKeys != null && !activityKeys.isEmpty()) {
			query.whereIn(ClubLeadDataModel.BOOKINGS.ACTIVITY, activityKeys);
		}
		query.orderBy(Projections.column(ClubLeadDataModel.STAFF_USAGE.STARTTIME), true);
		List<BookingKey> bookings = new ArrayList<>();
		// A booking with several offered usages comes back in several rows.
		for (FederatedIntegerKey key : query.executeList(row -> row.getFederatedIntegerKey(ClubLeadDataModel.STAFF_USAGE.BOOKING_CENTER,
				ClubLeadDataModel.STAFF_USAGE.BOOKING_ID))) {
			// Keeping the first occurrence of each key places each booking by its earliest offered
			// usage.
			if (!bookings.contains(BookingKey.of(key))) {
				bookings.add(BookingKey.of(key));
			}
		}
		// skipRows is capped at the number of bookings, so an offset past the end gives an empty
		// page, not an exception.
		int offset = skipRows == null ? 0 : Math.min(skipRows, bookings.size());
		List<BookingKey> page = bookings.subList(offset, Math.min(offset + SUBSTITUTION_PAGE_SIZE, bookings.size()));
		// The first argument is offset divided by the page size. Example: skipRows 120 over 130
		// bookings gives 2 and holds the last 10 keys. The sublist is copied so the page does not
		// view the whole list.
		return new Page<>(offset / SUBSTITUTION_PAGE_SIZE, SUBSTITUTION_PAGE_SIZE, bookings.size(), new ArrayList<>(page));
	}

	@Override
	public Map<BookingKey, BookingParticipationCounts> getBookingsParticipationCounts(Set<BookingKey> allBookingKeys)
	{
		Map<BookingKey, BookingParticipationCounts> counts = new HashMap<>();
		for (BookingKey bookingKey : allBookingKeys) {
			// Each key is read from the counts cache in its transactional form, one lookup per
			// key.
			counts.put(bookingKey, BookingParticipationCountsCache.getInstance().getTransactional(bookingKey.toFederatedIntegerKey()));
		}
		return counts;
	}

	@Override
	public Booking findByKey(BookingKey bookingKey) throws BookingDoesNotExistException
	{
		return bookingEntityService.getBooking(bookingKey);
	}

	@Override
	public void updateAgeRestriction(BookingKey bookingKey, AgeRestrictionDTO ageRestriction) throws ClientException
	{
		Booking booking = findByKey(bookingKey);
		// A null restriction clears both ages and the strict flag. Ages given are stored in
		// months.
		booking.setMinAge(ageRestriction == null || !ageRestriction.getMin().isPresent() ? null : ageRestriction.getMin().get().getMonths());
		booking.setMaxAge(ageRestriction == null || !ageRestriction.getMax().isPresent() ? null : ageRestriction.getMax().get().getMonths());
		booking.setMinAgeStrict(ageRestriction == null ? null : ageRestriction.isMinStrict().orNull());
	}

	/**
	 * Gives the booking the activity (after validateChangeBookingActivity): its activity type, activity and maximum sub
	 * staff usages (the booking keeps its capacities); a booking named after its activity takes the new activity's
	 * name. The staff and resource usages move to the configuration the validation names, when it names one.
	 */
	@Override
	public void changeBookingActivity(Booking booking, ActivityKey activityKey) throws BookingException
	{
		// A refused validation throws before the booking or its usages change.
		ChangeBookingActivityValidationResult result = validateChangeBookingActivity(booking, activityKey);
		GeneralActivityDTO current = booking.getActivityDTO();
		GeneralActivityDTO target = ActivityCache.getInstance().get(activityKey.get(), booking.getCenterInfo());
		// The activity entity is taken by the target's root key.
		Activity activity = activity(target.getRootKey());
		// A booking renamed away from its activity's name keeps its own name.
		if (current != null && current.getName() != null && current.getName().equals(booking.getName())) {
			booking.setName(target.getName());
		}
		// The booking's class and waiting list capacities are passed back unchanged.
		booking.setActivityDetails(target.getActivityType().getId(), activity, booking.getClassCapacity(), booking.getWaitingListCapacity(),
				target.getMaximumSubStaffUsages());
		if (result.getActivityStaffConfigurationKey().isPresent()) {
			bookingStaffManagementService.replaceUsagesForNewStaffConfiguration(BookingKey.of(booking.getKey()), result.getActivityStaffConfigurationKey().get());
		}
		if (result.getActivityResourceConfigurationKey().isPresent()) {
			// Each uncancelled resource usage is cancelled and added again with the same resource
			// under the target configuration.
			ActivityResourceConfiguration configuration = resourceConfiguration(activity, result.getActivityResourceConfigurationKey().get().get());
			for (ResourceUsageTO usage : resourceUsageService.getResourceUsages(booking.getKey())) {
				if (usage.getState() != BookingUsageState.CANCELLED) {
					resourceUsageService.cancel(usage, false);
					resourceUsageService.add(booking, ResourceCache.getInstance().get(usage.getResourceKey()), configuration);
				}
			}
		}
	}

	/**
	 * Whether the booking may change to the activity: refused by the change activity rules (state, time, type, seats of
	 * the booking), for an activity of another type, other access groups or another seat booking, a capacity below the booking's, and
	 * when the booking's staff (resources) do not fit the new activity's one staff (resource) configuration: several
	 * configurations, too few or too many staff, staff outside its staff group, resources outside its resource group.
	 * The result names the configuration the usages must move to when they are under another one.
	 */
	@Override
	public ChangeBookingActivityValidationResult validateChangeBookingActivity(Booking booking, ActivityKey activityKey) throws BookingException
	{
		GeneralActivityDTO current = booking.getActivityDTO();
		GeneralActivityDTO target = ActivityCache.getInstance().get(activityKey.get(), booking.getCenterInfo());
		// An activity unknown in the booking's center ends as an EJBException.
		if (target == null) {
			throw new EJBException("Activity " + activityKey + " is not available in center " + booking.getKey().getCenter());
		}
		try {
			BookingRuleFactory.getChangeActivityRules().validate(new ServerBookingRulesData(booking, TimeConfigCache.getInstance().getTimeConfig(booking),
					BookingStatusLoadMode.TRANSACTIONAL));
		} catch (BookingException e) {
			throw e;
		} catch (ClientException e) {
			throw new EJBException(e);
		}
		return checkActivityChange(booking, current, target);
	}

	/** The checks of validateChangeBookingActivity that follow the change activity rules. */
	ChangeBookingActivityValidationResult checkActivityChange(Booking booking, GeneralActivityDTO current, GeneralActivityDTO target) throws BookingException
	{
		BookingKey key = BookingKey.of(booking.getKey());
		// A booking without an activity is refused as a type change.
		if (current == null || !target.getActivityType().equals(current.getActivityType())) {
			throw new IllegalBookingTypeToChangeActivityException(booking.getKey(), booking.getName());
		}
		// Access groups are compared as sets, so order and duplicates do not matter, and a null
		// list counts as empty.
		if (!new HashSet<>(accessGroupIds(current)).equals(new HashSet<>(accessGroupIds(target)))) {
			throw new ChangeBookingActivityAccessGroupNotMatchingException(key, booking.getName());
		}
		// Only MANDATORY counts as seat booking, so any other support type on both sides matches.
		if (seatBooking(current) != seatBooking(target)) {
			throw new CannotChangeActivityWithSeatBookingException(booking.getKey(), booking.getName());
		}
		// The check runs only when both numbers are known. Equal is allowed: 20 against 20 passes,
		// 21 against 20 is refused.
		if (target.getMaximumParticipants() != null && booking.getClassCapacity() != null && booking.getClassCapacity() > target.getMaximumParticipants()) {
			throw new ChangeBookingActivityCapacityTooLowException(key, booking.getName(), booking.getClassCapacity(), target.getMaximumParticipants());
		}
		// Staff is checked before resources, so a booking failing both is refused for its staff.
		return new ChangeBookingActivityValidationResult(staffConfigurationFor(booking, key, target), resourceConfigurationFor(booking, key, target));
	}

	/** The new activity's staff configuration the booking's staff usages must move to (none: they stay); refused when they do not fit it. */
	ActivityStaffConfigurationKey staffConfigurationFor(Booking booking, BookingKey key, GeneralActivityDTO target) throws BookingException
	{
		List<StaffUsageTO> usages = bookingStaffManagementService.getUsages(booking.getKey());
		List<ActivityStaffConfigurationDTO> configurations = target.getActivityStaffConfigurations() == null ? new ArrayList<>()
				: target.getActivityStaffConfigurations();
		// With no staff configuration on the target, any staff usage is refused as too many, with
		// 0 allowed.
		if (configurations.isEmpty()) {
			if (!usages.isEmpty()) {
				throw new ChangeBookingActivityTooManyUsagesException(key, booking.getName(), 0, usages.size());
			}
			return null;
		}
		// With several configurations the target one cannot be chosen, so only a booking without
		// staff passes.
		if (configurations.size() > 1) {
			if (usages.isEmpty()) {
				return null;
			}
			throw new ChangeBookingActivityMultipleStaffConfigurationException(key, booking.getName());
		}
		ActivityStaffConfigurationDTO configuration = configurations.get(0);
		// The bounds are inclusive: a configuration with minimum 1 and maximum 2 accepts 1 or 2
		// usages.
		if (usages.size() < configuration.getMinimumStaffs()) {
			throw new ChangeBookingActivityTooFewUsagesException(key, booking.getName(), configuration.getMinimumStaffs(), usages.size());
		}
		if (usages.size() > configuration.getMaximumStaffs()) {
			throw new ChangeBookingActivityTooManyUsagesException(key, booking.getName(), configuration.getMaximumStaffs(), usages.size());
		}
		boolean move = false;
		for (StaffUsageTO usage : usages) {
			// Group membership is required only when the configuration names a group. Each usage's
			// staff member is checked against their active groups.
			if (configuration.getStaffGroupKey() != null && personStaffGroupEntityService.getActiveStaffGroupsForPerson(usage.getStaffKey()).stream()
					.noneMatch(group -> configuration.getStaffGroupKey().equals(group.getStaffGroupKey().get()))) {
				SimplePersonDTO instructor = SimplePersonDTOFactory.get(usage.getStaffKey());
				throw new ChangeBookingActivityInstructorMissingStaffGroupException(key, booking.getName(),
						instructor.getName() == null ? usage.getStaffKey().toString() : instructor.getName().toString(), configuration.getName());
			}
			// A move is needed as soon as one usage sits under a configuration other than the
			// target's.
			move |= usage.getConfigurationId() != configuration.getKey();
		}
		// Null means every usage already sits under the target configuration.
		return move ? ActivityStaffConfigurationKey.of(configuration.getKey()) : null;
	}

	/** The new activity's resource configuration the booking's resource usages must move to (none: they stay); refused when they do not fit it. */
	ActivityResourceConfigurationKey resourceConfigurationFor(Booking booking, BookingKey key, GeneralActivityDTO target) throws BookingException
	{
		List<ResourceUsageTO> usages = new ArrayList<>();
		for (ResourceUsageTO usage : resourceUsageService.getResourceUsages(booking.getKey())) {
			// Cancelled resource usages are ignored by every check below.
			if (usage.getState() != BookingUsageState.CANCELLED) {
				usages.add(usage);
			}
		}
		List<ActivityResourceConfigurationDTO> configurations = target.getActivityResourceConfigurations() == null ? new ArrayList<>()
				: target.getActivityResourceConfigurations();
		// A booking without resource usages passes, whatever configurations the target has.
		if (usages.isEmpty()) {
			return null;
		}
		// Exactly one resource configuration is needed once there are usages; none or several are
		// refused alike.
		if (configurations.size() != 1) {
			throw new ChangeBookingActivityMultipleResourceConfigurationException(key, booking.getName());
		}
		ActivityResourceConfigurationDTO configuration = configurations.get(0);
		boolean move = false;
		for (ResourceUsageTO usage : usages) {
			ResourceDTO resource = ResourceCache.getInstance().get(usage.getResourceKey());
			// When the configuration names a resource group, each resource must be known to the
			// cache and have a configuration for that group.
			if (configuration.getResourceGroupKey().isPresent() && (resource == null || resource.getResourceGroupConfiguration(configuration.getResourceGroupKey()) == null)) {
				throw new ChangeBookingActivityResourceGroupNotMatchingException(key, booking.getName());
			}
			move |= usage.getConfigurationId() != configuration.getKey();
		}
		return move ? ActivityResourceConfigurationKey.from(configuration.getKey()) : null;
	}

	private static List<Integer> accessGroupIds(GeneralActivityDTO activity)
	{
		// A null list is treated as no access groups.
		return activity.getAccessGroupIds() == null ? new ArrayList<>() : activity.getAccessGroupIds();
	}

	private static boolean seatBooking(GeneralActivityDTO activity)
	{
		return activity.getSeatBookingSupportType() == SeatBookingSupportType.MANDATORY;
	}

	@Override
	public void confirmPrivilegeForBookingCreation(Booking booking, BookingCreateDTO bkData) throws ClientException
	{
	}

	@Override
	public void setNotShownNotificationSent(Booking booking, Boolean activityNotShownNotificationSent)
	{
		booking.setNotShownNotificationSent(activityNotShownNotificationSent);
	}

	@Override
	public List<Booking> getPreparationBookings(Booking booking)
	{
		// The booking's preparation sub bookings are copied into a new list, so changes to the
		// result leave the booking's own collection alone.
		return new ArrayList<>(booking.getPreparationSubBookings());
	}

	/** A staff booking left without active participations is cancelled (its staff released). */
	@Override
	public void cancelStaffBookingIfEmpty(Booking booking) throws ClientException
	{
		// Only uncancelled staff bookings with no active participations are cancelled; every other
		// booking is left alone.
		if (booking.getState() != BookingState.CANCELLED && booking.getActivity() != null
				&& booking.getActivity().getActivityType() == ActivityType.STAFF_BOOKING
				&& participationManagementService.getActiveParticipations(booking).isEmpty()) {
			// Staff are removed without a message before the booking is cancelled as
			// OWNER_CANCELLED.
			bookingStaffManagementService.removeAll(booking, false);
			booking.cancel(BookingCancelationReason.OWNER_CANCELLED, null, false, false);
		}
	}

	/** The bookings of the booking's recurrence within the interval that are not cancelled. */
	@Override
	public List<Booking> findActiveBookingsWithinInterval(Booking booking, SimpleDateInterval interval)
	{
		List<Booking> result = new ArrayList<>();
		// BETWEEN with the interval takes every recurrence starting within it, past ones included.
		for (Booking each : getBookings(booking, BookingsToChange.BETWEEN, interval)) {
			if (each.getState() != BookingState.CANCELLED) {
				result.add(each);
			}
		}
		return result;
	}

	private Booking createSingle(CenterInfo center, GeneralActivityDTO activity, BookingCreateDTO bookingCreate, TimeInterval timeInterval)
			throws ClientException
	{
		// A booking without its own name takes the activity's name.
		String name = bookingCreate.getName() != null ? bookingCreate.getName() : activity.getName();
		Booking booking = bookingEntityService.create(center,
				new SimpleBookingCreateDTO(name, bookingCreate.getComment(), timeInterval, BookingState.PLANNED, bookingCreate.getExternalId()));
		Activity activityEntity = activity(activity.getRootKey());
		// The DTO's capacity wins over the activity's maximum participants. The waiting list
		// capacity and maximum sub staff usages always come from the activity.
		Integer capacity = bookingCreate.getCapacity() != null ? bookingCreate.getCapacity() : getCapacity(activity, bookingCreate.getResourceBookings());
		booking.setActivityDetails(activity.getActivityType() == null ? null : activity.getActivityType().getId(), activityEntity, capacity,
				activity.getMaximumWaitingListParticipants(), activity.getMaximumSubStaffUsages());
		booking.setDescription(bookingCreate.getDescription());
		booking.setStreamingId(bookingCreate.getStreamingId());
		booking.setAdditionalInfo(bookingCreate.getAdditionalInfo());
		booking.setOwner(bookingCreate.getOwnerKey());
		// A missing colour group falls back to the activity's.
		booking.setColourGroupId(bookingCreate.getColourGroupKey() != null ? bookingCreate.getColourGroupKey() : activity.getColourGroupKey());
		// A null or absent restriction leaves the booking's ages unset.
		AgeRestrictionDTO age = bookingCreate.getAgeRestrictedByBooking() == null ? null : bookingCreate.getAgeRestrictedByBooking().orNull();
		if (age != null) {
			booking.setMinAge(age.getMin().isPresent() ? age.getMin().get().getMonths() : null);
			booking.setMaxAge(age.getMax().isPresent() ? age.getMax().get().getMonths() : null);
			booking.setMinAgeStrict(age.isMinStrict().orNull());
		}
		// A program is attached only when the optional key is present.
		if (bookingCreate.getMainBookingProgramKey() != null && bookingCreate.getMainBookingProgramKey().isPresent()) {
			booking.setBookingProgram(bookingProgramEntityService.getByKey(bookingCreate.getMainBookingProgramKey().get()));
		}
		return booking;
	}

	/**
	 * Books a participant given with the new booking, before the booking is activated (so without the new
	 * participation rules, which want an active booking): on the normal list while it has room, else on the waiting
	 * list. The booking's owner (else the participant) is the participation's owner.
	 */
	private Participation addParticipant(Booking booking, BookingCreateParticipation participant, BookingCreateDTO bookingCreate)
			throws ClientException
	{
		Person person = person(participant.getParticipantKey());
		Person owner = bookingCreate.getOwnerKey() == null ? person : person(bookingCreate.getOwnerKey());
		// Room is checked before the participation exists, so it is not counted against itself.
		boolean waitingList = !booking.anySpaceForBooking();
		Participation participation = participationEntityService.create(person, owner, booking, 0, ParticipationState.BOOKED, false,
				bookingCreate.getUserInterfaceType(), null, null, null, true);
		participation.setOnWaitingList(waitingList);
		// The booking's counts are flushed so later readings include this participation.
		BookingParticipationCountsCache.getInstance().flush(booking.getKey());
		return participation;
	}

	private static Person person(FederatedIntegerKey personKey)
	{
		try {
			// A person missing from the store becomes an EJBException.
			return PersonUtil.getLocalHome().findByPrimaryKey(personKey);
		} catch (ObjectNotFoundException e) {
			throw new EJBException(e);
		}
	}

	private void bookStaff(Booking booking, StaffBookingsDTO staffBookings) throws ClientException
	{
		if (staffBookings == null || staffBookings.isEmpty()) {
			return;
		}
		// Every named staff member is added under their configuration, with no check against
		// existing usages, because the booking is new.
		for (SimpleActivityStaffConfiguration configuration : staffBookings.getConfigurationKeys()) {
			for (SimplePersonDTO staff : staffBookings.getStaffKeys(configuration)) {
				bookingStaffManagementService.add(booking, staff.getKey(), configuration.getId(), null);
			}
		}
	}

	private static Activity activity(int activityKey)
	{
		try {
			// A missing activity becomes an EJBException.
			return ActivityUtil.getLocalHome().findByPrimaryKey(activityKey);
		} catch (ObjectNotFoundException e) {
			throw new EJBException(e);
		}
	}

	private static ActivityResourceConfiguration resourceConfiguration(Activity activity, int configurationKey)
	{
		// Returns null when the activity has no configuration with the key, and each caller
		// decides what that means.
		for (ActivityResourceConfiguration configuration : activity.getActivityResourceConfigurations()) {
			if (configuration.getKey() == configurationKey) {
				return configuration;
			}
		}
		return null;
	}

	private static boolean isNamed(StaffBookingsDTO staffBookings, int configurationId, FederatedIntegerKey staffKey)
	{
		List<SimplePersonDTO> staff = staffBookings.getStaffKeys(configurationId);
		// A configuration with no staff named means the staff member is not named.
		return staff != null && staff.stream().anyMatch(s -> s.getKey().equals(staffKey));
	}
}
