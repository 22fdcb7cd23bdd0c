/*
 * Runs CampaignServiceBean against JDK dynamic proxies for its entity manager, named queries and
 * campaign lookup, backed by two lists, so no database is needed. Persisted codes and usages land
 * in the lists, and named queries filter those lists by the parameters set on them. Each test gets
 * a bean from service(), which puts the proxies into the bean's private fields by reflection. The
 * test then checks the stored codes, their usage counts and the exceptions.
 */
package com.dorviren.clublead.server.campaign;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNotNull;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertThrows;

import com.dorviren.clublead.server.base.CampaignCodeAlreadyUsedException;
import com.dorviren.clublead.server.core.entities.CampaignCode;
import com.dorviren.clublead.server.core.entities.CampaignCodeUsage;
import com.dorviren.clublead.server.privilege.receiver.CampaignType;

import java.lang.reflect.Field;
import java.lang.reflect.Proxy;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.stream.Collectors;

import javax.persistence.EntityManager;
import javax.persistence.TypedQuery;

import org.junit.jupiter.api.Test;

/**
 * A code is stored once per campaign; a registered use marks it used, which a single-usage code allows once; every use
 * is counted per member.
 */
class CampaignServiceBeanTest {

	/**
	 * JUnit creates a new test instance per test method by default, so both lists start empty in
	 * every test.
	 */
	private final List<CampaignCode> codes = new ArrayList<>();
	private final List<CampaignCodeUsage> usages = new ArrayList<>();

	/**
	 * setParameter records the value and returns the proxy so chained calls work, and any call
	 * other than getResultList fails. For getResultList, the find-by-code query matches the code
	 * text. Any other query name is treated as the usage query, which matches the campaign code id
	 * and, through Objects.equals, the member id, so a null member matches only usages stored with
	 * a null external id.
	 */
	private TypedQuery<?> query(String name) {
		Map<String, Object> parameters = new HashMap<>();
		return (TypedQuery<?>) Proxy.newProxyInstance(TypedQuery.class.getClassLoader(), new Class<?>[] { TypedQuery.class }, (proxy, method, args) -> {
			if (method.getName().equals("setParameter")) {
				parameters.put((String) args[0], args[1]);
				return proxy;
			}
			if (!method.getName().equals("getResultList")) {
				throw new AssertionError("unexpected call " + method.getName());
			}
			if (name.equals(CampaignCode.QUERY_FIND_BY_CODE)) {
				return codes.stream().filter(c -> c.getCode().equals(parameters.get("code"))).collect(Collectors.toList());
			}
			return usages.stream().filter(u -> parameters.get(CampaignCodeUsage.QUERY_PARAM_CAMPAIGN_CODE).equals(u.getCampaignCodeId())
					&& Objects.equals(parameters.get(CampaignCodeUsage.QUERY_PARAM_MEMBER_EXTERNAL_ID), u.getExternalId())).collect(Collectors.toList());
		});
	}

	private CampaignServiceBean service() throws ReflectiveOperationException {
		// Only createNamedQuery and persist are answered, so a change in how the bean reaches the
		// database fails here; whatever persist gets that is not a code is cast to a usage.
		EntityManager em = (EntityManager) Proxy.newProxyInstance(EntityManager.class.getClassLoader(), new Class<?>[] { EntityManager.class },
				(proxy, method, args) -> {
					switch (method.getName()) {
					case "createNamedQuery":
						return query((String) args[0]);
					case "persist":
						if (args[0] instanceof CampaignCode) {
							codes.add((CampaignCode) args[0]);
						} else {
							usages.add((CampaignCodeUsage) args[0]);
						}
						return null;
					default:
						throw new AssertionError("unexpected call " + method.getName());
					}
				});
		CampaignCodesPlugin singleUsage = (CampaignCodesPlugin) Proxy.newProxyInstance(CampaignCodesPlugin.class.getClassLoader(),
				new Class<?>[] { CampaignCodesPlugin.class }, (proxy, method, args) -> method.getName().equals("isSingleUsage") ? Boolean.TRUE : null);
		// Every method of the campaign returns the single-usage plugin, and every campaign lookup
		// returns this campaign whatever id is asked for.
		SubscriptionCampaign campaign = (SubscriptionCampaign) Proxy.newProxyInstance(SubscriptionCampaign.class.getClassLoader(),
				new Class<?>[] { SubscriptionCampaign.class }, (proxy, method, args) -> singleUsage);
		SubscriptionCampaignEntityService campaigns = (SubscriptionCampaignEntityService) Proxy.newProxyInstance(
				SubscriptionCampaignEntityService.class.getClassLoader(), new Class<?>[] { SubscriptionCampaignEntityService.class },
				(proxy, method, args) -> campaign);
		CampaignServiceBean service = new CampaignServiceBean();
		set(service, "em", em);
		set(service, "subscriptionCampaignEntityService", campaigns);
		return service;
	}

	private static void set(Object target, String name, Object value) throws ReflectiveOperationException {
		Field field = CampaignServiceBean.class.getDeclaredField(name);
		field.setAccessible(true);
		field.set(target, value);
	}

	@Test
	void aSingleUsageCodeIsStoredOnceAndUsedOnce() throws ReflectiveOperationException {
		CampaignServiceBean service = service();
		assertNotNull(service.createCampaignCodeCheckDuplicates(7, CampaignType.STARTUP, "SPRING"));
		// Creating the same code for the same campaign again returns null instead of storing a
		// second one.
		assertNull(service.createCampaignCodeCheckDuplicates(7, CampaignType.STARTUP, "SPRING"));

		CampaignCode used = service.useCampaignCode("SPRING", 7, CampaignType.STARTUP, "M-1", true);

		assertEquals(1, used.getUsageCount());
		assertEquals(1, usages.size());
		assertEquals("M-1", usages.get(0).getExternalId());
		assertThrows(CampaignCodeAlreadyUsedException.class, () -> service.useCampaignCode("SPRING", 7, CampaignType.STARTUP, "M-2", true));
	}

	@Test
	void unregisteredUsesAreCountedPerMemberAndAnUnknownCodeIsInvalid() throws ReflectiveOperationException {
		CampaignServiceBean service = service();
		service.createCampaignCode(7, CampaignType.STARTUP, "SPRING");

		service.useCampaignCode("SPRING", 7, CampaignType.STARTUP, "M-1", false);
		service.useCampaignCode("SPRING", 7, CampaignType.STARTUP, "M-1", false);
		service.useCampaignCode("SPRING", 7, CampaignType.STARTUP, null, false);

		// Uses that are not registered leave the code's own count at 0. Member M-1's two uses
		// share one usage row counted 2, and the null member gets a row of its own.
		assertEquals(0, codes.get(0).getUsageCount());
		assertEquals(2, usages.size());
		assertEquals(2, usages.get(0).getUsageCount());
		assertEquals(1, usages.get(1).getUsageCount());
		// The code query filters on the code text alone, so SPRING is found even for campaign 8,
		// and the mismatch with campaign 7 is detected by the bean.
		assertThrows(InvalidCampaignCodeException.class, () -> service.useCampaignCode("SPRING", 8, CampaignType.STARTUP, "M-1", true));
	}
}
