/*
 * Tests that a person's external reference is taken from a staff group the person belongs to,
 * skipping inactive groups and groups without a reference. Memberships are found through a
 * positional query fake that filters an in-memory list by center and id. The groups themselves
 * come from a proxy entity service keyed by group id. Each test builds a fresh service from the
 * memberships joined so far.
 */
package com.dorviren.clublead.server.booking.group;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNull;

import com.dorviren.clublead.server.base.scope.DefinitionState;

import dk.talnotia.eclub.person.PersonKey;

import java.lang.reflect.Field;
import java.lang.reflect.Proxy;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.persistence.EntityManager;
import javax.persistence.TypedQuery;

import org.junit.jupiter.api.Test;

/**
 * A person's external reference comes from one of the person's active staff groups that has one.
 */
class PersonStaffGroupEntityServiceBeanTest {

	private static final PersonKey PERSON = PersonKey.of(100, 7);

	/**
	 * Membership rows the positional query filters by the person's center and id.
	 */
	private final List<PersonStaffGroupEntity> memberships = new ArrayList<>();

	/**
	 * Staff group fakes by id, read through findByPrimaryKey; an id that isn't here gives null.
	 */
	private final Map<Integer, StaffGroup> staffGroups = new HashMap<>();

	@Test
	void theExternalReferenceComesFromAnActiveStaffGroupThatHasOne() throws Exception {
		// Group 10 has a reference but is inactive, and group 11 is active with none, so only
		// group 12 qualifies.
		join(10, DefinitionState.INACTIVE, "OLD-1");
		join(11, DefinitionState.ACTIVE, null);
		join(12, DefinitionState.ACTIVE, "PAYROLL-7");

		assertEquals("PAYROLL-7", service().getAnyExternalReference(PERSON));
	}

	@Test
	void aPersonOnlyInInactiveStaffGroupsHasNoExternalReference() throws Exception {
		// The person's only group is inactive, so its reference is skipped and nothing is found.
		join(10, DefinitionState.INACTIVE, "OLD-1");

		assertNull(service().getAnyExternalReference(PERSON));
	}

	/**
	 * Adds a membership row and the matching staff group, which answers only getState and
	 * getExternalReference.
	 */
	private void join(int staffGroupId, DefinitionState state, String externalReference) {
		PersonStaffGroupEntity membership = new PersonStaffGroupEntity();
		membership.setCmpPersonCenter(PERSON.getCenter());
		membership.setCmpPersonId(PERSON.getId());
		membership.setCmpStaffGroupId(staffGroupId);
		memberships.add(membership);
		staffGroups.put(staffGroupId, (StaffGroup) Proxy.newProxyInstance(StaffGroup.class.getClassLoader(),
				new Class<?>[] { StaffGroup.class }, (proxy, method, args) -> {
					switch (method.getName()) {
						case "getState":
							return state;
						case "getExternalReference":
							return externalReference;
						default:
							throw new AssertionError("unexpected call " + method.getName());
					}
				}));
	}

	private PersonStaffGroupEntityServiceBean service() throws ReflectiveOperationException {
		PersonStaffGroupEntityServiceBean service = new PersonStaffGroupEntityServiceBean();
		set(service, "em", Proxy.newProxyInstance(EntityManager.class.getClassLoader(), new Class<?>[] { EntityManager.class },
				(proxy, method, args) -> {
					// Only the find-by-person named query is answered; any other call fails the
					// test.
					if (method.getName().equals("createNamedQuery") && PersonStaffGroupEntity.FIND_BY_PERSON.equals(args[0])) {
						return query();
					}
					throw new AssertionError("unexpected call " + method.getName());
				}));
		set(service, "staffGroupEntityService", Proxy.newProxyInstance(StaffGroupEntityService.class.getClassLoader(),
				new Class<?>[] { StaffGroupEntityService.class }, (proxy, method, args) -> {
					// The first argument is used as the group id to look up.
					if (method.getName().equals("findByPrimaryKey")) {
						return staffGroups.get(args[0]);
					}
					throw new AssertionError("unexpected call " + method.getName());
				}));
		return service;
	}

	private TypedQuery<?> query() {
		// Positional parameter 1 holds the person's center and parameter 2 the person's id.
		Map<Integer, Object> parameters = new HashMap<>();
		return (TypedQuery<?>) Proxy.newProxyInstance(TypedQuery.class.getClassLoader(), new Class<?>[] { TypedQuery.class },
				(proxy, method, args) -> {
					switch (method.getName()) {
						case "setParameter":
							parameters.put((Integer) args[0], args[1]);
							return proxy;
						case "getResultList":
							List<PersonStaffGroupEntity> found = new ArrayList<>();
							for (PersonStaffGroupEntity membership : memberships) {
								// A membership matches only when both its center and its id equal
								// the bound parameters.
								if (parameters.get(1).equals(membership.getCmpPersonCenter())
										&& parameters.get(2).equals(membership.getCmpPersonId())) {
									found.add(membership);
								}
							}
							return found;
						default:
							throw new AssertionError("unexpected call " + method.getName());
					}
				});
	}

	private static void set(Object target, String name, Object value) throws ReflectiveOperationException {
		// Only fields declared on the object's own class are found, not inherited ones.
		Field field = target.getClass().getDeclaredField(name);
		field.setAccessible(true);
		field.set(target, value);
	}
}
