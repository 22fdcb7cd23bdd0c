package dk.talnotia.eclub.subscription;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertThrows;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.google.common.base.Optional;

import dk.talnotia.eclub.federation.FederatedIntegerKey;
import dk.talnotia.eclub.time.SimpleDate;
import dk.talnotia.eclub.time.SimpleDateInterval;

import java.lang.reflect.Field;
import java.lang.reflect.Proxy;
import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.stream.Collectors;

import javax.ejb.EJBException;
import javax.persistence.EntityManager;
import javax.persistence.TypedQuery;

import org.junit.jupiter.api.Test;

/**
 * Prices of a subscription over the price entity service: where prices overlap the one starting last is in force,
 * drafts and cancelled prices never are, days no price covers keep the subscription's own price; cancelling an
 * interval cancels the prices starting in it and, when partial, ends the earlier ones the day before; an applied price
 * cannot be deleted; a price change on a day already billed is refused.
 */
class SubscriptionPriceServiceBeanTest {

	private static final FederatedIntegerKey KEY = new FederatedIntegerKey(100, 7);

	private final List<SubscriptionPriceEntity> rows = new ArrayList<>();
	private final SubscriptionPriceServiceBean service = new SubscriptionPriceServiceBean();

	SubscriptionPriceServiceBeanTest() throws Exception {
		SubscriptionPriceEntityServiceBean entities = new SubscriptionPriceEntityServiceBean();
		set(entities, "em", proxy(EntityManager.class, (p, m, a) -> {
			switch (m.getName()) {
			case "persist":
				((SubscriptionPriceEntity) a[0]).setCmpId(rows.size() + 1);
				rows.add((SubscriptionPriceEntity) a[0]);
				return null;
			case "find":
				return rows.stream().filter(r -> r.getKey().equals(a[1])).findFirst().orElse(null);
			default:
				return query();
			}
		}));
		set(service, "subscriptionPriceEntityService", entities);
	}

	private TypedQuery<?> query() {
		Map<Integer, Object> parameters = new HashMap<>();
		return proxy(TypedQuery.class, (p, m, a) -> {
			if (m.getName().equals("setParameter")) {
				parameters.put((Integer) a[0], a[1]);
				return p;
			}
			return rows.stream().filter(r -> r.getCmpSubscriptionCenter().equals(parameters.get(1))
					&& (!parameters.containsKey(2) || r.getCmpSubscriptionId().equals(parameters.get(2)))).collect(Collectors.toList());
		});
	}

	private static <T> T proxy(Class<T> type, java.lang.reflect.InvocationHandler handler) {
		return type.cast(Proxy.newProxyInstance(type.getClassLoader(), new Class<?>[] { type }, handler));
	}

	private static void set(Object bean, String name, Object value) throws Exception {
		Field field = bean.getClass().getDeclaredField(name);
		field.setAccessible(true);
		field.set(bean, value);
	}

	private static SimpleDate day(int month, int day) {
		return new SimpleDate(2026, month, day);
	}

	private static Subscription subscription(SimpleDate billedUntil) {
		return proxy(Subscription.class, (p, m, a) -> {
			switch (m.getName()) {
			case "getKey":
				return KEY;
			case "getSubscriptionPrice":
				return new BigDecimal("300");
			case "getBilledUntilDate":
				return billedUntil;
			default:
				return null;
			}
		});
	}

	private SubscriptionPrice price(int fromMonth, int fromDay, SimpleDate to, String amount, SubscriptionPriceType type, boolean draft) {
		SubscriptionPriceEntity price = new SubscriptionPriceEntity();
		price.ejbCreate(KEY, day(fromMonth, fromDay), to, new BigDecimal(amount), false, type, null, false, draft, 0L, null,
				type == SubscriptionPriceType.CAMPAIGN ? 5 : null, Optional.absent());
		price.setCmpId(rows.size() + 1);
		rows.add(price);
		return price;
	}

	@Test
	void theLatestStartingPriceIsInForceAndUncoveredDaysKeepTheOwnPrice() {
		price(3, 1, null, "350", SubscriptionPriceType.NORMAL, false);
		price(3, 10, day(3, 19), "200", SubscriptionPriceType.CAMPAIGN, false);
		price(3, 5, null, "999", SubscriptionPriceType.INDIVIDUAL, true);
		price(3, 25, null, "1", SubscriptionPriceType.INDIVIDUAL, false).cancel();

		List<String> intervals = service.getPriceIntervals(subscription(null), new SimpleDateInterval(day(2, 20), day(3, 31)), false).stream()
				.map(i -> i.getDateInterval().getFromDate() + ".." + i.getDateInterval().getToDate() + "=" + i.getPrice() + i.getCampaignCodeId())
				.collect(Collectors.toList());
		assertEquals(List.of(day(2, 20) + ".." + day(3, 1) + "=300Optional.absent()", day(3, 1) + ".." + day(3, 10) + "=350Optional.absent()",
				day(3, 10) + ".." + day(3, 20) + "=200Optional.of(5)", day(3, 20) + ".." + day(3, 31) + "=350Optional.absent()"), intervals);

		assertEquals(new BigDecimal("200"), service.getPrice(KEY, day(3, 15)).getPrice());
		assertEquals(new BigDecimal("350"), service.getPrice(KEY, day(3, 27)).getPrice());
		assertNull(service.getPrice(KEY, day(2, 27)));
	}

	@Test
	void cancellingAnIntervalAndDeletingAPriceChange() {
		SubscriptionPrice earlier = price(1, 1, null, "300", SubscriptionPriceType.NORMAL, false);
		SubscriptionPrice inside = price(3, 10, null, "350", SubscriptionPriceType.NORMAL, false);

		service.cancelPrices(KEY, new SimpleDateInterval(day(3, 1), day(12, 31)), false, true);
		assertTrue(inside.isCancelled());
		assertEquals(day(2, 28), earlier.getToDate());

		SubscriptionPrice applied = price(4, 1, null, "320", SubscriptionPriceType.INDIVIDUAL, false);
		applied.applied();
		assertThrows(EJBException.class, () -> service.deleteIndividualPriceChange(applied.getKey()));
		SubscriptionPrice planned = price(5, 1, null, "330", SubscriptionPriceType.INDIVIDUAL, false);
		service.deleteIndividualPriceChange(planned.getKey());
		assertEquals(new BigDecimal("320"), service.getPrice(KEY, day(5, 2)).getPrice());
	}

	@Test
	void aPriceChangeOnADayAlreadyBilledIsRefused() {
		assertThrows(EJBException.class, () -> service.setPrice(subscription(day(3, 31)), null, day(3, 15), BigDecimal.TEN, false,
				SubscriptionPriceType.INDIVIDUAL, null, null, null));
	}
}
