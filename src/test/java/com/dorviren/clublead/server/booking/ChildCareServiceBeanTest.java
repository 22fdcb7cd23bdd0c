/*
 * Checks how child-care capacity is worked out for a slice of the day. The capacity units of the
 * staff availabilities covering the slice are summed. Each booked or participating child
 * overlapping the slice then takes the units of its age range, and the units left are divided by
 * each range's units per child. Bookings, activities, persons and participations are proxies that
 * answer by method name alone.
 */
package com.dorviren.clublead.server.booking;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.dorviren.clublead.booking.activity.ActivityKey;
import com.dorviren.clublead.server.booking.activity.Activity;
import com.dorviren.clublead.server.booking.participation.ChildCareAgeRangeDTO;
import com.dorviren.clublead.server.booking.participation.ChildCareAvailabilityDTO;
import com.dorviren.clublead.server.booking.participation.Participation;
import com.dorviren.clublead.server.booking.participation.ParticipationState;

import dk.talnotia.eclub.federation.FederatedIntegerKey;
import dk.talnotia.eclub.person.Person;
import dk.talnotia.eclub.time.TimeInterval;

import java.lang.reflect.Proxy;
import java.util.List;

import org.junit.jupiter.api.Test;

/**
 * A piece of the day's child care: the units of the staff availabilities covering it, less those the children booked
 * then take by their age range, tell how many more children of each range fit.
 */
class ChildCareServiceBeanTest {

	/**
	 * Ages 0 to 3 take 3 units per child; ages 4 to 12 take 2.
	 */
	private static final ChildCareAgeRangeDTO BABY = new ChildCareAgeRangeDTO(0, 3, "Baby", 3);
	private static final ChildCareAgeRangeDTO CHILD = new ChildCareAgeRangeDTO(4, 12, "Child", 2);

	@Test
	void theRoomLeftIsTheAvailabilitiesUnitsLessTheChildrensByAge() {
		// Between hours 2 and 3 both availabilities overlap the slice: 10 + 4 = 14 units.
		List<Booking> availabilities = List.of(availability(1, 0, 4, 10), availability(2, 2, 6, 4));
		// The cancelled child adds nothing, and the last child starts at hour 4, after the slice;
		// that leaves one baby and one child in it.
		List<Participation> children = List.of(child(2, 1, 3, ParticipationState.BOOKED), child(8, 2, 5, ParticipationState.PARTICIPATION),
				child(8, 2, 3, ParticipationState.CANCELLED), child(5, 4, 6, ParticipationState.BOOKED));

		ChildCareAvailabilityDTO both = ChildCareServiceBean.availability(new TimeInterval(hours(2), hours(3)), availabilities, children, List.of(BABY, CHILD)).get(0);
		assertEquals(2, both.getParticipants());
		assertEquals(3, both.getAvailabilities().get(BABY)); // 14 units less 3 (baby) and 2 (child): 9
		// 9 units left at 2 per child leaves room for 4, rounded down.
		assertEquals(4, both.getAvailabilities().get(CHILD));
		assertEquals(2, both.getStaffAvailabilityBookingKeys().size());

		// No availability reaches hour 6, since the second ends there, so nothing is listed for
		// that slice.
		assertTrue(ChildCareServiceBean.availability(new TimeInterval(hours(6), hours(7)), availabilities, children, List.of(BABY, CHILD)).isEmpty());
	}

	private static long hours(int hours) {
		// The long literal keeps the multiplication from overflowing int for large hour counts.
		return hours * 3_600_000L;
	}

	private static Booking availability(int id, int from, int to, int units) {
		// Answers every call with activity key 40.
		Activity activity = proxy(Activity.class, name -> ActivityKey.from(40));
		return proxy(Booking.class, name -> switch (name) {
		case "getTimeInterval" -> new TimeInterval(hours(from), hours(to));
		case "getClassCapacity" -> units;
		case "getKey" -> new FederatedIntegerKey(100, id);
		case "getActivity" -> activity;
		default -> throw new AssertionError("unexpected call " + name);
		});
	}

	private static Participation child(int age, int from, int to, ParticipationState state) {
		// The person answers every call with the age, whatever getter is used.
		Person person = proxy(Person.class, name -> age);
		return proxy(Participation.class, name -> switch (name) {
		case "getTimeInterval" -> new TimeInterval(hours(from), hours(to));
		case "getState" -> state;
		case "getParticipant" -> person;
		default -> throw new AssertionError("unexpected call " + name);
		});
	}

	@SuppressWarnings("unchecked")
	private static <T> T proxy(Class<T> type, java.util.function.Function<String, Object> answer) {
		return (T) Proxy.newProxyInstance(type.getClassLoader(), new Class<?>[] { type }, (proxy, method, args) -> answer.apply(method.getName()));
	}
}
