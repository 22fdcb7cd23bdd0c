package com.dorviren.server.subscription;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertThrows;

import com.dorviren.clublead.server.person.privilege.PersonPrivilegeCacheService;
import com.dorviren.clublead.server.product.addon.AddOnProductDefinition;
import com.dorviren.clublead.server.product.addon.AddOnProductService;
import com.dorviren.clublead.server.product.addon.SubscriptionAddon;
import com.dorviren.clublead.server.product.addon.SubscriptionAddonEntityService;

import dk.talnotia.eclub.gl.ic.MasterProductRegister;
import dk.talnotia.eclub.person.JournalService;
import dk.talnotia.eclub.person.Person;
import dk.talnotia.eclub.person.PersonDTO;
import dk.talnotia.eclub.person.PersonKey;
import dk.talnotia.eclub.subscription.Subscription;
import dk.talnotia.eclub.subscription.SubscriptionAddOnKey;
import dk.talnotia.eclub.time.SimpleDate;

import java.lang.reflect.Field;
import java.lang.reflect.Proxy;
import java.util.HashMap;
import java.util.Map;

import javax.ejb.EJBException;

import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;

/**
 * An add-on stops on the stop date or is cancelled, its owner's privileges are flushed and the owner's journal gets the
 * receipt; a stop or cancel over days already billed (a credit note) is refused.
 */
class SubscriptionAddOnServiceBeanTest {

	private final SubscriptionAddOnServiceBean service = new SubscriptionAddOnServiceBean();
	private final Map<String, Object> calls = new HashMap<>();
	private final SubscriptionAddOnKey key = SubscriptionAddOnKey.from(3);
	private SimpleDate billedUntil;

	private static <T> T proxy(Class<T> type, java.lang.reflect.InvocationHandler handler) {
		return type.cast(Proxy.newProxyInstance(type.getClassLoader(), new Class<?>[] { type }, handler));
	}

	private void set(String name, Object value) throws Exception {
		Field field = SubscriptionAddOnServiceBean.class.getDeclaredField(name);
		field.setAccessible(true);
		field.set(service, value);
	}

	@BeforeEach
	void setUp() throws Exception {
		Person owner = proxy(Person.class, (p, m, a) -> new PersonDTO());
		Subscription subscription = proxy(Subscription.class, (p, m, a) -> m.getName().equals("getBilledUntilDate") ? billedUntil
				: m.getName().equals("getOwner") ? owner : m.getName().equals("getOwnerKey") ? PersonKey.of(1, 7) : null);
		MasterProductRegister product = proxy(MasterProductRegister.class, (p, m, a) -> "Sauna");
		SubscriptionAddon addOn = proxy(SubscriptionAddon.class, (p, m, a) -> {
			switch (m.getName()) {
			case "getSubscription":
				return subscription;
			case "getStartDate":
				return new SimpleDate(2030, 1, 1);
			case "isCancelled":
			case "isCancelledOrExpired":
				return Boolean.FALSE;
			case "getAddOnProductDefinition":
				return proxy(AddOnProductDefinition.class, (q, n, b) -> product);
			default:
				return calls.put(m.getName(), a == null ? null : a[0]);
			}
		});
		set("subscriptionAddonEntityService", proxy(SubscriptionAddonEntityService.class, (p, m, a) -> addOn));
		set("personPrivilegeCacheService", proxy(PersonPrivilegeCacheService.class, (p, m, a) -> calls.put("flushed", a[0])));
		set("addOnProductService", proxy(AddOnProductService.class, (p, m, a) -> null));
		set("journalService", proxy(JournalService.class, (p, m, a) -> calls.put("receipt", a[3])));
	}

	@Test
	void aStoppedAddOnEndsOnTheStopDateAndTheOwnersPrivilegesAreFlushed() throws Exception {
		billedUntil = new SimpleDate(2030, 1, 31);
		service.stopSubscriptionAddOn(key, new SimpleDate(2030, 2, 28), null);

		assertEquals(new SimpleDate(2030, 2, 28), calls.get("setEndDate"));
		assertEquals(PersonKey.of(1, 7), calls.get("flushed"));
		assertEquals("Sauna", calls.get("receipt"));
	}

	@Test
	void aStopBeforeTheStartOrInsideTheBilledPeriodIsRefused() {
		billedUntil = new SimpleDate(2030, 1, 31);
		assertThrows(IllegalArgumentException.class, () -> service.stopSubscriptionAddOn(key, new SimpleDate(2029, 12, 31), null));
		assertThrows(EJBException.class, () -> service.stopSubscriptionAddOn(key, new SimpleDate(2030, 1, 15), null));
		assertFalse(calls.containsKey("setEndDate"));
	}

	@Test
	void anAddOnNotBilledYetIsCancelledAndABilledOneIsRefused() throws Exception {
		service.cancelSubscriptionAddOn(key, null);
		assertEquals(Boolean.TRUE, calls.get("setCancelled"));

		calls.clear();
		billedUntil = new SimpleDate(2030, 1, 1);
		assertThrows(EJBException.class, () -> service.cancelSubscriptionAddOn(key, null));
		assertFalse(calls.containsKey("setCancelled"));
	}
}
