/*
 * Tests how SubscriptionServiceBean stops a subscription, refuses a stop, cancels a stop, computes
 * the last deduction and prices the buyout fee. The anonymous subclass keeps a real
 * EFTTerminationPolicyVariant1 but replaces its services. It also supplies monthly billing
 * periods, a price of 10 for the owner, zero VAT and period prices that record their interval. A
 * single calls list collects recorded services, end-date events, price lookups and privilege usage
 * handling in order, and most tests compare it whole. The subscription is a proxy whose end date,
 * binding end and buyout product live in mutable fields, so each test sets those before calling
 * in. setUp must run first: it places center 100 in scope, reads today from it, wires the services
 * and installs ServiceCDI.
 */
package com.dorviren.clublead.server.subscription;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertThrows;

import com.dorviren.clublead.common.base.scope.CenterKey;
import com.dorviren.clublead.server.privilege.usage.PrivilegeUsageService;
import com.dorviren.clublead.server.security.ISecurityChecker;
import com.dorviren.clublead.server.security.SecurityUtil;
import com.google.common.base.Optional;

import dk.talnotia.eclub.base.TimeUnit;
import dk.talnotia.eclub.base.UserInterfaceType;
import dk.talnotia.eclub.base.scope.CenterInfo;
import dk.talnotia.eclub.base.scope.Global;
import dk.talnotia.eclub.base.scope.ScopeProvider;
import dk.talnotia.eclub.federation.FederatedIntegerKey;
import dk.talnotia.eclub.gl.AmountWithVAT;
import dk.talnotia.eclub.gl.VATRate;
import dk.talnotia.eclub.gl.VATRatesGroup;
import dk.talnotia.eclub.gl.ar.AccountReceivableEntityService;
import dk.talnotia.eclub.gl.ar.DeductionInfo;
import dk.talnotia.eclub.gl.ic.Product;
import dk.talnotia.eclub.gl.ic.SimpleProductDTO;
import dk.talnotia.eclub.gl.ic.SubscriptionType;
import dk.talnotia.eclub.gl.ic.priv.ProductPrice;
import dk.talnotia.eclub.gl.payment.util.PaymentCycle;
import dk.talnotia.eclub.person.JournalEntryType;
import dk.talnotia.eclub.person.JournalService;
import dk.talnotia.eclub.person.Person;
import dk.talnotia.eclub.person.PersonDTO;
import dk.talnotia.eclub.person.PersonKey;
import dk.talnotia.eclub.person.PersonTO;
import dk.talnotia.eclub.subscription.CancelUsageType;
import dk.talnotia.eclub.subscription.Subscription;
import dk.talnotia.eclub.subscription.SubscriptionChangeLogType;
import dk.talnotia.eclub.subscription.SubscriptionChangeService;
import dk.talnotia.eclub.subscription.SubscriptionDTO;
import dk.talnotia.eclub.subscription.SubscriptionEntityService;
import dk.talnotia.eclub.subscription.SubscriptionKey;
import dk.talnotia.eclub.subscription.SubscriptionSalesEntityService;
import dk.talnotia.eclub.subscription.SubscriptionState;
import dk.talnotia.eclub.subscription.SubscriptionTerminationResultDTO;
import dk.talnotia.eclub.subscription.SubscriptionTypeType;
import dk.talnotia.eclub.subscription.policy.RenewalAndCycleInfo;
import dk.talnotia.eclub.subscription.policy.RenewalData;
import dk.talnotia.eclub.subscription.policy.RenewalPolicy;
import dk.talnotia.eclub.subscription.policy.TerminationPolicy;
import dk.talnotia.eclub.subscription.policy.info.LimitedSubscriptionInfo;
import dk.talnotia.eclub.subscription.policy.termination.eft.EFTTerminationPolicyVariant1;
import dk.talnotia.eclub.subscription.price.BothSubscriptionPrices;
import dk.talnotia.eclub.subscription.price.SingleSubscriptionPrices;
import dk.talnotia.eclub.templates.TemplateLayout;
import dk.talnotia.eclub.time.SimpleDate;
import dk.talnotia.eclub.time.SimpleDateInterval;

import java.lang.annotation.Annotation;
import java.lang.reflect.Field;
import java.lang.reflect.InvocationHandler;
import java.lang.reflect.Proxy;
import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;
import java.util.TimeZone;

import javax.enterprise.inject.Instance;
import javax.enterprise.inject.spi.BeanManager;
import javax.enterprise.inject.spi.CDI;
import javax.enterprise.util.TypeLiteral;

import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;

/**
 * A stop terminates the latest sale, has the termination policy end the subscription, handles the planned privilege
 * usages after the end and gives the termination's journal receipt; a recurring subscription with an end date and a
 * day within the binding without the right to stop there are refused (with it, and no buyout fee product, it is stopped). Cancelling the stop takes the end date away and
 * cancels the stop's changes. The last deduction of a stop after the billed days pays the billing period of the stop date
 * up to that day (the next deduction the whole first period not billed); a stop within the binding carries the buyout fee.
 */
class SubscriptionServiceBeanStopTest {

	/**
	 * Center 100 is the one placed in scope by setUp and reported by the subscription proxy.
	 */
	private static final FederatedIntegerKey KEY = new FederatedIntegerKey(100, 7);

	private final List<Object> calls = new ArrayList<>();
	/**
	 * Read from center 100 in setUp, so all dates follow the day the test runs and are built from
	 * it.
	 */
	private SimpleDate today;
	/**
	 * Set through the proxy's end-date setters and read back by getEndDate; null means no end
	 * date.
	 */
	private SimpleDate endDate;
	/**
	 * Null unless a test sets it, in which case the subscription is within its binding until that
	 * date.
	 */
	private SimpleDate bindingEndDate;
	/**
	 * Null unless a test sets it; the subscription type reports it as its buyout fee product.
	 */
	private Product buyoutProduct;

	private final SubscriptionServiceBean service = new SubscriptionServiceBean() {
		@Override
		TerminationPolicy getTerminationPolicy(Subscription subscription) {
			// The real policy runs, with only its subscription and change services replaced.
			return new EFTTerminationPolicyVariant1() {
				@Override
				protected SubscriptionService subscriptionService() {
					return proxy(SubscriptionService.class, (p, m, a) -> {
						// The end-date event is sent to the bean's override so it lands in calls.
						if (m.getName().equals("triggerSubscriptionEndDateChangedEvent")) {
							triggerSubscriptionEndDateChangedEvent((Subscription) a[0], (SimpleDate) a[1], (SimpleDate) a[2]);
						}
						// Every call returns a deduction dated today, which the stop result
						// reports as its last deduction date.
						return new DeductionInfo(null, today, null, null);
					});
				}

				@Override
				protected SubscriptionChangeService changeService() {
					// The policy's own changes are recorded alongside the bean's.
					return recording(SubscriptionChangeService.class);
				}
			};
		}

		@Override
		public void triggerSubscriptionEndDateChangedEvent(Subscription subscription, SimpleDate originalEndDate, SimpleDate newEndDate) {
			calls.add("event " + originalEndDate + " to " + newEndDate);
		}

		/** Monthly billing periods, each deducted on its first day. */
		@Override
		RenewalAndCycleInfo getRenewalAndCycleInfo(LimitedSubscriptionInfo subscription) {
			// Every policy call gives a period from the month start of its second argument to that
			// month's end, with a payment cycle that answers every call with the month start.
			return new RenewalAndCycleInfo(proxy(RenewalPolicy.class, (p, m, a) -> {
				SimpleDate from = ((SimpleDate) a[1]).roundDown(TimeUnit.MONTH);
				return new RenewalData(proxy(PaymentCycle.class, (c, n, b) -> from), from.roundUp(TimeUnit.MONTH), null, null);
			}), null);
		}

		@Override
		ProductPrice getPriceForOwner(Subscription subscription, Product product) {
			// The owner pays 10 for any product.
			return new ProductPrice(null, null, BigDecimal.TEN, BigDecimal.TEN, BigDecimal.TEN, null);
		}

		@Override
		VATRatesGroup getVatRates(Product product) {
			// Zero VAT, so asserted amounts equal the prices.
			return new VATRatesGroup(VATRate.ZERO);
		}

		@Override
		BothSubscriptionPrices getPeriodPrices(Subscription subscription, SimpleDateInterval interval) {
			// Each priced interval is recorded, so tests can check that pricing ran exactly once
			// and for which days.
			calls.add("price " + interval);
			// Every interval gets the default test amount for the customer, so the deduction test
			// can compare against it.
			return new BothSubscriptionPrices(new SingleSubscriptionPrices(AmountWithVAT.getDefaultTestInstance(), BigDecimal.TEN, null), null);
		}
	};

	@BeforeEach
	void setUp() throws Exception {
		Global global = new Global("All");
		// UTC for center 100 gives today a fixed time zone.
		global.addCenter(new CenterInfo(100, "C100", null, null, null, null, null, null, null, null, null, null, null, null, null, TimeZone.getTimeZone("UTC"), null));
		ScopeProvider.replace(global);
		today = SimpleDate.getToday(100);
		set("subscriptionEntityService", proxy(SubscriptionEntityService.class, (p, m, a) -> subscription()));
		set("subscriptionFreezePeriodEntityService", proxy(SubscriptionFreezePeriodEntityService.class, (p, m, a) -> Collections.emptyList()));
		set("accountReceivableEntityService", proxy(AccountReceivableEntityService.class, (p, m, a) -> Collections.emptyList()));
		set("subscriptionSalesEntityService", recording(SubscriptionSalesEntityService.class));
		set("subscriptionChangeService", recording(SubscriptionChangeService.class));
		set("journalService", recording(JournalService.class));
		// The bean's lookup of PrivilegeUsageService through CDI reaches ServiceCDI.
		CDI.setCDIProvider(() -> new ServiceCDI());
	}

	@AfterEach
	void tearDown() throws ReflectiveOperationException {
		// The scope, security checker and CDI provider are static, so each is cleared to keep them
		// from reaching other tests.
		ScopeProvider.flush();
		SecurityUtil.setSecurityChecker(null);
		// CDI keeps its provider in a private static field, which is reset by reflection.
		Field provider = CDI.class.getDeclaredField("configuredProvider");
		provider.setAccessible(true);
		provider.set(null, null);
	}

	private static <T> T proxy(Class<T> type, InvocationHandler handler) {
		return type.cast(Proxy.newProxyInstance(type.getClassLoader(), new Class<?>[] { type }, handler));
	}

	/** A service that records each call as its name and its arguments of a type of this project. */
	private <T> T recording(Class<T> type) {
		// Every call returns null after being recorded.
		return proxy(type, (p, m, a) -> {
			// A JournalEntryType fifth argument adds its id, a SubscriptionChangeLogType second
			// argument adds its name, as in "cancelLast END_DATE"; otherwise only the method name
			// is recorded.
			calls.add(m.getName() + (a.length > 4 && a[4] instanceof JournalEntryType ? " " + ((JournalEntryType<?>) a[4]).getId()
					: a.length > 1 && a[1] instanceof SubscriptionChangeLogType ? " " + a[1] : ""));
			return null;
		});
	}

	private void set(String name, Object value) throws ReflectiveOperationException {
		// The name must be a field declared on SubscriptionServiceBean itself.
		Field field = SubscriptionServiceBean.class.getDeclaredField(name);
		field.setAccessible(true);
		field.set(service, value);
	}

	private Subscription subscription() {
		// A recurring monthly type with a 10 percent buyout fee and the current buyout product.
		SubscriptionType type = proxy(SubscriptionType.class, (p, m, a) -> m.getName().equals("getType") ? SubscriptionTypeType.EFT
				: m.getName().equals("getPeriodCount") ? Integer.valueOf(1) : m.getName().equals("getPeriodUnit") ? TimeUnit.MONTH
				: m.getName().equals("getBuyoutFeeProduct") ? buyoutProduct : m.getName().equals("getBuyoutFeePercentage") ? Optional.of(10) : null);
		Person owner = proxy(Person.class, (p, m, a) -> new PersonDTO(PersonTO.getDefaultTestInstance()));
		return proxy(Subscription.class, (p, m, a) -> {
			switch (m.getName()) {
			case "getKey":
				return KEY;
			case "getSubscriptionKey":
				return SubscriptionKey.of(KEY);
			case "getCenterKey":
				return CenterKey.of(100);
			case "getOwnerKey":
				return PersonKey.of(100, 1);
			case "getOwner":
				return owner;
			case "getSubscriptionType":
				return type;
			case "getState":
				return SubscriptionState.ACTIVE;
			case "getStartDate":
				// Started 100 days ago, so the subscription is well under way.
				return today.add(TimeUnit.DAY, -100);
			case "getBindingEndDate":
			case "getMainSubscriptionBindingEndDate":
				return bindingEndDate;
			case "getEndDate":
				return endDate;
			case "getBillFromDate":
				// Billed from the first day of the current month.
				return today.roundDown(TimeUnit.MONTH);
			case "setEndDate":
			case "setEndDateWithChecks":
				// Both setters store into endDate, so asserts see the end date that was set.
				endDate = (SimpleDate) a[0];
				return null;
			case "getAssignedAddons":
				return Collections.emptyList();
			case "getSavedFreeDaysAvailable":
				return 0;
			case "getStartupFreePeriod":
			case "getPaymentAgreementToUse":
				return Optional.absent();
			case "getSubscriptionDTO":
				return SubscriptionDTO.getDefaultTestInstance();
			// Any other method answers null.
			default:
				return null;
			}
		});
	}

	private SubscriptionTerminationResultDTO stop(SimpleDate lastPaid) throws Exception {
		// Stops at center 100 with a receipt for the client and CancelUsageType.CHECK.
		return service.terminateSubscription(100, null, KEY, lastPaid, TemplateLayout.RECEIPT, UserInterfaceType.CLIENT, CancelUsageType.CHECK, false);
	}

	@Test
	void aStopEndsTheSubscriptionAndGivesTheTerminationReceipt() throws Exception {
		// Ten days ahead, with no end date and no binding set.
		SimpleDate lastPaid = today.add(TimeUnit.DAY, 10);
		SubscriptionTerminationResultDTO result = stop(lastPaid);

		assertEquals(lastPaid, endDate);
		assertEquals(lastPaid, result.getDto().getLastTrainingDate());
		// Taken from the deduction the policy's stubbed service returns.
		assertEquals(today, result.getDto().getLastDeductionDate());
		// The sale is terminated before a new one is created, the end-date event follows, planned
		// usages after the stop date are handled and the termination receipt comes last.
		assertEquals(List.of("terminateLatest", "createNew", "event null to " + lastPaid, "checkPlannedUsagesNotCoveredAfter " + lastPaid,
				"createPersonReceipt " + JournalEntryType.SUBSCRIPTION_TERMINATION.getId()), calls);
	}

	@Test
	void aSubscriptionWithAnEndDateOrADayWithinTheBindingWithoutTheRightIsNotStopped() throws Exception {
		// An existing end date makes the stop fail.
		endDate = today.add(TimeUnit.DAY, 5);
		assertThrows(SubscriptionHasEndDateException.class, () -> stop(today.add(TimeUnit.DAY, 10)));

		endDate = null;
		// A stop ten days ahead falls inside a binding that ends in thirty.
		bindingEndDate = today.add(TimeUnit.DAY, 30);
		// Every permission is denied, so the stop within the binding is refused before anything is
		// recorded.
		SecurityUtil.setSecurityChecker(proxy(ISecurityChecker.class, (p, m, a) -> Boolean.FALSE));
		assertThrows(IllegalArgumentException.class, () -> stop(today.add(TimeUnit.DAY, 10)));
		assertEquals(List.of(), calls);

		// Boolean checks now grant the right and the rest answer absent; with no buyout fee
		// product the stop goes through.
		SecurityUtil.setSecurityChecker(proxy(ISecurityChecker.class, (p, m, a) -> m.getReturnType() == boolean.class ? Boolean.TRUE : Optional.absent()));
		stop(today.add(TimeUnit.DAY, 10));
		assertEquals(today.add(TimeUnit.DAY, 10), endDate);
	}

	@Test
	void cancellingTheStopTakesTheEndDateAwayAndCancelsItsChanges() {
		// An end date ten days ahead stands for an earlier stop.
		endDate = today.add(TimeUnit.DAY, 10);
		service.cancelStopDate(KEY, 100, TemplateLayout.RECEIPT);

		assertNull(endDate);
		// The end-date and termination changes are cancelled in that order, then the event clears
		// the end date and the cancellation receipt is given.
		assertEquals(List.of("cancelLast END_DATE", "cancelLast TERMINATION", "event " + today.add(TimeUnit.DAY, 10) + " to null",
				"createPersonReceipt " + JournalEntryType.SUBSCRIPTION_TERMINATION_CANCELLATION.getId()), calls);
	}

	@Test
	void theLastDeductionPaysThePeriodOfTheStopDateUpToThatDayAndTheNextOneTheFirstPeriodNotBilled() {
		// The first day of next month, the first period after the current billed month.
		SimpleDate nextMonth = today.roundUp(TimeUnit.MONTH).getNextDay();
		// Stops on the tenth day of next month.
		DeductionInfo deduction = service.getDeductionInfo(subscription(), nextMonth.add(TimeUnit.DAY, 9));

		assertEquals(nextMonth, deduction.getDeductionDate());
		assertEquals(nextMonth.roundUp(TimeUnit.MONTH).getNextDay(), deduction.getNextDeductionDate());
		// The deduction covers only the days from the period start up to the stop date.
		assertEquals(new SimpleDateInterval(nextMonth, nextMonth.add(TimeUnit.DAY, 9)), deduction.getInterval());
		assertEquals(AmountWithVAT.getDefaultTestInstance(), deduction.getPrice().getCustomerPrice());
		// Pricing runs once, for exactly that interval.
		assertEquals(List.of("price " + deduction.getInterval()), calls);
		// A stop date before the first day billed gives no deduction.
		assertNull(service.getDeductionInfo(subscription(), today.roundDown(TimeUnit.MONTH).getPreviousDay()));
		// Without a stop date the next deduction covers the whole current month, the first period
		// from the bill-from date.
		assertEquals(new SimpleDateInterval(today.roundDown(TimeUnit.MONTH), today.roundUp(TimeUnit.MONTH)), service.getDeductionInfo(subscription()).getInterval());
	}

	@Test
	void aStopWithinTheBindingCarriesThePercentageOfWhatIsLeftOfTheBindingAsBuyoutFee() {
		// The binding ends thirty days ahead and the stop falls on day ten, so part of the binding
		// is left.
		bindingEndDate = today.add(TimeUnit.DAY, 30);
		buyoutProduct = proxy(Product.class, (p, m, a) -> SimpleProductDTO.getDefaultTestInstance());
		BuyoutFeeDTO fee = service.getSubscriptionTerminationDTO(SubscriptionKey.of(KEY), today.add(TimeUnit.DAY, 10)).getBuyoutFee();

		// The fee is the type's 10 percent of the price for what is left of the binding.
		assertEquals(new BigDecimal("12.50"), fee.getPrice().getCustomerPrice());
		// The remainder is priced once, from the current billing period's start to the binding
		// end.
		assertEquals(List.of("price " + new SimpleDateInterval(today.roundDown(TimeUnit.MONTH), bindingEndDate)), calls);
		// Stopping on the binding end leaves nothing, so there is no fee.
		assertNull(service.getSubscriptionTerminationDTO(SubscriptionKey.of(KEY), bindingEndDate).getBuyoutFee());
	}

	/** Gives a privilege usage service that records the planned usages it is asked to handle after a date. */
	private final class ServiceCDI extends CDI<Object> {

		@Override
		@SuppressWarnings("unchecked")
		public <U> Instance<U> select(Class<U> type, Annotation... qualifiers) {
			// Only the privilege usage service may be asked for.
			assertEquals(PrivilegeUsageService.class, type);
			// Each handling call is recorded with its second argument, the date after which
			// planned usages are handled.
			Object usages = proxy(PrivilegeUsageService.class, (p, m, a) -> calls.add(m.getName() + " " + a[1]) ? null : null);
			// The Instance answers get with the recording service and every other call with FALSE.
			return (Instance<U>) Proxy.newProxyInstance(Instance.class.getClassLoader(), new Class<?>[] { Instance.class },
					(p, m, a) -> m.getName().equals("get") ? usages : Boolean.FALSE);
		}

		/**
		 * Every other lookup throws, so any CDI use by the bean beyond select by class fails the
		 * test.
		 */
		@Override
		public BeanManager getBeanManager() {
			throw new UnsupportedOperationException();
		}

		@Override
		public Instance<Object> select(Annotation... qualifiers) {
			throw new UnsupportedOperationException();
		}

		@Override
		public <U> Instance<U> select(TypeLiteral<U> type, Annotation... qualifiers) {
			throw new UnsupportedOperationException();
		}

		@Override
		public boolean isUnsatisfied() {
			// Reports a single, satisfied bean for any lookup.
			return false;
		}

		@Override
		public boolean isAmbiguous() {
			return false;
		}

		@Override
		public void destroy(Object instance) {
			throw new UnsupportedOperationException();
		}

		@Override
		public Iterator<Object> iterator() {
			throw new UnsupportedOperationException();
		}

		@Override
		public Object get() {
			throw new UnsupportedOperationException();
		}
	}
}
