/*
 * Tests the reassign service by wiring JDK dynamic proxies into its private fields through
 * reflection, by field name. Each proxy answers by method name and writes the arguments the
 * service passes into a map or list, and the assertions read those back afterwards. Tests that
 * check dates first install a Global scope holding center 100 in UTC and read today for that
 * center. Each test's scope is flushed afterwards so it cannot reach the next test.
 */
package dk.talnotia.eclub.subscription.reassign;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertThrows;

import com.dorviren.clublead.common.base.scope.CenterKey;
import com.dorviren.clublead.server.product.addon.AddOnProductDefinition;
import com.dorviren.clublead.server.product.addon.SubscriptionAddon;
import com.dorviren.clublead.server.product.addon.SubscriptionAddonCreateDTO;
import com.dorviren.clublead.server.product.addon.SubscriptionAddonEntityService;
import com.google.common.base.Optional;

import dk.talnotia.eclub.base.scope.CenterInfo;
import dk.talnotia.eclub.base.scope.Global;
import dk.talnotia.eclub.base.scope.ScopeProvider;
import dk.talnotia.eclub.gl.ic.Product;
import dk.talnotia.eclub.gl.ic.ProductDTO;
import dk.talnotia.eclub.gl.ic.SubscriptionType;
import dk.talnotia.eclub.federation.FederatedIntegerKey;
import dk.talnotia.eclub.person.JournalEntryType;
import dk.talnotia.eclub.person.JournalService;
import dk.talnotia.eclub.person.Person;
import dk.talnotia.eclub.person.PersonDTO;
import dk.talnotia.eclub.person.PersonKey;
import dk.talnotia.eclub.subscription.Subscription;
import dk.talnotia.eclub.subscription.SubscriptionEntityService;
import dk.talnotia.eclub.subscription.SubscriptionPriceService;
import dk.talnotia.eclub.subscription.SubscriptionState;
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
import org.junit.jupiter.api.Test;

/**
 * A subscription goes to another member only when its type has a reassign configuration, it has not ended and the
 * member is not its owner; the configuration's fee product is what the reassignment sells. The new owner gets a new
 * subscription from today at the same price, and its add-ons start again on it; the old one ends the day before and
 * points to it; its child subscriptions go along, and a configured contract template gives the new owner the contract.
 * Add-ons with secondary members keep the subscription from being reassigned.
 */
class ReassignSubscriptionServiceBeanTest {

	/**
	 * Key of the current owner, reported by the subscription helpers from getOwnerKey; a person
	 * carrying this key is expected to be refused as the new owner.
	 */
	private static final PersonKey OWNER = PersonKey.of(100, 1);

	/**
	 * Built without a container, so every collaborator a test reaches must be put in with set()
	 * before the call, or that field stays null.
	 */
	private final ReassignSubscriptionServiceBean service = new ReassignSubscriptionServiceBean();

	/**
	 * Proxies only the given interface, and Proxy.newProxyInstance rejects a class. Every call,
	 * including toString, equals and hashCode, goes to the handler, and a null answer for a
	 * primitive return type makes the call throw NullPointerException.
	 */
	private static <T> T proxy(Class<T> type, java.lang.reflect.InvocationHandler handler) {
		return type.cast(Proxy.newProxyInstance(type.getClassLoader(), new Class<?>[] { type }, handler));
	}

	private static Person person(PersonKey key) {
		// Only getPersonKey is answered; every other method on this person returns null.
		return proxy(Person.class, (p, m, a) -> m.getName().equals("getPersonKey") ? key : null);
	}

	@AfterEach
	void tearDown() {
		// Drops the scope installed with ScopeProvider.replace, so a later test never finds center
		// 100 left over.
		ScopeProvider.flush();
	}

	@Test
	void theNewOwnerGetsTheSubscriptionFromTodayAndTheOldOneEndsTheDayBefore() throws Exception {
		Global global = new Global("All");
		// Center 100 with a UTC time zone is what SimpleDate.getToday(100) reads below.
		global.addCenter(new CenterInfo(100, "C", null, null, null, null, null, null, null, null, null, null, null, null, null, TimeZone.getTimeZone("UTC"), null));
		ScopeProvider.replace(global);
		// Computed before the call, so the expected start and end dates are relative to the same
		// day the service uses.
		SimpleDate today = SimpleDate.getToday(100);
		// Collects the arguments of the factory call under "owner", "start" and "price", the
		// add-on create DTO under "addOn", and every call on the new subscription under its method
		// name.
		Map<String, Object> created = new HashMap<>();
		// The new subscription records each call with its first argument, or null when the call
		// has none; it answers null to every getter.
		Subscription reassigned = proxy(Subscription.class, (p, m, a) -> {
			created.put(m.getName(), a == null ? null : a[0]);
			return null;
		});
		Person newOwner = person(PersonKey.of(100, 2));
		set("subscriptionEntityService", proxy(SubscriptionEntityService.class, (p, m, a) -> {
			// Whatever entity-service method is called, arguments 2, 3 and 4 are read as the new
			// owner, the start date and the price, and the new subscription proxy is returned.
			// Fewer than five arguments would throw ArrayIndexOutOfBoundsException.
			created.put("owner", a[2]);
			created.put("start", a[3]);
			created.put("price", a[4]);
			return reassigned;
		}));
		set("subscriptionPriceService", proxy(SubscriptionPriceService.class, (p, m, a) -> null));
		set("subscriptionAddonEntityService", proxy(SubscriptionAddonEntityService.class, (p, m, a) -> created.put("addOn", a[3])));
		// Collects the setter calls on the old subscription, and the add-on's end date under
		// "addOnEnd".
		Map<String, Object> old = new HashMap<>();
		// The type carries a reassign configuration with no fee and no contract template; the
		// subscription is active and has one add-on with no secondary members.
		Subscription subscription = subscription(Optional.of(new ReassignConfigurationDTO(Optional.absent(), Optional.absent())), SubscriptionState.ACTIVE,
				Collections.singletonList(addOn(Collections.emptyList(), old)));
		// Answers the values a copy needs and forwards every other method to the helper
		// subscription, which supplies type, center, state, owner key and add-ons.
		Subscription oldSubscription = proxy(Subscription.class, (p, m, a) -> {
			switch (m.getName()) {
			case "getStartDate":
				return new SimpleDate(2020, 1, 1);
			case "getSubscriptionPrice":
				return BigDecimal.TEN;
			// Answered with FALSE rather than null, so the reassignment handles no children here
			// and no individual price.
			case "hasChildSubscriptions":
			case "isIndividualPrice":
				return Boolean.FALSE;
			// Absent Guava Optionals instead of null, so none of these settings is carried to the
			// new subscription.
			case "getRecurringClipcardClips":
			case "getInstallmentPlanKey":
			case "getRenewalPolicyOverride":
			case "getReassignedFrom":
				return Optional.absent();
			case "getOwner":
				return newOwner;
			case "setEndDate":
			case "setCheckedState":
			case "setReassignedTo":
				old.put(m.getName(), a[0]);
				// setCheckedState gets a Long, as the map-based helper gives to setters declared
				// to return Long; the other setters get null.
				return m.getName().equals("setCheckedState") ? Long.valueOf(0) : null;
			default:
				// m is an interface method, so Method.invoke dispatches it to the helper proxy's
				// own handler.
				return m.invoke(subscription, a);
			}
		});

		service.reassignSubscriptionToOtherMember(null, oldSubscription, newOwner, null, Collections.emptyList());
		assertSame(newOwner, created.get("owner"));
		assertEquals(today, created.get("start"));
		// The price is the old subscription's getSubscriptionPrice, TEN, taken over unchanged.
		assertEquals(BigDecimal.TEN, created.get("price"));
		// The old subscription ends the day before the new one starts, so the two never cover the
		// same day.
		assertEquals(today.getPreviousDay(), old.get("setEndDate"));
		// ENDED reaches the map as the first argument of setCheckedState.
		assertEquals(SubscriptionState.ENDED, old.get("setCheckedState"));
		assertSame(reassigned, old.get("setReassignedTo"));
		// The add-on starts again on the new subscription from today. Because
		// getUseIndividualPrice answers TRUE, its individual price per unit of ONE becomes the
		// rebated price override.
		assertEquals(today, ((SubscriptionAddonCreateDTO) created.get("addOn")).getStartDate());
		assertEquals(BigDecimal.ONE, ((SubscriptionAddonCreateDTO) created.get("addOn")).getRebatedPriceOverride());
		// The old add-on also ends the day before today.
		assertEquals(today.getPreviousDay(), old.get("addOnEnd"));
	}

	/**
	 * Builds an add-on that answers the getters a reassignment reads; its secondary members come
	 * from the caller, and setEndDate is recorded under "addOnEnd".
	 */
	private static SubscriptionAddon addOn(List<Person> secondaryMembers, Map<String, Object> calls) {
		// The product definition answers Integer 4 to every method.
		AddOnProductDefinition definition = proxy(AddOnProductDefinition.class, (p, m, a) -> Integer.valueOf(4));
		return proxy(SubscriptionAddon.class, (p, m, a) -> {
			switch (m.getName()) {
			case "getSecondaryMembershipPersons":
				return secondaryMembers;
			case "getStartDate":
				return new SimpleDate(2020, 1, 1);
			case "getAddOnProductDefinition":
				return definition;
			case "getUseIndividualPrice":
				return Boolean.TRUE;
			case "getIndividualPricePerUnit":
				return BigDecimal.ONE;
			case "getQuantity":
				return Integer.valueOf(1);
			case "getCenterKey":
				return CenterKey.of(100);
			case "setEndDate":
				return calls.put("addOnEnd", a[0]);
			default:
				return null;
			}
		});
	}

	/**
	 * getDeclaredField looks only at ReassignSubscriptionServiceBean itself, so an inherited or
	 * renamed field throws NoSuchFieldException; setAccessible lets the private field be written.
	 */
	private void set(String name, Object value) throws Exception {
		Field field = ReassignSubscriptionServiceBean.class.getDeclaredField(name);
		field.setAccessible(true);
		field.set(service, value);
	}

	/**
	 * Same subscription with no add-ons.
	 */
	private static Subscription subscription(Optional<ReassignConfigurationDTO> configuration, SubscriptionState state) {
		return subscription(configuration, state, Collections.emptyList());
	}

	/**
	 * Any type method other than getProduct returns the configuration Optional, whichever getter
	 * the service uses to read it; the product answers getName with "Gold" and null to the rest.
	 */
	private static Subscription subscription(Optional<ReassignConfigurationDTO> configuration, SubscriptionState state, List<SubscriptionAddon> addOns) {
		Product product = proxy(Product.class, (p, m, a) -> m.getName().equals("getName") ? "Gold" : null);
		SubscriptionType type = proxy(SubscriptionType.class, (p, m, a) -> m.getName().equals("getProduct") ? product : configuration);
		// Only these five getters are answered; every other method returns null.
		return proxy(Subscription.class, (p, m, a) -> {
			switch (m.getName()) {
			case "getSubscriptionType":
				return type;
			case "getCenterKey":
				return CenterKey.of(100);
			case "getState":
				return state;
			case "getOwnerKey":
				return OWNER;
			case "getAssignedAddons":
				return addOns;
			default:
				return null;
			}
		});
	}

	/** A subscription with the given answers (the others null); the setters' arguments go into the map. */
	private static Subscription subscription(Map<String, Object> answers, Map<String, Object> set) {
		// Like the earlier proxy, a null answer for a primitive return type throws
		// NullPointerException. Every boolean the service reads must therefore be in the answers
		// map.
		return proxy(Subscription.class, (p, m, a) -> {
			// Any method starting with "set" counts as a setter, and its first argument is stored;
			// a setter called twice keeps the last value.
			if (m.getName().startsWith("set")) {
				set.put(m.getName(), a[0]);
				// Setters declared to return Long get 0 instead of null.
				return m.getReturnType() == Long.class ? Long.valueOf(0) : null;
			}
			// A getter missing from the map answers null.
			return answers.get(m.getName());
		});
	}

	@Test
	void theChildSubscriptionsGoAlongAndAContractTemplateGivesTheNewOwnerTheContract() throws Exception {
		Global global = new Global("All");
		global.addCenter(new CenterInfo(100, "C", null, null, null, null, null, null, null, null, null, null, null, null, null, TimeZone.getTimeZone("UTC"), null));
		ScopeProvider.replace(global);
		// One entry per subscription the service creates: the owner passed at argument 2.
		List<Object> created = new ArrayList<>();
		// Each journal call is recorded as its argument 1 and argument 7 joined by a space.
		List<Object> contracts = new ArrayList<>();
		// The same proxy is returned for every subscription created, so both parent and child
		// point to it; its key is (100, 9).
		Subscription reassigned = subscription(Map.of("getKey", new FederatedIntegerKey(100, 9)), new HashMap<>());
		set("subscriptionEntityService", proxy(SubscriptionEntityService.class, (p, m, a) -> created.add(a[2]) ? reassigned : null));
		set("subscriptionPriceService", proxy(SubscriptionPriceService.class, (p, m, a) -> null));
		set("journalService", proxy(JournalService.class, (p, m, a) -> contracts.add(a[1] + " " + a[7]) ? null : null));
		// Every product method answers "Gold".
		Product product = proxy(Product.class, (p, m, a) -> "Gold");
		// The configuration has no fee and contract template 5.
		SubscriptionType type = proxy(SubscriptionType.class, (p, m, a) -> m.getName().equals("getProduct") ? product
				: Optional.of(new ReassignConfigurationDTO(Optional.absent(), Optional.of(Integer.valueOf(5)))));
		// Apart from getPersonKey, every method on this person returns a new PersonDTO.
		Person newOwner = proxy(Person.class, (p, m, a) -> m.getName().equals("getPersonKey") ? PersonKey.of(100, 2) : new PersonDTO());
		Map<String, Object> answers = new HashMap<>();
		answers.put("getSubscriptionType", type);
		answers.put("getCenterKey", CenterKey.of(100));
		answers.put("getState", SubscriptionState.ACTIVE);
		answers.put("getOwnerKey", OWNER);
		answers.put("getOwner", newOwner);
		// No add-ons, so no add-on service is needed in this test.
		answers.put("getAssignedAddons", Collections.emptyList());
		answers.put("getStartDate", new SimpleDate(2020, 1, 1));
		answers.put("getSubscriptionPrice", BigDecimal.TEN);
		answers.put("isIndividualPrice", Boolean.FALSE);
		answers.put("hasChildSubscriptions", Boolean.FALSE);
		for (String optional : new String[] { "getRecurringClipcardClips", "getInstallmentPlanKey", "getRenewalPolicyOverride", "getReassignedFrom" }) {
			answers.put(optional, Optional.absent());
		}
		Map<String, Object> childSet = new HashMap<>();
		// The child uses the same answers, with hasChildSubscriptions FALSE, so the walk into
		// children stops after one level.
		Subscription child = subscription(answers, childSet);
		// A copy, so marking the parent as having children leaves the child's answers untouched.
		Map<String, Object> mainAnswers = new HashMap<>(answers);
		mainAnswers.put("hasChildSubscriptions", Boolean.TRUE);
		mainAnswers.put("getChildSubscriptions", List.of(child));

		ReassignSubscriptionResult result = service.reassignSubscriptionToOtherMember(null, subscription(mainAnswers, new HashMap<>()), newOwner, null,
				Collections.emptyList());

		// Two creations, the parent and then its child, both for the new owner.
		assertEquals(List.of(newOwner, newOwner), created);
		// The child's reassignedTo is the created subscription, recorded through its setter.
		assertSame(reassigned, childSet.get("setReassignedTo"));
		// One journal entry for the contract: the new owner's person key with the contract entry
		// type.
		assertEquals(List.of(PersonKey.of(100, 2) + " " + JournalEntryType.REASSIGN_SUBSCRIPTION_CONTRACT), contracts);
		// The result carries the one contract written.
		assertEquals(1, result.getContracts().size());
	}

	@Test
	void theCheckedReassignmentSellsTheConfiguredFee() throws Exception {
		ProductDTO fee = new ProductDTO();
		// The fee ProductDTO from the configuration is the only product to be sold.
		Subscription subscription = subscription(Optional.of(new ReassignConfigurationDTO(Optional.of(fee), Optional.absent())), SubscriptionState.ACTIVE);
		assertEquals(Collections.singletonList(fee), service.getProductsForCheckedSubscriptionReassign(subscription, person(PersonKey.of(100, 2))));

		Subscription noFee = subscription(Optional.of(new ReassignConfigurationDTO(Optional.absent(), Optional.absent())), SubscriptionState.ACTIVE);
		// With no fee configured, the check still passes and returns an empty list rather than
		// throwing.
		assertEquals(Collections.emptyList(), service.getProductsForCheckedSubscriptionReassign(noFee, person(PersonKey.of(100, 2))));
	}

	@Test
	void aReassignmentIsRefusedForATypeWithoutConfigurationAnEndedSubscriptionTheOwnerItselfOrSecondaryMembers() {
		// A configuration with no fee and no template, shared by the cases that do have one.
		ReassignConfigurationDTO configuration = new ReassignConfigurationDTO(Optional.absent(), Optional.absent());
		Person other = person(PersonKey.of(100, 2));
		// No reassign configuration on the type is refused before any other check.
		assertThrows(SubscriptionTypeNotReassignableException.class,
				() -> service.getProductsForCheckedSubscriptionReassign(subscription(Optional.absent(), SubscriptionState.ACTIVE), other));
		// An ended subscription is refused.
		assertThrows(ReassignSubscriptionRequirementException.class,
				() -> service.getProductsForCheckedSubscriptionReassign(subscription(Optional.of(configuration), SubscriptionState.ENDED), other));
		// person(OWNER) carries the same key the subscription reports from getOwnerKey, so this is
		// a reassignment to the owner.
		assertThrows(ReassignSubscriptionRequirementException.class,
				() -> service.getProductsForCheckedSubscriptionReassign(subscription(Optional.of(configuration), SubscriptionState.ACTIVE), person(OWNER)));
		// The add-on lists the would-be new owner as a secondary member, and that alone is enough
		// to refuse.
		Subscription withSecondaryMembers = subscription(Optional.of(configuration), SubscriptionState.ACTIVE,
				Collections.singletonList(addOn(Collections.singletonList(other), new HashMap<>())));
		assertThrows(SecondaryMembershipsNotReassignableException.class, () -> service.getProductsForCheckedSubscriptionReassign(withSecondaryMembers, other));
	}

	@Test
	void anEndedChildSubscriptionStaysWithTheOldOwner() throws Exception {
		Global global = new Global("All");
		global.addCenter(new CenterInfo(100, "C", null, null, null, null, null, null, null, null, null, null, null, null, null, TimeZone.getTimeZone("UTC"), null));
		ScopeProvider.replace(global);
		List<Object> created = new ArrayList<>();
		// Answers null to everything, since nothing here is read back from the new subscription.
		Subscription reassigned = subscription(new HashMap<>(), new HashMap<>());
		set("subscriptionEntityService", proxy(SubscriptionEntityService.class, (p, m, a) -> created.add(a[2]) ? reassigned : null));
		set("subscriptionPriceService", proxy(SubscriptionPriceService.class, (p, m, a) -> null));
		Person newOwner = person(PersonKey.of(100, 2));
		Map<String, Object> answers = new HashMap<>();
		// Every type method returns the configuration, including getProduct, which nothing in this
		// test asserts on.
		answers.put("getSubscriptionType", proxy(SubscriptionType.class, (p, m, a) -> Optional.of(new ReassignConfigurationDTO(Optional.absent(), Optional.absent()))));
		answers.put("getCenterKey", CenterKey.of(100));
		// The child is ENDED; the parent's copy is switched to ACTIVE below.
		answers.put("getState", SubscriptionState.ENDED);
		answers.put("getOwner", newOwner);
		answers.put("getAssignedAddons", Collections.emptyList());
		answers.put("getStartDate", new SimpleDate(2020, 1, 1));
		answers.put("isIndividualPrice", Boolean.FALSE);
		for (String optional : new String[] { "getRecurringClipcardClips", "getInstallmentPlanKey", "getRenewalPolicyOverride", "getReassignedFrom" }) {
			answers.put(optional, Optional.absent());
		}
		Map<String, Object> childSet = new HashMap<>();
		// hasChildSubscriptions is absent from these answers, so the child answers null there.
		Subscription child = subscription(answers, childSet);
		Map<String, Object> mainAnswers = new HashMap<>(answers);
		mainAnswers.put("getState", SubscriptionState.ACTIVE);
		mainAnswers.put("hasChildSubscriptions", Boolean.TRUE);
		mainAnswers.put("getChildSubscriptions", List.of(child));

		service.reassignSubscriptionToOtherMember(null, subscription(mainAnswers, new HashMap<>()), newOwner, null, Collections.emptyList());

		// Only the parent was created again; the ended child was skipped.
		assertEquals(1, created.size());
		// No setter was called on the child, so it keeps its owner, end date and state.
		assertEquals(Collections.emptyMap(), childSet);
	}
}
