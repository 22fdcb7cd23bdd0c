/*
 * Tests moving a subscription from center 100 to center 101, with proxy collaborators written into
 * the service's private fields by reflection. setUp installs both centers in UTC. The entity
 * service returns the old subscription for get and the transferred one for any create call. The
 * subscription service gives product key (101, 5) for the new center, and the type service always
 * returns newType. Calls are recorded in per-instance maps and lists, and JUnit 5 creates a new
 * instance for each test method, so nothing recorded carries over to another test.
 */
package dk.talnotia.eclub.subscription.transfer;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertSame;

import com.dorviren.clublead.common.base.scope.CenterKey;
import com.dorviren.clublead.server.product.ProductKey;
import com.dorviren.clublead.server.product.ProductService;
import com.dorviren.clublead.server.product.addon.AddOnProductDTO;
import com.dorviren.clublead.server.product.addon.AddOnProductDefinition;
import com.dorviren.clublead.server.product.addon.AddOnProductService;
import com.dorviren.clublead.server.product.addon.SubscriptionAddon;
import com.dorviren.clublead.server.product.addon.SubscriptionAddonCreateDTO;
import com.dorviren.clublead.server.product.addon.SubscriptionAddonEntityService;
import com.dorviren.clublead.server.subscription.SubscriptionService;
import com.google.common.base.Optional;

import dk.talnotia.eclub.base.TimeUnit;
import dk.talnotia.eclub.base.scope.CenterInfo;
import dk.talnotia.eclub.base.scope.Global;
import dk.talnotia.eclub.base.scope.ScopeProvider;
import dk.talnotia.eclub.federation.FederatedIntegerKey;
import dk.talnotia.eclub.gl.ic.MasterProductRegisterEntityService;
import dk.talnotia.eclub.gl.ic.Product;
import dk.talnotia.eclub.gl.ic.SubscriptionType;
import dk.talnotia.eclub.gl.ic.SubscriptionTypeEntityService;
import dk.talnotia.eclub.person.Person;
import dk.talnotia.eclub.person.TransferInternalResult;
import dk.talnotia.eclub.subscription.ModifySubscriptionAddOnChoice;
import dk.talnotia.eclub.subscription.ModifySubscriptionChoice;
import dk.talnotia.eclub.subscription.Subscription;
import dk.talnotia.eclub.subscription.SubscriptionDTO;
import dk.talnotia.eclub.subscription.SubscriptionEntityService;
import dk.talnotia.eclub.subscription.SubscriptionPriceService;
import dk.talnotia.eclub.subscription.SubscriptionState;
import dk.talnotia.eclub.subscription.SubscriptionStopService;
import dk.talnotia.eclub.subscription.SubscriptionSubState;
import dk.talnotia.eclub.subscription.SubscriptionTransferDTO;
import dk.talnotia.eclub.time.SimpleDate;

import java.lang.reflect.Field;
import java.lang.reflect.Proxy;
import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.TimeZone;


import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;

/**
 * A transferred subscription becomes a subscription of the new center's product from today at its price; the old one
 * ends the day before as transferred, and so do its add-ons, which move along when the new center sells them. A
 * changed product's price starts after the days billed; ending the subscription on transfer stops it instead.
 */
class SubscriptionTransferServiceBeanTest {

	private final SubscriptionTransferServiceBean service = new SubscriptionTransferServiceBean();
	/**
	 * Arguments of the create call under "type", "start", "price" and "center", plus every call on
	 * the transferred subscription under its method name.
	 */
	private final Map<String, Object> created = new HashMap<>();
	/**
	 * Setter calls on the old subscription; setCheckedState is split into "state" and "subState".
	 */
	private final Map<String, Object> old = new HashMap<>();
	/**
	 * Binds for 12 months, is not an add-on subscription, and its product answers 12 for getPrice
	 * and "G" for every other method.
	 */
	private final SubscriptionType newType = proxy(SubscriptionType.class, (p, m, a) -> {
		switch (m.getName()) {
		case "getBindingPeriodCount":
			return Integer.valueOf(12);
		case "getPeriodUnit":
			return TimeUnit.MONTH;
		case "isAddOnSubscription":
			return Boolean.FALSE;
		case "getProduct":
			return proxy(Product.class, (q, n, b) -> n.getName().equals("getPrice") ? BigDecimal.valueOf(12) : "G");
		default:
			return null;
		}
	});
	/**
	 * Tests fill this list before the transfer; the old subscription returns it live, so later
	 * additions are seen.
	 */
	private final List<SubscriptionAddon> addOns = new ArrayList<>();
	private final List<SubscriptionAddonCreateDTO> addOnsCreated = new ArrayList<>();
	/**
	 * Each price change is recorded as "from-date price".
	 */
	private final List<Object> prices = new ArrayList<>();
	private final List<Object> stops = new ArrayList<>();
	/**
	 * Null unless a test sets it; the old subscription reads it at call time.
	 */
	private SimpleDate billedUntil;
	/**
	 * Records the first argument of each call with arguments; calls without arguments return null.
	 */
	private final Subscription transferred = proxy(Subscription.class, (p, m, a) -> a == null ? null : created.put(m.getName(), a[0]));

	private static <T> T proxy(Class<T> type, java.lang.reflect.InvocationHandler handler) {
		return type.cast(Proxy.newProxyInstance(type.getClassLoader(), new Class<?>[] { type }, handler));
	}

	private void set(String name, Object value) throws Exception {
		// getDeclaredField searches only SubscriptionTransferServiceBean, so a renamed or
		// inherited field throws NoSuchFieldException.
		Field field = SubscriptionTransferServiceBean.class.getDeclaredField(name);
		field.setAccessible(true);
		field.set(service, value);
	}

	@BeforeEach
	void setUp() throws Exception {
		Global global = new Global("All");
		// Both the source center 100 and the target center 101 must be in scope.
		for (int id : new int[] { 100, 101 }) {
			global.addCenter(new CenterInfo(id, "C", null, null, null, null, null, null, null, null, null, null, null, null, null, TimeZone.getTimeZone("UTC"), null));
		}
		ScopeProvider.replace(global);
		// The subscription being moved: at center 100, started in 2020, priced TEN, with no
		// children and no individual price.
		Subscription subscription = proxy(Subscription.class, (p, m, a) -> {
			switch (m.getName()) {
			case "getStartDate":
				return new SimpleDate(2020, 1, 1);
			case "getCenterKey":
				return CenterKey.of(100);
			case "getSubscriptionPrice":
				return BigDecimal.TEN;
			case "hasChildSubscriptions":
			case "isIndividualPrice":
				return Boolean.FALSE;
			case "getAssignedAddons":
				return addOns;
			case "getBilledUntilDate":
				return billedUntil;
			case "getRecurringClipcardClips":
			case "getInstallmentPlanKey":
			case "getRenewalPolicyOverride":
			case "getPaymentAgreementToUse":
				return Optional.absent();
			// Both the state and the substate are kept, and a Long is returned.
			case "setCheckedState":
				old.put("state", a[0]);
				old.put("subState", a[1]);
				return Long.valueOf(0);
			default:
				// Any other call with arguments, such as setEndDate or setTransferredTo, has its
				// first argument recorded.
				if (a != null) {
					old.put(m.getName(), a[0]);
				}
				return null;
			}
		});
		set("subscriptionEntityService", proxy(SubscriptionEntityService.class, (p, m, a) -> {
			// get returns the old subscription; any other method is read as the create call, with
			// the type at argument 1, the start at 3, the price at 4 and the CenterInfo at 16.
			if (m.getName().equals("get")) {
				return subscription;
			}
			created.put("type", a[1]);
			created.put("start", a[3]);
			created.put("price", a[4]);
			created.put("center", ((CenterInfo) a[16]).getId());
			return transferred;
		}));
		set("subscriptionService", proxy(SubscriptionService.class,
				(p, m, a) -> Optional.of(ProductKey.fromFederatedIntegerKey(new FederatedIntegerKey(101, 5)))));
		set("subscriptionTypeEntityService", proxy(SubscriptionTypeEntityService.class, (p, m, a) -> newType));
		set("subscriptionPriceService", proxy(SubscriptionPriceService.class, (p, m, a) -> prices.add(a[1] + " " + a[2]) ? null : null));
		set("subscriptionStopService", proxy(SubscriptionStopService.class, (p, m, a) -> stops.add(a[3]) ? null : null));
		set("subscriptionAddonEntityService", proxy(SubscriptionAddonEntityService.class, (p, m, a) -> {
			// Argument 3 of every add-on create call is kept as its create DTO.
			addOnsCreated.add((SubscriptionAddonCreateDTO) a[3]);
			return null;
		}));
		set("masterProductRegisterEntityService", proxy(MasterProductRegisterEntityService.class, (p, m, a) -> null));
		set("addOnProductService", proxy(AddOnProductService.class,
				(p, m, a) -> m.getName().equals("getSubscriptionAddOn") ? null : Collections.singletonList(AddOnProductDTO.getDefaultTestInstance())));
		set("productService", proxy(ProductService.class, (p, m, a) -> proxy(Product.class, (q, n, b) -> BigDecimal.valueOf(8))));
	}

	@AfterEach
	void tearDown() {
		// Removes the two-center scope installed in setUp.
		ScopeProvider.flush();
	}

	private SubscriptionTransferDTO transfer(ModifySubscriptionChoice choice) {
		// Subscription (100, 7), the given subscription choice, add-ons keeping their price, and
		// false as the fifth argument, which the binding test sets to true.
		return new SubscriptionTransferDTO(new SubscriptionDTO(new FederatedIntegerKey(100, 7)), choice, ModifySubscriptionAddOnChoice.KEEP_PRICE, null, false, true);
	}

	@Test
	void theSubscriptionMovesToTheNewCentersProductFromTodayAndTheOldOneEnds() throws Exception {
		Person owner = proxy(Person.class, (p, m, a) -> null);
		SimpleDate today = SimpleDate.getToday(100);
		// Moves the subscription to center 101.
		service.transferSubscription(null, owner, 101, transfer(ModifySubscriptionChoice.KEEP_PRICE), Collections.emptyMap());

		assertSame(newType, created.get("type"));
		assertEquals(today, created.get("start"));
		// KEEP_PRICE carries the old price TEN to the new subscription.
		assertEquals(BigDecimal.TEN, created.get("price"));
		assertEquals(101, created.get("center"));
		assertEquals(today.getPreviousDay(), old.get("setEndDate"));
		assertEquals(SubscriptionState.ENDED, old.get("state"));
		// The old subscription ends with substate TRANSFERRED rather than a plain end.
		assertEquals(SubscriptionSubState.TRANSFERRED, old.get("subState"));
		// The old subscription points to the one created by the transfer.
		assertSame(transferred, old.get("setTransferredTo"));
	}

	/** A change to another product (or a new price) over days billed already keeps their price up to the billed-until date. */
	@Test
	void aChangedSubscriptionGetsTheNewProductsPriceFromTheFirstDayNotBilled() throws Exception {
		Person owner = proxy(Person.class, (p, m, a) -> null);
		SimpleDate today = SimpleDate.getToday(100);
		// Nine days from today are already billed.
		billedUntil = today.add(TimeUnit.DAY, 9);

		service.transferSubscription(null, owner, 101, transfer(ModifySubscriptionChoice.CHANGE_SUBSCRIPTION), Collections.emptyMap());

		assertSame(newType, created.get("type"));
		assertEquals(BigDecimal.TEN, created.get("price"));
		// Two price changes: today keeps 10, and from the first unbilled day the new product's 12
		// applies. With today as day 0, that is day 10.
		assertEquals(List.of(today + " 10", billedUntil.getNextDay() + " 12"), prices);
	}

	@Test
	void endingTheSubscriptionOnTransferStopsItTheDayBeforeAndMakesNoNewOne() throws Exception {
		Person owner = proxy(Person.class, (p, m, a) -> null);
		SimpleDate today = SimpleDate.getToday(100);

		// Terminating makes no new subscription.
		service.transferSubscription(null, owner, 101, transfer(ModifySubscriptionChoice.TERMINATE_SUBSCRIPTION), Collections.emptyMap());

		// One stop, dated the day before today, recorded from argument 3 of the stop call.
		assertEquals(List.of(today.getPreviousDay()), stops);
		assertEquals(SubscriptionState.ENDED, old.get("state"));
		assertNull(created.get("type"));
	}

	private SubscriptionAddon addOn(int definition, Map<String, Object> calls) {
		// The definition answers the given number to every method, so the two add-ons below differ
		// only in it.
		AddOnProductDefinition productDefinition = proxy(AddOnProductDefinition.class, (p, m, a) -> Integer.valueOf(definition));
		return proxy(SubscriptionAddon.class, (p, m, a) -> {
			switch (m.getName()) {
			case "getAddOnProductDefinition":
				return productDefinition;
			case "getStartDate":
				return new SimpleDate(2020, 1, 1);
			case "getUseIndividualPrice":
				return Boolean.TRUE;
			case "getIndividualPricePerUnit":
				// The individual price per unit is 5.
				return BigDecimal.valueOf(5);
			case "getQuantity":
				return Integer.valueOf(1);
			case "getSecondaryMembershipPersons":
				return Collections.emptyList();
			default:
				// Any other call is recorded with its first argument, or null when it has none.
				calls.put(m.getName(), a == null ? null : a[0]);
				return null;
			}
		});
	}

	@Test
	void addOnsTheNewCenterSellsMoveAlongAtTheirPriceAndTheOthersEnd() throws Exception {
		Map<String, Object> movedCalls = new HashMap<>();
		Map<String, Object> endedCalls = new HashMap<>();
		// The assertions expect only definition 100 to match the add-on product offered at the new
		// center.
		addOns.add(addOn(100, movedCalls));
		addOns.add(addOn(200, endedCalls));
		Person owner = proxy(Person.class, (p, m, a) -> null);
		SimpleDate today = SimpleDate.getToday(100);

		TransferInternalResult result = service.transferSubscription(null, owner, 101, transfer(ModifySubscriptionChoice.KEEP_PRICE), Collections.emptyMap());

		// Both add-ons end the day before today, the one that moves along and the one that is
		// dropped.
		assertEquals(today.getPreviousDay(), movedCalls.get("setEndDate"));
		assertEquals(today.getPreviousDay(), endedCalls.get("setEndDate"));
		// Only the matched add-on is created again.
		assertEquals(1, addOnsCreated.size());
		// KEEP_PRICE keeps its individual price of 5 as the rebated price override.
		assertEquals(BigDecimal.valueOf(5), addOnsCreated.get(0).getRebatedPriceOverride());
		assertEquals(today, addOnsCreated.get(0).getStartDate());
		// No add-on changed price, since the moved one keeps 5.
		assertEquals(0, result.getPriceChangedAssignedAddons().size());
		// The add-on with definition 200 is reported as not available.
		assertEquals(1, result.getNotAvailableAssignedAddons().size());
	}

	@Test
	void aRenewedBindingRunsFromTheNewStartAsTheNewTypeBinds() throws Exception {
		Person owner = proxy(Person.class, (p, m, a) -> null);
		service.transferSubscription(null, owner, 101, new SubscriptionTransferDTO(new SubscriptionDTO(new FederatedIntegerKey(100, 7)),
				ModifySubscriptionChoice.KEEP_PRICE, ModifySubscriptionAddOnChoice.KEEP_PRICE, null, true, true), Collections.emptyMap());

		// With true as the fifth argument, the binding runs newType's 12 months from today and
		// ends on the last day before that span is complete.
		assertEquals(SimpleDate.getToday(100).add(TimeUnit.MONTH, 12).getPreviousDay(), created.get("setBindingEndDate"));
	}
}
