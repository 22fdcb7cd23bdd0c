/*
 * Exercises the freeze-period rules of SubscriptionPeriodServiceBean against hand-built dynamic
 * proxies instead of real entities. The subscription proxy answers with a fixed today, an open end
 * and a type whose freeze limit holds a one-week span. It writes any setCheckedState argument into
 * the test's state field. The entity-service proxy appends every created freeze to the shared
 * freezes list and returns that same list for every other call, so freezes created or preloaded
 * earlier in a test are seen by later checks. The service gets that proxy by reflection before any
 * method is called.
 */
package com.dorviren.clublead.server.subscription;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertThrows;

import dk.talnotia.eclub.base.TimeUnit;
import dk.talnotia.eclub.gl.ic.SubscriptionType;
import dk.talnotia.eclub.subscription.Subscription;
import dk.talnotia.eclub.subscription.SubscriptionState;
import dk.talnotia.eclub.subscription.SubscriptionSubState;
import dk.talnotia.eclub.templates.TemplateLayout;
import dk.talnotia.eclub.time.FreezeLimit;
import dk.talnotia.eclub.time.SimpleDate;
import dk.talnotia.eclub.time.SimpleDateInterval;
import dk.talnotia.eclub.time.TimeSpan;

import java.lang.reflect.Field;
import java.lang.reflect.Proxy;
import java.util.ArrayList;
import java.util.List;

import org.junit.jupiter.api.Test;

/**
 * A freeze starts today or later within the subscription, lasts at least the type's shortest freeze and overlaps no
 * other; a freeze covering today freezes the subscription.
 */
class SubscriptionPeriodServiceBeanTest {

	/**
	 * The value getToday answers, so the service's past, future and covers-today decisions are all
	 * measured from this day.
	 */
	private static final SimpleDate TODAY = new SimpleDate(2026, 3, 1);

	/**
	 * Shared by both proxies: create appends here and every other entity-service call returns this
	 * live list, so a freeze created earlier in a test takes part in later overlap checks.
	 */
	private final List<SubscriptionFreezePeriod> freezes = new ArrayList<>();
	/**
	 * Starts ACTIVE and changes only through the subscription proxy's setCheckedState, so the
	 * assertions read whatever state the service last set.
	 */
	private SubscriptionState state = SubscriptionState.ACTIVE;

	/**
	 * Both ends fall in the same year as TODAY, so tests give only month and day.
	 */
	private static SimpleDateInterval interval(int fromMonth, int fromDay, int toMonth, int toDay) {
		return new SimpleDateInterval(new SimpleDate(2026, fromMonth, fromDay), new SimpleDate(2026, toMonth, toDay));
	}

	/**
	 * The proxy implements just the one interface, and every call on it goes to the handler, which
	 * here picks an answer by method name.
	 */
	private static <T> T proxy(Class<T> type, java.lang.reflect.InvocationHandler handler) {
		return type.cast(Proxy.newProxyInstance(type.getClassLoader(), new Class<?>[] { type }, handler));
	}

	private Subscription subscription() {
		// Only the third argument is set; its one-week span is what makes the three-day freeze in
		// the second test too short.
		FreezeLimit limit = new FreezeLimit(null, null, new TimeSpan(1, TimeUnit.WEEK), null, null);
		// Any other SubscriptionType method answers Boolean.TRUE, which lets boolean checks on the
		// type pass.
		SubscriptionType type = proxy(SubscriptionType.class, (p, m, a) -> m.getName().equals("getFreezeLimit") ? limit : Boolean.TRUE);
		return proxy(Subscription.class, (p, m, a) -> {
			switch (m.getName()) {
			case "isFreezeAllowed":
				return Boolean.TRUE;
			case "getToday":
				return TODAY;
			case "getStartDate":
				return new SimpleDate(2026, 1, 1);
			case "getEndDate":
				// A null end date gives the subscription no upper bound, so any freeze after TODAY
				// lies within it.
				return null;
			case "getSubscriptionType":
				return type;
			case "getState":
				return state;
			case "getSubState":
				return SubscriptionSubState.NONE;
			case "setCheckedState":
				// Records the state the service decides on, so the tests can assert it without a
				// real entity.
				state = (SubscriptionState) a[0];
				return null;
			default:
				return null;
			}
		});
	}

	private SubscriptionPeriodServiceBean service() throws ReflectiveOperationException {
		SubscriptionFreezePeriodEntityService entities = proxy(SubscriptionFreezePeriodEntityService.class, (p, m, a) -> {
			if (m.getName().equals("create")) {
				// The create call's third argument is taken as the new freeze's interval, and the
				// freeze proxy reports it from getInterval.
				SimpleDateInterval created = (SimpleDateInterval) a[2];
				SubscriptionFreezePeriod freeze = proxy(SubscriptionFreezePeriod.class, (fp, fm, fa) -> fm.getName().equals("getInterval") ? created : null);
				freezes.add(freeze);
				return freeze;
			}
			// Any lookup, whatever its arguments, sees every freeze created or preloaded so far.
			return freezes;
		});
		SubscriptionPeriodServiceBean service = new SubscriptionPeriodServiceBean();
		// Looked up by its declared name, so renaming the bean's field makes this throw
		// NoSuchFieldException.
		Field field = SubscriptionPeriodServiceBean.class.getDeclaredField("subscriptionFreezePeriodEntityService");
		field.setAccessible(true);
		field.set(service, entities);
		return service;
	}

	@Test
	void aFreezeCoveringTodayFreezesTheSubscription() throws Exception {
		// The freeze spans TODAY's whole month: it starts on TODAY, so it is not in the past, and
		// it lasts a month, longer than the week limit, so it is created and the subscription
		// becomes FROZEN.
		service().createFreezePeriod(null, null, subscription(), SubscriptionFreezePeriodType.CONTRACTUAL, interval(3, 1, 3, 31), "away", TemplateLayout.RECEIPT,
				null, null);

		assertEquals(1, freezes.size());
		assertEquals(SubscriptionState.FROZEN, state);
	}

	@Test
	void aFreezeInThePastTooShortOrOverlappingIsRefused() throws Exception {
		// One service and one subscription serve every call, so the freeze created below is in
		// freezes for the overlap check.
		SubscriptionPeriodServiceBean service = service();
		Subscription subscription = subscription();
		service.validateFreezePeriod(subscription, SubscriptionFreezePeriodType.CONTRACTUAL, interval(4, 1, 4, 30));
		// This freeze lies wholly after TODAY, so creating it leaves the state ACTIVE, as checked
		// at the end.
		service.createFreezePeriod(null, null, subscription, SubscriptionFreezePeriodType.CONTRACTUAL, interval(4, 1, 4, 30), null, TemplateLayout.RECEIPT,
				null, null);

		// This freeze starts a month before TODAY.
		assertThrows(FreezeStartInThePastException.class,
				() -> service.validateFreezePeriod(subscription, SubscriptionFreezePeriodType.CONTRACTUAL, interval(2, 1, 2, 28)));
		// Three days, shorter than the one-week span in the type's freeze limit.
		assertThrows(FreezeTooShortException.class,
				() -> service.validateFreezePeriod(subscription, SubscriptionFreezePeriodType.CONTRACTUAL, interval(6, 1, 6, 3)));
		// Overlaps the created freeze in its last eleven days.
		assertThrows(OverlappingFreezePeriodException.class,
				() -> service.validateFreezePeriod(subscription, SubscriptionFreezePeriodType.CONTRACTUAL, interval(4, 20, 5, 20)));
		// The interval alone would pass; only the NONE freeze type is refused.
		assertThrows(FreezeNotAllowedException.class,
				() -> service.validateFreezePeriod(subscription, SubscriptionFreezePeriodType.NONE, interval(6, 1, 6, 30)));
		// Neither the future freeze nor the refused validations touched the state.
		assertEquals(SubscriptionState.ACTIVE, state);
	}

	@Test
	void aTerminationCancelsLaterFreezesAndEndsTheRunningOneOnTheStopDate() throws Exception {
		// Logs every call except getInterval on the preloaded freezes, adding the end date of any
		// interval passed.
		List<String> done = new ArrayList<>();
		// One freeze runs across the stop date and one starts after it, matching the two outcomes
		// asserted below.
		for (SimpleDateInterval running : new SimpleDateInterval[] { interval(3, 10, 3, 20), interval(4, 1, 4, 30) }) {
			freezes.add(proxy(SubscriptionFreezePeriod.class, (p, m, a) -> {
				if (!m.getName().equals("getInterval")) {
					// The null check matters because a proxy receives a null argument array for
					// methods without parameters, such as cancel.
					done.add(m.getName() + (a != null && a[0] instanceof SimpleDateInterval ? " " + ((SimpleDateInterval) a[0]).getToDate() : ""));
				}
				// Each proxy captures its own loop interval, so each freeze reports a different
				// interval.
				return m.getName().equals("getInterval") ? running : null;
			}));
		}

		// The stop date falls in the middle of the first freeze.
		service().stopFreezesForTermination(subscription(), null, null, new SimpleDate(2026, 3, 15), null);

		// The running freeze is shortened to end on the stop date and the later one is cancelled,
		// each through exactly one call, in list order.
		assertEquals(List.of("setInterval " + new SimpleDate(2026, 3, 15), "cancel"), done);
	}
}
