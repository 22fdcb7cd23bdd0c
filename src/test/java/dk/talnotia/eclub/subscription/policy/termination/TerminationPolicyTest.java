/*
 * Exercises the termination policies against a one-center scope (center 100, UTC), so
 * SimpleDate.getToday(100) agrees with the policies' own idea of today. The subscription proxy
 * started 100 days ago, holds 3 saved free days and reports a billed-until date each test can set.
 * The subscription and change service proxies append two-element records to calls. eft() wires
 * those recorders into the EFT variant. Tests read those records to see the end date, the
 * deduction lookup and the order of the logging and event calls.
 */
package dk.talnotia.eclub.subscription.policy.termination;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertThrows;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.dorviren.clublead.common.base.scope.CenterKey;
import com.dorviren.clublead.server.product.addon.SubscriptionAddon;
import com.dorviren.clublead.server.subscription.SubscriptionService;
import com.google.common.base.Optional;

import dk.talnotia.eclub.base.TimeUnit;
import dk.talnotia.eclub.base.scope.CenterInfo;
import dk.talnotia.eclub.base.scope.Global;
import dk.talnotia.eclub.base.scope.ScopeProvider;
import dk.talnotia.eclub.federation.FederatedIntegerKey;
import dk.talnotia.eclub.gl.ar.DeductionInfo;
import dk.talnotia.eclub.subscription.Subscription;
import dk.talnotia.eclub.subscription.SubscriptionChangeLogType;
import dk.talnotia.eclub.subscription.SubscriptionChangeService;
import dk.talnotia.eclub.subscription.SubscriptionKey;
import dk.talnotia.eclub.subscription.policy.TerminationDate;
import dk.talnotia.eclub.subscription.policy.termination.cash.CashTerminationPolicyVariant1;
import dk.talnotia.eclub.subscription.policy.termination.cash.CashTerminationPolicyVariantNoTermination;
import dk.talnotia.eclub.subscription.policy.termination.course.CourseTerminationXDaysNoticePolicy;
import dk.talnotia.eclub.subscription.policy.termination.eft.EFTTermination30DaysNoticePolicy;
import dk.talnotia.eclub.subscription.policy.termination.eft.EFTTerminationLastDayOfMonth;
import dk.talnotia.eclub.subscription.policy.termination.eft.EFTTerminationPolicyVariant1;
import dk.talnotia.eclub.time.SimpleDate;
import dk.talnotia.eclub.time.TimeSpan;
import dk.talnotia.eclub.util.TimeSetting;

import java.lang.reflect.InvocationHandler;
import java.lang.reflect.Proxy;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.TimeZone;

import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;

/**
 * A termination ends the subscription on the last day paid for moved on by its saved free days, and logs and announces
 * the new end date; a day before the start or today is refused, a course and a notice variant need their notice, the
 * month-end variant a month's last day, and the no-termination variant refuses every day; the last deduction is the one
 * of the period of the day unless that day is billed already, and a cash subscription has none.
 */
class TerminationPolicyTest {

	/**
	 * Each record is a pair: a label, method name or log type, then the date or last argument it
	 * was given.
	 */
	private final List<Object[]> calls = new ArrayList<>();
	/**
	 * Read after the scope is installed, since getToday needs center 100 and its time zone.
	 */
	private SimpleDate today;
	/**
	 * Null unless a test sets it; returned as the subscription's billed-until date.
	 */
	private SimpleDate billedUntil;

	@BeforeEach
	void setUp() {
		Global global = new Global("All");
		global.addCenter(new CenterInfo(100, "C100", null, null, null, null, null, null, null, null, null, null, null, null, null, TimeZone.getTimeZone("UTC"), null));
		ScopeProvider.replace(global);
		// Dates in the tests are offsets from today, which keeps them valid whatever day the suite
		// runs.
		today = SimpleDate.getToday(100);
	}

	@AfterEach
	void tearDown() {
		// Removes center 100 so later tests cannot resolve it by accident.
		ScopeProvider.flush();
	}

	private static <T> T proxy(Class<T> type, InvocationHandler handler) {
		return type.cast(Proxy.newProxyInstance(type.getClassLoader(), new Class<?>[] { type }, handler));
	}

	private Subscription subscription() {
		return proxy(Subscription.class, (p, m, a) -> {
			switch (m.getName()) {
			case "getKey":
				return new FederatedIntegerKey(100, 7);
			case "getSubscriptionKey":
				return SubscriptionKey.of(new FederatedIntegerKey(100, 7));
			case "getCenterKey":
				return CenterKey.of(100);
			case "getStartDate":
				// The start lies 100 days back, so every requested date in the tests falls after
				// it.
				return today.add(TimeUnit.DAY, -100);
			case "getAssignedAddons":
				return Collections.emptyList();
			case "getSavedFreeDaysAvailable":
				// Three saved free days move the end 3 days past the last paid day, from today +
				// 10 to today + 13.
				return 3;
			case "getStartupFreePeriod":
				return Optional.absent();
			case "getBilledUntilDate":
				return billedUntil;
			case "setEndDateWithChecks":
				calls.add(new Object[] { "end", a[0] });
				return null;
			default:
				return null;
			}
		});
	}

	private SubscriptionService subscriptionService() {
		return proxy(SubscriptionService.class, (p, m, a) -> {
			// Records the method name with its last argument; only getDeductionInfo answers, with
			// a deduction dated today + 20.
			calls.add(new Object[] { m.getName(), a[a.length - 1] });
			return m.getName().equals("getDeductionInfo") ? new DeductionInfo(null, today.add(TimeUnit.DAY, 20), null, null) : null;
		});
	}

	private SubscriptionChangeService changeService() {
		return proxy(SubscriptionChangeService.class, (p, m, a) -> {
			// Records the logged change type and the date passed with it.
			calls.add(new Object[] { a[2], a[3] });
			return null;
		});
	}

	/** The EFT policy with the subscription and change services recording what they are told. */
	private EFTTerminationPolicyVariant1 eft() {
		return new EFTTerminationPolicyVariant1() {
			@Override
			protected SubscriptionService subscriptionService() {
				return TerminationPolicyTest.this.subscriptionService();
			}

			@Override
			protected SubscriptionChangeService changeService() {
				return TerminationPolicyTest.this.changeService();
			}
		};
	}

	@Test
	void aTerminationEndsTheSubscriptionAfterItsSavedFreeDaysAndLogsTheNewEndDate() throws Exception {
		SimpleDate lastPaid = today.add(TimeUnit.DAY, 10);
		eft().perform(null, null, subscription(), lastPaid, null, false);

		SimpleDate end = today.add(TimeUnit.DAY, 13);
		// Exactly three records means no other subscription-service or change-service call was
		// made.
		assertEquals(3, calls.size());
		// setEndDateWithChecks receives the shifted day, not the requested last paid day.
		assertEquals(List.of("end", end), List.of(calls.get(0)));
		assertEquals(List.of(SubscriptionChangeLogType.END_DATE, end), List.of(calls.get(1)));
		// The end-date event is triggered after the log entry, with the same shifted date.
		assertEquals(List.of("triggerSubscriptionEndDateChangedEvent", end), List.of(calls.get(2)));
	}

	@Test
	void aDayBeforeTodayWithinTheNoticePeriodOrNotAllowedByTheVariantIsRefused() {
		EFTTerminationPolicyVariant1 eft = eft();
		// Yesterday is refused when the fifth and sixth flags are off.
		assertThrows(IllegalArgumentException.class, () -> eft.validateRequestedDate(subscription(), today.add(TimeUnit.DAY, -1), true, false, false, false));
		// A null date is refused unless the fifth flag allows it, as the next line shows.
		assertThrows(IllegalArgumentException.class, () -> eft.validateRequestedDate(subscription(), null, true, false, false, false));
		eft.validateRequestedDate(subscription(), null, true, false, true, false);
		// The sixth flag lets yesterday through.
		eft.validateRequestedDate(subscription(), today.add(TimeUnit.DAY, -1), true, false, false, true);
		// Today itself is accepted, so the lower bound includes today.
		eft.validateRequestedDate(subscription(), today, true, false, false, false);

		CourseTerminationXDaysNoticePolicy course = new CourseTerminationXDaysNoticePolicy() {
			@Override
			protected TimeSetting getNoticePeriod(int center) {
				// A 14-day notice period for the course variant.
				return new TimeSetting(new TimeSpan(14, TimeUnit.DAY), null);
			}
		};
		// Today + 13 falls short of the notice and is refused; today + 14 meets it exactly and is
		// accepted.
		assertThrows(IllegalArgumentException.class, () -> course.validateRequestedDate(subscription(), today.add(TimeUnit.DAY, 13), true, false, false, false));
		course.validateRequestedDate(subscription(), today.add(TimeUnit.DAY, 14), true, false, false, false);

		EFTTermination30DaysNoticePolicy notice = new EFTTermination30DaysNoticePolicy();
		// The 30-day variant has the same inclusive boundary: day 29 is refused, day 30 accepted.
		assertThrows(IllegalArgumentException.class, () -> notice.validateRequestedDate(subscription(), today.add(TimeUnit.DAY, 29), true, false, false, false));
		notice.validateRequestedDate(subscription(), today.add(TimeUnit.DAY, 30), true, false, false, false);
		// The last day of next month; the variant accepts it and refuses the day before.
		SimpleDate monthEnd = today.add(TimeUnit.MONTH, 1).getLastOfMonth();
		new EFTTerminationLastDayOfMonth().validateRequestedDate(subscription(), monthEnd, true, false, false, false);
		assertThrows(IllegalArgumentException.class,
				() -> new EFTTerminationLastDayOfMonth().validateRequestedDate(subscription(), monthEnd.getPreviousDay(), true, false, false, false));
		// The no-termination variant refuses even the month-end day that
		// EFTTerminationLastDayOfMonth accepts.
		assertThrows(IllegalArgumentException.class,
				() -> new CashTerminationPolicyVariantNoTermination().validateRequestedDate(subscription(), monthEnd, true, false, false, false));
	}

	@Test
	void theLastDeductionIsThatOfTheDaysPeriodUnlessItIsBilledAlready() {
		SimpleDate lastPaid = today.add(TimeUnit.DAY, 10);
		// The date comes from getDeductionInfo's answer, today + 20.
		assertEquals(today.add(TimeUnit.DAY, 20), eft().getLastDeductionDate(subscription(), lastPaid));
		// The deduction info was asked for with the last paid day as its last argument.
		assertEquals(lastPaid, calls.get(0)[1]);

		billedUntil = lastPaid;
		// Once the subscription is billed up to the last paid day, there is no further deduction
		// and the result is null.
		assertNull(eft().getLastDeductionDate(subscription(), lastPaid));
		// Reset so later subscriptions in this test report no billed date.
		billedUntil = null;
		// The cash variant gives no deduction amount at all.
		assertNull(new CashTerminationPolicyVariant1().getLastDeductionAmount(subscription(), lastPaid));
	}

	@Test
	void anAddOnsDatesInItsBindingAreListedWhenTheBindingIsIncluded() {
		// An add-on on the test subscription whose binding ends today + 30.
		SubscriptionAddon addOn = proxy(SubscriptionAddon.class, (p, m, a) -> {
			switch (m.getName()) {
			case "getSubscription":
				return subscription();
			case "getBindingEndDate":
				return today.add(TimeUnit.DAY, 30);
			default:
				return null;
			}
		});
		// A single rule that accepts every date, so only the factory decides which dates are
		// listed.
		List<TerminationRule> rules = List.of(date -> TerminationValidity.VALID);
		List<TerminationDate> dates = new TerminationDateFactory(addOn, eft(), rules, 1, true).getDates();

		// The list starts at today, which is before the binding end, so it is marked as in
		// binding.
		assertEquals(today, dates.get(0).getLastPayingDate());
		assertTrue(dates.get(0).isInBinding());
	}
}
