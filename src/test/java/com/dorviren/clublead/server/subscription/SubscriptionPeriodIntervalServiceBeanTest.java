/*
 * Checks SubscriptionPeriodIntervalServiceBean with its package-private getRenewalAndCycleInfo
 * overridden, so the renewal policy is a proxy that bills each period to the end of the month of
 * the date it is given. The subscription and its type are proxies answering by method name. The
 * kind field decides whether the type is EFT or CASH and can be changed between calls. Periods are
 * walked from the subscription's 15 January start, so the first period ends 31 January and each
 * later one covers a whole month.
 */
package com.dorviren.clublead.server.subscription;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertThrows;

import dk.talnotia.eclub.base.TimeUnit;
import dk.talnotia.eclub.gl.ic.SubscriptionType;
import dk.talnotia.eclub.subscription.Subscription;
import dk.talnotia.eclub.subscription.SubscriptionEntityService;
import dk.talnotia.eclub.subscription.SubscriptionKey;
import dk.talnotia.eclub.subscription.SubscriptionTypeType;
import dk.talnotia.eclub.subscription.policy.RenewalAndCycleInfo;
import dk.talnotia.eclub.subscription.policy.RenewalData;
import dk.talnotia.eclub.subscription.policy.RenewalPolicy;
import dk.talnotia.eclub.subscription.policy.info.LimitedSubscriptionInfo;
import dk.talnotia.eclub.time.SimpleDate;
import dk.talnotia.eclub.time.SimpleDateInterval;
import dk.talnotia.eclub.util.general.InvalidDateException;

import java.lang.reflect.Field;
import java.lang.reflect.Proxy;
import java.util.List;

import org.junit.jupiter.api.Test;

/**
 * A recurring subscription's billing periods are walked by its renewal policy from its start (here each bills to the
 * end of its month); a cash subscription has one from its start to its end. A new billed-until date must end a period.
 */
class SubscriptionPeriodIntervalServiceBeanTest {

	private SubscriptionTypeType kind = SubscriptionTypeType.EFT;

	/**
	 * The anonymous subclass replaces only the policy lookup; every other method runs as written.
	 */
	private final SubscriptionPeriodIntervalServiceBean service = new SubscriptionPeriodIntervalServiceBean() {
		@Override
		RenewalAndCycleInfo getRenewalAndCycleInfo(LimitedSubscriptionInfo subscription) {
			// Every policy method answers a RenewalData whose second field is the call's second
			// argument rounded up to the month's end, so that argument must be a SimpleDate.
			RenewalPolicy policy = proxy(RenewalPolicy.class, (p, m, a) -> new RenewalData(null, ((SimpleDate) a[1]).roundUp(TimeUnit.MONTH), null, null));
			return new RenewalAndCycleInfo(policy, null);
		}
	};

	private static <T> T proxy(Class<T> type, java.lang.reflect.InvocationHandler handler) {
		return type.cast(Proxy.newProxyInstance(type.getClassLoader(), new Class<?>[] { type }, handler));
	}

	private Subscription subscription() {
		// getType answers kind, getPeriodUnit answers MONTH, and every other method answers the
		// Integer 1.
		SubscriptionType type = proxy(SubscriptionType.class, (p, m, a) -> m.getName().equals("getType") ? kind : m.getName().equals("getPeriodUnit") ? TimeUnit.MONTH : 1);
		return proxy(Subscription.class, (p, m, a) -> {
			switch (m.getName()) {
			case "getStartDate":
				return new SimpleDate(2026, 1, 15);
			case "getEndDate":
				return new SimpleDate(2026, 6, 30);
			case "getSubscriptionType":
				return type;
			default:
				return null;
			}
		});
	}

	@Test
	void theBillingPeriodsOverlappingTheIntervalAreWalkedFromTheStart() throws Exception {
		Subscription subscription = subscription();
		Field field = SubscriptionPeriodIntervalServiceBean.class.getDeclaredField("subscriptionEntityService");
		field.setAccessible(true);
		// The entity service answers this subscription for any call, whatever key is asked for.
		field.set(service, proxy(SubscriptionEntityService.class, (p, m, a) -> subscription));

		// The asked interval runs from 10 February to 1 March.
		List<SimpleDateInterval> periods = service.getSubscriptionPeriodIntervals(SubscriptionKey.of(new dk.talnotia.eclub.federation.FederatedIntegerKey(1, 2)),
				new SimpleDateInterval(new SimpleDate(2026, 2, 10), new SimpleDate(2026, 3, 1)));

		// Both periods are whole months: February because it contains the start of the interval,
		// March because its first day is the interval's last day.
		assertEquals(List.of(new SimpleDateInterval(new SimpleDate(2026, 2, 1), new SimpleDate(2026, 2, 28)),
				new SimpleDateInterval(new SimpleDate(2026, 3, 1), new SimpleDate(2026, 3, 31))), periods);
	}

	@Test
	void aBilledUntilDateMustEndABillingPeriod() throws Exception {
		// 31 January ends the first period, and 30 April ends a later one.
		service.checkValidDateAtPeriodEnding(new SimpleDate(2026, 1, 31), subscription());
		service.checkValidDateAtPeriodEnding(new SimpleDate(2026, 4, 30), subscription());

		// 29 April ends no period and is refused.
		assertThrows(InvalidDateException.class, () -> service.checkValidDateAtPeriodEnding(new SimpleDate(2026, 4, 29), subscription()));
		// A cash subscription has one period from its start to its 30 June end, so only that date
		// is accepted and 30 April is now refused.
		kind = SubscriptionTypeType.CASH;
		service.checkValidDateAtPeriodEnding(new SimpleDate(2026, 6, 30), subscription());
		assertThrows(InvalidDateException.class, () -> service.checkValidDateAtPeriodEnding(new SimpleDate(2026, 4, 30), subscription()));
	}
}
