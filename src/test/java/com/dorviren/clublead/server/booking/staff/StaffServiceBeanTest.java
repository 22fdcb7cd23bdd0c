/*
 * Tests setStaffSubscribedCenters with a PersonEntityService proxy whose Person answers every call
 * with the given PersonType. An EntityManager proxy serves named queries from a snapshot of the
 * stored rows, appends persisted rows and records the centers of removed ones. With 100 and 200
 * stored and 200 and 300 requested, only 100 is removed and only 300 is added. For a person who is
 * not staff the call throws PersonNotOfTypeStaffException.
 */
package com.dorviren.clublead.server.booking.staff;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertThrows;

import com.dorviren.clublead.common.base.scope.CenterKey;

import dk.talnotia.eclub.base.PersonType;
import dk.talnotia.eclub.base.scope.CenterScope;
import dk.talnotia.eclub.base.scope.Scope;
import dk.talnotia.eclub.federation.FederatedIntegerKey;
import dk.talnotia.eclub.person.Person;
import dk.talnotia.eclub.person.PersonEntityService;
import dk.talnotia.eclub.person.PersonKey;
import dk.talnotia.eclub.person.PersonNotOfTypeStaffException;

import java.lang.reflect.Field;
import java.lang.reflect.InvocationHandler;
import java.lang.reflect.Proxy;
import java.util.ArrayList;
import java.util.List;
import java.util.Set;
import java.util.TimeZone;

import javax.persistence.EntityManager;
import javax.persistence.TypedQuery;

import org.junit.jupiter.api.Test;

/**
 * Only staff subscribe to centers; a new set of centers removes the stored ones it leaves out and adds the new ones.
 */
class StaffServiceBeanTest {

	private static final PersonKey STAFF = PersonKey.of(new FederatedIntegerKey(100, 7));
	/**
	 * Persist appends here and remove never shrinks it, so after the call it holds the two first
	 * rows plus any added ones.
	 */
	private final List<StaffSubscribedCenterEntity> stored = new ArrayList<>();
	/**
	 * Centers of the rows passed to remove, in call order.
	 */
	private final List<Integer> removed = new ArrayList<>();

	@Test
	void theNewCentersReplaceTheStoredOnesOfStaffOnly() throws Exception {
		stored.add(new StaffSubscribedCenterEntity(new StaffSubscribedCenterCreateDTO(STAFF, center(100))));
		stored.add(new StaffSubscribedCenterEntity(new StaffSubscribedCenterCreateDTO(STAFF, center(200))));
		StaffServiceBean service = service(PersonType.STAFF);

		service.setStaffSubscribedCenters(STAFF, Set.of(center(200), center(300)));

		// Only center 100 is removed; 200 stays because the new set still holds it.
		assertEquals(List.of(100), removed);
		// Only 300 is persisted, so 200 is not written a second time.
		assertEquals(List.of(100, 200, 300), stored.stream().map(StaffSubscribedCenterEntity::getCenter).toList());
		// A PRIVATE person makes the call throw; this service is built from the stored rows as
		// they are at that point.
		assertThrows(PersonNotOfTypeStaffException.class, () -> service(PersonType.PRIVATE).setStaffSubscribedCenters(STAFF, Set.of(center(100))));
	}

	private StaffServiceBean service(PersonType type) throws ReflectiveOperationException {
		StaffServiceBean service = new StaffServiceBean();
		set(service, "personEntityService", proxy(PersonEntityService.class, (p, m, a) -> proxy(Person.class, (q, n, b) -> type)));
		// The query answers with a copy taken when the service is built, so rows persisted during
		// a call do not change what it returns.
		List<StaffSubscribedCenterEntity> found = new ArrayList<>(stored);
		// getResultList returns the snapshot; other query calls return the proxy so chained
		// setters work.
		TypedQuery<?> query = proxy(TypedQuery.class, (p, m, a) -> m.getName().equals("getResultList") ? found : p);
		set(service, "em", proxy(EntityManager.class, (p, m, a) -> {
			switch (m.getName()) {
			case "createNamedQuery":
				return query;
			case "persist":
				stored.add((StaffSubscribedCenterEntity) a[0]);
				return null;
			case "remove":
				removed.add(((StaffSubscribedCenterEntity) a[0]).getCenter());
				return null;
			default:
				// Any other EntityManager call fails the test.
				throw new AssertionError("unexpected call " + m.getName());
			}
		}));
		return service;
	}

	private static CenterScope center(int id) {
		// A CenterScope for the id, with no parent, no children and the default time zone.
		return new CenterScope(id, "Center " + id, false) {
			private static final long serialVersionUID = 1L;

			@Override
			public Scope getParent() {
				return null;
			}

			@Override
			public List<? extends Scope> getChildren() {
				return List.of();
			}

			@Override
			public CenterKey getKey() {
				// Key and center key both give the id, so the center number reads the same through
				// either.
				return CenterKey.of(id);
			}

			@Override
			public CenterKey getCenterKey() {
				return CenterKey.of(id);
			}

			@Override
			public TimeZone getTimeZone() {
				return TimeZone.getDefault();
			}
		};
	}

	private static void set(Object target, String name, Object value) throws ReflectiveOperationException {
		// Looks the field up on the runtime class, which works here because the beans are created
		// directly and not as subclasses.
		Field field = target.getClass().getDeclaredField(name);
		field.setAccessible(true);
		field.set(target, value);
	}

	@SuppressWarnings("unchecked")
	private static <T> T proxy(Class<T> type, InvocationHandler handler) {
		return (T) Proxy.newProxyInstance(type.getClassLoader(), new Class<?>[] { type }, handler);
	}
}
