/*
 * Runs createSeatConfiguration for a STAGGERED_ODD layout against an EntityManager proxy that
 * records every persisted seat. The query proxy remembers the parameters set on it and reports an
 * existing seat only when the reference is "1-2". The expected seats show three rows of two seats,
 * each named "row-seat". x is the seat number, moved on by half a seat in rows 1 and 3, and y is
 * the row number.
 */
package com.dorviren.clublead.server.booking.resource;

import static org.junit.jupiter.api.Assertions.assertEquals;

import com.dorviren.clublead.server.core.entities.Seat;

import dk.talnotia.eclub.federation.FederatedIntegerKey;

import java.lang.reflect.Field;
import java.lang.reflect.Proxy;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import javax.persistence.EntityManager;
import javax.persistence.TypedQuery;

import org.junit.jupiter.api.Test;

/** A generated layout puts each row's seats one unit apart, staggered rows half a seat on, and skips references in use. */
class SeatConfigurationServiceBeanTest {

	@Test
	void aStaggeredLayoutShiftsEveryOtherRowAndSkipsSeatsAlreadyThere() throws Exception {
		List<Seat> persisted = new ArrayList<>();
		// Holds the latest value set for each parameter, so each lookup's answer depends on the
		// reference that lookup set.
		Map<String, Object> asked = new java.util.HashMap<>();
		TypedQuery<?> query = (TypedQuery<?>) Proxy.newProxyInstance(getClass().getClassLoader(), new Class<?>[] { TypedQuery.class }, (proxy, method, args) -> {
			if (method.getName().equals("setParameter")) {
				asked.put((String) args[0], args[1]);
				return proxy;
			}
			// Any call other than setParameter answers the lookup: one seat for reference "1-2",
			// otherwise none.
			return "1-2".equals(asked.get("reference")) ? List.of(new Seat()) : List.of();
		});
		// persist is recorded in order; every other EntityManager call hands back the query proxy.
		EntityManager em = (EntityManager) Proxy.newProxyInstance(getClass().getClassLoader(), new Class<?>[] { EntityManager.class }, (proxy, method, args) -> {
			if (method.getName().equals("persist")) {
				persisted.add((Seat) args[0]);
				return null;
			}
			return query;
		});
		SeatConfigurationServiceBean service = new SeatConfigurationServiceBean();
		// The bean is created directly, so its em field is set by reflection.
		Field field = SeatConfigurationServiceBean.class.getDeclaredField("em");
		field.setAccessible(true);
		field.set(service, em);

		service.createSeatConfiguration(2, 3, SeatConfigurationVariant.STAGGERED_ODD, new FederatedIntegerKey(100, 70));

		// Trace: row 1 gives 1-1 at x 1 + 0.5 = 1.5, and 1-2 is skipped as already there; row 2 is
		// unshifted at x 1.0 and 2.0; row 3 is shifted again to 1.5 and 2.5.
		assertEquals(List.of("1-1 1.5,1.0", "2-1 1.0,2.0", "2-2 2.0,2.0", "3-1 1.5,3.0", "3-2 2.5,3.0"),
				persisted.stream().map(seat -> seat.getReference() + " " + seat.getX() + "," + seat.getY()).toList());
	}
}
