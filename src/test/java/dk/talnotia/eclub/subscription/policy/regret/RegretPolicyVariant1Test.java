package dk.talnotia.eclub.subscription.policy.regret;

import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import dk.talnotia.eclub.base.TimeUnit;
import dk.talnotia.eclub.federation.FederatedIntegerKey;
import dk.talnotia.eclub.subscription.Subscription;
import dk.talnotia.eclub.subscription.SubscriptionState;
import dk.talnotia.eclub.subscription.SubscriptionSubState;
import dk.talnotia.eclub.subscription.policy.RegretSubscriptionInitialDate;
import dk.talnotia.eclub.time.SimpleDate;

import java.lang.reflect.Proxy;

import org.junit.jupiter.api.Test;

/**
 * A subscription may be regretted up to the center's regret days after its sale (or start) day, unless it has ended
 * or been regretted already.
 */
class RegretPolicyVariant1Test {

	private static final SimpleDate TODAY = new SimpleDate(2027, 3, 15);

	private static Subscription subscription(SubscriptionState state, SubscriptionSubState subState, SimpleDate created, SimpleDate start) {
		return (Subscription) Proxy.newProxyInstance(Subscription.class.getClassLoader(), new Class<?>[] { Subscription.class }, (p, m, a) -> {
			switch (m.getName()) {
			case "getState":
				return state;
			case "getSubState":
				return subState;
			case "getKey":
				return new FederatedIntegerKey(100, 7);
			case "getCreationDate":
				return created;
			case "getStartDate":
				return start;
			case "getToday":
				return TODAY;
			default:
				throw new AssertionError("unexpected call " + m.getName());
			}
		});
	}

	private static RegretPolicyVariant1 policy(RegretSubscriptionInitialDate from) {
		return new RegretPolicyVariant1() {
			@Override
			protected int getRegretDays(int center) {
				return 14;
			}

			@Override
			protected RegretSubscriptionInitialDate getInitialDate(int center) {
				return from;
			}
		};
	}

	@Test
	void aSubscriptionIsRegrettableWithinTheRegretDaysUnlessEndedOrRegretted() {
		SimpleDate sold = TODAY.add(TimeUnit.DAY, -14);
		SimpleDate start = TODAY.add(TimeUnit.DAY, -20);
		assertTrue(policy(RegretSubscriptionInitialDate.SALES_DATE).isRegrettable(subscription(SubscriptionState.ACTIVE, null, sold, start)));
		assertFalse(policy(RegretSubscriptionInitialDate.START_DATE).isRegrettable(subscription(SubscriptionState.ACTIVE, null, sold, start)));
		assertFalse(policy(RegretSubscriptionInitialDate.SALES_DATE).isRegrettable(subscription(SubscriptionState.ACTIVE, null, sold.getPreviousDay(), start)));
		assertFalse(policy(RegretSubscriptionInitialDate.SALES_DATE).isRegrettable(subscription(SubscriptionState.ENDED, null, sold, start)));
		assertFalse(policy(RegretSubscriptionInitialDate.SALES_DATE)
				.isRegrettable(subscription(SubscriptionState.ACTIVE, SubscriptionSubState.REGRETTED, sold, start)));
	}
}
