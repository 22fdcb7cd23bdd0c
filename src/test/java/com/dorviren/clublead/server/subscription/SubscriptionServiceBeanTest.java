/*
 * Tests SubscriptionServiceBean with its injected services replaced by dynamic proxies, set into
 * its private fields by reflection, under a global scope that holds centers 100 and 101. Two
 * pieces of test state feed the bean: newCenterTypes is read by the type entity service proxy on
 * each lookup, and today is returned by the overridden getToday. setUp rebuilds the scope and the
 * type service before each test, and tearDown flushes the scope so no test sees another's centers.
 * Each test then installs any further proxies it needs and asserts on what the bean passed to them
 * or returned.
 */
package com.dorviren.clublead.server.subscription;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertThrows;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.dorviren.clublead.common.base.scope.CenterKey;
import com.dorviren.clublead.server.product.ProductKey;
import com.dorviren.clublead.server.product.addon.AddOnProductService;
import com.dorviren.clublead.server.product.addon.SubscriptionAddon;
import com.dorviren.clublead.server.product.addon.SubscriptionAddonEntityService;
import com.dorviren.family.SubscriptionFamilyMembershipType;
import com.dorviren.server.subscription.freeze.SubscriptionFreezeService;
import com.google.common.base.Optional;

import dk.talnotia.eclub.base.UserInterfaceType;
import dk.talnotia.eclub.base.scope.CenterInfo;
import dk.talnotia.eclub.base.scope.Global;
import dk.talnotia.eclub.base.scope.ScopeProvider;
import dk.talnotia.eclub.federation.FederatedIntegerKey;
import dk.talnotia.eclub.gl.ar.DeductionInfo;
import dk.talnotia.eclub.gl.ic.Product;
import dk.talnotia.eclub.gl.ic.SubscriptionType;
import dk.talnotia.eclub.gl.ic.SubscriptionTypeEntityService;
import dk.talnotia.eclub.person.SubscriptionTypeBlockedTransferException;
import dk.talnotia.eclub.person.SubscriptionTypeChangedTransferException;
import dk.talnotia.eclub.person.SubscriptionTypeLocalTransferException;
import dk.talnotia.eclub.person.SubscriptionTypeNotFoundTransferException;
import dk.talnotia.eclub.person.PersonKey;
import dk.talnotia.eclub.subscription.Clipcard;
import dk.talnotia.eclub.subscription.Subscription;
import dk.talnotia.eclub.subscription.SubscriptionDTOExtendedData;
import dk.talnotia.eclub.subscription.SubscriptionEntityService;
import dk.talnotia.eclub.subscription.SubscriptionKey;
import dk.talnotia.eclub.subscription.SubscriptionTypeType;
import dk.talnotia.eclub.time.SimpleDate;

import java.lang.reflect.Field;
import java.lang.reflect.Proxy;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

import javax.ejb.ObjectNotFoundException;

import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;

/**
 * A subscription moves to the new center's subscription type with the same global product id, unless its product is
 * local, or the new center lacks it, has it blocked or sells it as another kind of subscription. The products for sale
 * in a center come from the subscription cache service, with the basket's main products and the type asked for. The
 * view shows a subscription's own add-ons (not cancelled or ended unless asked for), its clip cards and its freeze
 * options; a type may keep members from operating on it around the next deduction date.
 */
class SubscriptionServiceBeanTest {

	/**
	 * Both centers are registered in the Global scope by setUp, so the bean can resolve either
	 * key.
	 */
	private static final CenterKey OLD = CenterKey.of(100);
	private static final CenterKey NEW = CenterKey.of(101);

	/**
	 * Types of the new center keyed by global id; a test puts an entry here before calling
	 * verifyTransferable, and a missing key makes the lookup throw ObjectNotFoundException.
	 */
	private final Map<String, SubscriptionType> newCenterTypes = new HashMap<>();
	/**
	 * Null until the deduction test sets it; every call to getToday returns this value whatever
	 * the center.
	 */
	private SimpleDate today;
	/**
	 * Anonymous subclass so getToday can be overridden and the date window tested against a fixed
	 * day.
	 */
	private final SubscriptionServiceBean service = new SubscriptionServiceBean() {
		@Override
		SimpleDate getToday(int centerId) {
			return today;
		}
	};

	@BeforeEach
	void setUp() throws Exception {
		// The seventeen-argument CenterInfo gets only an id and a name; the remaining arguments
		// are null.
		Global global = new Global("All");
		for (int id : new int[] { 100, 101 }) {
			global.addCenter(new CenterInfo(id, "C" + id, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null));
		}
		ScopeProvider.replace(global);
		// The type entity service is set through reflection on the private field, as are all later
		// services in this class.
		Field field = SubscriptionServiceBean.class.getDeclaredField("subscriptionTypeEntityService");
		field.setAccessible(true);
		field.set(service, proxy(SubscriptionTypeEntityService.class, (p, m, a) -> {
			// The second argument of whatever method the bean calls is taken as the global id; a
			// null result is turned into the not-found exception.
			SubscriptionType type = newCenterTypes.get(a[1]);
			if (type == null) {
				throw new ObjectNotFoundException("none");
			}
			return type;
		}));
	}

	@AfterEach
	void tearDown() {
		ScopeProvider.flush();
	}

	/**
	 * The handler decides the result of every interface method, including equals, hashCode and
	 * toString.
	 */
	private static <T> T proxy(Class<T> type, java.lang.reflect.InvocationHandler handler) {
		return type.cast(Proxy.newProxyInstance(type.getClassLoader(), new Class<?>[] { type }, handler));
	}

	/**
	 * Builds a type whose product reports the given global id and blocked flag and answers "Gold"
	 * to every other method; the type itself returns that product, the key (center, 5), and the
	 * kind for any other method.
	 */
	private static SubscriptionType type(int center, String globalId, boolean blocked, SubscriptionTypeType kind) {
		Product product = proxy(Product.class, (p, m, a) -> {
			switch (m.getName()) {
			case "getGlobalId":
				return globalId;
			case "isBlocked":
				return blocked;
			default:
				return "Gold";
			}
		});
		return proxy(SubscriptionType.class, (p, m, a) -> {
			switch (m.getName()) {
			case "getProduct":
				return product;
			case "getKey":
				return new FederatedIntegerKey(center, 5);
			default:
				return kind;
			}
		});
	}

	/**
	 * Every subscription has key (100, 7); any method besides the type and key getters returns
	 * Boolean.TRUE.
	 */
	private static Subscription subscription(SubscriptionType type) {
		return proxy(Subscription.class, (p, m, a) -> {
			switch (m.getName()) {
			case "getSubscriptionType":
				return type;
			case "getKey":
				return new FederatedIntegerKey(100, 7);
			default:
				return Boolean.TRUE;
			}
		});
	}

	@Test
	void theProductsForSaleComeFromTheCacheServiceWithTheBasketAndTheType() throws Exception {
		// Holds the argument array of the latest cache service call so the asserts can inspect it
		// by position.
		Object[][] call = new Object[1][];
		Field field = SubscriptionServiceBean.class.getDeclaredField("subscriptionCacheService");
		field.setAccessible(true);
		field.set(service, proxy(SubscriptionCacheService.class, (p, m, a) -> {
			call[0] = a;
			return Collections.emptyList();
		}));
		ProductKey inBasket = ProductKey.fromFederatedIntegerKey(new FederatedIntegerKey(100, 9));
		// The basket is given as a List; the asserts expect it at position 10 as a Set, the
		// "SUMMER" code at 7 and an empty type list at 8.
		service.getAvailableSubscriptionProducts(OLD, null, null, null, null, UserInterfaceType.CLIENT, "SUMMER", null, Optional.absent(),
				List.of(inBasket), false, SubscriptionFamilyMembershipType.PRIVATE);
		assertEquals(Set.of(inBasket), call[0][10]);
		assertEquals(List.of(), call[0][8]);
		assertEquals("SUMMER", call[0][7]);

		// The short overload wraps its one type in a single-element list at position 8 and puts
		// the basket at position 13.
		service.getAvailableSubscriptionProducts(OLD, null, SubscriptionTypeType.COURSE, Set.of(inBasket));
		assertEquals(List.of(SubscriptionTypeType.COURSE), call[0][8]);
		assertEquals(Set.of(inBasket), call[0][13]);
	}

	@Test
	void theSubscriptionMovesToTheNewCentersTypeWithTheSameGlobalId() throws Exception {
		// The new center sells GOLD unblocked as EFT, so the result is the key (101, 5) of the new
		// center's type.
		newCenterTypes.put("GOLD", type(101, "GOLD", false, SubscriptionTypeType.EFT));
		Optional<ProductKey> moved = service.verifyTransferable(OLD, NEW, subscription(type(100, "GOLD", false, SubscriptionTypeType.EFT)), Optional.absent());
		assertEquals(ProductKey.fromFederatedIntegerKey(new FederatedIntegerKey(101, 5)), moved.get());

		// Now the new type is blocked, yet when the earlier result is passed as the last argument
		// the call returns that same key instead of refusing.
		newCenterTypes.put("GOLD", type(101, "GOLD", true, SubscriptionTypeType.EFT));
		assertEquals(moved, service.verifyTransferable(OLD, NEW, subscription(type(100, "GOLD", false, SubscriptionTypeType.EFT)), moved));
	}

	@Test
	void aLocalMissingBlockedOrOtherKindOfProductDoesNotMove() {
		// The four refusals are checked one after another, each with its own exception type.
		assertThrows(SubscriptionTypeLocalTransferException.class,
				() -> service.verifyTransferable(OLD, NEW, subscription(type(100, "", false, SubscriptionTypeType.EFT)), Optional.absent()));
		// SILVER has no entry in newCenterTypes, so the lookup throws ObjectNotFoundException and
		// the bean reports not found.
		assertThrows(SubscriptionTypeNotFoundTransferException.class,
				() -> service.verifyTransferable(OLD, NEW, subscription(type(100, "SILVER", false, SubscriptionTypeType.EFT)), Optional.absent()));
		newCenterTypes.put("GOLD", type(101, "GOLD", true, SubscriptionTypeType.EFT));
		assertThrows(SubscriptionTypeBlockedTransferException.class,
				() -> service.verifyTransferable(OLD, NEW, subscription(type(100, "GOLD", false, SubscriptionTypeType.EFT)), Optional.absent()));
		// Same global id and unblocked, but CASH against the old EFT counts as a changed kind.
		newCenterTypes.put("GOLD", type(101, "GOLD", false, SubscriptionTypeType.CASH));
		assertThrows(SubscriptionTypeChangedTransferException.class,
				() -> service.verifyTransferable(OLD, NEW, subscription(type(100, "GOLD", false, SubscriptionTypeType.EFT)), Optional.absent()));
	}

	/**
	 * Sets a private field of the bean by name; used for the services of the add-on view test.
	 */
	private void set(String name, Object value) throws ReflectiveOperationException {
		Field field = SubscriptionServiceBean.class.getDeclaredField(name);
		field.setAccessible(true);
		field.set(service, value);
	}

	/**
	 * The add-on's subscription answers the key for every method; equals is identity, and any
	 * other boolean method returns cancelled or ended, so a cancelled add-on also reads as ended.
	 */
	private static SubscriptionAddon addon(SubscriptionKey of, boolean cancelled, boolean ended) {
		Subscription subscription = proxy(Subscription.class, (p, m, a) -> of);
		return proxy(SubscriptionAddon.class, (p, m, a) -> m.getName().equals("equals") ? p == a[0] : m.getName().equals("getSubscription") ? subscription
				: m.getName().equals("isCancelled") ? cancelled : cancelled || ended);
	}

	@Test
	void theViewShowsTheSubscriptionsOwnAddOnsItsClipcardsAndItsFreezeOptions() throws Exception {
		SubscriptionKey key = SubscriptionKey.of(new FederatedIntegerKey(100, 7));
		SubscriptionAddon active = addon(key, false, false);
		SubscriptionAddon cancelled = addon(key, true, false);
		SubscriptionAddon ended = addon(key, false, true);
		// The fourth add-on belongs to subscription 8 and must never be shown for key 7.
		List<SubscriptionAddon> addons = List.of(active, cancelled, ended, addon(SubscriptionKey.of(new FederatedIntegerKey(100, 8)), false, false));
		// Records, in call order, the add-ons passed to the add-on product service, any clip card
		// a method is called on, and the key passed to the freeze service.
		List<Object> shown = new ArrayList<>();
		set("subscriptionEntityService", proxy(SubscriptionEntityService.class, (p, m, a) -> proxy(Subscription.class,
				(s, n, b) -> n.getName().equals("getOwnerKey") ? PersonKey.of(100, 1) : List.of(proxy(Clipcard.class, (c, o, d) -> shown.add(c) ? null : null)))));
		set("subscriptionAddonEntityService", proxy(SubscriptionAddonEntityService.class, (p, m, a) -> PersonKey.of(100, 1).equals(a[0]) ? addons : null));
		set("addOnProductService", proxy(AddOnProductService.class, (p, m, a) -> shown.add(a[0]) ? null : null));
		set("subscriptionFreezeService", proxy(SubscriptionFreezeService.class, (p, m, a) -> shown.add(a[0]) ? null : null));

		// Without cancelled ones, both the cancelled and the ended add-on are left out, leaving
		// only active.
		service.getAddOnsAssignedToSubscription(key, false);
		assertEquals(List.of(active), shown);
		shown.clear();
		service.getAddOnsAssignedToSubscription(key, true);
		service.getAddOnsAssignedToSubscriptionIncludeEndedButNotCanceled(key);
		// The first call shows active and cancelled but not ended; the include-ended call shows
		// active and ended but not cancelled.
		assertEquals(List.of(active, cancelled, active, ended), shown);
		shown.clear();
		// The entity service's subscription returns a one-element clip card list, so one clip card
		// comes back.
		assertEquals(1, service.getClipcardAddOns(key).size());
		service.getFreezeOptions(key);
		// The key handed to the freeze service is the second entry recorded after the clear.
		assertEquals(key, shown.get(1));
	}

	@Test
	void membersMayNotOperateFromTheDaysBeforeToTheDaysAfterTheNextDeductionWhenTheTypeSaysSo() {
		// An array so the proxy's lambda sees the flag change made later in the test.
		boolean[] restricted = { true };
		// Methods starting with "is" return the flag; names containing "Before" return 2 and all
		// others 1, giving 2 days before and 1 day after.
		SubscriptionType type = proxy(SubscriptionType.class, (p, m, a) -> m.getName().startsWith("is") ? (Object) restricted[0]
				: m.getName().contains("Before") ? (Object) 2 : (Object) 1);
		SubscriptionDTOExtendedData data = new SubscriptionDTOExtendedData();
		// With the deduction on the 20th, 2 before and 1 after block the 18th through the 21st;
		// the 17th and 22nd are allowed.
		data.setNextPaymentInfo(new DeductionInfo(null, new SimpleDate(2026, 12, 20), null, null));
		Optional<SubscriptionDTOExtendedData> next = Optional.of(data);

		for (int day = 17; day <= 22; day++) {
			today = new SimpleDate(2026, 12, day);
			assertEquals(day == 17 || day == 22, service.isMemberOperationsAllowed(type, 100, next), "day " + day);
		}
		today = new SimpleDate(2026, 12, 20);
		// Extended data without next payment info leaves operations allowed even on the deduction
		// day.
		assertTrue(service.isMemberOperationsAllowed(type, 100, Optional.of(new SubscriptionDTOExtendedData())));
		restricted[0] = false;
		// With the type's flag off, the deduction day itself is allowed.
		assertTrue(service.isMemberOperationsAllowed(type, 100, next));
	}
}
