/*
 * Tests RelationServiceBean against an in-memory list of parent-child pairs. Proxy relations are
 * built on demand from that list by matching, and a proxy entity service answers three look-ups by
 * filtering it. Deleting a relation only records the pair and never removes it from the list. The
 * child's PersonEntity is real, given the CHILD type through its private setter, and it is the
 * only person the person service returns. The proxies read the list live, so pairs added after
 * service() are seen as well.
 */
package com.dorviren.clublead.server.person;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertThrows;
import static org.junit.jupiter.api.Assertions.assertTrue;

import dk.talnotia.eclub.base.PersonType;
import dk.talnotia.eclub.federation.FederatedIntegerKey;
import dk.talnotia.eclub.person.ChildMustHaveAtLeastOneParentException;
import dk.talnotia.eclub.person.PersonEntity;
import dk.talnotia.eclub.person.PersonEntityService;
import dk.talnotia.eclub.person.PersonKey;
import dk.talnotia.eclub.person.Relation;
import dk.talnotia.eclub.person.RelationEntityService;
import dk.talnotia.eclub.person.RelationStatus;

import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.lang.reflect.Proxy;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.LinkedHashSet;
import java.util.List;

import org.junit.jupiter.api.Test;

/**
 * A child-type person keeps its last parent; the close family of a child is its parents and their other
 * children.
 */
class RelationServiceBeanTest {

	private static final PersonKey PARENT = PersonKey.of(100, 1);
	private static final PersonKey OTHER_PARENT = PersonKey.of(100, 2);
	private static final PersonKey CHILD = PersonKey.of(100, 3);
	private static final PersonKey SIBLING = PersonKey.of(100, 4);

	/** Active PARENTING relations, as [parent, child] pairs; deleted ones are recorded. */
	private final List<PersonKey[]> parenting = new ArrayList<>();
	/**
	 * Pairs whose relation had delete called, in call order.
	 */
	private final List<PersonKey[]> deleted = new ArrayList<>();

	private Relation relation(final PersonKey parent, final PersonKey child) {
		// Every relation reports ACTIVE; any method other than the four below fails the test.
		return (Relation) Proxy.newProxyInstance(Relation.class.getClassLoader(), new Class<?>[] { Relation.class },
				(proxy, method, args) -> {
					switch (method.getName()) {
					case "getStatus":
						return RelationStatus.ACTIVE;
					case "getPersonKey":
						return parent;
					case "getRelativeKey":
						// The relative key is returned as a FederatedIntegerKey while the person
						// key is a PersonKey, matching the return types of the two getters.
						return child.toFederatedIntegerKey();
					case "delete":
						deleted.add(new PersonKey[] { parent, child });
						return null;
					default:
						throw new AssertionError("unexpected call " + method.getName());
					}
				});
	}

	private List<Relation> matching(final PersonKey parent, final PersonKey child) {
		List<Relation> result = new ArrayList<>();
		for (PersonKey[] pair : parenting) {
			// A null parent or child acts as a wildcard; for example, matching(null, CHILD) yields
			// every parent of CHILD.
			if ((parent == null || pair[0].equals(parent)) && (child == null || pair[1].equals(child))) {
				result.add(relation(pair[0], pair[1]));
			}
		}
		return result;
	}

	private RelationServiceBean service() throws ReflectiveOperationException {
		RelationEntityService relations = (RelationEntityService) Proxy.newProxyInstance(RelationEntityService.class.getClassLoader(),
				new Class<?>[] { RelationEntityService.class }, (proxy, method, args) -> {
					switch (method.getName()) {
					case "getByPersonAndRelative": {
						List<Relation> found = matching((PersonKey) args[0], (PersonKey) args[1]);
						// Returns only the first matching pair, and null rather than an empty
						// result when none matches.
						return found.isEmpty() ? null : found.get(0);
					}
					case "getByRelative":
						// Keys arrive as FederatedIntegerKey and are turned into PersonKey so they
						// compare equal to the stored pairs.
						return matching(null, PersonKey.fromFederatedIntegerKey((FederatedIntegerKey) args[0]));
					case "getByPerson":
						return matching(PersonKey.fromFederatedIntegerKey((FederatedIntegerKey) args[0]), null);
					default:
						throw new AssertionError("unexpected call " + method.getName());
					}
				});
		PersonEntity child = new PersonEntity();
		// The setter is private and takes a Short, so the type id is cast to short and the setter
		// is invoked by reflection.
		Method setType = PersonEntity.class.getDeclaredMethod("setCmpPersonType", Short.class);
		setType.setAccessible(true);
		setType.invoke(child, (short) PersonType.CHILD.getId());
		PersonEntityService persons = (PersonEntityService) Proxy.newProxyInstance(PersonEntityService.class.getClassLoader(),
				new Class<?>[] { PersonEntityService.class }, (proxy, method, args) -> {
					// Any person other than CHILD fails the test, so the service may only load the
					// child's entity.
					if (method.getName().equals("get") && CHILD.equals(args[0])) {
						return child;
					}
					throw new AssertionError("unexpected call " + method.getName());
				});
		RelationServiceBean service = new RelationServiceBean();
		set(service, "relationEntityService", relations);
		set(service, "personEntityService", persons);
		return service;
	}

	private static void set(final Object target, final String name, final Object value) throws ReflectiveOperationException {
		Field field = RelationServiceBean.class.getDeclaredField(name);
		field.setAccessible(true);
		field.set(target, value);
	}

	@Test
	void aChildKeepsItsLastParentButLosesAnyOther() throws Exception {
		parenting.add(new PersonKey[] { PARENT, CHILD });
		RelationServiceBean service = service();

		// With only one parent, removal is refused with ChildMustHaveAtLeastOneParentException and
		// nothing is deleted.
		assertThrows(ChildMustHaveAtLeastOneParentException.class, () -> service.removeChildRelation(PARENT, CHILD));
		assertTrue(deleted.isEmpty());

		// The second parent is added after the service was built and is still seen. Removing
		// PARENT now deletes exactly the PARENT to CHILD relation.
		parenting.add(new PersonKey[] { OTHER_PARENT, CHILD });
		service.removeChildRelation(PARENT, CHILD);
		assertEquals(1, deleted.size());
		assertEquals(PARENT, deleted.get(0)[0]);
	}

	@Test
	void theCloseFamilyOfAChildIsItsParentsAndSiblings() throws Exception {
		// CHILD has PARENT; SIBLING has PARENT and OTHER_PARENT. OTHER_PARENT is not CHILD's
		// parent, so it is left out of CHILD's close family.
		parenting.addAll(Arrays.asList(new PersonKey[] { PARENT, CHILD }, new PersonKey[] { PARENT, SIBLING },
				new PersonKey[] { OTHER_PARENT, SIBLING }));

		// Both sides become sets, so neither the order nor duplicates in the returned keys are
		// checked.
		assertEquals(new LinkedHashSet<>(Arrays.asList(PARENT, SIBLING)),
				new LinkedHashSet<>(service().getCloseFamilyKeys(CHILD)));
		assertEquals(Collections.emptyList(), deleted);
	}
}
