/*
 * Runs SubscriptionChangeServiceBean without a container. Its private collaborator fields are
 * filled through reflection with dynamic proxies whose handlers either return fixed values or
 * record the arguments they get. Fee lookups are cut short by overriding findInScope. Every test
 * runs with one center, 100 in UTC, which is installed as the global scope before the test and
 * flushed after it. Each test calls the bean's methods in sequence and then compares the recorded
 * calls, the returned prices and the chosen start dates.
 */
package dk.talnotia.eclub.subscription;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertThrows;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.dorviren.clublead.common.base.scope.CenterKey;
import com.dorviren.clublead.server.base.scope.DefinitionState;
import com.dorviren.clublead.server.base.scope.ScopeNotSetException;
import com.dorviren.clublead.server.core.entities.SubscriptionChangeFee;
import com.dorviren.clublead.server.product.SubscriptionTypeKey;
import com.dorviren.clublead.server.subscription.StartDateAfterEndDateException;
import com.dorviren.clublead.server.subscription.SubscriptionChangeFeeDTO;
import com.dorviren.clublead.server.subscription.SubscriptionChangeFeeFromToNotSetException;
import com.dorviren.clublead.server.subscription.SubscriptionChangeFeeProductNotSetException;
import com.dorviren.clublead.server.subscription.SubscriptionChangeFeeType;
import com.dorviren.clublead.server.subscription.SubscriptionPeriodIntervalService;
import com.dorviren.clublead.server.subscription.SubscriptionSalesService;
import com.dorviren.clublead.server.subscription.SubscriptionService;
import com.google.common.base.Optional;

import dk.talnotia.eclub.base.scope.CenterInfo;
import dk.talnotia.eclub.base.scope.Global;
import dk.talnotia.eclub.base.scope.Scope;
import dk.talnotia.eclub.base.scope.ScopeProvider;

import dk.talnotia.eclub.federation.FederatedIntegerKey;
import dk.talnotia.eclub.gl.AmountWithVAT;
import dk.talnotia.eclub.gl.ic.MasterProductRegister;
import dk.talnotia.eclub.gl.ic.MasterProductRegisterEntityService;
import dk.talnotia.eclub.gl.ic.Product;
import dk.talnotia.eclub.gl.ic.ProductEntityService;
import dk.talnotia.eclub.gl.ic.ShoppingBasketItemDTO;
import dk.talnotia.eclub.gl.ic.ShoppingBasketItemPrice;
import dk.talnotia.eclub.gl.ic.SimpleProductDTO;
import dk.talnotia.eclub.gl.ic.SubscriptionType;
import dk.talnotia.eclub.gl.ic.SubscriptionTypeEntityService;
import dk.talnotia.eclub.gl.ic.intf.MasterProductInterface;
import dk.talnotia.eclub.person.PersonKey;
import dk.talnotia.eclub.subscription.sale.NewSubscriptionDTO;
import dk.talnotia.eclub.time.SimpleDate;
import dk.talnotia.eclub.time.SimpleDateInterval;
import dk.talnotia.eclub.time.SimpleDateList;
import dk.talnotia.eclub.time.TimeSpan;

import java.lang.reflect.Field;
import java.lang.reflect.InvocationHandler;
import java.math.BigDecimal;
import java.lang.reflect.Proxy;
import java.util.ArrayList;
import java.util.List;
import java.util.TimeZone;
import java.util.stream.Collectors;

import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;

/**
 * Logging a termination again (the stop dialog's log) cancels the newest active one of its kind and logs the new one
 * with its last day paid for; changes of other kinds and cancelled ones stay as they are. Change fees: what a fee needs,
 * which fees are the same, which fee a change pays and its price; the change basket; the days a change may start.
 */
class SubscriptionChangeServiceBeanTest {

	/**
	 * The subscription every test works on; the subscription proxies answer getSubscriptionKey
	 * with it, and change log entries are created under it.
	 */
	private static final SubscriptionKey KEY = SubscriptionKey.of(new FederatedIntegerKey(100, 7));

	@Test
	void loggingATerminationAgainCancelsTheNewestActiveOne() throws Exception {
		List<SubscriptionChangeEntity> changes = new ArrayList<>();
		SubscriptionChangeServiceBean service = new SubscriptionChangeServiceBean();
		Field field = SubscriptionChangeServiceBean.class.getDeclaredField("subscriptionChangeEntityService");
		field.setAccessible(true);
		field.set(service, Proxy.newProxyInstance(SubscriptionChangeEntityService.class.getClassLoader(), new Class<?>[] { SubscriptionChangeEntityService.class },
				(p, m, a) -> {
					if (m.getName().equals("create")) {
						SubscriptionChangeEntity change = new SubscriptionChangeEntity((SubscriptionKey) a[0], (SubscriptionKey) a[1],
								(FederatedIntegerKey) a[2], (FederatedIntegerKey) a[3], (SubscriptionChangeLogType) a[4], (SimpleDate) a[5]);
						// Inserting at index 0 keeps the list newest first, so after the five
						// calls below it holds the February termination, the sales-employee change
						// and the January termination, in that order.
						changes.add(0, change);
						return change;
					}
					// Any call other than create is answered as a search for active changes whose
					// type is identical to the second argument, so cancelling one kind never sees
					// changes of another kind.
					return changes.stream().filter(c -> c.isActive() && c.getType() == a[1]).collect(Collectors.toList());
				}));

		// Nothing has been logged yet, so this cancel must find no change and pass without error.
		service.cancelLast(KEY, SubscriptionChangeLogType.TERMINATION);
		service.createNew(KEY, null, SubscriptionChangeLogType.TERMINATION, new SimpleDate(2027, 1, 31));
		// A change of another kind whose two keys are stored as the previous and the new change
		// key; the cancel that follows must leave it active because the search goes by type.
		service.createNew(KEY, new FederatedIntegerKey(100, 1), new FederatedIntegerKey(100, 2), SubscriptionChangeLogType.SALES_EMPLOYEE, null);
		// The January termination is the only active one of its kind, so it is the one cancelled
		// before the February one is logged.
		service.cancelLast(KEY, SubscriptionChangeLogType.TERMINATION);
		service.createNew(KEY, null, SubscriptionChangeLogType.TERMINATION, new SimpleDate(2027, 2, 28));

		// Only the oldest entry, the January termination, ends up inactive.
		assertEquals(List.of(true, true, false), changes.stream().map(SubscriptionChangeEntity::isActive).collect(Collectors.toList()));
		assertEquals(new SimpleDate(2027, 2, 28), changes.get(0).getEffectDate());
		assertEquals(new FederatedIntegerKey(100, 2), changes.get(1).getNewChangeKey());
		assertEquals(new FederatedIntegerKey(100, 1), changes.get(1).getPrevChangeKey());
	}

	/**
	 * Center 100 with only a name and a UTC time zone set; the scope checks and fee lookups below
	 * go by this instance.
	 */
	private static final CenterInfo CENTER = new CenterInfo(100, "C", null, null, null, null, null, null, null, null, null, null, null, null, null,
			TimeZone.getTimeZone("UTC"), null);

	/**
	 * Replaces the provider's global scope with one holding only CENTER before each test; forget
	 * flushes it afterwards, so every test starts from the same scope.
	 */
	@BeforeEach
	void buildScopes() {
		Global global = new Global("All");
		global.addCenter(CENTER);
		ScopeProvider.replace(global);
	}

	@AfterEach
	void forget() {
		ScopeProvider.flush();
	}

	/**
	 * Builds a dynamic proxy for one interface whose handler answers every method; a value the
	 * called method cannot return fails that call with a ClassCastException, and null from a
	 * method with a primitive return type fails with a NullPointerException.
	 */
	private static <T> T proxy(Class<T> type, InvocationHandler handler) {
		return type.cast(Proxy.newProxyInstance(type.getClassLoader(), new Class<?>[] { type }, handler));
	}

	/**
	 * Looks the field up on SubscriptionChangeServiceBean itself rather than on the bean's runtime
	 * class, so it also reaches the private fields of the anonymous subclasses that withFees
	 * returns.
	 */
	private static void set(Object bean, String name, Object value) throws Exception {
		Field field = SubscriptionChangeServiceBean.class.getDeclaredField(name);
		field.setAccessible(true);
		field.set(bean, value);
	}

	/**
	 * A fee for a change from product from to product to, where null leaves that side open; every
	 * fee charges product 7 and by default takes its percentage of the remaining contract value.
	 */
	private static SubscriptionChangeFee fee(int id, Integer from, Integer to, SubscriptionChangeFeeType type, DefinitionState state, Integer percentage) {
		SubscriptionChangeFee fee = new SubscriptionChangeFee();
		fee.setId(id);
		fee.setSubscriptionProductFrom(from);
		fee.setSubscriptionProductTo(to);
		fee.setType(type);
		fee.setState(state);
		fee.setChangeFeeProduct(7);
		fee.setChangeFeePercentage(percentage);
		fee.setUseRemainingcontractValue(Boolean.TRUE);
		return fee;
	}

	/** A service whose center has the given fees, in that order. */
	private static SubscriptionChangeServiceBean withFees(SubscriptionChangeFee... fees) {
		// Fees come from the arguments instead of storage: CENTER gets a fresh list of them in the
		// given order on each call, and any other scope gets an empty list.
		return new SubscriptionChangeServiceBean() {
			@Override
			List<SubscriptionChangeFee> findInScope(Scope scope) {
				return scope.equals(CENTER) ? new ArrayList<>(List.of(fees)) : new ArrayList<>();
			}
		};
	}

	/** A fee needs its scope, product and a type; the same from, to and kind twice in a scope is refused unless deleted. */
	@Test
	void aFeeNeedsItsScopeProductAndATypeAndIsUniqueInItsScope() throws Exception {
		// The handler returns 3 for every call, so this proxy stands for product 3 wherever its
		// number is read.
		MasterProductInterface product = proxy(MasterProductInterface.class, (p, m, a) -> 3);
		// Each of the next three calls leaves out one field (the scope, then the fee product, then
		// the from product); with all three set, validate passes even though no to product is
		// given.
		assertThrows(ScopeNotSetException.class, () -> SubscriptionChangeServiceBean.validate(dto(null, product, product)));
		assertThrows(SubscriptionChangeFeeProductNotSetException.class, () -> SubscriptionChangeServiceBean.validate(dto(CENTER, product, null)));
		assertThrows(SubscriptionChangeFeeFromToNotSetException.class, () -> SubscriptionChangeServiceBean.validate(dto(CENTER, null, product)));
		SubscriptionChangeServiceBean.validate(dto(CENTER, product, product));

		SubscriptionChangeFee existing = fee(1, 3, 4, SubscriptionChangeFeeType.ALL, DefinitionState.ACTIVE, null);
		// Same from, to and kind as the existing active fee; only the percentage differs, and that
		// does not make it a different fee.
		assertThrows(SubscriptionChangeFeeUniqueConstraintException.class,
				() -> SubscriptionChangeServiceBean.checkUnique(fee(2, 3, 4, SubscriptionChangeFeeType.ALL, DefinitionState.ACTIVE, 5), List.of(existing)));
		// The same products with another kind count as a different fee.
		SubscriptionChangeServiceBean.checkUnique(fee(2, 3, 4, SubscriptionChangeFeeType.UPGRADE, DefinitionState.ACTIVE, null), List.of(existing));
		// A fee checked against a list that already holds it is not refused.
		SubscriptionChangeServiceBean.checkUnique(existing, List.of(existing));
		// Once the existing fee is deleted, a new fee with the same from, to and kind is accepted.
		existing.setState(DefinitionState.DELETED);
		SubscriptionChangeServiceBean.checkUnique(fee(2, 3, 4, SubscriptionChangeFeeType.ALL, DefinitionState.ACTIVE, null), List.of(existing));
	}

	/**
	 * Builds a fee DTO of kind ALL from a scope, a from product and a fee product, with every
	 * other constructor argument null.
	 */
	private static SubscriptionChangeFeeDTO dto(Scope scope, MasterProductInterface from, MasterProductInterface product) {
		return new SubscriptionChangeFeeDTO(null, scope, from, null, product, null, null, SubscriptionChangeFeeType.ALL, null, null, null, null);
	}

	/**
	 * The first active fee in order that names the change's types (a type it leaves out is any) and its kind or all is
	 * paid: a percentage of the remaining contract value; none matching, none.
	 */
	@Test
	void aChangePaysTheFirstMatchingActiveFeePricedByItsPercentage() throws Exception {
		// Order matters here: fee 1 is deleted, fee 2 covers only downgrades to 4, fee 3 covers 3
		// to anything of any kind at 15 %, and fee 4 is the exact upgrade from 3 to 4 but comes
		// last.
		SubscriptionChangeServiceBean service = withFees(fee(1, 3, 4, SubscriptionChangeFeeType.ALL, DefinitionState.DELETED, null),
				fee(2, null, 4, SubscriptionChangeFeeType.DOWNGRADE, DefinitionState.ACTIVE, null), fee(3, 3, null, SubscriptionChangeFeeType.ALL, DefinitionState.ACTIVE, 15),
				fee(4, 3, 4, SubscriptionChangeFeeType.UPGRADE, DefinitionState.ACTIVE, null));
		set(service, "subscriptionService", proxy(SubscriptionService.class, (p, m, a) -> new BigDecimal("1000")));

		// For an upgrade from 3 to 4, fee 1 is skipped as deleted and fee 2 as a downgrade, so fee
		// 3 is chosen ahead of the more specific fee 4 because it comes first.
		SubscriptionChangeFee paid = service.getMatchingChangeFeeProduct(CENTER, 3, 4, SubscriptionChangeFeeType.UPGRADE);

		assertEquals(Integer.valueOf(3), paid.getId());
		// A downgrade from 9 to 4 matches fee 2, whose open from side accepts 9.
		assertEquals(Integer.valueOf(2), service.getMatchingChangeFeeProduct(CENTER, 9, 4, SubscriptionChangeFeeType.DOWNGRADE).getId());
		// An upgrade from 9 matches nothing: fee 2 is for downgrades only, and fees 3 and 4 need
		// from 3.
		assertNull(service.getMatchingChangeFeeProduct(CENTER, 9, 4, SubscriptionChangeFeeType.UPGRADE));
		// The subscription service answers every call with 1000, and 15 % of that is 150.00;
		// assertEquals on BigDecimal also compares scale, so the result must carry two decimals.
		assertEquals(new BigDecimal("150.00"), service.calculateChangeFeePrice(null, subscription(null), 0, BigDecimal.TEN, CENTER, paid, Optional.absent()).getCustomerPrice());
		paid.setUseRemainingcontractValue(Boolean.FALSE);
		// Without the remaining contract value, the percentage is taken of the amount passed in:
		// 15 % of 10 is 1.50.
		assertEquals(new BigDecimal("1.50"), service.calculateChangeFeePrice(null, subscription(null), 0, BigDecimal.TEN, CENTER, paid, Optional.absent()).getCustomerPrice());
		// No fee gives no price at all, rather than a zero price.
		assertNull(service.calculateChangeFeePrice(null, subscription(null), 0, BigDecimal.TEN, CENTER, null, Optional.absent()));
	}

	/**
	 * A subscription of center 100 with the given end date, keyed KEY; its type has rank 1, and
	 * its product answers "OLD" to every call, which the register proxy in the basket test maps to
	 * product 10. Rank 1 sits below gold's 5, where the change must count as an upgrade for the
	 * UPGRADE fee to apply.
	 */
	private static Subscription subscription(SimpleDate end) {
		SubscriptionType type = proxy(SubscriptionType.class, (p, m, a) -> m.getName().equals("getCmpRank") ? 1
				: m.getName().equals("getProduct") ? proxy(Product.class, (q, n, b) -> "OLD") : null);
		return proxy(Subscription.class, (p, m, a) -> {
			switch (m.getName()) {
			case "getCenterKey":
				return CenterKey.of(100);
			case "getSubscriptionType":
				return type;
			case "getEndDate":
				return end;
			case "getSubscriptionKey":
				return KEY;
			default:
				return null;
			}
		});
	}

	/**
	 * The change basket: the sale of the new type from the day and the upgrade's fee at its product; the amount to pay is
	 * theirs less what stopping the old subscription the day before credits. A start after the subscription's end is refused.
	 */
	@Test
	void theChangeBasketIsTheNewSaleAndTheFeeLessTheStopsCredit() throws Exception {
		// The only fee is an upgrade from product 10 to anything, at 10 %.
		SubscriptionChangeServiceBean service = withFees(fee(1, 10, null, SubscriptionChangeFeeType.UPGRADE, DefinitionState.ACTIVE, 10));
		SimpleDate start = new SimpleDate(2027, 3, 1);
		SimpleProductDTO joining = new SimpleProductDTO(new FederatedIntegerKey(100, 5), "Gold", "GOLD", null, new BigDecimal(300), BigDecimal.ZERO, BigDecimal.ZERO,
				false, null, null, Optional.absent(), Optional.absent(), Optional.absent(), null, null);
		SimpleProductDTO feeProduct = new SimpleProductDTO(new FederatedIntegerKey(100, 6), "Fee", "FEE", null, BigDecimal.ONE, BigDecimal.ZERO, BigDecimal.ZERO,
				false, null, null, Optional.absent(), Optional.absent(), Optional.absent(), null, null);
		// Collects the second argument of each call to the stop service, which is the day the old
		// subscription is stopped.
		List<Object> stops = new ArrayList<>();
		// The new type: rank 5, a product that answers "GOLD", and monthly periods.
		SubscriptionType gold = proxy(SubscriptionType.class, (p, m, a) -> m.getName().equals("getCmpRank") ? 5
				: m.getName().equals("getProduct") ? proxy(Product.class, (q, n, b) -> "GOLD")
				: m.getName().equals("getPeriodSpan") ? TimeSpan.ONE_MONTH : null);
		set(service, "subscriptionEntityService", proxy(SubscriptionEntityService.class, (p, m, a) -> subscription(new SimpleDate(2027, 12, 31))));
		set(service, "subscriptionTypeEntityService", proxy(SubscriptionTypeEntityService.class, (p, m, a) -> gold));
		set(service, "subscriptionSalesService", proxy(SubscriptionSalesService.class, (p, m, a) -> m.getName().equals("getNewSubscriptionDTO")
				? new NewSubscriptionDTO(PersonKey.of(100, 1), null, start, null, null, null, null, null, false, null, null, null, null, null, null, false, null, null, 0,
						null, null, null, null)
				: List.of(new ShoppingBasketItemDTO(joining, new ShoppingBasketItemPrice(new BigDecimal(300)), true, null, 1, null, null))));
		set(service, "masterProductRegisterEntityService", proxy(MasterProductRegisterEntityService.class, (p, m, a) -> proxy(MasterProductRegister.class,
				(q, n, b) -> n.getName().equals("getDefinitionKey") ? ("OLD".equals(a[a.length - 1]) ? 10 : 20) : "FEE")));
		set(service, "productEntityService", proxy(ProductEntityService.class, (p, m, a) -> proxy(Product.class, (q, n, b) -> feeProduct)));
		set(service, "subscriptionService", proxy(SubscriptionService.class, (p, m, a) -> new BigDecimal("1000")));
		set(service, "subscriptionStopService", proxy(SubscriptionStopService.class,
				(p, m, a) -> stops.add(a[1]) ? new SubscriptionChangePriceDTO(new AmountWithVAT(new BigDecimal("-50"), BigDecimal.ZERO), null, BigDecimal.ZERO, null) : null));

		// Set up above: the register proxy returns definition key 10 when the lookup's last
		// argument is "OLD" and 20 otherwise, so only the old product meets the fee's from side.
		// The product service yields feeProduct for any call. The stop service always credits 50,
		// because add always returns true.
		CreateSubscriptionPriceDTO change = service.getSubscriptionChangeBasketItems(PersonKey.of(100, 1), KEY, SubscriptionTypeKey.of(100, 5), start,
				null, null, false, null, new SimpleDate(2027, 12, 31), false, null, null, false);

		// Gold at the 300 the sales service priced, then the fee at 10 % of the remaining value
		// 1000, each with four decimals.
		assertEquals(List.of("Gold 300.0000", "Fee 100.0000"), change.getShoppingBasketItems().stream().map(i -> i.getProduct().getName() + " " + i.getPrice().getPrice())
				.collect(Collectors.toList()));
		// The old subscription is stopped on the day before the new one starts.
		assertEquals(List.of(new SimpleDate(2027, 2, 28)), stops);
		// The basket's 300 + 100, less the 50 the stop credits, gives 350.
		assertEquals(0, new BigDecimal(350).compareTo(change.getCustomerChangeAmountToPay().getFullAmount()));
		assertEquals(start, change.getBestPossibleStartDate());
		// The same call with 2027-02-01 in place of 2027-12-31 puts the March 1st start after that
		// date, so it is refused.
		assertThrows(StartDateAfterEndDateException.class, () -> service.getSubscriptionChangeBasketItems(PersonKey.of(100, 1), KEY,
				SubscriptionTypeKey.of(100, 5), start, null, null, false, null, new SimpleDate(2027, 2, 1), false, null, null, false));
	}

	/** A change starts today or on the first day of a period to come, up to the due date and the subscription's end. */
	@Test
	void aChangeStartsTodayOrOnAPeriodsFirstDay() throws Exception {
		SubscriptionChangeServiceBean service = new SubscriptionChangeServiceBean();
		// Every date below is relative to today in center 100, so the expectations hold on any day
		// the test runs.
		SimpleDate today = SimpleDate.getToday(100);
		// A one-element array, so the handlers see the end date reassigned later in the test; a
		// plain local would have to be effectively final.
		SimpleDate[] end = { today.add(TimeSpan.THREE_MONTHS) };
		set(service, "subscriptionEntityService", proxy(SubscriptionEntityService.class, (p, m, a) -> subscription(end[0])));
		set(service, "subscriptionPeriodIntervalService", proxy(SubscriptionPeriodIntervalService.class, (p, m, a) -> {
			// Answers with a period ending today, then monthly periods from tomorrow up to the end
			// of the interval passed as second argument.
			List<SimpleDateInterval> periods = new ArrayList<>();
			periods.add(new SimpleDateInterval(today.getPreviousDay(), today));
			for (SimpleDate first = today.getNextDay(); !first.after(((SimpleDateInterval) a[1]).getToDate()); first = first.add(TimeSpan.ONE_MONTH)) {
				periods.add(new SimpleDateInterval(first, first.add(TimeSpan.ONE_MONTH).getPreviousDay()));
			}
			return periods;
		}));

		// The due date is six months ahead, but the subscription ends three months ahead.
		SimpleDateList allowed = service.getAllowedSubscriptionChangeStartDate(KEY, today.add(TimeSpan.SIX_MONTHS));

		SimpleDate next = today.getNextDay();
		// Today comes first, then the first days of the periods from tomorrow that still start
		// before the end; the period ending today adds no start day.
		assertEquals(List.of(today, next, next.add(TimeSpan.ONE_MONTH), next.add(TimeSpan.ONE_MONTH).add(TimeSpan.ONE_MONTH)), toList(allowed));
		// With today as the due date, only today remains.
		assertEquals(List.of(today), toList(service.getAllowedSubscriptionChangeStartDate(KEY, today)));
		// A subscription that ended yesterday allows no start day; this call uses the overload
		// without a due date.
		end[0] = today.getPreviousDay();
		assertTrue(service.getAllowedSubscriptionChangeStartDate(KEY).isEmpty());
	}

	/**
	 * Copies the days in iteration order into a List, so assertEquals can compare them.
	 */
	private static List<SimpleDate> toList(SimpleDateList list) {
		List<SimpleDate> days = new ArrayList<>();
		list.forEach(days::add);
		return days;
	}
}
