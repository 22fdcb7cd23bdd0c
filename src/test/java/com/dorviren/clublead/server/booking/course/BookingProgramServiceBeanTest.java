/*
 * Tests that booked relatives are looked up through the person's child relations and then through
 * each child's camp participations, with fakes written into the bean's fields. Only children with
 * at least one participation appear in the result map.
 */
package com.dorviren.clublead.server.booking.course;

import static org.junit.jupiter.api.Assertions.assertEquals;

import com.dorviren.clublead.common.base.scope.CenterKey;
import com.dorviren.clublead.server.booking.participation.Participation;
import com.dorviren.clublead.server.booking.participation.ParticipationService;
import com.dorviren.clublead.server.person.RelationService;
import com.dorviren.clublead.server.person.SingleRelationDTO;
import com.dorviren.clublead.server.person.SingleRelationTarget;

import dk.talnotia.eclub.federation.FederatedIntegerKey;
import dk.talnotia.eclub.person.PersonKey;
import dk.talnotia.eclub.time.SimpleDate;

import java.lang.reflect.Field;
import java.lang.reflect.Proxy;
import java.util.List;
import java.util.Map;

import org.junit.jupiter.api.Test;

/** A relative's booked children at camp that day are those of their children with camp participations then. */
class BookingProgramServiceBeanTest {

	@Test
	void theBookedRelativesAreTheChildrenAtCampThatDay() throws Exception {
		// Every call on this participation answers null; it is compared only by identity.
		Participation riding = (Participation) Proxy.newProxyInstance(getClass().getClassLoader(), new Class<?>[] { Participation.class }, (p, m, a) -> null);
		BookingProgramServiceBean service = new BookingProgramServiceBean();
		set(service, "relationService", Proxy.newProxyInstance(getClass().getClassLoader(), new Class<?>[] { RelationService.class }, (proxy, method, args) -> {
			// Fails unless the service asks for person 1's relations with the MY_CHILD target.
			assertEquals(List.of(new FederatedIntegerKey(100, 1), SingleRelationTarget.MY_CHILD), List.of(args[0], args[1]));
			return List.of(child(2), child(3));
		}));
		set(service, "participationService", Proxy.newProxyInstance(getClass().getClassLoader(), new Class<?>[] { ParticipationService.class },
				(proxy, method, args) -> PersonKey.of(100, 3).equals(args[2]) ? List.of(riding) : List.of()));

		// Child 2 has no participations and is left out of the map rather than mapped to an empty
		// list.
		assertEquals(Map.of(PersonKey.of(100, 3), List.of(riding)), service.getBookedRelatives(CenterKey.of(100), new SimpleDate(2027, 7, 5), PersonKey.of(100, 1)));
	}

	private static SingleRelationDTO child(int id) {
		// A child relation whose key is center 100 with the given id.
		return new SingleRelationDTO(new FederatedIntegerKey(100, id), "Child " + id, null, null, SingleRelationTarget.MY_CHILD, null, null, null);
	}

	private static void set(BookingProgramServiceBean service, String name, Object value) throws ReflectiveOperationException {
		Field field = BookingProgramServiceBean.class.getDeclaredField(name);
		field.setAccessible(true);
		field.set(service, value);
	}
}
