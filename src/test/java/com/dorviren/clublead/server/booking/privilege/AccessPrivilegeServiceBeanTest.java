/*
 * Checks AccessPrivilegeServiceBean's next-available-time calculation and its lists of access
 * products and granters. Collaborators are proxies that answer every method with one fixed value,
 * injected into private fields. bean() wires a person holding one privilege whose set carries the
 * given time restriction, with past usage times supplied by the usage DAO fake.
 */
package com.dorviren.clublead.server.booking.privilege;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;

import com.dorviren.clublead.server.base.usage.AccessProductDTO;
import com.dorviren.clublead.server.base.scope.DefinitionState;
import com.dorviren.clublead.server.privilege.FrequencyRestrictionType;
import com.dorviren.clublead.server.privilege.Privilege;
import com.dorviren.clublead.server.privilege.PrivilegeSet;
import com.dorviren.clublead.server.privilege.PrivilegeSetDTO;
import com.dorviren.clublead.server.privilege.PrivilegeTimeRestriction;
import com.dorviren.clublead.server.privilege.grant.GrantedPrivilegeDTO;
import com.dorviren.clublead.server.privilege.grant.PrivilegeGrant;
import com.dorviren.clublead.server.privilege.grant.PrivilegeGrantDTO;
import com.dorviren.clublead.server.privilege.grant.PrivilegeGrantService;
import com.dorviren.clublead.server.privilege.grant.PrivilegeGranter;
import com.dorviren.clublead.server.privilege.receiver.MatchingPrivilege;
import com.dorviren.clublead.server.privilege.receiver.PrivilegeReceiverService;
import com.dorviren.clublead.server.privilege.receiver.ResolvedPrivilege;
import com.dorviren.clublead.server.privilege.source.PrivilegeSource;
import com.dorviren.clublead.server.privilege.usage.PrivilegeUsageDAOInterface;
import com.dorviren.clublead.server.product.ProductService;
import com.dorviren.server.privilege.grant.FrequencyRestrictionTarget;
import com.google.common.base.Optional;

import dk.talnotia.eclub.base.UserInterfaceType;

import dk.talnotia.eclub.base.scope.CenterInfo;
import dk.talnotia.eclub.federation.FederatedIntegerKey;
import dk.talnotia.eclub.gl.ic.ClipcardType;
import dk.talnotia.eclub.gl.ic.ClipcardTypeEntityService;
import dk.talnotia.eclub.gl.ic.Product;
import dk.talnotia.eclub.gl.ic.ProductType;
import dk.talnotia.eclub.gl.ic.priv.GlobalSubscriptionPrivilegeGranter;
import dk.talnotia.eclub.gl.ic.priv.LocalCardPrivilegeGranter;
import dk.talnotia.eclub.gl.ic.priv.ProductPrice;
import dk.talnotia.eclub.gl.ic.priv.ProductPriceService;
import dk.talnotia.eclub.time.TimeInterval;
import dk.talnotia.eclub.time.TimeSpan;

import java.lang.reflect.Field;
import java.lang.reflect.Proxy;
import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import org.junit.jupiter.api.Test;

class AccessPrivilegeServiceBeanTest {

	/**
	 * One day in milliseconds: 86,400,000.
	 */
	private static final long DAY = 24L * 3600 * 1000;
	/**
	 * Noon of day 100: 100 days plus 43,200,000 ms.
	 */
	private static final long NOW = 100 * DAY + 12 * 3600 * 1000;
	private static final CenterInfo CENTER = CenterInfo.getDefaultTestInstance();
	private static final FederatedIntegerKey PERSON = new FederatedIntegerKey(1, 7);

	/**
	 * Every method of the proxy returns answer, whatever it is asked, including null.
	 */
	private static <T> T fake(Class<T> type, Object answer) {
		return type.cast(Proxy.newProxyInstance(type.getClassLoader(), new Class<?>[] { type }, (proxy, method, args) -> answer));
	}

	private static void inject(Object bean, String name, Object value) throws ReflectiveOperationException {
		Field field = bean.getClass().getDeclaredField(name);
		field.setAccessible(true);
		field.set(bean, value);
	}

	/** A bean whose person holds one access privilege with the restriction, used at the given times. */
	private static AccessPrivilegeServiceBean bean(PrivilegeTimeRestriction restriction, List<Long> usages) throws ReflectiveOperationException {
		// Set 1 carries the restriction. The privilege resolved from it is the only match the
		// receiver service reports, for any call.
		PrivilegeSet set = new PrivilegeSet(1, "Gym", null, restriction, null);
		ResolvedPrivilege privilege = new ResolvedPrivilege(fake(Privilege.class, null), set, fake(PrivilegeSource.class, null),
				fake(PrivilegeGrant.class, null), false, null, null);
		AccessPrivilegeServiceBean bean = new AccessPrivilegeServiceBean();
		inject(bean, "privilegeReceiverService",
				fake(PrivilegeReceiverService.class, Collections.singletonList(new MatchingPrivilege(privilege, Collections.emptyList()))));
		// The calculators add to the list they are given, so each read gets a fresh copy.
		inject(bean, "privilegeUsageDAO", PrivilegeUsageDAOInterface.class.cast(Proxy.newProxyInstance(PrivilegeUsageDAOInterface.class.getClassLoader(),
				new Class<?>[] { PrivilegeUsageDAOInterface.class }, (proxy, method, args) -> new ArrayList<>(usages))));
		return bean;
	}

	/**
	 * Allows count uses in any sliding one-day window.
	 */
	private static PrivilegeTimeRestriction oncePerDay(int count) {
		return new PrivilegeTimeRestriction(count, TimeSpan.ONE_DAY, FrequencyRestrictionType.SLIDING, false);
	}

	@Test
	void usedUpRestrictionGivesTheTimeItFreesUp() throws ReflectiveOperationException {
		// One use an hour before NOW fills the single allowed slot. That slot frees a day after
		// the use: NOW plus 23 hours.
		long used = NOW - 3600 * 1000;
		assertEquals(used + DAY, bean(oncePerDay(1), Arrays.asList(used))
				.getNextAvailableTime(CENTER, PERSON, Arrays.asList(5), new TimeInterval(NOW, NOW)).get().getLong(CENTER));
	}

	@Test
	void noWaitWithoutPersonRestrictionOrUsedUpRestriction() throws ReflectiveOperationException {
		List<Long> used = Arrays.asList(NOW - 3600 * 1000);
		TimeInterval now = new TimeInterval(NOW, NOW);
		// No wait in each case: there is no person to count uses for, there is no restriction at
		// all, or the limit is two with only one used.
		assertFalse(bean(oncePerDay(1), used).getNextAvailableTime(CENTER, null, Arrays.asList(5), now).isPresent());
		assertFalse(bean(null, used).getNextAvailableTime(CENTER, PERSON, Arrays.asList(5), now).isPresent());
		assertFalse(bean(oncePerDay(2), used).getNextAvailableTime(CENTER, PERSON, Arrays.asList(5), now).isPresent());
	}

	/**
	 * The quick menu's access products: each clipcard granting a matching privilege once, priced for the person; other
	 * granters give none, and the unlimited ones leave out grants of frequency restricted sets. Access granters: each grant once.
	 */
	@Test
	void accessProductsAreTheClipcardsGrantingTheAccessOnce() throws Exception {
		FederatedIntegerKey card = new FederatedIntegerKey(1, 10);
		// A frequency-restricted set, so none of the grants below counts as unlimited access.
		PrivilegeSetDTO restricted = new PrivilegeSetDTO(1, CENTER, "Gym", null, null, oncePerDay(1), null, null, null, false, null);
		List<GrantedPrivilegeDTO> grants = new ArrayList<>();
		// The same card granter appears twice with a subscription granter between them, all
		// granting the same restricted set.
		for (PrivilegeGranter<?> granter : Arrays.asList(new LocalCardPrivilegeGranter(card, "Ten clips"), new GlobalSubscriptionPrivilegeGranter(1, CENTER, "EFT", "EFT", DefinitionState.ACTIVE),
				new LocalCardPrivilegeGranter(card, "Ten clips"))) {
			grants.add(new GrantedPrivilegeDTO(new PrivilegeGrantDTO(1, restricted, FrequencyRestrictionTarget.PERSON, granter, null, null, null, false), null, null));
		}
		AccessPrivilegeServiceBean bean = new AccessPrivilegeServiceBean();
		inject(bean, "privilegeGrantService", fake(PrivilegeGrantService.class, grants));
		// A product on sale, not blocked, hidden from the web and named like the card; every other
		// method returns null.
		inject(bean, "productService", fake(ProductService.class, Proxy.newProxyInstance(Product.class.getClassLoader(), new Class<?>[] { Product.class },
				(proxy, method, args) -> switch (method.getName()) {
					case "getName" -> "Ten clips";
					case "getShowInSale" -> true;
					case "isBlocked", "getShowOnWeb" -> false;
					default -> null;
				})));
		inject(bean, "productPriceService", fake(ProductPriceService.class, ProductPrice.getTestInstance(BigDecimal.TEN)));
		// The clipcard type gives 10 clips; every other method returns Guava's absent.
		inject(bean, "clipcardTypeEntityService", fake(ClipcardTypeEntityService.class, Proxy.newProxyInstance(ClipcardType.class.getClassLoader(),
				new Class<?>[] { ClipcardType.class }, (proxy, method, args) -> method.getName().equals("getClips") ? 10 : Optional.absent())));
		AccessPrivilegeMatcher matcher = AccessPrivilegeMatcher.getForTest(CENTER, null, UserInterfaceType.CLIENT, new TimeInterval(NOW, NOW), Arrays.asList(5), null, null);

		// The duplicate card grant yields one clipcard product, priced through the fake price
		// service, and the subscription granter yields none.
		List<AccessProductDTO> products = bean.getAccessProducts(null, matcher);
		assertEquals(1, products.size());
		assertEquals(card, products.get(0).getKey());
		assertEquals(ProductType.CLIPCARD, products.get(0).getType());
		assertEquals(10, products.get(0).getNbClips());
		// Every grant is on a frequency-restricted set, so there are no unlimited products.
		assertEquals(List.of(), bean.getUnlimitedAccessProducts(null, matcher));
		assertEquals(List.of(grants.get(0).getGrant()), bean.getAccessGranters(new AllAccessPrivilegeMatcher(Optional.of(CENTER), List.of(5), NOW, true)));
		// With an empty list in place of the 5, the same grants yield no products.
		assertEquals(List.of(), bean.getAccessProducts(null, AccessPrivilegeMatcher.getForTest(CENTER, null, UserInterfaceType.CLIENT, new TimeInterval(NOW, NOW), List.of(), null, null)));
	}
}
