/*
 * Child care is found through its activities: the top-node activities of type child care that are
 * not deleted give the bookings, whose participations are the children, the owner being the
 * parent. Staff availability comes from the bookings of the parent activities named by those
 * activities' staff configurations. getChildCareAvailabilities cuts the day at the edges of those
 * bookings and weighs their class capacity against the age units of the children booked in each
 * piece. Every method works per center, and the bean keeps no state between calls.
 */
package com.dorviren.clublead.server.booking;

import com.dorviren.clublead.server.base.scope.DefinitionState;
import com.dorviren.clublead.booking.activity.ActivityKey;
import com.dorviren.clublead.server.booking.activity.Activity;
import com.dorviren.clublead.server.booking.activity.ActivityEntityService;
import com.dorviren.clublead.server.booking.activity.ActivityStaffConfiguration;
import com.dorviren.clublead.server.booking.participation.ChildCareAgeConfigurationDTO;
import com.dorviren.clublead.server.booking.participation.ChildCareAgeRangeDTO;
import com.dorviren.clublead.server.booking.participation.ChildCareAvailabilityDTO;
import com.dorviren.clublead.server.booking.participation.ChildCareContactDTO;
import com.dorviren.clublead.server.booking.participation.ChildCareContactsListDTO;
import com.dorviren.clublead.server.booking.participation.ChildCareParticipationDTO;
import com.dorviren.clublead.server.booking.participation.Participation;
import com.dorviren.clublead.server.booking.participation.ParticipationEntityService;
import com.dorviren.clublead.server.booking.participation.ParticipationState;
import dk.talnotia.eclub.base.props.SystemPropertyKey;
import dk.talnotia.eclub.base.props.SystemPropertyProviderUtil;
import dk.talnotia.eclub.base.scope.CenterInfo;
import dk.talnotia.eclub.federation.FederatedIntegerKey;
import dk.talnotia.eclub.person.Person;
import dk.talnotia.eclub.person.PersonKey;
import dk.talnotia.eclub.person.PersonTO;
import dk.talnotia.eclub.time.ServerTimeSource;
import dk.talnotia.eclub.time.SimpleDate;
import dk.talnotia.eclub.time.TimeInterval;
import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.TreeSet;
import javax.ejb.EJB;
import javax.ejb.EJBException;
import javax.ejb.ObjectNotFoundException;
import javax.ejb.Stateless;
import org.eclipse.jdt.annotation.Nullable;

/**
 * Child care: the bookings of child care activities, the children booked on them (participants, their parent being
 * the participation's owner) and their pick-up, the staff availability bookings child care draws its staff from and the
 * room they leave for children by age, and the day's contact list.
 */
@Stateless
public class ChildCareServiceBean implements ChildCareService
{
	@EJB
	private ActivityEntityService activityEntityService;

	@EJB
	private BookingEntityService bookingEntityService;

	@EJB
	private ParticipationEntityService participationEntityService;

	/**
	 * The center's bookings (not cancelled) on the date (none: today) of the staff availability activities that the
	 * staff configurations of child care activities draw their staff from (their parent activity).
	 */
	@Override
	public Set<FederatedIntegerKey> getChildCareStaffAvailabilityBookingKeys(@Nullable SimpleDate date, CenterInfo center)
	{
		// A null date means today in the center's time; the day becomes the interval the bookings
		// are searched in.
		TimeInterval day = (date != null ? date : SimpleDate.getToday(center)).toTimeInterval(center);
		Set<FederatedIntegerKey> keys = new LinkedHashSet<>();
		// A set, so a parent activity shared by several staff configurations is searched once;
		// linked, to keep the order in which they are first met.
		Set<Integer> availabilityActivities = new LinkedHashSet<>();
		for (Activity activity : childCareActivities()) {
			for (ActivityStaffConfiguration configuration : activity.getActivityStaffConfigurations()) {
				// Staff configurations without a parent activity draw from no availability and are
				// skipped.
				if (configuration.getParentActivityKey() != null) {
					availabilityActivities.add(configuration.getParentActivityKey());
				}
			}
		}
		for (Integer availabilityActivity : availabilityActivities) {
			for (Booking booking : bookingEntityService.findByActivityAndTimeAndCenter(ActivityKey.from(availabilityActivity), day.getStart(), day.getStop(),
					center.getKey())) {
				// Cancelled availability bookings are dropped; every other state counts.
				if (booking.getState() != BookingState.CANCELLED) {
					keys.add(booking.getKey());
				}
			}
		}
		return keys;
	}

	/** The active participations of the center's child care bookings that overlap the interval. */
	@Override
	public List<ChildCareParticipationDTO> getChildCareParticipations(CenterInfo center, TimeInterval timeInterval)
	{
		// Participations of every state are listed, from bookings that are not cancelled; the
		// state goes into the DTO, and a missing participant gives a null name.
		List<ChildCareParticipationDTO> participations = new ArrayList<>();
		for (Participation participation : childCareParticipations(center, timeInterval)) {
			Person child = participation.getParticipant();
			participations.add(new ChildCareParticipationDTO(participation.getParticipationKey().toFederatedIntegerKey(), participation.getBooking().getKey(),
					participation.getParticipantKey(), child == null ? null : child.getPersonName(), participation.getTimeInterval(),
					participation.getState(), participation.getOwnerKey(), null, null));
		}
		return participations;
	}

	/**
	 * The day cut at each start and stop of the staff availability bookings (getChildCareStaffAvailabilityBookingKeys);
	 * for each piece some availability covers: the units its availabilities give (their class capacity), less those
	 * the children booked then (not cancelled) take by the age range of their age (CHILD_CARE_AGE_CONFIGURATION; a
	 * child outside every range takes none), told as the children each age range still has room for.
	 */
	@Override
	public List<ChildCareAvailabilityDTO> getChildCareAvailabilities(CenterInfo center, SimpleDate date)
	{
		List<Booking> availabilities = new ArrayList<>();
		TreeSet<Long> cuts = new TreeSet<>();
		// Each key is loaded back as a booking, since its time and class capacity are needed
		// below.
		for (FederatedIntegerKey key : getChildCareStaffAvailabilityBookingKeys(date, center)) {
			Booking availability;
			try {
				availability = bookingEntityService.findByPrimaryKey(key);
			} catch (ObjectNotFoundException e) {
				// A key just returned by the search that cannot be found is turned into an
				// EJBException.
				throw new EJBException(e);
			}
			availabilities.add(availability);
			// The TreeSet sorts the edges and drops duplicates. Example: availabilities 8–12 and
			// 10–14 give the cuts 8, 10, 12, 14 and so the pieces 8–10, 10–12 and 12–14.
			cuts.add(availability.getTimeInterval().getStart());
			cuts.add(availability.getTimeInterval().getStop());
		}
		ChildCareAgeConfigurationDTO ages = SystemPropertyProviderUtil.getValue(SystemPropertyKey.CHILD_CARE_AGE_CONFIGURATION, center);
		// Without an age configuration there are no ranges: pieces still report their participants
		// but give room for no age range.
		List<ChildCareAgeRangeDTO> ranges = ages == null ? new ArrayList<>() : ages.getAgeRanges();
		// The children of the whole day are loaded once and matched to each piece by overlap; date
		// must be given here, since it is not defaulted as in the key search.
		List<Participation> children = childCareParticipations(center, date.toTimeInterval(center));
		List<ChildCareAvailabilityDTO> result = new ArrayList<>();
		Long from = null;
		// Consecutive cuts make the pieces; the first cut only opens the first piece, so n cuts
		// give n − 1 pieces and a single availability gives one.
		for (Long to : cuts) {
			if (from != null) {
				result.addAll(availability(new TimeInterval(from, to), availabilities, children, ranges));
			}
			from = to;
		}
		return result;
	}

	/** The availability of the piece of the day (see getChildCareAvailabilities); none when no availability covers it. */
	static List<ChildCareAvailabilityDTO> availability(TimeInterval piece, List<Booking> availabilities, List<Participation> children,
			List<ChildCareAgeRangeDTO> ranges)
	{
		int units = 0;
		Set<FederatedIntegerKey> keys = new LinkedHashSet<>();
		Set<Integer> activities = new LinkedHashSet<>();
		for (Booking availability : availabilities) {
			TimeInterval time = availability.getTimeInterval();
			// Since every edge of every availability is a cut, an availability either holds the
			// whole piece or lies outside it, so no partial case is needed; a null class capacity
			// adds nothing.
			if (time.getStart() <= piece.getStart() && time.getStop() >= piece.getStop()) {
				units += availability.getClassCapacity() == null ? 0 : availability.getClassCapacity();
				keys.add(availability.getKey());
				activities.add(availability.getActivity().getActivityKey().get());
			}
		}
		// A gap between availabilities, such as 12–13 between 8–12 and 13–15, is a piece no
		// availability covers, and it is left out of the result.
		if (keys.isEmpty()) {
			return Collections.emptyList();
		}
		int participants = 0;
		for (Participation child : children) {
			TimeInterval time = child.getTimeInterval();
			// A child counts when its interval overlaps the piece; touching edges do not overlap,
			// so a child from 12 to 13 is not in the piece 8–12.
			if (child.getState() != ParticipationState.CANCELLED && time.getStart() < piece.getStop() && time.getStop() > piece.getStart()) {
				participants++;
				Integer age = child.getParticipant() == null ? null : child.getParticipant().getAge();
				for (ChildCareAgeRangeDTO range : ranges) {
					// A child whose age falls in several ranges takes the units of each; a child
					// without a participant or age is counted as a participant but takes no units.
					if (age != null && age >= range.getMinAge() && age <= range.getMaxAge()) {
						units -= range.getUnits();
					}
				}
			}
		}
		Map<ChildCareAgeRangeDTO, Integer> room = new LinkedHashMap<>();
		for (ChildCareAgeRangeDTO range : ranges) {
			// Example: capacities 10 and 6 give 16 units; a child of 1 in range 0–2 (4 units) and
			// one of 4 in range 3–6 (2 units) leave 10, so 0–2 has room for 10/4 = 2 children and
			// 3–6 for 10/2 = 5. Negative units count as 0, and a range of no units gets no room.
			room.put(range, range.getUnits() <= 0 ? 0 : Math.max(0, units) / range.getUnits());
		}
		return Collections.singletonList(new ChildCareAvailabilityDTO(piece, room, participants, keys, activities));
	}

	@Override
	public void pickUpChild(Participation participation, PersonKey parentKey)
	{
		// Only records on the participation who picked the child up; the participation's state is
		// left as it is.
		participation.setPickUpBy(parentKey);
	}

	/** Today's children (participations not cancelled) in the center's child care, with their parent's contact details, to print now. */
	@Override
	public ChildCareContactsListDTO getContactsList(CenterInfo center)
	{
		SimpleDate today = SimpleDate.getToday(center);
		List<ChildCareContactDTO> contacts = new ArrayList<>();
		for (Participation participation : childCareParticipations(center, today.toTimeInterval(center))) {
			Person child = participation.getParticipant();
			Person parent = participation.getOwner();
			// Children without a participant and cancelled participations are left off; a missing
			// parent leaves the parent's key, name and contact details null.
			if (child == null || participation.getState() == ParticipationState.CANCELLED) {
				continue;
			}
			PersonTO contact = parent == null ? null : parent.getRecord();
			contacts.add(new ChildCareContactDTO(child.getKey(), child.getPersonName(), participation.getTimeInterval(), parent == null ? null : parent.getKey(),
					parent == null ? null : parent.getPersonName(), contact == null ? null : contact.getHomePhone(),
					contact == null ? null : contact.getMobilePhone(), contact == null ? null : contact.getWorkPhone(), contact == null ? null : contact.getEmail()));
		}
		// The list is stamped with the server time at which it was made.
		return new ChildCareContactsListDTO(center, today, ServerTimeSource.getMillis(), contacts);
	}

	/** The child care activities (top nodes, not deleted). */
	private List<Activity> childCareActivities()
	{
		List<Activity> activities = new ArrayList<>();
		for (Activity activity : activityEntityService.findTopNodes()) {
			// Only top nodes are read, so the deleted state tested is the top node's, and bookings
			// are searched under the top node's activity key.
			if (activity.isChildCare() && activity.getState() != DefinitionState.DELETED) {
				activities.add(activity);
			}
		}
		return activities;
	}

	/** The participations of the center's child care bookings (not cancelled) that overlap the interval. */
	private List<Participation> childCareParticipations(CenterInfo center, TimeInterval timeInterval)
	{
		List<Participation> participations = new ArrayList<>();
		for (Activity activity : childCareActivities()) {
			for (Booking booking : bookingEntityService.findByActivityAndTimeAndCenter(activity.getActivityKey(), timeInterval.getStart(),
					timeInterval.getStop(), center.getKey())) {
				// Cancelled bookings are skipped whole; cancelled participations of other bookings
				// stay in the list for the callers to filter.
				if (booking.getState() != BookingState.CANCELLED) {
					participations.addAll(booking.getParticipations());
				}
			}
		}
		return participations;
	}

	/** The coming child care bookings on which the parent has booked a child. */
	@Override
	public List<BookingDTO> getChildCareBookingsForParent(FederatedIntegerKey parentKey)
	{
		List<BookingDTO> bookings = new ArrayList<>();
		List<FederatedIntegerKey> seen = new ArrayList<>();
		// Active participations the parent owns from now on, in the parent's center; a booking
		// holding several of the parent's children is listed once.
		for (Participation participation : participationEntityService.findActiveByOwnerAfter(parentKey.getCenter(), parentKey.getId(),
				ServerTimeSource.getMillis())) {
			Booking booking = participation.getBooking();
			// Bookings without an activity or of another activity type are skipped; seen keeps
			// each booking's first sight.
			if (booking.getActivity() != null && booking.getActivity().isChildCare() && !seen.contains(booking.getKey())) {
				seen.add(booking.getKey());
				bookings.add(booking.getDTO(BookingStatusLoadMode.TRANSACTIONAL));
			}
		}
		return bookings;
	}
}
