/*
 * Checks the freeze options built for one subscription, with every collaborator a dynamic proxy
 * that answers by method name. A single UTC center is installed as the global scope. The system
 * property cache is swapped for a proxy that returns null, then restored in a finally block. The
 * stubbed subscription type allows unrestricted freezes and supplies a start product, a freeze
 * limit and a one-month period, which the assertions expect back on the DTO.
 */
package com.dorviren.server.subscription.freeze;

import static org.junit.jupiter.api.Assertions.assertEquals;

import com.dorviren.clublead.common.base.scope.CenterKey;
import com.dorviren.clublead.server.subscription.FreezeOptionsDTO;
import com.dorviren.clublead.server.subscription.SubscriptionFreezePeriodType;

import dk.talnotia.eclub.base.TimeUnit;
import dk.talnotia.eclub.base.props.SystemPropertyCache;
import dk.talnotia.eclub.base.cache.Cache;
import dk.talnotia.eclub.base.scope.CenterInfo;
import dk.talnotia.eclub.base.scope.Global;
import dk.talnotia.eclub.base.scope.ScopeProvider;
import dk.talnotia.eclub.cache.CacheBinder;
import dk.talnotia.eclub.federation.FederatedIntegerKey;
import dk.talnotia.eclub.gl.ic.Product;
import dk.talnotia.eclub.gl.ic.SubscriptionType;
import dk.talnotia.eclub.subscription.Subscription;
import dk.talnotia.eclub.subscription.SubscriptionEntityService;
import dk.talnotia.eclub.subscription.SubscriptionKey;
import dk.talnotia.eclub.time.FreezeLimit;
import dk.talnotia.eclub.time.TimeSpan;

import java.lang.reflect.Field;
import java.lang.reflect.Proxy;
import java.math.BigDecimal;
import java.util.Arrays;
import java.util.Collections;
import java.util.TimeZone;

import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.Test;

/**
 * A subscription that may be frozen is offered a contractual freeze, and an unrestricted one when its type allows it,
 * with the type's freeze prices and limits.
 */
class SubscriptionFreezeServiceBeanTest {

	private final SubscriptionFreezeServiceBean service = new SubscriptionFreezeServiceBean();

	/**
	 * Every call on the returned object goes to the handler, and a method the handler does not
	 * single out gets the lambda's fallback value; per the JDK, a null answer for a primitive
	 * return type throws NullPointerException.
	 */
	private static <T> T proxy(Class<T> type, java.lang.reflect.InvocationHandler handler) {
		return type.cast(Proxy.newProxyInstance(type.getClassLoader(), new Class<?>[] { type }, handler));
	}

	@AfterEach
	void tearDown() {
		ScopeProvider.flush();
	}

	@Test
	void theTypeGivesTheFreezeTypesPricesAndLimits() throws Exception {
		Global global = new Global("All");
		global.addCenter(new CenterInfo(1, "C", null, null, null, null, null, null, null, null, null, null, null, null, null, TimeZone.getTimeZone("UTC"), null));
		ScopeProvider.replace(global);
		// no system property is set, whichever cache an earlier test bound
		Cache<?, ?> none = proxy(Cache.class, (p, m, a) -> null);
		// Binds only when no cache is bound under that name yet; if one already is, the field swap
		// below still makes lookups see the null-returning proxy.
		if (!CacheBinder.isBound("SystemProperties")) {
			CacheBinder.bind("SystemProperties", none);
		}
		// The singleton's private cache field is replaced through reflection, and its old value is
		// kept in nodeCache so it can be put back.
		Field cache = SystemPropertyCache.class.getDeclaredField("cache");
		cache.setAccessible(true);
		Object nodeCache = cache.get(SystemPropertyCache.getInstance());
		cache.set(SystemPropertyCache.getInstance(), none);
		TimeSpan month = new TimeSpan(1, TimeUnit.MONTH);
		// getPrice answers 10 and every other call answers key 1/3, which are the price and key
		// asserted below.
		Product start = proxy(Product.class, (p, m, a) -> m.getName().equals("getPrice") ? BigDecimal.TEN : new FederatedIntegerKey(1, 3));
		SubscriptionType type = proxy(SubscriptionType.class, (p, m, a) -> {
			switch (m.getName()) {
			case "isUnrestrictedFreezeAllowed":
				return Boolean.TRUE;
			case "getProductFreezeStart":
				return start;
			case "getFreezeLimit":
				// The limit and the period span share the same one-month TimeSpan, so both the
				// minimum duration and the subscription period asserted below equal month.
				return new FreezeLimit(2, null, month, null, null);
			case "getPeriodSpan":
				return month;
			default:
				return null;
			}
		});
		// isFreezeAllowed answers true and getCenterKey center 1; any other call returns the type
		// proxy.
		Subscription subscription = proxy(Subscription.class,
				(p, m, a) -> m.getName().equals("isFreezeAllowed") ? Boolean.TRUE : m.getName().equals("getCenterKey") ? CenterKey.of(1) : type);
		Field field = SubscriptionFreezeServiceBean.class.getDeclaredField("subscriptionEntityService");
		field.setAccessible(true);
		field.set(service, proxy(SubscriptionEntityService.class, (p, m, a) -> subscription));

		FreezeOptionsDTO options;
		// The finally block restores the original cache even if getFreezeOptions throws, so the
		// swap never outlives this call.
		try {
			options = service.getFreezeOptions(SubscriptionKey.of(1, 5));
		} finally {
			cache.set(SystemPropertyCache.getInstance(), nodeCache);
		}

		// Contractual comes first and unrestricted second, and unrestricted is present only
		// because isUnrestrictedFreezeAllowed answers true.
		assertEquals(Arrays.asList(SubscriptionFreezePeriodType.CONTRACTUAL, SubscriptionFreezePeriodType.UNRESTRICTED), options.getAllowedTypes());
		assertEquals(new FederatedIntegerKey(1, 3), options.getUnconditionalStartProductKey());
		assertEquals(BigDecimal.TEN, options.getUnconditionalStartPrice());
		assertEquals(month, options.getUnconditionalMinDuration());
		assertEquals(month, options.getSubscriptionPeriod());
		assertEquals(Collections.emptyList(), options.getTextOptions());
	}
}
