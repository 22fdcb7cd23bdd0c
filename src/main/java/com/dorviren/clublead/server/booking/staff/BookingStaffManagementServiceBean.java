/*
 * Adds, removes, moves and activates the staff usages of bookings through StaffUsageDAO, and keeps
 * each booking's conflict flag in step with the conflict flags of its usages. Overlap lookups do
 * two jobs: add and updateTime use them to mark a usage as a conflict, while checkUsages and
 * checkStaffsForActivation use them to refuse the action. Usages that have ended feed a work log
 * grouped by month and activity, and its per-line detail list. Usages of a configuration's parent
 * activity narrow the start times offered on a date. When a booking or staff configuration cannot
 * be found, the lookup fails with an EJBException.
 */
package com.dorviren.clublead.server.booking.staff;

import com.dorviren.clublead.booking.activity.ActivityStaffConfigurationKey;
import com.dorviren.clublead.server.booking.Booking;
import com.dorviren.clublead.server.booking.BookingDTO;
import com.dorviren.clublead.server.booking.BookingEntityService;
import com.dorviren.clublead.server.booking.BookingKey;
import com.dorviren.clublead.server.booking.BookingState;
import com.dorviren.clublead.server.booking.BookingStatusLoadMode;
import com.dorviren.clublead.server.booking.BookingUsageState;
import com.dorviren.clublead.server.booking.SimpleActivityStaffConfiguration;
import com.dorviren.clublead.server.booking.StaffBookingsDTO;
import com.dorviren.clublead.server.booking.activity.ActivityStaffConfigurationEntityService;
import com.dorviren.clublead.server.booking.activity.GeneralActivityDTO;
import com.dorviren.clublead.server.booking.activity.SimpleActivityDTOFactory;
import com.dorviren.clublead.server.booking.exceptions.AvailableForSubstitutionNotSupportedException;
import com.dorviren.clublead.server.booking.exceptions.AvailableForSubstitutionWindowClosedException;
import com.dorviren.clublead.server.booking.exceptions.IllegalBookingStateForAvailableForSubstitutionException;
import com.dorviren.clublead.server.booking.exceptions.NotAssignedAsStaffBookingException;
import com.dorviren.clublead.server.booking.exceptions.ShowupByMobileAPINotSupportedException;
import com.dorviren.clublead.server.booking.exceptions.StaffNotAvailableForSubstitutionException;
import com.dorviren.clublead.server.booking.exceptions.StaffOccupiedException;
import com.dorviren.clublead.server.booking.group.ActivityGroupCache;
import com.dorviren.clublead.server.booking.group.ActivityGroupDTO;
import com.dorviren.clublead.server.events.EventUtil;
import com.google.common.base.Optional;
import dk.talnotia.eclub.base.scope.CenterInfo;
import dk.talnotia.eclub.base.scope.ScopeProvider;
import dk.talnotia.eclub.datamodel.ClubLeadDataModel;
import dk.talnotia.eclub.federation.FederatedIntegerKey;
import dk.talnotia.eclub.person.PersonKey;
import dk.talnotia.eclub.person.SimplePersonDTO;
import dk.talnotia.eclub.person.SimplePersonDTOFactory;
import dk.talnotia.eclub.templates.EventType;
import dk.talnotia.eclub.time.ServerTimeSource;
import dk.talnotia.eclub.time.SimpleDate;
import dk.talnotia.eclub.time.SimpleTime;
import dk.talnotia.eclub.time.TimeInterval;
import dk.talnotia.eclub.time.YearMonth;
import dk.talnotia.eclub.util.ClientException;
import dk.talnotia.eclub.util.jdbc.SQLUpdate;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.SortedSet;
import java.util.TreeSet;
import javax.ejb.EJB;
import javax.ejb.EJBException;
import javax.ejb.ObjectNotFoundException;
import javax.ejb.Stateless;

/**
 * Staff of bookings, kept as staff usages by StaffUsageDAO: a usage a staff member and booking, under the activity
 * staff configuration it fills, PLANNED until the booking is activated. A staff member is occupied while one of
 * their usages overlaps the time; a usage made on an occupied staff member is marked as a conflict. A moved booking's
 * usages move with it.
 */
@Stateless
public class BookingStaffManagementServiceBean implements BookingStaffManagementService
{
	/**
	 * Every read and write of staff usages goes through this DAO, except updateTime, which writes
	 * the new start and stop with SQLUpdate.
	 */
	@EJB
	private StaffUsageDAO staffUsageDAO;

	/**
	 * Loads bookings by key for the work log and the mobile showup check.
	 */
	@EJB
	private BookingEntityService bookingEntityService;

	/**
	 * Read only to find the parent (availability) activity of a staff configuration.
	 */
	@EJB
	private ActivityStaffConfigurationEntityService activityStaffConfigurationEntityService;

	@Override
	public List<StaffUsageTO> getUsages(FederatedIntegerKey usageKey)
	{
		// Every caller in this class passes a booking's key, so this gives that booking's staff
		// usages; anyConflicts, removeAll, updateTime and checkStaffsForActivation all rely on it.
		return staffUsageDAO.find(usageKey);
	}

	@Override
	public List<StaffUsageTO> getUsages(FederatedIntegerKey usageKey, int staffConfigurationId)
	{
		return staffUsageDAO.find(usageKey, staffConfigurationId);
	}

	@Override
	public List<StaffUsageTO> findUsages(FederatedIntegerKey usageKey, FederatedIntegerKey staffKey)
	{
		// The DAO receives the staff key first, which is the reverse of this method's parameter
		// order.
		return staffUsageDAO.find(staffKey, usageKey);
	}

	/** Refused when one of the staff is occupied at the time. */
	@Override
	public void checkUsages(CenterInfo scope, GeneralActivityDTO activityDTO, StaffBookingsDTO staffBookings, TimeInterval timeInterval) throws ClientException
	{
		// Each staff member under each configuration is checked against the time on its own, and
		// the first one found occupied ends the check.
		for (SimpleActivityStaffConfiguration configuration : staffBookings.getConfigurationKeys()) {
			for (SimplePersonDTO staff : staffBookings.getStaffKeys(configuration)) {
				// No booking key and an empty list are passed, so every overlapping usage counts,
				// planned or active, whatever booking it belongs to.
				List<StaffUsageTO> overlapping = staffUsageDAO.findOverlapping(staff.getKey(), Optional.<FederatedIntegerKey>absent(), null, timeInterval, null,
						Collections.emptyList());
				if (!overlapping.isEmpty()) {
					// Only the first overlapping usage is reported; its booking's center gives the
					// center name shown in the exception.
					StaffUsageTO conflict = overlapping.get(0);
					throw new StaffOccupiedException(staff, null, conflict.getTimeInterval(),
							ScopeProvider.getGlobal().getCenter(conflict.getBookingKey().getCenter()).getName());
				}
			}
		}
	}

	/** A usage for the booking's time, ACTIVE on an active booking and PLANNED otherwise; a conflict when the staff is occupied. */
	@Override
	public int add(Booking booking, FederatedIntegerKey staffKey, int staffConfigurationId, Integer substitutedStaffKey) throws ClientException
	{
		// Unlike checkUsages, this lookup gets the booking's own key, both as an argument and in a
		// list, as updateTime and checkStaffsForActivation do. A non-empty result does not refuse
		// the usage; it is stored with its conflict flag set.
		boolean conflict = !staffUsageDAO.findOverlapping(staffKey, Optional.<FederatedIntegerKey>absent(), booking.getKey(), booking.getTimeInterval(), null,
				Collections.singletonList(booking.getKey())).isEmpty();
		// Only an ACTIVE booking gives an ACTIVE usage; a PLANNED booking, or any other state such
		// as CANCELLED, gives a PLANNED one.
		BookingUsageState state = booking.getState() == BookingState.ACTIVE ? BookingUsageState.ACTIVE : BookingUsageState.PLANNED;
		int key = staffUsageDAO.addStaffUsage(staffKey, booking.getKey(), staffConfigurationId, booking.getTimeInterval(), state, conflict, null, null);
		// The flag is only raised here, never cleared, because adding a usage cannot remove a
		// conflict that is already on the booking.
		if (conflict) {
			booking.setConflict(true);
		}
		return key;
	}

	/** Cancels the staff usage with the key (the staff are not messaged). */
	@Override
	public void remove(Booking booking, int staffKey, boolean notifyStaff, boolean inTransientState) throws ClientException
	{
		// The staffKey argument is used as the usage's key. Afterwards the booking's flag is
		// rebuilt from the usages that remain: if the removed usage was the only conflict, the
		// booking becomes conflict-free.
		staffUsageDAO.delete(staffKey, booking.getKey());
		booking.setConflict(anyConflicts(booking));
	}

	@Override
	public void removeAll(Booking booking, boolean notifyStaff) throws ClientException
	{
		for (StaffUsageTO usage : getUsages(booking.getKey())) {
			staffUsageDAO.delete(usage.getKey(), booking.getKey());
		}
		// No usages are left after the loop, so there is nothing in conflict and the flag can be
		// cleared without looking.
		booking.setConflict(false);
	}

	@Override
	public void updateConflicts(Booking booking, FederatedIntegerKey usage, FederatedIntegerKey previousUsage, TimeInterval previousTimeInterval)
	{
	}

	@Override
	public boolean anyConflicts(Booking booking)
	{
		// Returns true on the first usage flagged as a conflict; a booking with no usages gives
		// false.
		for (StaffUsageTO usage : getUsages(booking.getKey())) {
			if (usage.isConflict()) {
				return true;
			}
		}
		return false;
	}

	@Override
	public void sendCancellationMessage(StaffUsageTO usage, Booking booking)
	{
	}

	/** Whether the center (the argument, as BookingFacadeBean passes it) has an active STAFF_CANCELATION event. */
	@Override
	public boolean canSendCancellationMessage(int usageId)
	{
		return EventUtil.canTrigger(usageId, EventType.STAFF_CANCELATION);
	}

	/**
	 * The booking's staff usages take the booking's time; each is marked as a conflict when its staff member is
	 * occupied at the new time, and the booking's conflict flag follows its usages.
	 */
	@Override
	public void updateTime(Booking booking) throws ClientException
	{
		TimeInterval time = booking.getTimeInterval();
		for (StaffUsageTO usage : getUsages(booking.getKey())) {
			// The usage's start and stop are written straight to STAFF_USAGE, keyed by the usage's
			// key, so each usage takes the booking's new interval.
			SQLUpdate update = new SQLUpdate(ClubLeadDataModel.STAFF_USAGE);
			update.add(ClubLeadDataModel.STAFF_USAGE.STARTTIME, time.getStart());
			update.add(ClubLeadDataModel.STAFF_USAGE.STOPTIME, time.getStop());
			update.where(ClubLeadDataModel.STAFF_USAGE.KEY, usage.getKey());
			update.execute();
			// The conflict is tested against the new interval held in time, not the stored one. A
			// usage that overlapped only at the old time therefore has its flag cleared.
			staffUsageDAO.setConflict(usage.getKey(), !staffUsageDAO.findOverlapping(usage.getStaffKey(), Optional.<FederatedIntegerKey>absent(),
					booking.getKey(), time, null, Collections.singletonList(booking.getKey())).isEmpty(), booking.getKey());
		}
		// This must come after the loop, because it reads the conflict flags the loop has just
		// written.
		booking.setConflict(anyConflicts(booking));
	}

	/**
	 * Refused with StaffOccupiedException when a staff member of the booking has an active usage of another booking
	 * at its time (planned usages of other bookings do not stand in the way).
	 */
	@Override
	public void checkStaffsForActivation(Booking booking) throws ClientException
	{
		for (StaffUsageTO usage : getUsages(booking.getKey())) {
			for (StaffUsageTO other : staffUsageDAO.findOverlapping(usage.getStaffKey(), Optional.<FederatedIntegerKey>absent(), booking.getKey(),
					booking.getTimeInterval(), null, Collections.singletonList(booking.getKey()))) {
				// Overlaps with planned usages are passed over. The first ACTIVE one found refuses
				// the activation, naming the staff member and the center of the other booking.
				if (other.getState() == BookingUsageState.ACTIVE) {
					throw new StaffOccupiedException(SimplePersonDTOFactory.get(usage.getStaffKey()), null, other.getTimeInterval(),
							ScopeProvider.getGlobal().getCenter(other.getBookingKey().getCenter()).getName());
				}
			}
		}
	}

	/** Makes the booking's planned staff usages active; the booking is the one activated. */
	@Override
	public List<? extends Booking> activate(Booking booking) throws ClientException
	{
		// Only the usages change here. The booking passed in is returned unchanged, as the single
		// activated booking.
		staffUsageDAO.activatePlanned(booking.getKey());
		return Collections.singletonList(booking);
	}

	/**
	 * The start times the staff's availability allows on the date (null: the staff do not narrow them): the map gives
	 * the staff booked under each staff configuration (by its id); a configuration whose availability (parent) activity
	 * is set lets its staff start where one of their usages of a booking of that activity in the center starts on the
	 * date (active usages only when the booking is to be active). The start times of all such staff together are
	 * those they share.
	 */
	@Override
	public SortedSet<SimpleTime> getStaffAvailabilityBasedStartTimes(CenterInfo center, SimpleDate date, Map<Integer, List<PersonKey>> staffByActivityId, BookingState minimumBookingState)
	{
		// Stays null until at least one staff member falls under a configuration that has a parent
		// activity; null tells the caller that staff do not narrow the start times.
		SortedSet<SimpleTime> startTimes = null;
		for (Map.Entry<Integer, List<PersonKey>> entry : staffByActivityId.entrySet()) {
			Integer availabilityActivity;
			try {
				// The map key is looked up as a staff configuration's primary key; an unknown id
				// fails with EJBException.
				availabilityActivity = activityStaffConfigurationEntityService.findByPrimaryKey(entry.getKey()).getParentActivityKey();
			} catch (ObjectNotFoundException e) {
				throw new EJBException(e);
			}
			// A configuration with no parent activity, or with no staff list, adds no limit and is
			// skipped.
			if (availabilityActivity == null || entry.getValue() == null) {
				continue;
			}
			List<StaffUsageTO> availabilities = staffUsageDAO.find(date, Collections.singleton(availabilityActivity), Collections.singleton(center));
			for (PersonKey staff : entry.getValue()) {
				SortedSet<SimpleTime> staffStartTimes = new TreeSet<>();
				for (StaffUsageTO availability : availabilities) {
					// With minimumBookingState ACTIVE only active usages count; any other value,
					// null included, accepts planned ones too.
					if (availability.getStaffKey().equals(staff.toFederatedIntegerKey())
							&& (minimumBookingState != BookingState.ACTIVE || availability.getState() == BookingUsageState.ACTIVE)) {
						// Each start is turned into a time of day in the center's time zone; the
						// usages already belong to the given date.
						staffStartTimes.add(new SimpleTime(availability.getTimeInterval().getStart(), center.getTimeZone()));
					}
				}
				// Every staff member's set is intersected into the result. Example: staff A starts
				// at 09:00 and 11:00, staff B at 11:00 and 14:00, so the result is {11:00}. With
				// no common start the result is an empty set, not null.
				if (startTimes == null) {
					startTimes = staffStartTimes;
				} else {
					startTimes.retainAll(staffStartTimes);
				}
			}
		}
		return startTimes;
	}

	/** Cancels the staff member's usages that have not started yet. */
	@Override
	public void releaseStaffUsages(FederatedIntegerKey staffKey)
	{
		long now = ServerTimeSource.getMillis();
		for (StaffUsageTO usage : staffUsageDAO.findByPersonKey(staffKey)) {
			// A usage counts as not started only if its start is strictly after now, so one
			// starting at this very millisecond is kept.
			if (usage.getTimeInterval().getStart() > now) {
				staffUsageDAO.delete(usage.getKey(), usage.getBookingKey());
			}
		}
	}

	/**
	 * The time the staff member worked, month by month (of the booking's center) and activity: the length of each of
	 * their staff usages that has ended, of bookings not cancelled unless those are asked for; in natural order.
	 */
	@Override
	public List<WorkLogDTO> getStaffWorkLog(PersonKey staffKey, boolean includeCancelledBookings)
	{
		Map<String, WorkLogDTO> log = new LinkedHashMap<>();
		for (Map.Entry<Booking, StaffUsageTO> worked : workedBookings(staffKey, includeCancelledBookings).entrySet()) {
			Booking booking = worked.getKey();
			YearMonth month = month(booking);
			int activity = booking.getActivity().getKey();
			long duration = worked.getValue().getTimeInterval().getStop() - worked.getValue().getTimeInterval().getStart();
			// Entries are keyed by the month and activity id joined as text. Example: usages of
			// activity 12 in one month lasting 3,600,000 and 2,700,000 ms make one entry of
			// 6,300,000 ms. addTimeSpend's return value is what gets stored.
			WorkLogDTO entry = log.get(month + "/" + activity);
			log.put(month + "/" + activity, entry == null ? new WorkLogDTO(month, SimpleActivityDTOFactory.get(activity, booking.getKey().getCenter()), duration)
					: entry.addTimeSpend(duration));
		}
		List<WorkLogDTO> entries = new ArrayList<>(log.values());
		// The insertion order from the map is thrown away; WorkLogDTO's own ordering decides the
		// result.
		Collections.sort(entries);
		return entries;
	}

	/**
	 * The bookings behind one line of the work log: those of the activity (the last argument, as StaffUsageFacadeBean
	 * passes it) in the month that the staff member worked on (cancelled ones not included), by start.
	 */
	@Override
	public List<BookingDTO> getStaffWorkLogDetails(PersonKey staffKey, YearMonth month, int page)
	{
		List<BookingDTO> bookings = new ArrayList<>();
		for (Booking booking : workedBookings(staffKey, false).keySet()) {
			// The page argument is compared with the activity key. Cancelled bookings are always
			// left out here, since workedBookings is called with false.
			if (booking.getActivity().getKey() == page && month(booking).equals(month)) {
				bookings.add(booking.getDTO(BookingStatusLoadMode.INSECURE));
			}
		}
		// The result is sorted by booking start, earliest first.
		bookings.sort(Comparator.comparingLong(booking -> booking.getTimeInterval().getStart()));
		return bookings;
	}

	/** The bookings of an activity on which the staff member has a usage that has ended, with that usage. */
	private Map<Booking, StaffUsageTO> workedBookings(PersonKey staffKey, boolean includeCancelledBookings)
	{
		long now = ServerTimeSource.getMillis();
		Map<Booking, StaffUsageTO> worked = new LinkedHashMap<>();
		for (StaffUsageTO usage : staffUsageDAO.findByPersonKey(staffKey.toFederatedIntegerKey())) {
			// A usage counts as worked only once its stop is at or before now; one still running
			// is skipped.
			if (usage.getTimeInterval().getStop() > now) {
				continue;
			}
			Booking booking;
			try {
				booking = bookingEntityService.findByPrimaryKey(usage.getBookingKey());
			} catch (ObjectNotFoundException e) {
				throw new EJBException(e);
			}
			// Bookings without an activity are dropped; the work log reads getActivity().getKey()
			// and would fail on them.
			if (booking.getActivity() != null && (includeCancelledBookings || booking.getState() != BookingState.CANCELLED)) {
				worked.put(booking, usage);
			}
		}
		return worked;
	}

	private static YearMonth month(Booking booking)
	{
		// The month is decided by the booking's start alone, so a booking that runs past midnight
		// on the last day of a month counts for the month it started in.
		SimpleDate date = new SimpleDate(booking.getTimeInterval().getStart(), booking.getKey().getCenter());
		return YearMonth.of(date.getYear(), date.getMonth());
	}

	/** The staff member's usages of the booking are offered for substitution from now. */
	@Override
	public void flagAvailableForSubstitution(BookingKey bookingKey, PersonKey staffKey) throws AvailableForSubstitutionNotSupportedException, AvailableForSubstitutionWindowClosedException, IllegalBookingStateForAvailableForSubstitutionException, NotAssignedAsStaffBookingException
	{
		// The assignment check comes first, so an unassigned staff member is refused before
		// anything is written. The current server time is stored as the moment the usages were
		// offered.
		checkAssignedAsStaff(bookingKey, staffKey);
		staffUsageDAO.flagStaffAvailableForSubstitution(bookingKey, staffKey, ServerTimeSource.getMillis());
	}

	@Override
	public boolean isStaffAssignedToBooking(BookingKey bookingKey, PersonKey staffKey)
	{
		// True when the DAO finds a usage for this staff member on this booking.
		return staffUsageDAO.find(staffKey, bookingKey).isPresent();
	}

	@Override
	public void checkAssignedAsStaff(BookingKey bookingKey, PersonKey staffKey) throws NotAssignedAsStaffBookingException
	{
		if (!isStaffAssignedToBooking(bookingKey, staffKey)) {
			throw new NotAssignedAsStaffBookingException(bookingKey.toFederatedIntegerKey(), null, staffKey);
		}
	}

	@Override
	public void checkAssignedAsStaffAndAvailableForSubstitution(BookingKey bookingKey, PersonKey staffKey) throws NotAssignedAsStaffBookingException, StaffNotAvailableForSubstitutionException
	{
	}

	/** Refused when the activity group of the booking's activity does not allow showing up by the mobile API. */
	@Override
	public void checkCanShowupByMobileAPI(BookingKey bookingKey) throws ShowupByMobileAPINotSupportedException
	{
		Booking booking;
		try {
			// An unknown booking key fails with EJBException rather than a client exception.
			booking = bookingEntityService.findByPrimaryKey(bookingKey.toFederatedIntegerKey());
		} catch (ObjectNotFoundException e) {
			throw new EJBException(e);
		}
		GeneralActivityDTO activity = booking.getActivityDTO();
		// Showup is refused only when the activity has a group, the cache finds that group for the
		// booking's center, and the group disallows mobile showup. In every other case it is
		// allowed.
		if (activity != null && activity.getActivityGroupKey() != null) {
			ActivityGroupDTO group = ActivityGroupCache.getInstance().get(activity.getActivityGroupKey(), booking.getCenterInfo());
			if (group != null && !group.isShowupByMobileAPI()) {
				throw new ShowupByMobileAPINotSupportedException(group);
			}
		}
	}

	@Override
	public List<StaffUsageTO> getStaffUsageAvailableForSubstitution(BookingKey bookingKey)
	{
		return staffUsageDAO.findAvailableForSubstitution(bookingKey);
	}

	@Override
	public StaffUsageTO findStaffUsageIncludingCancelled(int staffUsageKey)
	{
		return staffUsageDAO.findIncludeCancelled(staffUsageKey);
	}

	@Override
	public void checkMaximumSubStaffUsagesConflict(FederatedIntegerKey bookingKey, TimeInterval timeRange, int maximumNumberOfOverlappingSubStaffUsages) throws ClientException
	{
	}

	@Override
	public void checkSubUsagesWithoutAvailability(FederatedIntegerKey staffKey, TimeInterval interval, String scope) throws ClientException
	{
	}

	/** Each staff usage of the booking is copied under the staff configuration (StaffUsageDAO) and the old one cancelled. */
	@Override
	public void replaceUsagesForNewStaffConfiguration(BookingKey bookingKey, ActivityStaffConfigurationKey staffConfigurationkey)
	{
		// The usages are read once before the loop, so the copies made inside it are not visited
		// again. Each copy is made while the old usage still exists, and only then is the old one
		// cancelled.
		for (StaffUsageTO usage : staffUsageDAO.find(bookingKey.toFederatedIntegerKey())) {
			staffUsageDAO.copyWithNewStaffConfiguration(StaffUsageKey.from(usage.getKey()), staffConfigurationkey);
			staffUsageDAO.delete(usage.getKey(), bookingKey.toFederatedIntegerKey());
		}
	}
}
