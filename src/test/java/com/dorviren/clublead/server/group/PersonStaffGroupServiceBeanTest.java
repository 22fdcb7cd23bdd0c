/*
 * Tests that PersonStaffGroupServiceBean raises a staff-group change event when a membership is
 * updated or deleted, with no container or database. The bean's private collaborators are replaced
 * by reflection with dynamic proxies: the entity service always hands back one fake membership,
 * the person service answers only for PERSON, and the trigger service records each four-argument
 * call in triggered. The fake membership reads its scope and group from the mutable fields scope
 * and staffGroupKey and writes them back on update. Each test still starts from Harbour and group
 * 10 because JUnit creates a fresh test instance per test method.
 */
package com.dorviren.clublead.server.group;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertSame;

import com.dorviren.clublead.booking.group.StaffGroupKey;
import com.dorviren.clublead.server.booking.group.PersonStaffGroup;
import com.dorviren.clublead.server.booking.group.PersonStaffGroupDTO;
import com.dorviren.clublead.server.booking.group.PersonStaffGroupEntityService;
import com.dorviren.clublead.server.booking.group.PersonStaffGroupEventData;
import com.dorviren.clublead.server.booking.group.PersonStaffGroupUpdateDTO;
import com.dorviren.clublead.server.events.EventDataProvider;
import com.dorviren.clublead.server.events.EventTriggerService;

import dk.talnotia.eclub.base.scope.CenterInfo;
import dk.talnotia.eclub.base.scope.Scope;
import dk.talnotia.eclub.federation.FederatedIntegerKey;
import dk.talnotia.eclub.person.PersonEntity;
import dk.talnotia.eclub.person.PersonEntityService;
import dk.talnotia.eclub.person.PersonTO;
import dk.talnotia.eclub.templates.EventType;

import java.lang.reflect.Field;
import java.lang.reflect.Proxy;
import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;

import org.junit.jupiter.api.Test;

/**
 * Moving a person to another staff group, or out of one, raises PERSON_STAFF_GROUP_CHANGE with the
 * old and the new scope and group.
 */
class PersonStaffGroupServiceBeanTest {

	private static final FederatedIntegerKey PERSON = new FederatedIntegerKey(100, 7);

	private final CenterInfo harbour = new CenterInfo(100, "Harbour", null, null, null, null, null, null, null, null, null, null, null, null, null, null, null);

	private final CenterInfo hillside = new CenterInfo(200, "Hillside", null, null, null, null, null, null, null, null, null, null, null, null, null, null, null);

	/**
	 * Each entry is the raw argument array of one trigger call; the assertions read index 0 as the
	 * event type, 1 as the scope, 2 as the key and 3 as the event data provider.
	 */
	private final List<Object[]> triggered = new ArrayList<>();

	/**
	 * Memberships the bean passed to the entity service's remove.
	 */
	private final List<PersonStaffGroup> removed = new ArrayList<>();

	/**
	 * Current scope of the fake membership; it starts at harbour and is overwritten when the bean
	 * calls update on the membership.
	 */
	private Scope scope = harbour;

	private int staffGroupKey = 10;

	@Test
	void changingTheGroupRaisesTheEventWithTheOldAndTheNewGroup() throws Exception {
		// Describes the membership before the change: key 42, Harbour, group 10.
		PersonStaffGroupDTO old = new PersonStaffGroupDTO(42, harbour, PERSON, 10, BigDecimal.TEN, "Trainers", Boolean.TRUE);

		service().update(old, new PersonStaffGroupUpdateDTO(hillside, 12, BigDecimal.TEN, Boolean.TRUE));

		assertEquals(1, triggered.size());
		assertSame(EventType.PERSON_STAFF_GROUP_CHANGE, triggered.get(0)[0]);
		// The event is raised in the new scope, Hillside, and carries the membership key 42.
		assertSame(hillside, triggered.get(0)[1]);
		assertEquals(42, triggered.get(0)[2]);
		PersonStaffGroupEventData data = (PersonStaffGroupEventData) ((EventDataProvider) triggered.get(0)[3]).getEventData();
		// After update the proxy's getScope would already answer Hillside and group 12, so Harbour
		// and 10 here show the old values are not read back from the membership once the update is
		// applied.
		assertSame(harbour, data.getOldScope());
		assertEquals(StaffGroupKey.of(10), data.getOldStaffGroupKey());
		assertSame(hillside, data.getNewScope());
		assertEquals(StaffGroupKey.of(12), data.getNewStaffGroupKey());
	}

	@Test
	void leavingTheGroupRaisesTheEventWithoutANewGroup() throws Exception {
		// The bean finds the membership through findByPrimaryKey, whose fake ignores the key it is
		// given.
		service().delete(42);

		assertEquals(1, removed.size());
		// The old group is the proxy's untouched 10, and with no new membership both new values
		// are null.
		PersonStaffGroupEventData data = (PersonStaffGroupEventData) ((EventDataProvider) triggered.get(0)[3]).getEventData();
		assertEquals(StaffGroupKey.of(10), data.getOldStaffGroupKey());
		assertNull(data.getNewScope());
		assertNull(data.getNewStaffGroupKey());
	}

	/**
	 * Builds the fake membership as a JDK dynamic proxy, which only works because PersonStaffGroup
	 * is an interface. Getter answers are read from the test's fields at call time, not captured
	 * at creation. Any method not listed fails the test with AssertionError, so a new call made by
	 * the bean shows up here first.
	 */
	private PersonStaffGroup membership() {
		return (PersonStaffGroup) Proxy.newProxyInstance(PersonStaffGroup.class.getClassLoader(), new Class<?>[] { PersonStaffGroup.class },
				(proxy, method, args) -> {
					switch (method.getName()) {
						case "getKey":
							return 42;
						case "getScope":
							return scope;
						case "getStaffGroupKey":
							return StaffGroupKey.of(staffGroupKey);
						case "getPersonKey":
							return PERSON;
						case "update":
							// The update DTO is the second argument; the fake ignores the first.
							PersonStaffGroupUpdateDTO update = (PersonStaffGroupUpdateDTO) args[1];
							scope = update.getScope();
							staffGroupKey = update.getStaffGroupKey();
							return null;
						default:
							throw new AssertionError("unexpected call " + method.getName());
					}
				});
	}

	/**
	 * Creates a new bean on each call and wires its private fields by name; a renamed field makes
	 * set throw NoSuchFieldException instead of leaving a collaborator null.
	 */
	private PersonStaffGroupServiceBean service() throws ReflectiveOperationException {
		PersonStaffGroup membership = membership();
		PersonStaffGroupServiceBean service = new PersonStaffGroupServiceBean();
		set(service, "personStaffGroupEntityService", Proxy.newProxyInstance(PersonStaffGroupEntityService.class.getClassLoader(),
				new Class<?>[] { PersonStaffGroupEntityService.class }, (proxy, method, args) -> {
					switch (method.getName()) {
						// Every key returns the same membership, so the test works whatever key
						// the bean asks for.
						case "findByPrimaryKey":
							return membership;
						case "remove":
							removed.add((PersonStaffGroup) args[0]);
							return null;
						case "getAllStaffGroupsForPerson":
							// The person has no other memberships.
							return new ArrayList<PersonStaffGroupDTO>();
						default:
							throw new AssertionError("unexpected call " + method.getName());
					}
				}));
		// An anonymous subclass in which only getRecord is overridden, returning a record keyed by
		// PERSON.
		PersonEntity person = new PersonEntity() {
			@Override
			public PersonTO getRecord() {
				return new PersonTO(PERSON);
			}
		};
		set(service, "personEntityService", Proxy.newProxyInstance(PersonEntityService.class.getClassLoader(),
				new Class<?>[] { PersonEntityService.class }, (proxy, method, args) -> {
					// Only a lookup of PERSON is answered; any other key or method fails the test.
					if (method.getName().equals("findByPrimaryKey") && PERSON.equals(args[0])) {
						return person;
					}
					throw new AssertionError("unexpected call " + method.getName());
				}));
		set(service, "eventTriggerService", Proxy.newProxyInstance(EventTriggerService.class.getClassLoader(),
				new Class<?>[] { EventTriggerService.class }, (proxy, method, args) -> {
					// Only the four-argument trigger is accepted, and it answers true; the
					// argument array itself is stored so the assertions can index into it.
					if (method.getName().equals("trigger") && args.length == 4) {
						triggered.add(args);
						return true;
					}
					throw new AssertionError("unexpected call " + method.getName());
				}));
		return service;
	}

	/**
	 * getDeclaredField looks only at the runtime class of target, not its superclasses, and
	 * setAccessible lets the private field be written.
	 */
	private static void set(Object target, String name, Object value) throws ReflectiveOperationException {
		Field field = target.getClass().getDeclaredField(name);
		field.setAccessible(true);
		field.set(target, value);
	}
}
