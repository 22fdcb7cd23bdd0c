/*
 * The constructor puts proxies for the subscription, campaign, privilege grant, retention record
 * and privilege cache services into the bean by reflection. The test then checks which retention
 * campaign is offered for one subscription and how it is applied. The subscription's product,
 * Gold, lists at 300. A campaign's grant yields a privilege that overrides the price with the
 * granter's reference times 100, so campaign 2 costs 200 and campaign 3 costs 300. Applying adds
 * the campaign to created and the owner to invalidated, and created is then reported back as the
 * applied campaigns.
 */
package com.dorviren.clublead.server.campaign;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertThrows;

import com.dorviren.clublead.common.base.scope.CenterKey;
import com.dorviren.clublead.server.person.privilege.PersonPrivilegeCacheService;
import com.dorviren.clublead.server.privilege.FullPrivilege;
import com.dorviren.clublead.server.privilege.LimitedPrivilege;
import com.dorviren.clublead.server.privilege.PrivilegeType;
import com.dorviren.clublead.server.privilege.grant.PrivilegeGrant;
import com.dorviren.clublead.server.privilege.grant.PrivilegeGrantService;
import com.dorviren.clublead.server.privilege.price.OverridePriceModification;
import com.dorviren.clublead.server.privilege.product.ProductPrivilege;
import com.dorviren.clublead.server.privilege.product.ProductPrivilegeRef;
import com.dorviren.clublead.server.privilege.product.ProductPrivilegeRefType;
import com.dorviren.common.campaign.SubscriptionCampaignKey;
import com.google.common.base.Optional;

import dk.talnotia.eclub.base.scope.CenterInfo;
import dk.talnotia.eclub.base.scope.Global;
import dk.talnotia.eclub.base.scope.ScopeProvider;
import dk.talnotia.eclub.federation.FederatedIntegerKey;
import dk.talnotia.eclub.gl.ic.Product;
import dk.talnotia.eclub.gl.ic.ProductType;
import dk.talnotia.eclub.gl.ic.SimpleProductDTO;
import dk.talnotia.eclub.gl.ic.SubscriptionType;
import dk.talnotia.eclub.person.PersonKey;
import dk.talnotia.eclub.subscription.AvailableRetentionCampaignDTO;
import dk.talnotia.eclub.subscription.Subscription;
import dk.talnotia.eclub.subscription.SubscriptionEntityService;
import dk.talnotia.eclub.subscription.SubscriptionKey;
import dk.talnotia.eclub.time.SimpleDate;
import dk.talnotia.eclub.util.ClientException;

import java.lang.reflect.Field;
import java.lang.reflect.Proxy;
import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import java.util.TimeZone;
import java.util.stream.Collectors;

import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.Test;

/**
 * Retention campaigns of a subscription: the cheapest period price from the first day not billed, its application
 * (recorded once per campaign, the owner's privileges dropped from the cache) and its refusals.
 */
class SubscriptionCampaignPrivilegeServiceBeanTest {

	private static final SubscriptionKey KEY = SubscriptionKey.of(1, 9);
	private static final PersonKey OWNER = PersonKey.of(1, 5);

	private final SubscriptionCampaignPrivilegeServiceBean bean = new SubscriptionCampaignPrivilegeServiceBean();
	/**
	 * The campaigns the campaign entity service hands out, filled by the test itself.
	 */
	private final List<SubscriptionCampaign> campaigns = new ArrayList<>();
	/**
	 * Holds the second argument of every create call on the retention record service. Its other
	 * methods return these entries as the applied campaigns, which is what refuses a second
	 * application.
	 */
	private final List<Object> created = new ArrayList<>();
	/**
	 * The first argument of every call on the privilege cache service, in call order.
	 */
	private final List<Object> invalidated = new ArrayList<>();

	/**
	 * JUnit builds a new instance per test, so the scope provider is replaced before every test
	 * and flushed again after it.
	 */
	SubscriptionCampaignPrivilegeServiceBeanTest() throws Exception {
		Global global = new Global("All");
		// Center 1 is the center the subscription reports through getCenterKey; besides its id and
		// name it carries only a UTC time zone.
		global.addCenter(new CenterInfo(1, "C", null, null, null, null, null, null, null, null, null, null, null, null, null, TimeZone.getTimeZone("UTC"), null));
		ScopeProvider.replace(global);
		// Gold has key 1/10, the same local product reference the campaign subscriptions and the
		// privileges use, so all three point at one product.
		SimpleProductDTO gold = new SimpleProductDTO(new FederatedIntegerKey(1, 10), "Gold", "GOLD", Collections.emptySet(), new BigDecimal(300), null, null,
				false, ProductType.SUBSCRIPTION_PERIOD, "", Optional.absent(), Optional.absent(), Optional.absent(), null, null);
		// Every method of the subscription type returns a product proxy, and every method of that
		// product returns the Gold DTO.
		SubscriptionType type = proxy(SubscriptionType.class, (p, m, a) -> proxy(Product.class, (q, n, b) -> gold));
		// The subscription answers four methods by name and returns its own key for any other
		// call.
		Subscription subscription = proxy(Subscription.class, (p, m, a) -> m.getName().equals("getCenterKey") ? CenterKey.of(1)
				: m.getName().equals("getBilledUntilDate") ? new SimpleDate(2030, 1, 31) : m.getName().equals("getSubscriptionType") ? type
						: m.getName().equals("getOwnerKey") ? OWNER : KEY);
		set("subscriptionEntityService", proxy(SubscriptionEntityService.class, (p, m, a) -> subscription));
		set("subscriptionCampaignEntityService", proxy(SubscriptionCampaignEntityService.class, (p, m, a) -> a[0] instanceof SubscriptionCampaignKey
				? campaigns.stream().filter(c -> new SubscriptionCampaignKey(c.getKey()).equals(a[0])).findFirst().get() : campaigns));
		set("privilegeGrantService", proxy(PrivilegeGrantService.class, (p, m, a) -> Collections.singletonMap(proxy(PrivilegeGrant.class, (q, n, b) -> null),
				Collections.singletonList(new LimitedPrivilege(new FullPrivilege(privilege(((SubscriptionCampaignPrivilegeGranter) a[0]).getReference() * 100), null), null)))));
		set("subscriptionRetentionCampaignEntityService", proxy(SubscriptionRetentionCampaignEntityService.class, (p, m, a) -> m.getName().equals("create")
				? created.add(a[1]) ? 1 : 0 : created.stream().map(c -> proxy(SubscriptionRetentionCampaign.class, (q, n, b) -> c)).collect(Collectors.toList())));
		set("personPrivilegeCacheService", proxy(PersonPrivilegeCacheService.class, (p, m, a) -> invalidated.add(a[0])));
	}

	@AfterEach
	void forget() {
		// Removes the global scope set in the constructor so later tests of the JVM do not see it.
		ScopeProvider.flush();
	}

	@Test
	void theCheapestRetentionCampaignIsOfferedFromTheFirstDayNotBilledAndAppliedOnce() throws Exception {
		// With only a new-sale campaign there is nothing to offer: no price comes back and
		// applying is refused.
		campaigns.add(campaign(4, SubscriptionCampaignApplyFor.NEW_SALE));
		assertNull(bean.getBestRetentionCampaignPrice(KEY, null));
		assertThrows(ClientException.class, () -> bean.applyRetentionCampaign(KEY, null));
		campaigns.addAll(Arrays.asList(campaign(2, SubscriptionCampaignApplyFor.RETENTION), campaign(3, SubscriptionCampaignApplyFor.RETENTION)));

		AvailableRetentionCampaignDTO best = bean.getBestRetentionCampaignPrice(KEY, null);

		// Campaign 2 wins at 200 against 300 and is billed from the day after the billed-until
		// date. BigDecimal equality counts the scale, so the price must come back with two
		// decimals.
		assertEquals(Arrays.asList(new SubscriptionCampaignKey(2), new SimpleDate(2030, 2, 1), new BigDecimal("200.00")), Arrays.asList(best.getCampaignId(),
				best.getBillFrom(), best.getSubscriptionPeriodPrice().getCustomerPrice()));
		assertEquals(best.getCampaignId(), bean.applyRetentionCampaign(KEY, null).getCampaignId());
		// created holds the campaign object itself, and the owner's privileges are dropped from
		// the cache.
		assertEquals(Arrays.asList(campaigns.get(1), OWNER), Arrays.asList(created.get(0), invalidated.get(0)));
		// created now lists campaign 2, so a second application is refused.
		assertThrows(RetentionCampaignAlreadyAppliedException.class, () -> bean.applyRetentionCampaign(KEY, null));
	}

	private static ProductPrivilege privilege(int price) {
		return proxy(ProductPrivilege.class, (p, m, a) -> m.getName().equals("getType") ? PrivilegeType.PRODUCT
				: m.getName().equals("getRef") ? new ProductPrivilegeRef(ProductPrivilegeRefType.LOCAL_PRODUCT, null, 1, 10)
						: m.getName().equals("getPriceModification") ? new OverridePriceModification(new BigDecimal(price), false) : Boolean.FALSE);
	}

	private static SubscriptionCampaign campaign(int id, SubscriptionCampaignApplyFor applyFor) {
		CampaignSubscription gold = proxy(CampaignSubscription.class, (p, m, a) -> new ProductPrivilegeRef(ProductPrivilegeRefType.LOCAL_PRODUCT, null, 1, 10));
		// equals compares by identity, which is what lets created.get(0) equal campaigns.get(1).
		// Methods not named here return null. The granter gets the campaign id as its first value,
		// and the expected price of 200 for campaign 2 relies on getReference giving 2.
		return proxy(SubscriptionCampaign.class, (p, m, a) -> m.getName().equals("getKey") ? id : m.getName().equals("getState") ? SubscriptionCampaignState.ACTIVE
				: m.getName().equals("getCampaignApplyFor") ? applyFor : m.getName().equals("getSubscriptions") ? Collections.singletonList(gold)
						: m.getName().equals("getPrivilegeGranter") ? new SubscriptionCampaignPrivilegeGranter(id, null, "R" + id, null, null, false, null, 0L, applyFor)
								: m.getName().equals("equals") ? p == a[0] : null);
	}

	private static <T> T proxy(Class<T> type, java.lang.reflect.InvocationHandler handler) {
		return type.cast(Proxy.newProxyInstance(type.getClassLoader(), new Class<?>[] { type }, handler));
	}

	private void set(String name, Object value) throws Exception {
		Field field = bean.getClass().getDeclaredField(name);
		field.setAccessible(true);
		field.set(bean, value);
	}
}
