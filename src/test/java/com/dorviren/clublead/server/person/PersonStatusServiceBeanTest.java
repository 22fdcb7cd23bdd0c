/*
 * Tests how PersonStatusServiceBean.updatePersonStatus derives a person's status from its
 * subscriptions. The update helper builds proxy subscriptions that answer every call with their
 * state, and a proxy person that answers only status, company flag, key and setStatus. It also
 * builds a subscription entity service that returns that list for any call, runs the update and
 * returns what setStatus received. A null result means the service left the status unchanged.
 */
package com.dorviren.clublead.server.person;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNull;

import dk.talnotia.eclub.federation.FederatedIntegerKey;
import dk.talnotia.eclub.person.Person;
import dk.talnotia.eclub.person.PersonStatus;
import dk.talnotia.eclub.subscription.Subscription;
import dk.talnotia.eclub.subscription.SubscriptionEntityService;
import dk.talnotia.eclub.subscription.SubscriptionState;

import java.lang.reflect.Field;
import java.lang.reflect.InvocationHandler;
import java.lang.reflect.Proxy;
import java.util.ArrayList;
import java.util.List;

import org.junit.jupiter.api.Test;

/**
 * A person's status follows the states of the subscriptions it owns.
 */
class PersonStatusServiceBeanTest {

	/**
	 * Creates a dynamic proxy of one interface and casts it with Class.cast, so a wrong type fails
	 * here and not later.
	 */
	private static <T> T proxy(Class<T> type, InvocationHandler handler) {
		return type.cast(Proxy.newProxyInstance(type.getClassLoader(), new Class<?>[] { type }, handler));
	}

	/** The status the person is set to (null when none is set), from the status it has and its subscriptions. */
	private static PersonStatus update(PersonStatus status, boolean company, SubscriptionState... states) throws ReflectiveOperationException {
		List<Subscription> subscriptions = new ArrayList<>();
		for (SubscriptionState state : states) {
			// Each subscription returns its state from every method, so the service may only ask
			// it for state.
			subscriptions.add(proxy(Subscription.class, (p, m, a) -> state));
		}
		PersonStatus[] set = new PersonStatus[1];
		// Any person method besides the five below throws AssertionError, limiting what the
		// service may call.
		Person person = proxy(Person.class, (p, m, a) -> {
			switch (m.getName()) {
			case "getStatus":
				return status;
			case "isCompany":
				return company;
			case "isStatusActive":
				// True only for ACTIVE and TEMPORARYINACTIVE, so this answer stays consistent with
				// the status returned above.
				return status == PersonStatus.ACTIVE || status == PersonStatus.TEMPORARYINACTIVE;
			case "getKey":
				return new FederatedIntegerKey(100, 1);
			case "setStatus":
				set[0] = (PersonStatus) a[0];
				return null;
			default:
				throw new AssertionError(m.getName());
			}
		});
		PersonStatusServiceBean service = new PersonStatusServiceBean();
		Field field = PersonStatusServiceBean.class.getDeclaredField("subscriptionEntityService");
		field.setAccessible(true);
		// Every call on the entity service returns the same list, whatever query the service uses
		// to find the person's subscriptions.
		field.set(service, proxy(SubscriptionEntityService.class, (p, m, a) -> subscriptions));
		// The second argument is false in every case of this test.
		service.updatePersonStatus(person, false);
		return set[0];
	}

	@Test
	void theSubscriptionsGiveTheStatus() throws ReflectiveOperationException {
		// One ACTIVE subscription among ended ones makes a LEAD ACTIVE. Only FROZEN gives
		// TEMPORARYINACTIVE, and only ENDED gives INACTIVE.
		assertEquals(PersonStatus.ACTIVE, update(PersonStatus.LEAD, false, SubscriptionState.ENDED, SubscriptionState.ACTIVE));
		assertEquals(PersonStatus.TEMPORARYINACTIVE, update(PersonStatus.ACTIVE, false, SubscriptionState.FROZEN));
		assertEquals(PersonStatus.INACTIVE, update(PersonStatus.TEMPORARYINACTIVE, false, SubscriptionState.ENDED));
	}

	@Test
	void othersKeepTheirStatus() throws ReflectiveOperationException {
		// No status is set for a merely CREATED subscription, for a TRANSFERED person, or for a
		// company, even when it has an ACTIVE subscription.
		assertNull(update(PersonStatus.LEAD, false, SubscriptionState.CREATED));
		assertNull(update(PersonStatus.TRANSFERED, false, SubscriptionState.ACTIVE));
		assertNull(update(PersonStatus.INACTIVE, true, SubscriptionState.ACTIVE));
	}
}
