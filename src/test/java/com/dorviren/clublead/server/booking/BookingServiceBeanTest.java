/*
 * Exercises the booking service on five rules: which bookings of a recurrence a change reaches,
 * which resources a rebooking releases, which staff groups a staff member needs, when a booking
 * may change activity, and which staff usages a substitute may take. Bookings, entity services and
 * usage services are dynamic proxies that answer only the calls each test expects and throw an
 * AssertionError otherwise, so any new call in the service fails a test. Setup creates a main
 * booking at minute 0 and recurrence bookings at minutes 10 and 20. It wires a booking entity
 * service that answers with those two, third first, so the expected lists show the order the
 * service returns. Later tests replace other fields of the bean by reflection.
 */
package com.dorviren.clublead.server.booking;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertThrows;

import com.dorviren.clublead.booking.activity.ActivityStaffConfigurationDTO;
import com.dorviren.clublead.booking.activity.ActivityStaffConfigurationKey;
import com.dorviren.clublead.server.booking.activity.ActivityType;
import com.dorviren.clublead.server.booking.activity.ParticipationConfigurationDTO;
import com.dorviren.clublead.server.booking.exceptions.ChangeBookingActivityAccessGroupNotMatchingException;
import com.dorviren.clublead.server.booking.exceptions.ChangeBookingActivityCapacityTooLowException;
import com.dorviren.clublead.server.booking.exceptions.ChangeBookingActivityInstructorMissingStaffGroupException;
import com.dorviren.clublead.server.booking.exceptions.ChangeBookingActivityMultipleStaffConfigurationException;
import com.dorviren.clublead.server.booking.exceptions.IllegalBookingTypeToChangeActivityException;
import com.dorviren.clublead.server.booking.exceptions.StaffNotAvailableForSubstitutionException;
import com.dorviren.clublead.server.booking.staff.BookingStaffManagementService;
import com.dorviren.clublead.server.booking.staff.StaffUsageDAO;
import com.dorviren.clublead.server.booking.staff.StaffUsageTO;
import dk.talnotia.eclub.base.cache.CacheImpl;
import dk.talnotia.eclub.cache.CacheBinder;
import dk.talnotia.eclub.person.EmployeeKey;
import com.dorviren.clublead.server.booking.activity.GeneralActivityDTO;
import com.dorviren.clublead.server.booking.group.MissingRequiredStaffGroupException;
import com.dorviren.clublead.server.booking.group.PersonStaffGroupDTO;
import com.dorviren.clublead.server.booking.group.PersonStaffGroupEntityService;

import com.dorviren.clublead.server.booking.resource.ResourceUsageService;
import com.dorviren.clublead.server.booking.resource.ResourceUsageTO;

import dk.talnotia.eclub.federation.FederatedIntegerKey;
import dk.talnotia.eclub.person.PersonKey;
import dk.talnotia.eclub.time.TimeInterval;

import java.lang.reflect.Field;
import java.lang.reflect.Proxy;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;

/**
 * A change applies to the booking alone (SINGLE, or any change of a single booking), to it and the later bookings
 * of its recurrence (FOLLOWING), or to the whole recurrence (ALL); a booking's resources become those named. Staff
 * must belong to each staff group that a staff configuration requiring staff names. A booking changes activity within
 * its type, access groups and capacity; a substitute takes only a staff usage offered.
 */
class BookingServiceBeanTest {

	/**
	 * The main booking has no main booking itself, yet its isSingleBooking is false because id 1
	 * is exempted; this marks it as the head of a recurrence.
	 */
	private final Booking main = booking(1, 0, null);
	private final Booking second = booking(2, 10, main);
	private final Booking third = booking(3, 20, main);
	private BookingServiceBean service;

	@BeforeEach
	void setUp() throws ReflectiveOperationException {
		service = new BookingServiceBean();
		Field field = BookingServiceBean.class.getDeclaredField("bookingEntityService");
		field.setAccessible(true);
		field.set(service, Proxy.newProxyInstance(BookingEntityService.class.getClassLoader(), new Class<?>[] { BookingEntityService.class },
				(proxy, method, args) -> {
					// The lookup must pass the main booking itself (compared by identity); any
					// other call or argument fails the test.
					if (!method.getName().equals("findByMainBookingAndRecurrenceAfter") || args[0] != main) {
						throw new AssertionError("unexpected call " + method.getName());
					}
					return Arrays.asList(third, second);
				}));
	}

	@Test
	void changeTypesSelectTheBookingsOfTheRecurrence() {
		// SINGLE gives the booking alone; FOLLOWING from the minute-10 booking gives it and the
		// minute-20 one but not the main booking.
		assertEquals(List.of(second), new ArrayList<>(service.getBookings(second, BookingsToChange.SINGLE, null)));
		assertEquals(List.of(second, third), new ArrayList<>(service.getBookings(second, BookingsToChange.FOLLOWING, null)));
		// ALL from a recurrence booking reaches the main booking through getMainBooking and gives
		// all three bookings.
		assertEquals(List.of(main, second, third), new ArrayList<>(service.getBookings(third, BookingsToChange.ALL, null)));
		Booking single = booking(4, 0, null);
		// Booking 4 has no main booking, and a lookup with it would fail the proxy's identity
		// check, so ALL must return it alone without a lookup.
		assertEquals(List.of(single), new ArrayList<>(service.getBookings(single, BookingsToChange.ALL, null)));
	}

	@Test
	void resourcesNoLongerNamedAreReleasedAndKeptOnesStay() throws Exception {
		FederatedIntegerKey kept = new FederatedIntegerKey(100, 50);
		FederatedIntegerKey dropped = new FederatedIntegerKey(100, 51);
		List<ResourceUsageTO> cancelled = new ArrayList<>();
		Field field = BookingServiceBean.class.getDeclaredField("resourceUsageService");
		field.setAccessible(true);
		field.set(service, Proxy.newProxyInstance(ResourceUsageService.class.getClassLoader(), new Class<?>[] { ResourceUsageService.class },
				(proxy, method, args) -> {
					switch (method.getName()) {
					case "getResourceUsages":
						// Configuration 1 uses the kept resource and configuration 2 the dropped
						// one.
						return Arrays.asList(usage(1, kept), usage(2, dropped));
					case "cancel":
						cancelled.add((ResourceUsageTO) args[0]);
						return null;
					default:
						throw new AssertionError("unexpected call " + method.getName());
					}
				}));
		ResourceBookingsDTO wanted = new ResourceBookingsDTO();
		// Only configuration 1 with the kept resource is wanted, so the usage of the dropped
		// resource is the single one cancelled.
		wanted.add(1, kept);

		service.bookResources(second, wanted, BookingsToChange.SINGLE, false);

		assertEquals(1, cancelled.size());
		assertEquals(dropped, cancelled.get(0).getResourceKey());
	}

	@Test
	void staffMustBeInEachStaffGroupAConfigurationRequiringStaffNames() throws Exception {
		Field field = BookingServiceBean.class.getDeclaredField("personStaffGroupEntityService");
		field.setAccessible(true);
		// Every call answers with one membership: the person passed as the first argument belongs
		// to staff group 7, "Instructors".
		field.set(service, Proxy.newProxyInstance(PersonStaffGroupEntityService.class.getClassLoader(), new Class<?>[] { PersonStaffGroupEntityService.class },
				(proxy, method, args) -> List.of(new PersonStaffGroupDTO(1, null, (FederatedIntegerKey) args[0], 7, null, "Instructors", false))));
		GeneralActivityDTO activity = new GeneralActivityDTO(5);
		activity.setName("Spinning");
		// Assistants is configured with minimum 0, so the missing membership in group 8 passes.
		activity.setActivityStaffConfigurations(List.of(staffConfiguration(7, "Instructors", 1), staffConfiguration(8, "Assistants", 0)));
		PersonKey staff = PersonKey.of(new FederatedIntegerKey(100, 9));

		service.checkIfPersonHasRequiredStaffGroups(activity, staff);

		// With Lifeguards at minimum 1 and no membership in group 8, the check throws and lists
		// only the missing group's name.
		activity.setActivityStaffConfigurations(List.of(staffConfiguration(7, "Instructors", 1), staffConfiguration(8, "Lifeguards", 1)));
		MissingRequiredStaffGroupException refused = assertThrows(MissingRequiredStaffGroupException.class,
				() -> service.checkIfPersonHasRequiredStaffGroups(activity, staff));
		assertEquals(List.of("Lifeguards"), refused.getMissingStaffGroups());
	}

	/**
	 * A booking may change to an activity of its own type with the same access groups and room for its capacity; its
	 * staff move to the new activity's one staff configuration (they must be in its staff group), several of which
	 * leave no choice.
	 */
	@Test
	void aBookingChangesToAnActivityItsParticipantsAndStaffFit() throws Exception {
		// Binds the two person caches before the checks that touch them run.
		bindPersonNameCaches();
		Booking booking = changedBooking();
		FederatedIntegerKey instructor = new FederatedIntegerKey(100, 9);
		set("bookingStaffManagementService", proxy(BookingStaffManagementService.class, (method, args) -> List.of(new StaffUsageTO(1, booking.getKey(), 3,
				booking.getTimeInterval(), BookingUsageState.ACTIVE, false, null, instructor, null, null, null, null, false, null, null))));
		set("resourceUsageService", proxy(ResourceUsageService.class, (method, args) -> List.of()));
		// A mutable list so that clearing it later removes the instructor's only group for the
		// last check.
		List<Integer> heldGroups = new ArrayList<>(List.of(7));
		set("personStaffGroupEntityService", proxy(PersonStaffGroupEntityService.class, (method, args) -> heldGroups.stream()
				.map(group -> new PersonStaffGroupDTO(1, null, instructor, group, null, "Group " + group, false)).toList()));
		// The current activity is a class with room for 20, against a booking of 15 places.
		GeneralActivityDTO current = activity(ActivityType.CLASS, 20);

		// Same type, no access groups on either side, 20 places for 15, and one staff
		// configuration whose group 7 the instructor holds: the change is accepted and moves the
		// staff to configuration 7.
		assertEquals(ActivityStaffConfigurationKey.of(7),
				service.checkActivityChange(booking, current, activity(ActivityType.CLASS, 20, staffConfiguration(7, "Instructors", 1))).getActivityStaffConfigurationKey().get());
		assertThrows(IllegalBookingTypeToChangeActivityException.class, () -> service.checkActivityChange(booking, current, activity(ActivityType.STAFF_BOOKING, 20)));
		GeneralActivityDTO otherGroups = activity(ActivityType.CLASS, 20);
		// The new activity adds access group 44, which the current one lacks, so the groups no
		// longer match.
		otherGroups.setParticipationConfigurations(List.of(participationConfiguration(44)));
		assertThrows(ChangeBookingActivityAccessGroupNotMatchingException.class, () -> service.checkActivityChange(booking, current, otherGroups));
		// 10 places are fewer than the booking's 15, so the change is refused.
		assertThrows(ChangeBookingActivityCapacityTooLowException.class, () -> service.checkActivityChange(booking, current, activity(ActivityType.CLASS, 10)));
		// Two staff configurations leave no single target, even though the second has minimum 0.
		assertThrows(ChangeBookingActivityMultipleStaffConfigurationException.class, () -> service.checkActivityChange(booking, current,
				activity(ActivityType.CLASS, 20, staffConfiguration(7, "Instructors", 1), staffConfiguration(8, "Assistants", 0))));
		// With no groups held, the instructor is no longer in group 7.
		heldGroups.clear();
		assertThrows(ChangeBookingActivityInstructorMissingStaffGroupException.class,
				() -> service.checkActivityChange(booking, current, activity(ActivityType.CLASS, 20, staffConfiguration(7, "Instructors", 1))));
	}

	/** Only a staff usage offered for substitution (of the staff member named) can be taken. */
	@Test
	void aSubstituteTakesOnlyAUsageOfferedForSubstitution() throws Exception {
		bindPersonNameCaches();
		set("bookingEntityService", proxy(BookingEntityService.class, (method, args) -> changedBooking()));
		set("staffUsageDAO", new StaffUsageDAO() {
			@Override
			public List<StaffUsageTO> findAvailableForSubstitution(BookingKey bookingKey) {
				return List.of();
			}
		});
		assertThrows(StaffNotAvailableForSubstitutionException.class, () -> service.takeBookingAvailableForSubstitution(
				new TakeBookingAvailableForSubstitutionDTO(BookingKey.of(100, 60), EmployeeKey.of(100, 3), PersonKey.of(100, 9))));
	}

	/**
	 * Binds each cache only when it is not yet bound, leaving an existing binding from another
	 * test alone; the loaders answer null for every key.
	 */
	private static void bindPersonNameCaches() {
		for (String cache : new String[] { "PersonFullName", "PersonExternalId" }) {
			if (!CacheBinder.isBound(cache)) {
				CacheBinder.bind(cache, new CacheImpl<FederatedIntegerKey, Object>(60000L, key -> null));
			}
		}
	}

	/**
	 * Looks the field up on BookingServiceBean itself, so only fields declared there can be
	 * replaced.
	 */
	private void set(String name, Object value) throws ReflectiveOperationException {
		Field field = BookingServiceBean.class.getDeclaredField(name);
		field.setAccessible(true);
		field.set(service, value);
	}

	@SuppressWarnings("unchecked")
	private static <T> T proxy(Class<T> type, java.util.function.BiFunction<java.lang.reflect.Method, Object[], Object> answer) {
		// Unlike the recurrence bookings, this helper passes the Method and arguments to the
		// answer.
		return (T) Proxy.newProxyInstance(type.getClassLoader(), new Class<?>[] { type }, (proxy, method, args) -> answer.apply(method, args));
	}

	/** A booking of 15 places being changed. */
	private static Booking changedBooking() {
		// Key 100/60, 15 places, and a one-hour interval starting at time 0; any other getter
		// fails the test.
		return proxy(Booking.class, (method, args) -> switch (method.getName()) {
		case "getKey" -> new FederatedIntegerKey(100, 60);
		case "getName" -> "Yoga";
		case "getClassCapacity" -> 15;
		case "getTimeInterval" -> new TimeInterval(0, 3600000);
		default -> throw new AssertionError("unexpected call " + method.getName());
		});
	}

	/**
	 * The varargs become the activity's staff configurations; with none given, the list is empty.
	 */
	private static GeneralActivityDTO activity(ActivityType type, int capacity, ActivityStaffConfigurationDTO... staff) {
		GeneralActivityDTO activity = new GeneralActivityDTO(5);
		activity.setActivityType(type);
		activity.setMaximumParticipants(capacity);
		activity.setActivityStaffConfigurations(List.of(staff));
		return activity;
	}

	private static ParticipationConfigurationDTO participationConfiguration(Integer accessGroup) {
		// Everything except the access group is fixed, so two such configurations differ only by
		// their group.
		return new ParticipationConfigurationDTO(1, "All", false, 1, 0, null, 0, null, null, accessGroup, false, false, false, false, false);
	}

	private static ActivityStaffConfigurationDTO staffConfiguration(int staffGroup, String staffGroupName, int minimum) {
		// The staff group number is passed both as the key and as the group, so configuration 7
		// has key 7, as the accepted change expects.
		ActivityStaffConfigurationDTO configuration = new ActivityStaffConfigurationDTO(staffGroup, staffGroupName, false, staffGroup, minimum, 2, null, null);
		configuration.setStaffGroupName(staffGroupName);
		return configuration;
	}

	private ResourceUsageTO usage(int configuration, FederatedIntegerKey resource) {
		// Builds an active usage of the minute-10 booking with the given configuration and
		// resource.
		return new ResourceUsageTO(second.getKey(), configuration, second.getTimeInterval(), BookingUsageState.ACTIVE, false, resource, null);
	}

	/** A booking starting at the minute; with a main booking it is one of its recurrence bookings. */
	private Booking booking(int id, long minute, Booking mainBooking) {
		// The interval runs for one hour from the minute given, in milliseconds: minute 10 gives
		// 600000 to 4200000. toString only labels the booking in assertion messages.
		return (Booking) Proxy.newProxyInstance(Booking.class.getClassLoader(), new Class<?>[] { Booking.class }, (proxy, method, args) -> {
			switch (method.getName()) {
			case "getKey":
				return new FederatedIntegerKey(100, id);
			case "getTimeInterval":
				return new TimeInterval(minute * 60000, minute * 60000 + 3600000);
			case "isSingleBooking":
				return mainBooking == null && id != 1;
			case "isSubBooking":
				return mainBooking != null;
			case "getMainBooking":
				return mainBooking;
			case "toString":
				return "booking " + id;
			default:
				throw new AssertionError("unexpected call " + method.getName());
			}
		});
	}
}
