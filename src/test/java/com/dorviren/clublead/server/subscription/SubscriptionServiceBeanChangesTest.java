/*
 * Tests the change operations of SubscriptionServiceBean through an anonymous subclass that stubs
 * its renewal, cancellation-policy and period-price lookups, with proxy services written into its
 * private fields by reflection. Every subscription is a dynamic proxy whose getters read, and
 * whose setters write, the shared fields map. The proxy the entity service returns and any proxy a
 * test builds therefore see each other's changes, and asserts read the outcome from the map. The
 * calls list records the order of stubbed side effects, and priced keeps each interval sent to
 * getPeriodPrices. setUp must run before each test: it wires the entity service and seeds a start
 * date of 20 March 2026 in state CREATED.
 */
package com.dorviren.clublead.server.subscription;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertThrows;

import com.dorviren.clublead.common.base.scope.CenterKey;
import com.google.common.base.Optional;

import com.dorviren.clublead.common.base.Quantity;
import com.dorviren.clublead.server.product.addon.AddOnProductService;
import com.dorviren.clublead.server.product.addon.AddonSalesInfoDTO;
import com.dorviren.clublead.server.product.addon.SubscriptionAddon;
import com.dorviren.clublead.server.product.addon.SubscriptionAddonCreateDTO;
import com.dorviren.clublead.server.product.addon.SubscriptionAddonDTO;
import com.dorviren.clublead.server.product.addon.SubscriptionAddonEntityService;
import com.dorviren.clublead.server.product.addon.SubscriptionAddonInfoCreateDTO;

import dk.talnotia.eclub.base.TimeUnit;
import dk.talnotia.eclub.base.UserInterfaceType;
import dk.talnotia.eclub.base.scope.CenterInfo;
import dk.talnotia.eclub.base.scope.Global;
import dk.talnotia.eclub.base.scope.ScopeProvider;
import dk.talnotia.eclub.federation.FederatedIntegerKey;
import dk.talnotia.eclub.gl.AmountWithVAT;
import dk.talnotia.eclub.gl.cr.builders.SalesDTOBuilderService;
import dk.talnotia.eclub.gl.ic.ClipcardType;
import dk.talnotia.eclub.gl.ic.Product;
import dk.talnotia.eclub.gl.ic.SubscriptionPricePeriod;
import dk.talnotia.eclub.gl.ic.SubscriptionType;
import dk.talnotia.eclub.person.Person;
import dk.talnotia.eclub.person.PersonDTO;
import dk.talnotia.eclub.subscription.AddOnProductDefinitionKey;
import dk.talnotia.eclub.subscription.Subscription;
import dk.talnotia.eclub.subscription.SubscriptionCancellationResult;
import dk.talnotia.eclub.subscription.SubscriptionEntityService;
import dk.talnotia.eclub.subscription.SubscriptionInvoiceService;
import dk.talnotia.eclub.subscription.SubscriptionAddOnKey;
import dk.talnotia.eclub.subscription.SubscriptionKey;
import dk.talnotia.eclub.subscription.SubscriptionPrice;
import dk.talnotia.eclub.subscription.SubscriptionPriceService;
import dk.talnotia.eclub.subscription.SubscriptionPriceType;
import dk.talnotia.eclub.subscription.SubscriptionState;
import dk.talnotia.eclub.subscription.SubscriptionStoppedForRenewal;
import dk.talnotia.eclub.subscription.SubscriptionSubState;
import dk.talnotia.eclub.subscription.SubscriptionTypeType;
import dk.talnotia.eclub.subscription.policy.CancelationPolicy;
import dk.talnotia.eclub.subscription.policy.RenewalAndCycleInfo;
import dk.talnotia.eclub.subscription.policy.RenewalData;
import dk.talnotia.eclub.subscription.policy.RenewalPolicy;
import dk.talnotia.eclub.subscription.policy.info.LimitedSubscriptionInfo;
import dk.talnotia.eclub.subscription.price.BothSubscriptionPrices;
import dk.talnotia.eclub.subscription.price.SingleSubscriptionPrices;
import dk.talnotia.eclub.time.SimpleDate;
import dk.talnotia.eclub.time.SimpleDateInterval;
import dk.talnotia.eclub.time.TimeSpan;

import java.lang.reflect.Field;
import java.lang.reflect.Proxy;
import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;

/**
 * A full cancel credits all a subscription billed and ends it as cancelled; a new start date moves its billed-until,
 * binding and end dates and its price rows as far; a stopped renewal refuses a new billed-until date. Contract values
 * are the price over the binding; the first day billed comes after free price periods; a free clip card is bought
 * out for free. The default billed-until date ends the next billing period; assigned add-ons start on the subscription.
 */
class SubscriptionServiceBeanChangesTest {

	/**
	 * Every proxy subscription answers getToday with this date, ten days before the start date
	 * seeded in setUp.
	 */
	private static final SimpleDate TODAY = new SimpleDate(2026, 3, 10);
	/**
	 * Every proxy subscription answers getKey with this key, and tests look the subscription up by
	 * it.
	 */
	private static final FederatedIntegerKey KEY = new FederatedIntegerKey(1, 7);

	/**
	 * Backing store of all proxy subscriptions, keyed by getter name, so a setter call is visible
	 * to every later getter on any of them.
	 */
	private final Map<String, Object> fields = new HashMap<>();
	/**
	 * Ordered record of stubbed calls, compared as a whole so both presence and sequence are
	 * checked.
	 */
	private final List<String> calls = new ArrayList<>();
	private final List<SubscriptionPrice> prices = new ArrayList<>();
	/**
	 * Each interval passed to getPeriodPrices, in call order.
	 */
	private final List<SimpleDateInterval> priced = new ArrayList<>();

	/**
	 * The overrides remove any need for real renewal, cancellation or price configuration.
	 */
	private final SubscriptionServiceBean service = new SubscriptionServiceBean() {
		@Override
		RenewalAndCycleInfo getRenewalAndCycleInfo(LimitedSubscriptionInfo subscription) {
			// Every policy call returns RenewalData whose second value is the month end of the
			// call's second argument, so a bill-from date of 1 April 2026 yields the 30 April
			// default billed-until date asserted below.
			RenewalPolicy policy = proxy(RenewalPolicy.class, (p, m, a) -> new RenewalData(null, ((SimpleDate) a[1]).roundUp(TimeUnit.MONTH), null, null));
			return new RenewalAndCycleInfo(policy, null);
		}

		@Override
		CancelationPolicy getCancelationPolicy(Subscription subscription) {
			// List.add always returns true, so both branches give null; the ternary only lets the
			// lambda record "policy" and still return a value.
			return proxy(CancelationPolicy.class, (p, m, a) -> calls.add("policy") ? null : null);
		}

		@Override
		BothSubscriptionPrices getPeriodPrices(Subscription subscription, SimpleDateInterval interval) {
			priced.add(interval);
			// Every interval costs 80 plus 20; the contract-value test expects 100, the two
			// together.
			return new BothSubscriptionPrices(new SingleSubscriptionPrices(new AmountWithVAT(BigDecimal.valueOf(80), BigDecimal.valueOf(20)), BigDecimal.ZERO,
					BigDecimal.ZERO), null);
		}
	};

	/**
	 * Builds a JDK dynamic proxy that sends every call to handler; type must be an interface.
	 */
	private static <T> T proxy(Class<T> type, java.lang.reflect.InvocationHandler handler) {
		return type.cast(Proxy.newProxyInstance(type.getClassLoader(), new Class<?>[] { type }, handler));
	}

	/**
	 * getDeclaredField only looks at SubscriptionServiceBean itself, so name must be a field
	 * declared there, or NoSuchFieldException is thrown.
	 */
	private void set(String name, Object value) throws ReflectiveOperationException {
		Field field = SubscriptionServiceBean.class.getDeclaredField(name);
		field.setAccessible(true);
		field.set(service, value);
	}

	/** The subscription's fields are the map's entries; its setters set them. */
	private Subscription subscription() {
		return proxy(Subscription.class, (p, m, a) -> {
			switch (m.getName()) {
			// Today and the key are fixed rather than stored, so no test can change them through a
			// setter.
			case "getToday":
				return TODAY;
			case "getKey":
				return KEY;
			// State and sub-state arrive together and are stored under their getter names, which
			// the cancel and start-date tests read.
			case "setCheckedState":
				fields.put("getState", a[0]);
				fields.put("getSubState", a[1]);
				return null;
			default:
				// Any other setter stores its first argument under the matching getter name, so
				// setBilledUntilDate updates getBilledUntilDate.
				if (m.getName().startsWith("set")) {
					fields.put(m.getName().replace("set", "get"), a[0]);
					return null;
				}
				// Any other method returns what the map holds for its name, or null if nothing was
				// stored.
				return fields.get(m.getName());
			}
		});
	}

	@BeforeEach
	void setUp() throws Exception {
		// The entity service returns this one proxy for every call, whatever key is asked for.
		Subscription subscription = subscription();
		set("subscriptionEntityService", proxy(SubscriptionEntityService.class, (p, m, a) -> subscription));
		// A start ten days after TODAY; the cancel and start-date tests measure their dates from
		// it.
		fields.put("getStartDate", new SimpleDate(2026, 3, 20));
		fields.put("getState", SubscriptionState.CREATED);
		fields.put("getSubState", SubscriptionSubState.NONE);
	}

	@Test
	void aFullCancelCreditsAllBilledCancelsItsFreezesAndContentAndEndsItAsCancelled() throws Exception {
		set("subscriptionInvoiceService", proxy(SubscriptionInvoiceService.class, (p, m, a) -> {
			// The third argument is the date credited back to; 19 March 2026 is the day before the
			// seeded start, so everything billed is credited.
			calls.add("credit back to " + a[2]);
			SubscriptionCancellationResult result = new SubscriptionCancellationResult();
			// Two credit-note keys, so the result must carry one credit note per key.
			result.setCreditNoteKeys(List.of(new FederatedIntegerKey(1, 50), new FederatedIntegerKey(1, 51)));
			return result;
		}));
		set("subscriptionPeriodService", proxy(SubscriptionPeriodService.class, (p, m, a) -> calls.add("freezes after " + a[3]) ? null : null));
		set("salesDTOBuilderService", proxy(SalesDTOBuilderService.class, (p, m, a) -> null));

		// The proxy passed here shares the fields map with the one setUp wired, so the state
		// written by either is asserted below.
		SubscriptionCancellationResultDTO result = service.cancelSubscriptionFully(null, null, subscription(), null);

		// Credit comes before the freeze handling, and the cancellation policy runs last.
		assertEquals(List.of("credit back to 2026-03-19", "freezes after 2026-03-19", "policy"), calls);
		assertEquals(SubscriptionState.ENDED, fields.get("getState"));
		assertEquals(SubscriptionSubState.CANCELLED, fields.get("getSubState"));
		assertEquals(2, result.getCreditNotes().size());
	}

	@Test
	void aNewStartDateMovesTheDatesAndPriceRowsAsFarAndStartsItWhenItIsDue() throws Exception {
		// Billed until the day before the 20 March start, with a binding of one year.
		fields.put("getBilledUntilDate", new SimpleDate(2026, 3, 19));
		fields.put("getBindingEndDate", new SimpleDate(2027, 3, 19));
		// A future price row from 20 March at 10, of type NORMAL and not binding; every other
		// getter answers null.
		SubscriptionPrice first = proxy(SubscriptionPrice.class, (p, m, a) -> m.getName().equals("getFromDate") ? new SimpleDate(2026, 3, 20)
				: m.getName().equals("getPrice") ? BigDecimal.TEN : m.getName().equals("getType") ? SubscriptionPriceType.NORMAL
				: m.getName().equals("isBinding") ? Boolean.FALSE : null);
		set("subscriptionPriceService", proxy(SubscriptionPriceService.class, (p, m, a) -> {
			if (m.getName().equals("getFuturePrices")) {
				return List.of(first);
			}
			// cancelPrices is recorded with the from date of its interval argument, every other
			// method with its second and third arguments.
			calls.add(m.getName() + " " + (m.getName().equals("cancelPrices") ? ((SimpleDateInterval) a[1]).getFromDate() : a[1] + " " + a[2]));
			return null;
		}));

		// Moves the start from 20 March to TODAY, 10 March, ten days earlier.
		service.changeStartDate(TODAY, null, KEY, null, true, false);

		assertEquals(TODAY, fields.get("getStartDate"));
		// Both dates move ten days as well: 19 March to 9 March, and 19 March 2027 to 9 March
		// 2027.
		assertEquals(new SimpleDate(2026, 3, 9), fields.get("getBilledUntilDate"));
		assertEquals(new SimpleDate(2027, 3, 9), fields.get("getBindingEndDate"));
		// The old row is cancelled from its own date and set again from the new start at the same
		// price of 10.
		assertEquals(List.of("cancelPrices 2026-03-20", "setFuturePrice 2026-03-10 10"), calls);
		// The new start is today, so the subscription moves from CREATED to ACTIVE.
		assertEquals(SubscriptionState.ACTIVE, fields.get("getState"));
	}

	@Test
	void aStoppedRenewalOfTheOwnerRefusesANewBilledUntilDate() throws Exception {
		// The owner proxy reads this map on each call, so it answers null until the entry is put
		// and TRUE for every method afterwards.
		Map<String, Boolean> stop = new HashMap<>();
		fields.put("getOwner", proxy(Person.class, (p, m, a) -> stop.get("stop")));

		// Passes while the owner answers null.
		service.checkNotStopRenewal(subscription());
		stop.put("stop", Boolean.TRUE);

		assertThrows(SubscriptionStoppedForRenewal.class, () -> service.checkNotStopRenewal(subscription()));
	}

	@Test
	void theContractValueIsThePriceFromTheFirstDayBilledToTheBindingEnd() {
		// The bill-from date and the binding end bound the interval that is priced.
		fields.put("getBillFromDate", new SimpleDate(2026, 4, 1));
		fields.put("getBindingEndDate", new SimpleDate(2026, 12, 31));
		SubscriptionKey key = SubscriptionKey.of(KEY);

		// With no date given, the value is the 100 the stub charges for the one interval from 1
		// April to 31 December.
		assertEquals(BigDecimal.valueOf(100), service.getRemainingContractValueWithVAT(key, Optional.absent()));
		assertEquals(List.of(new SimpleDateInterval(new SimpleDate(2026, 4, 1), new SimpleDate(2026, 12, 31))), priced);
		// A date after the binding end leaves nothing of the contract, so the value is zero.
		assertEquals(BigDecimal.ZERO, service.getRemainingContractValueWithVAT(key, Optional.of(new SimpleDate(2027, 1, 1))));

		SimpleDate start = new SimpleDate(2026, 1, 1);
		TimeSpan month = new TimeSpan(1, TimeUnit.MONTH);
		// Twelve monthly periods at 100 from 1 January to 31 December give 1200.00, at two
		// decimals.
		assertEquals(new BigDecimal("1200.00"), service.calculateContractValueForSubscriptionProduct(start, month, new SimpleDate(2026, 12, 31), BigDecimal.valueOf(100),
				Optional.absent(), Optional.absent()));
		// Ending on 14 February gives 150.00: January in full plus half of February.
		assertEquals(new BigDecimal("150.00"), service.calculateContractValueForSubscriptionProduct(start, month, new SimpleDate(2026, 2, 14), BigDecimal.valueOf(100),
				Optional.absent(), Optional.absent()));
		// An end date before the start yields zero, not a negative value.
		assertEquals(BigDecimal.ZERO, service.calculateContractValueForSubscriptionProduct(start, month, start.getPreviousDay(), BigDecimal.valueOf(100),
				Optional.absent(), Optional.absent()));
	}

	@Test
	void billingStartsAfterTheFreePricePeriodsAndAFreeClipCardIsBoughtOutForFree() {
		SimpleDate start = new SimpleDate(2026, 1, 1);
		// A free period from 1 to 14 January, followed by one at 10 from 15 January.
		List<SubscriptionPricePeriod> periods = List.of(
				new SubscriptionPricePeriod(new SimpleDateInterval(start, new SimpleDate(2026, 1, 14)), BigDecimal.ZERO, null, null, null, Optional.absent()),
				new SubscriptionPricePeriod(new SimpleDateInterval(new SimpleDate(2026, 1, 15), new SimpleDate(2026, 1, 31)), BigDecimal.TEN, null, null, null,
						Optional.absent()));

		// Billing skips the zero-priced days and starts on 15 January.
		assertEquals(new SimpleDate(2026, 1, 15), service.getBillFromDate(start, periods));
		// A start after both periods is returned unchanged.
		assertEquals(new SimpleDate(2026, 2, 1), service.getBillFromDate(new SimpleDate(2026, 2, 1), periods));

		// The clip card product's price decides the outcome: zero gives FREE, 10 gives CREDIT.
		assertEquals(BuyoutClipcardType.FREE, service.getBuyoutClipcardType(clipcardType(BigDecimal.ZERO), Optional.absent()));
		assertEquals(BuyoutClipcardType.CREDIT, service.getBuyoutClipcardType(clipcardType(BigDecimal.TEN), Optional.absent()));
	}

	@Test
	void theDefaultBilledUntilDateEndsTheNextBillingPeriodOfARecurringSubscription() {
		// A one-element array lets the test change the type after the proxy has been built.
		SubscriptionTypeType[] kind = { SubscriptionTypeType.EFT };
		// The type is recurring and monthly; every other getter, the period count included,
		// answers 1.
		fields.put("getSubscriptionType", proxy(SubscriptionType.class, (p, m, a) -> m.getName().equals("getType") ? kind[0]
				: m.getName().equals("getPeriodUnit") ? TimeUnit.MONTH : Integer.valueOf(1)));
		fields.put("getBillFromDate", new SimpleDate(2026, 4, 1));

		// One monthly period from the 1 April bill-from date, as the stubbed renewal policy gives
		// it, ends on 30 April.
		assertEquals(new SimpleDate(2026, 4, 30), service.getDefaultBilledUntilDate(KEY));
		kind[0] = SubscriptionTypeType.CASH;
		// A CASH subscription has no default billed-until date.
		assertNull(service.getDefaultBilledUntilDate(KEY));
	}

	@Test
	void assignedAddOnsStartOnTheSubscriptionAndEachGivesItsReceipt() throws Exception {
		// Centers 1 and 100 are placed in the global scope that ScopeProvider serves; tearDown
		// flushes it.
		Global global = new Global("All");
		for (int id : new int[] { 1, 100 }) {
			global.addCenter(new CenterInfo(id, "C", null, null, null, null, null, null, null, null, null, null, null, null, null, null, null));
		}
		ScopeProvider.replace(global);
		fields.put("getSubscriptionType", proxy(SubscriptionType.class, (p, m, a) -> SubscriptionTypeType.CASH));
		fields.put("getOwner", proxy(Person.class, (p, m, a) -> new PersonDTO()));
		fields.put("getSubscriptionKey", SubscriptionKey.of(KEY));
		// The created add-on answers center 1 for its center key and add-on key 4 for every other
		// getter.
		SubscriptionAddon addOn = proxy(SubscriptionAddon.class, (p, m, a) -> m.getName().equals("getCenterKey") ? CenterKey.of(1) : SubscriptionAddOnKey.from(4));
		List<Object> created = new ArrayList<>();
		set("subscriptionAddonEntityService", proxy(SubscriptionAddonEntityService.class, (p, m, a) -> created.add(a[1] + "-" + a[2]) ? addOn : null));
		set("addOnProductService", proxy(AddOnProductService.class, (p, m, a) -> SubscriptionAddonDTO.getDefaultTestInstance()));
		SimpleDate start = new SimpleDate(2026, 4, 1);
		// One add-on line: center 1, add-on definition 3, quantity 1.
		SubscriptionAddonCreateDTO sauna = new SubscriptionAddonCreateDTO(CenterKey.of(1), new AddOnProductDefinitionKey(3), Quantity.valueOf(1),
				Integer.valueOf(1), UserInterfaceType.CLIENT, Optional.absent());

		// The same line is given twice, so two add-ons must be created.
		List<AddonSalesInfoDTO> receipts = service.assignAddonProductsToSubscription(new SubscriptionAddonInfoCreateDTO(SubscriptionKey.of(KEY), start, null,
				List.of(sauna, sauna), null));

		// Each add-on is created with the subscription's start date and a null third argument.
		assertEquals(List.of(start + "-null", start + "-null"), created);
		assertEquals(2, receipts.size());
		// A receipt carries the key of the add-on it was created from.
		assertEquals(SubscriptionAddOnKey.from(4), receipts.get(0).getSubscriptionAddOnKey());
	}

	@AfterEach
	void tearDown() {
		// Clears the scope set by the add-on test so it cannot reach other tests.
		ScopeProvider.flush();
	}

	/**
	 * The clip card type answers every call with a product whose every getter returns the given
	 * price.
	 */
	private static ClipcardType clipcardType(BigDecimal price) {
		Product product = proxy(Product.class, (p, m, a) -> price);
		return proxy(ClipcardType.class, (p, m, a) -> product);
	}
}
