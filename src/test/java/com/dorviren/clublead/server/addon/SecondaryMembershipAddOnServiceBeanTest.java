/*
 * Exercises setting secondary members on a subscription add-on, with every collaborator a
 * java.lang.reflect.Proxy. Persons answer their key and type, and the product definition answers
 * key 5 and its data. The add-on keeps its members in a local list that its add and remove methods
 * change. The test first replaces the members with two fitting persons. It then checks that too
 * many persons, or a person of the wrong type, is refused with
 * CannotMatchPersonsToSecondaryMembershipsException and leaves the list unchanged.
 */
package com.dorviren.clublead.server.addon;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertThrows;

import com.dorviren.clublead.server.product.addon.AddOnProductDefinition;
import com.dorviren.clublead.server.product.addon.AddOnProductDefinitionData;
import com.dorviren.clublead.server.product.addon.SubscriptionAddon;

import dk.talnotia.eclub.base.PersonType;
import dk.talnotia.eclub.base.SecondaryMembershipType;
import dk.talnotia.eclub.person.Person;
import dk.talnotia.eclub.person.PersonKey;

import java.lang.reflect.Proxy;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import org.junit.jupiter.api.Test;

/**
 * The persons set on an add-on replace its secondary members only when each of them takes a free secondary membership
 * of the add-on that it fits (its person types).
 */
class SecondaryMembershipAddOnServiceBeanTest {

	private final SecondaryMembershipAddOnServiceBean service = new SecondaryMembershipAddOnServiceBean();

	private static <T> T proxy(Class<T> type, java.lang.reflect.InvocationHandler handler) {
		return type.cast(Proxy.newProxyInstance(type.getClassLoader(), new Class<?>[] { type }, handler));
	}

	/**
	 * Persons compare by identity, so list removal and the list assertions match only the same
	 * proxy. Methods not listed return null.
	 */
	private static Person person(int id, PersonType type) {
		return proxy(Person.class, (p, m, a) -> {
			switch (m.getName()) {
			case "getPersonKey":
				return PersonKey.of(1, id);
			case "getPersonType":
				return type;
			case "equals":
				return p == a[0];
			case "toString":
				return "person " + id;
			default:
				return null;
			}
		});
	}

	@Test
	void thePersonsSetReplaceTheSecondaryMembersOnlyWhenAllFit() {
		AddOnProductDefinitionData data = new AddOnProductDefinitionData.Builder().secondaryMembershipType(SecondaryMembershipType.FAMILY).build();
		AddOnProductDefinition definition = proxy(AddOnProductDefinition.class,
				(p, m, a) -> m.getName().equals("getKey") ? Integer.valueOf(5) : data);
		Person old = person(9, PersonType.FAMILY);
		List<Person> members = new ArrayList<>(Collections.singletonList(old));
		SubscriptionAddon addOn = proxy(SubscriptionAddon.class, (p, m, a) -> {
			switch (m.getName()) {
			case "getAddOnProductDefinition":
				return definition;
			// Two secondary memberships are allowed, so three persons cannot all be placed.
			case "getNumberOfSecondaryMembershipsAllowed":
				return Integer.valueOf(2);
			case "getSecondaryMembershipPersons":
				// A copy is returned, so the service can iterate it while it adds and removes
				// through the other two methods.
				return new ArrayList<>(members);
			case "addSecondaryMembershipPerson":
				return members.add((Person) a[0]);
			case "removeSecondaryMembershipPerson":
				return members.remove(a[0]);
			default:
				return null;
			}
		});
		Person child = person(2, PersonType.FAMILY);
		Person partner = person(3, PersonType.FAMILY);

		// Old member 9 is not in the new list, so it must go, and persons 2 and 3 end up in the
		// order given.
		service.setPersonsOnSecondaryMembershipWithSubscriptionAddOn(Arrays.asList(child, partner), addOn);
		assertEquals(Arrays.asList(child, partner), members);

		// Three FAMILY persons for two places must fail.
		List<Person> tooMany = Arrays.asList(old, child, partner);
		assertThrows(CannotMatchPersonsToSecondaryMembershipsException.class, () -> service.setPersonsOnSecondaryMembershipWithSubscriptionAddOn(tooMany, addOn));
		// A PRIVATE person does not fit the FAMILY secondary membership, so even a single person
		// is refused.
		assertThrows(CannotMatchPersonsToSecondaryMembershipsException.class,
				() -> service.setPersonsOnSecondaryMembershipWithSubscriptionAddOn(Collections.singletonList(person(4, PersonType.PRIVATE)), addOn));
		// The failed calls must leave no partial change, so members still holds exactly persons 2
		// and 3.
		assertEquals(Arrays.asList(child, partner), members);
	}
}
