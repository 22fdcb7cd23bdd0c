/*
 * Three tests of BookingStaffManagementServiceBean, each injecting collaborators into its private
 * fields by reflection. The injected collaborators are StaffUsageDAO subclasses that override only
 * the methods a test needs, and interface proxies that answer by method name. The tests cover
 * start times narrowed by staff availability, moving a booking's staff usages to a new staff
 * configuration, and a month's work log. The work-log test also installs a Global scope through
 * ScopeProvider and flushes it in a finally block.
 */
package com.dorviren.clublead.server.booking.staff;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNull;

import com.dorviren.clublead.booking.activity.ActivityStaffConfigurationKey;
import com.dorviren.clublead.server.booking.Booking;
import com.dorviren.clublead.server.booking.BookingDTO;
import com.dorviren.clublead.server.booking.BookingEntityService;
import com.dorviren.clublead.server.booking.BookingKey;
import com.dorviren.clublead.server.booking.BookingState;
import com.dorviren.clublead.server.booking.BookingUsageState;
import com.dorviren.clublead.server.booking.activity.Activity;
import com.dorviren.clublead.server.booking.activity.ActivityStaffConfiguration;
import com.dorviren.clublead.server.booking.activity.ActivityStaffConfigurationEntityService;

import dk.talnotia.eclub.base.scope.CenterInfo;
import dk.talnotia.eclub.base.scope.Global;
import dk.talnotia.eclub.base.scope.ScopeProvider;
import dk.talnotia.eclub.federation.FederatedIntegerKey;
import dk.talnotia.eclub.person.PersonKey;
import dk.talnotia.eclub.time.SimpleDate;
import dk.talnotia.eclub.time.SimpleTime;
import dk.talnotia.eclub.time.TimeInterval;
import dk.talnotia.eclub.time.YearMonth;

import java.lang.reflect.Field;
import java.lang.reflect.Proxy;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.TimeZone;

import org.junit.jupiter.api.Test;

/**
 * Staff availability narrows a booking's start times to those their availability bookings share; a booking's staff
 * move to a new staff configuration; a month's work log lists the bookings of the activity worked on.
 */
class BookingStaffManagementServiceBeanTest {

	/**
	 * One hour in milliseconds; the first test's times fall on 1 January 1970 in UTC, so 8 * HOUR
	 * is 08:00.
	 */
	private static final long HOUR = 3_600_000L;
	/**
	 * Only the center id, its name and the UTC time zone are given; all other fields are null.
	 */
	private static final CenterInfo CENTER = new CenterInfo(100, "Harbour", null, null, null, null, null, null, null, null, null, null, null, null, null,
			TimeZone.getTimeZone("UTC"), null);

	private final BookingStaffManagementServiceBean service = new BookingStaffManagementServiceBean();

	@Test
	void staffStartWhereTheirAvailabilitiesAllStart() throws Exception {
		PersonKey anna = PersonKey.of(100, 1);
		PersonKey ben = PersonKey.of(100, 2);
		// Anna is ACTIVE at 08:00 and 10:00; Ben is ACTIVE at 10:00 but only PLANNED at 08:00.
		List<StaffUsageTO> availabilities = List.of(usage(1, anna, 8 * HOUR, 9 * HOUR, BookingUsageState.ACTIVE), usage(2, anna, 10 * HOUR, 11 * HOUR, BookingUsageState.ACTIVE),
				usage(3, ben, 10 * HOUR, 12 * HOUR, BookingUsageState.ACTIVE), usage(4, ben, 8 * HOUR, 9 * HOUR, BookingUsageState.PLANNED));
		set("staffUsageDAO", new StaffUsageDAO() {
			@Override
			public List<StaffUsageTO> find(SimpleDate date, Set<Integer> activityKeys, Set<CenterInfo> centers) {
				// The service must ask for activity key 40, which comes from the staff
				// configuration looked up for activity 7.
				assertEquals(Set.of(40), activityKeys);
				return availabilities;
			}
		});
		set("activityStaffConfigurationEntityService", proxy(ActivityStaffConfigurationEntityService.class, (name, args) ->
				proxy(ActivityStaffConfiguration.class, (n, a) -> args[0].equals(7) ? 40 : null)));
		// Epoch day, so usage times read directly as times of day in UTC.
		SimpleDate date = new SimpleDate(1970, 1, 1);

		// For ACTIVE bookings only active usages count, and 10:00 is the only start both staff
		// members share.
		assertEquals(List.of(new SimpleTime(10, 0)), new ArrayList<>(service.getStaffAvailabilityBasedStartTimes(CENTER, date, Map.of(7, List.of(anna, ben)),
				BookingState.ACTIVE)));
		// For PLANNED bookings Ben's planned usage counts too, so 08:00 is shared as well.
		assertEquals(List.of(new SimpleTime(8, 0), new SimpleTime(10, 0)), new ArrayList<>(service.getStaffAvailabilityBasedStartTimes(CENTER, date,
				Map.of(7, List.of(anna, ben)), BookingState.PLANNED)));
		// For activity 8 every configuration call returns null, and the service then returns null
		// rather than an empty list.
		assertNull(service.getStaffAvailabilityBasedStartTimes(CENTER, date, Map.of(8, List.of(anna)), BookingState.ACTIVE));
	}

	@Test
	void aBookingsStaffMoveToTheNewConfiguration() throws Exception {
		List<String> done = new ArrayList<>();
		set("staffUsageDAO", new StaffUsageDAO() {
			@Override
			public List<StaffUsageTO> find(FederatedIntegerKey bookingKey) {
				// The booking has two active usages, for staff 1 and staff 2.
				return List.of(usage(1, PersonKey.of(100, 1), 0, HOUR, BookingUsageState.ACTIVE), usage(2, PersonKey.of(100, 2), 0, HOUR, BookingUsageState.ACTIVE));
			}

			@Override
			public void copyWithNewStaffConfiguration(StaffUsageKey staffUsageKey, ActivityStaffConfigurationKey staffConfiguration) {
				// Each call is logged as text so the order of copies and deletes can be checked.
				done.add("copy " + staffUsageKey.get() + " to " + staffConfiguration.get());
			}

			@Override
			public void delete(int staffUsageKey, FederatedIntegerKey bookingKey) {
				done.add("cancel " + staffUsageKey);
			}
		});

		service.replaceUsagesForNewStaffConfiguration(BookingKey.of(100, 60), ActivityStaffConfigurationKey.of(9));
		// Each usage is copied to configuration 9 and then deleted, and that usage is finished
		// before the next one starts.
		assertEquals(List.of("copy 1 to 9", "cancel 1", "copy 2 to 9", "cancel 2"), done);
	}

	/** Of the staff member's usages, those ended on a booking of the activity in the month, the booking not cancelled. */
	@Test
	void aMonthsWorkLogDetailsAreTheActivitysBookingsWorkedOn() throws Exception {
		PersonKey anna = PersonKey.of(100, 1);
		long january = new SimpleDate(2026, 1, 10).getStartOfDay(TimeZone.getTimeZone("UTC"));
		long february = new SimpleDate(2026, 2, 10).getStartOfDay(TimeZone.getTimeZone("UTC"));
		set("staffUsageDAO", new StaffUsageDAO() {
			@Override
			public List<StaffUsageTO> findByPersonKey(FederatedIntegerKey personKey) {
				// Usage 1 is January on booking 1; usage 2 is February; usage 3 is on a cancelled
				// booking; usage 4 is on activity 6. Usage 5's booking reports a January interval,
				// but the usage itself lies near Long.MAX_VALUE, so the usage's own time decides
				// whether it falls in the month.
				return List.of(usage(1, anna, january, january + HOUR, BookingUsageState.ACTIVE), usage(2, anna, february, february + HOUR, BookingUsageState.ACTIVE),
						usage(3, anna, january, january + HOUR, BookingUsageState.ACTIVE), usage(4, anna, january, january + HOUR, BookingUsageState.ACTIVE),
						usage(5, anna, Long.MAX_VALUE - HOUR, Long.MAX_VALUE, BookingUsageState.ACTIVE));
			}
		});
		Map<Integer, BookingDTO> dtos = Map.of(1, dto(1, january), 2, dto(2, february));
		set("bookingEntityService", proxy(BookingEntityService.class, (name, args) -> {
			// Every answer of this booking depends on the id in the key it was looked up by.
			int id = ((FederatedIntegerKey) args[0]).getId();
			// The activity proxy answers every call with 5, or with 6 for booking 4.
			Activity activity = proxy(Activity.class, (n, a) -> id == 4 ? 6 : 5);
			return proxy(Booking.class, (n, a) -> switch (n) {
			case "getActivity" -> activity;
			case "getState" -> id == 3 ? BookingState.CANCELLED : BookingState.ACTIVE;
			case "getTimeInterval" -> new TimeInterval(id == 2 ? february : january, (id == 2 ? february : january) + HOUR);
			case "getKey" -> new FederatedIntegerKey(100, id);
			case "getDTO" -> dtos.get(id);
			case "hashCode" -> id;
			// hashCode and equals are answered by id, so two proxies for the same booking compare
			// equal.
			case "equals" -> a[0] instanceof Booking && ((Booking) a[0]).getKey().getId() == id;
			// Any other Booking call fails the test.
			default -> throw new AssertionError("unexpected call " + n);
			});
		}));

		Global global = new Global("All");
		global.addCenter(CENTER);
		// The service is run with a global scope holding CENTER; flush in the finally block keeps
		// that scope from reaching later tests.
		ScopeProvider.replace(global);
		try {
			// Only booking 1's DTO remains, for activity 5 and January 2026.
			assertEquals(List.of(dtos.get(1)), service.getStaffWorkLogDetails(anna, YearMonth.of(2026, 1), 5));
		} finally {
			ScopeProvider.flush();
		}
	}

	/**
	 * Only the key, name, state and time interval are set; every other argument is null, false,
	 * empty or absent.
	 */
	private static BookingDTO dto(int id, long start) {
		return new BookingDTO(new FederatedIntegerKey(100, id), "Spinning", null, null, null, null, null, null, null, BookingState.ACTIVE, false,
				new TimeInterval(start, start + HOUR), null, null, null, null, false, null, null, null, null, null, null, null, null, null, null, null, null, null, null,
				null, com.google.common.base.Optional.absent(), com.google.common.base.Optional.absent(), false, null, null, null, List.of(), false);
	}

	/**
	 * The booking id is used both as the first argument and as the id of the booking key, so
	 * usages and bookings match by id.
	 */
	private static StaffUsageTO usage(int booking, PersonKey staff, long start, long stop, BookingUsageState state) {
		return new StaffUsageTO(booking, new FederatedIntegerKey(100, booking), 3, new TimeInterval(start, stop), state, false, null, staff.toFederatedIntegerKey(),
				null, null, null, null, false, null, null);
	}

	/**
	 * Sets a private field of this test's service by name.
	 */
	private void set(String name, Object value) throws ReflectiveOperationException {
		Field field = BookingStaffManagementServiceBean.class.getDeclaredField(name);
		field.setAccessible(true);
		field.set(service, value);
	}

	@SuppressWarnings("unchecked")
	private static <T> T proxy(Class<T> type, java.util.function.BiFunction<String, Object[], Object> answer) {
		// The handler passes the method name and arguments to answer and returns its result
		// unchanged, so each answer must fit the called method's return type.
		return (T) Proxy.newProxyInstance(type.getClassLoader(), new Class<?>[] { type }, (proxy, method, args) -> answer.apply(method.getName(), args));
	}
}
