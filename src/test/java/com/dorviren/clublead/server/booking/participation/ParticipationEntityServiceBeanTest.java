/*
 * Checks ParticipationEntityServiceBean and ParticipationEntity without a container. Collaborators
 * are JDK dynamic proxies whose handlers answer by method name, written into the bean's private
 * fields by reflection. The lookup test follows a booking program through its bookings to a named
 * query run once per booking, then checks the merged result. The second test drives a single
 * entity through state changes and back.
 */
package com.dorviren.clublead.server.booking.participation;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.dorviren.clublead.server.booking.Booking;
import com.dorviren.clublead.server.booking.BookingEntityService;
import com.dorviren.clublead.server.booking.BookingProgramKey;

import dk.talnotia.eclub.base.UserInterfaceType;
import dk.talnotia.eclub.federation.FederatedIntegerKey;
import dk.talnotia.eclub.person.PersonKey;

import java.lang.reflect.Field;
import java.lang.reflect.Proxy;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import javax.persistence.EntityManager;
import javax.persistence.TypedQuery;

import org.junit.jupiter.api.Test;

/**
 * A person attends a booking program through the non-cancelled participations in its bookings; a show-up makes a
 * participation PARTICIPATION until it is undone, and leaving the waiting list counts as moved up.
 */
class ParticipationEntityServiceBeanTest {

	/**
	 * Stores the state as the enum's name, which getState is expected to turn back into the
	 * constant.
	 */
	private static ParticipationEntity participation(ParticipationState state) {
		ParticipationEntity participation = new ParticipationEntity();
		participation.setCmpState(state.name());
		return participation;
	}

	/**
	 * Every call on the result goes to the handler; type.cast checks that the proxy implements the
	 * requested interface.
	 */
	private static <T> T proxy(Class<T> type, java.lang.reflect.InvocationHandler handler) {
		return type.cast(Proxy.newProxyInstance(type.getClassLoader(), new Class<?>[] { type }, handler));
	}

	/**
	 * getDeclaredField finds only fields declared on the target's own class, so the name must
	 * match a field there, not an inherited one.
	 */
	private static void inject(Object target, String name, Object value) throws ReflectiveOperationException {
		Field field = target.getClass().getDeclaredField(name);
		field.setAccessible(true);
		field.set(target, value);
	}

	@Test
	void attendingABookingProgramLeavesOutCancelledParticipations() throws ReflectiveOperationException {
		ParticipationEntity booked = participation(ParticipationState.BOOKED);
		ParticipationEntity cancelled = participation(ParticipationState.CANCELLED);
		ParticipationEntity tentative = participation(ParticipationState.TENTATIVE);
		// Each booking answers only getKey, with ids 10 and 11; every other method returns null.
		Booking first = proxy(Booking.class, (p, m, a) -> m.getName().equals("getKey") ? new FederatedIntegerKey(1, 10) : null);
		Booking second = proxy(Booking.class, (p, m, a) -> m.getName().equals("getKey") ? new FederatedIntegerKey(1, 11) : null);
		BookingProgramKey program = BookingProgramKey.from(5);
		// Fails the test unless the bean asks for the bookings of exactly this program.
		BookingEntityService bookings = proxy(BookingEntityService.class, (p, m, a) -> {
			assertEquals("findAllByBookingProgram", m.getName());
			assertEquals(program, a[0]);
			return Arrays.asList(first, second);
		});
		// A one-element array lets the lambdas share the booking id, since captured locals must be
		// effectively final.
		Object[] bookingId = new Object[1];
		// Records positional parameter 2 as the booking id and answers getResultList per booking:
		// id 10 gives booked and cancelled, any other id gives the tentative one. Every other call
		// returns the proxy itself, so chained setter calls keep working.
		TypedQuery<?> query = proxy(TypedQuery.class, (p, m, a) -> {
			if (m.getName().equals("setParameter") && a[0].equals(2)) {
				bookingId[0] = a[1];
			}
			if (m.getName().equals("getResultList")) {
				return bookingId[0].equals(10) ? Arrays.asList(booked, cancelled) : Collections.singletonList(tentative);
			}
			return p;
		});
		// Any call on the entity manager must name FIND_BY_BOOKING_AND_PERSON, and every call gets
		// the same query back.
		EntityManager em = proxy(EntityManager.class, (p, m, a) -> {
			assertEquals(ParticipationEntity.FIND_BY_BOOKING_AND_PERSON, a[0]);
			return query;
		});
		ParticipationEntityServiceBean service = new ParticipationEntityServiceBean();
		inject(service, "em", em);
		inject(service, "bookingEntityService", bookings);

		List<Participation> found = service.findByBookingProgramAndPerson(program, PersonKey.of(1, 7));

		// The cancelled participation from booking 10 is dropped, and the rest keep booking order:
		// booking 10's first, then booking 11's.
		assertEquals(Arrays.asList(booked, tentative), found);
	}

	@Test
	void showUpAndMoveUpChangeTheParticipation() {
		ParticipationEntity participation = participation(ParticipationState.BOOKED);
		// Starting on the waiting list is what makes the later setOnWaitingList(false) count as a
		// move up.
		participation.setCmpOnWaitingList(true);

		participation.setOnWaitingList(false);
		participation.setShowedUp(UserInterfaceType.CLIENT, true, 1000L, 900L);

		assertTrue(participation.wasMovedUp());
		assertTrue(participation.isShowedUp());
		assertEquals(ParticipationState.PARTICIPATION, participation.getState());

		// Undoing the show-up takes the state back from PARTICIPATION to BOOKED.
		participation.setShowedUp(UserInterfaceType.CLIENT, false, 0L, 0L);

		assertFalse(participation.isShowedUp());
		assertEquals(ParticipationState.BOOKED, participation.getState());
	}
}
