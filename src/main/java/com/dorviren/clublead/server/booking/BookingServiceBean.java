package com.dorviren.clublead.server.booking;

import com.dorviren.clublead.booking.activity.ActivityKey;
import com.dorviren.clublead.booking.activity.ActivityStaffConfigurationDTO;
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
import com.dorviren.clublead.server.booking.staff.StaffUsageTO;
import com.dorviren.clublead.server.booking.time.ServerBookingRulesData;
import com.dorviren.clublead.server.booking.time.TimeConfigCache;
import com.dorviren.clublead.server.core.entities.Seat;
import dk.talnotia.eclub.base.Actions;
import dk.talnotia.eclub.base.Page;
import dk.talnotia.eclub.base.UserInterfaceType;
import dk.talnotia.eclub.base.scope.CenterInfo;
import dk.talnotia.eclub.base.scope.Scope;
import dk.talnotia.eclub.base.scope.ScopeProvider;
import dk.talnotia.eclub.federation.FederatedIntegerKey;
import dk.talnotia.eclub.person.Person;
import dk.talnotia.eclub.person.PersonKey;
import dk.talnotia.eclub.person.PersonUtil;
import dk.talnotia.eclub.person.SimplePersonDTO;
import dk.talnotia.eclub.time.SimpleDate;
import dk.talnotia.eclub.time.SimpleDateInterval;
import dk.talnotia.eclub.time.TimeInterval;
import dk.talnotia.eclub.util.AgeRestrictionDTO;
import dk.talnotia.eclub.util.ClientException;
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
		GeneralActivityDTO activity = ActivityCache.getInstance().get(bookingCreate.getActivityKey().get(), center);
		if (activity == null) {
			throw new EJBException("Activity " + bookingCreate.getActivityKey() + " is not available in center " + center.getId());
		}
		checkBookings(center, activity, bookingCreate.getResourceBookings(), bookingCreate.getStaffBookings(), bookingCreate.getTimeInterval());
		Booking booking = createSingle(center, activity, bookingCreate, bookingCreate.getTimeInterval());
		BookingRuleFactory.getBookingCreateRules().validate(new ServerBookingRulesData(booking,
				TimeConfigCache.getInstance().getTimeConfig(booking), BookingStatusLoadMode.TRANSACTIONAL));
		booking.setRecurrence(bookingCreate.getRecurrence());
		List<Booking> bookings = new ArrayList<>();
		bookings.add(booking);
		if (bookingCreate.getRecurrence() != null) {
			for (SimpleDate date : booking.getRecurrenceDates()) {
				if (!date.equals(booking.getStartDate())) {
					Booking recurrence = createSingle(center, activity, bookingCreate, booking.getRecurrenceTime(date));
					recurrence.setMainBooking(booking);
					recurrence.setRecurrenceFor(date);
					bookings.add(recurrence);
				}
			}
			booking.setRecurrenceFor(booking.getStartDate());
		}
		Collection<Participation> participations = new ArrayList<>();
		for (Booking each : bookings) {
			bookResources(each, bookingCreate.getResourceBookings(), BookingsToChange.SINGLE, true);
			bookStaff(each, bookingCreate.getStaffBookings());
		}
		if (bookingCreate.getParticipants() != null) {
			for (BookingCreateParticipation participant : bookingCreate.getParticipants()) {
				participations.add(addParticipant(booking, participant, bookingCreate));
			}
		}
		return new BookingCreateResultTO(booking, participations);
	}

	/** Sets the class and waiting list capacities of the bookings to change; participations are left where they are. */
	@Override
	public Map<Booking, List<Participation>> updateCapacity( final Booking booking, final BookingsToChange bookingsToChange, final Integer minCapacity, final Integer maxCapacity) throws ClientException
	{
		Map<Booking, List<Participation>> result = new LinkedHashMap<>();
		for (Booking each : getBookingsToProcess(booking, bookingsToChange)) {
			each.setClassCapacity(minCapacity);
			each.setWaitingListCapacity(maxCapacity);
			result.put(each, new ArrayList<>(participationManagementService.getActiveParticipations(each)));
		}
		return result;
	}

	/** Stores the new recurrence on the main booking; the recurrence bookings already made are kept. */
	@Override
	public void updateRecurrence( Booking booking, Recurrence recurrence, BookingsToChange bookingsToChange, boolean updateAll, UserInterfaceType userInterfaceType) throws ClientException
	{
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
			if (each.getState() == BookingState.CANCELLED || (restrictCancelToDateInterval != null
					&& !restrictCancelToDateInterval.includes(each.getStartDate()))) {
				continue;
			}
			BookingRuleFactory.getBookingCancelRules().validate(new ServerBookingRulesData(each,
					TimeConfigCache.getInstance().getTimeConfig(each), BookingStatusLoadMode.TRANSACTIONAL));
			if (unenrollParticipants) {
				for (Participation participation : participationManagementService.getActiveParticipations(each)) {
					participation.cancel(ParticipationCancelationReason.BOOKING, userInterfaceType);
				}
			}
			if (releaseResources) {
				for (ResourceUsageTO usage : resourceUsageService.getResourceUsages(each.getKey())) {
					resourceUsageService.cancel(usage, true);
				}
			}
			if (releaseStaff) {
				bookingStaffManagementService.removeAll(each, sendMessage);
			}
			each.cancel(reason, comment, false, each.isSubBooking());
		}
	}

	/** Cancels the booking alone by staff, releasing its resources and staff and cancelling its participations. */
	@Override
	public void cancelBookingFromMobileAPI(FederatedIntegerKey bookingKey) throws ClientException
	{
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
			if (participation.getParticipantKey() != null) {
				contacts.add(participationManagementService.getCentralData(participation));
			}
		}
		BookingContactListDTO contactList = new BookingContactListDTO(getTemplateData(booking), contacts);
		cancelBooking(booking, bookingsToChange, BookingCancelationReason.STAFF_CANCELLED, comment, userInterfaceType, sendMessage,
				true, releaseResources, true, true, restrictCancelToDateInterval, unenrollParticipants);
		return contactList;
	}

	/** The main booking and its recurrence bookings (only those from today on unless future ones are asked for). */
	@Override
	public Collection<Booking> getAllRecurrences(Booking booking, boolean hasSessionParticipants, boolean includeFutureRecurrences)
	{
		Booking main = booking.isSubBooking() ? booking.getMainBooking() : booking;
		List<Booking> result = new ArrayList<>();
		result.add(main);
		result.addAll(bookingEntityService.findByMainBookingAndRecurrenceAfter(main,
				includeFutureRecurrences ? new java.sql.Date(Long.MIN_VALUE) : SimpleDate.getToday(main.getCenterInfo()).getDateForSQL()));
		result.sort(Comparator.comparingLong(b -> b.getTimeInterval().getStart()));
		return result;
	}

	@Override
	public Collection<Booking> getBookingsToProcess(Booking booking, BookingsToChange bookingsToChange)
	{
		return getBookings(booking, bookingsToChange, null);
	}

	@Override
	public void updateBookings( Booking booking, BookingsToChange bookingsToChange, boolean updateAll, Consumer<Booking> consumer )
	{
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
		long shift = newInterval.getStart() - booking.getTimeInterval().getStart();
		List<Booking> moved = new ArrayList<>();
		for (Booking each : getBookingsToProcess(booking, bookingsToChange)) {
			if (each.getState() == BookingState.CANCELLED) {
				continue;
			}
			TimeInterval target = each == booking ? newInterval
					: new TimeInterval(each.getTimeInterval().getStart() + shift, each.getTimeInterval().getStop() + shift);
			each.moveTo(target);
			BookingRuleFactory.getBookingMoveRules().validate(new ServerBookingRulesData(each,
					TimeConfigCache.getInstance().getTimeConfig(each), BookingStatusLoadMode.TRANSACTIONAL));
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
			if (booking.getState() == BookingState.PLANNED) {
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
		BookingsToChange changeType = bookingUpdate.getChangeType() == null ? BookingsToChange.SINGLE : bookingUpdate.getChangeType();
		for (Booking each : getBookingsToProcess(booking, changeType)) {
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
		booking.setConflict(bookingStaffManagementService.anyConflicts(booking));
	}

	/**
	 * Makes the resources of the bookings to change (the new booking alone) those of the DTO, each under its activity
	 * resource configuration: usages of resources no longer named are cancelled, resources newly named are added.
	 */
	@Override
	public void bookResources(Booking booking, ResourceBookingsDTO resourceBookings, BookingsToChange bookingsToChange, boolean isNewBooking) throws ClientException
	{
		if (resourceBookings == null) {
			return;
		}
		for (Booking each : isNewBooking ? Collections.singletonList(booking) : getBookingsToProcess(booking, bookingsToChange)) {
			List<ResourceUsageTO> usages = isNewBooking ? new ArrayList<>() : resourceUsageService.getResourceUsages(each.getKey());
			for (ResourceUsageTO usage : usages) {
				if (!usage.getResourceKey().equals(resourceBookings.getResources().get(usage.getConfigurationId()))) {
					resourceUsageService.cancel(usage, true);
				}
			}
			for (Map.Entry<Integer, FederatedIntegerKey> resource : resourceBookings.getResources().entrySet()) {
				if (usages.stream().anyMatch(u -> u.getConfigurationId() == resource.getKey() && u.getResourceKey().equals(resource.getValue()))) {
					continue;
				}
				ActivityResourceConfiguration configuration = resourceConfiguration(each.getActivity(), resource.getKey());
				ResourceDTO resourceDTO = ResourceCache.getInstance().get(resource.getValue());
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
		StaffBookingsDTO wanted = changeBookingStaff.getStaffBookings() == null ? new StaffBookingsDTO() : changeBookingStaff.getStaffBookings();
		for (Booking each : getBookingsToProcess(booking, changeBookingStaff.getChangeType())) {
			List<StaffUsageTO> usages = bookingStaffManagementService.getUsages(each.getKey());
			for (StaffUsageTO usage : usages) {
				if (!isNamed(wanted, usage.getConfigurationId(), usage.getStaffKey())) {
					bookingStaffManagementService.remove(each, usage.getKey(), false, false);
				}
			}
			for (SimpleActivityStaffConfiguration configuration : wanted.getConfigurationKeys()) {
				for (SimplePersonDTO staff : wanted.getStaffKeys(configuration)) {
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
		for (Booking each : resetAll ? getAllRecurrences(booking, false, true) : Collections.singletonList(booking)) {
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
		for (Booking booking : bookingEntityService.findByOwnerAfter(fromPerson.getKey().getCenter(), fromPerson.getKey().getId(), timeOfChangeMillis)) {
			booking.setOwner(toPerson.getKey());
		}
	}

	/** As the overload with sets, for one activity group and one colour group (null: any). */
	@Override
	public List<SimpleActivityDTO> getPossibleActivities(Set<Integer> centerIds, Integer activityGroupKey, Integer colourGroupKey)
	{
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
		long start = date.getStartOfDay(center);
		long stop = date.getNextDay().getStartOfDay(center);
		List<Booking> result = new ArrayList<>();
		for (Booking booking : bookingEntityService.findByActivityAndTimeAndCenter(ActivityKey.from(activityKey), start, stop, center.getKey())) {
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

	@Override
	public ActivityChangedResultTO replaceBooking( final Booking booking, final BookingCreateDTO newBooking, final boolean isNew, final boolean isSub, final String comment) throws ClientException
	{
		throw new EJBException("BookingService.replaceBooking is not written yet");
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
		if (bookingsToChange == null || bookingsToChange.isSingleChange() || booking.isSingleBooking()) {
			result.add(booking);
			return result;
		}
		for (Booking each : getAllRecurrences(booking, false, true)) {
			boolean take = bookingsToChange.isAllChange()
					|| (bookingsToChange.isFollowingChange() && each.getTimeInterval().getStart() >= booking.getTimeInterval().getStart())
					|| bookingsToChange.isBetweenChange();
			if (take && (interval == null || interval.includes(each.getStartDate()))) {
				result.add(each);
			}
		}
		return result;
	}

	@Override
	public Collection<AvailableTrainingIntervalDTO> getAvailableBookingTimeSlots( @NonNull final CenterKey centerKey, @NonNull final ActivityKey activityKey, @NonNull final StartDate startDate, @NonNull final EndDate endDate, @Nullable final PersonKey instructorKey, @NonNull final DurationInMinutes duration, @NonNull final Actions actions) throws ActivityNotFoundException
	{
		throw new EJBException("BookingService.getAvailableBookingTimeSlots is not written yet");
	}

	/** On the bookings of each substitution, the existing staff member's usages go to the new one (same configuration). */
	@Override
	public void substituteStaffOnBookings(Collection<BookingSubstitutionDTO> substitutions) throws ClientException
	{
		for (BookingSubstitutionDTO substitution : substitutions) {
			for (Booking each : getBookingsToProcess(findByKey(substitution.getBookingKey()), substitution.getBookingsToChange())) {
				for (StaffUsageTO usage : bookingStaffManagementService.getUsages(each.getKey())) {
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

	@Override
	public void sendChangeBookingStaffMessage( Booking booking, List<StaffUsageTO> staffUsagesTO, List<SimplePersonDTO> persons, Map<PersonKey, SimplePersonDTO> personMap) throws ClientException
	{
		throw new EJBException("BookingService.sendChangeBookingStaffMessage is not written yet");
	}

	@Override
	public void takeBookingAvailableForSubstitution(TakeBookingAvailableForSubstitutionDTO substitution) throws ClientException
	{
		throw new EJBException("BookingService.takeBookingAvailableForSubstitution is not written yet");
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
			throw new MissingRequiredStaffGroupException(personKey, activity.getKey(), activity.getActivityGroupKey() == null ? 0 : activity.getActivityGroupKey(),
					activity.getName(), missing);
		}
	}

	private List<String> missingStaffGroups(GeneralActivityDTO activity, PersonKey personKey)
	{
		List<String> missing = new ArrayList<>();
		if (activity == null || activity.getActivityStaffConfigurations() == null) {
			return missing;
		}
		List<Integer> held = new ArrayList<>();
		for (PersonStaffGroupDTO group : personStaffGroupEntityService.getActiveStaffGroupsForPerson(personKey.toFederatedIntegerKey())) {
			held.add(group.getStaffGroupKey().get());
		}
		for (ActivityStaffConfigurationDTO configuration : activity.getActivityStaffConfigurations()) {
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

	@Override
	public Page<BookingKey> getAvailableForSubstitutionMAPI( long personId, List<Integer> centerScopeKeys, List<Integer> activityKeys, Long since, Integer skipRows)
	{
		throw new EJBException("BookingService.getAvailableForSubstitutionMAPI is not written yet");
	}

	@Override
	public Map<BookingKey, BookingParticipationCounts> getBookingsParticipationCounts(Set<BookingKey> allBookingKeys)
	{
		Map<BookingKey, BookingParticipationCounts> counts = new HashMap<>();
		for (BookingKey bookingKey : allBookingKeys) {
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
		booking.setMinAge(ageRestriction == null || !ageRestriction.getMin().isPresent() ? null : ageRestriction.getMin().get().getMonths());
		booking.setMaxAge(ageRestriction == null || !ageRestriction.getMax().isPresent() ? null : ageRestriction.getMax().get().getMonths());
		booking.setMinAgeStrict(ageRestriction == null ? null : ageRestriction.isMinStrict().orNull());
	}

	@Override
	public void changeBookingActivity(Booking booking, ActivityKey activityKey) throws BookingException
	{
		throw new EJBException("BookingService.changeBookingActivity is not written yet");
	}

	@Override
	public ChangeBookingActivityValidationResult validateChangeBookingActivity(Booking booking, ActivityKey activityKey) throws BookingException
	{
		throw new EJBException("BookingService.validateChangeBookingActivity is not written yet");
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
		return new ArrayList<>(booking.getPreparationSubBookings());
	}

	/** A staff booking left without active participations is cancelled (its staff released). */
	@Override
	public void cancelStaffBookingIfEmpty(Booking booking) throws ClientException
	{
		if (booking.getState() != BookingState.CANCELLED && booking.getActivity() != null
				&& booking.getActivity().getActivityType() == ActivityType.STAFF_BOOKING
				&& participationManagementService.getActiveParticipations(booking).isEmpty()) {
			bookingStaffManagementService.removeAll(booking, false);
			booking.cancel(BookingCancelationReason.OWNER_CANCELLED, null, false, false);
		}
	}

	/** The bookings of the booking's recurrence within the interval that are not cancelled. */
	@Override
	public List<Booking> findActiveBookingsWithinInterval(Booking booking, SimpleDateInterval interval)
	{
		List<Booking> result = new ArrayList<>();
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
		String name = bookingCreate.getName() != null ? bookingCreate.getName() : activity.getName();
		Booking booking = bookingEntityService.create(center,
				new SimpleBookingCreateDTO(name, bookingCreate.getComment(), timeInterval, BookingState.PLANNED, bookingCreate.getExternalId()));
		Activity activityEntity = activity(activity.getRootKey());
		Integer capacity = bookingCreate.getCapacity() != null ? bookingCreate.getCapacity() : getCapacity(activity, bookingCreate.getResourceBookings());
		booking.setActivityDetails(activity.getActivityType() == null ? null : activity.getActivityType().getId(), activityEntity, capacity,
				activity.getMaximumWaitingListParticipants(), activity.getMaximumSubStaffUsages());
		booking.setDescription(bookingCreate.getDescription());
		booking.setStreamingId(bookingCreate.getStreamingId());
		booking.setAdditionalInfo(bookingCreate.getAdditionalInfo());
		booking.setOwner(bookingCreate.getOwnerKey());
		booking.setColourGroupId(bookingCreate.getColourGroupKey() != null ? bookingCreate.getColourGroupKey() : activity.getColourGroupKey());
		AgeRestrictionDTO age = bookingCreate.getAgeRestrictedByBooking() == null ? null : bookingCreate.getAgeRestrictedByBooking().orNull();
		if (age != null) {
			booking.setMinAge(age.getMin().isPresent() ? age.getMin().get().getMonths() : null);
			booking.setMaxAge(age.getMax().isPresent() ? age.getMax().get().getMonths() : null);
			booking.setMinAgeStrict(age.isMinStrict().orNull());
		}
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
		boolean waitingList = !booking.anySpaceForBooking();
		Participation participation = participationEntityService.create(person, owner, booking, 0, ParticipationState.BOOKED, false,
				bookingCreate.getUserInterfaceType(), null, null, null, true);
		participation.setOnWaitingList(waitingList);
		BookingParticipationCountsCache.getInstance().flush(booking.getKey());
		return participation;
	}

	private static Person person(FederatedIntegerKey personKey)
	{
		try {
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
		for (SimpleActivityStaffConfiguration configuration : staffBookings.getConfigurationKeys()) {
			for (SimplePersonDTO staff : staffBookings.getStaffKeys(configuration)) {
				bookingStaffManagementService.add(booking, staff.getKey(), configuration.getId(), null);
			}
		}
	}

	private static Activity activity(int activityKey)
	{
		try {
			return ActivityUtil.getLocalHome().findByPrimaryKey(activityKey);
		} catch (ObjectNotFoundException e) {
			throw new EJBException(e);
		}
	}

	private static ActivityResourceConfiguration resourceConfiguration(Activity activity, int configurationKey)
	{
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
		return staff != null && staff.stream().anyMatch(s -> s.getKey().equals(staffKey));
	}
}
