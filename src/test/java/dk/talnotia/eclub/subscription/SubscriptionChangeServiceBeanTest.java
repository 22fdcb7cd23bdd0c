package dk.talnotia.eclub.subscription;

import static org.junit.jupiter.api.Assertions.assertEquals;

import dk.talnotia.eclub.federation.FederatedIntegerKey;
import dk.talnotia.eclub.time.SimpleDate;

import java.lang.reflect.Field;
import java.lang.reflect.Proxy;
import java.util.ArrayList;
import java.util.List;
import java.util.stream.Collectors;

import org.junit.jupiter.api.Test;

/**
 * Logging a termination again (the stop dialog's log) cancels the newest active one of its kind and logs the new one
 * with its last day paid for; changes of other kinds and cancelled ones stay as they are.
 */
class SubscriptionChangeServiceBeanTest {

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
						changes.add(0, change);
						return change;
					}
					return changes.stream().filter(c -> c.isActive() && c.getType() == a[1]).collect(Collectors.toList());
				}));

		service.cancelLast(KEY, SubscriptionChangeLogType.TERMINATION);
		service.createNew(KEY, null, SubscriptionChangeLogType.TERMINATION, new SimpleDate(2027, 1, 31));
		service.createNew(KEY, new FederatedIntegerKey(100, 1), new FederatedIntegerKey(100, 2), SubscriptionChangeLogType.SALES_EMPLOYEE, null);
		service.cancelLast(KEY, SubscriptionChangeLogType.TERMINATION);
		service.createNew(KEY, null, SubscriptionChangeLogType.TERMINATION, new SimpleDate(2027, 2, 28));

		assertEquals(List.of(true, true, false), changes.stream().map(SubscriptionChangeEntity::isActive).collect(Collectors.toList()));
		assertEquals(new SimpleDate(2027, 2, 28), changes.get(0).getEffectDate());
		assertEquals(new FederatedIntegerKey(100, 2), changes.get(1).getNewChangeKey());
		assertEquals(new FederatedIntegerKey(100, 1), changes.get(1).getPrevChangeKey());
	}
}
