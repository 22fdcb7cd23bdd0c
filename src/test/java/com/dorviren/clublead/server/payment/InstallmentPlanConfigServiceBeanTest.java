/*
 * Tests the uniqueness checks and storing of InstallmentPlanConfigServiceBean against a proxied
 * EntityManager. The results map, keyed by named-query name, decides what each query returns, and
 * persisted records every entity handed to persist. Each test fills results first and then calls
 * service(), which puts the proxy into the bean's private em field. Any EntityManager call other
 * than createNamedQuery or persist fails the test.
 */
package com.dorviren.clublead.server.payment;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertThrows;

import com.dorviren.clublead.server.base.scope.DefinitionState;
import com.dorviren.clublead.server.core.entities.InstallmentPlanConfig;

import dk.talnotia.eclub.base.scope.CenterInfo;

import java.lang.reflect.Field;
import java.lang.reflect.Proxy;
import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.persistence.EntityManager;
import javax.persistence.TypedQuery;

import org.junit.jupiter.api.Test;

/**
 * A config is stored only when no other config that is not deleted has its scope, name, quantity
 * and type, or its external id; a new config starts as a draft.
 */
class InstallmentPlanConfigServiceBeanTest {

	/**
	 * Keyed by named-query name; a query with no entry returns an empty list.
	 */
	private final Map<String, List<InstallmentPlanConfig>> results = new HashMap<>();
	private final List<Object> persisted = new ArrayList<>();

	private InstallmentPlanConfigServiceBean service() throws ReflectiveOperationException {
		// The proxy knows only createNamedQuery and persist, so the tests also show that the bean
		// uses no other EntityManager method on these paths.
		EntityManager em = (EntityManager) Proxy.newProxyInstance(EntityManager.class.getClassLoader(),
				new Class<?>[] { EntityManager.class }, (proxy, method, args) -> {
					if (method.getName().equals("createNamedQuery")) {
						return query(results.getOrDefault((String) args[0], Collections.emptyList()));
					}
					if (method.getName().equals("persist")) {
						persisted.add(args[0]);
						return null;
					}
					throw new AssertionError("unexpected call " + method.getName());
				});
		InstallmentPlanConfigServiceBean service = new InstallmentPlanConfigServiceBean();
		// em is private in the bean, so it is set by reflection; renaming the field makes this
		// throw NoSuchFieldException.
		Field field = InstallmentPlanConfigServiceBean.class.getDeclaredField("em");
		field.setAccessible(true);
		field.set(service, em);
		return service;
	}

	private static TypedQuery<?> query(List<InstallmentPlanConfig> result) {
		// Every method except getResultList returns the proxy itself, so chained setParameter
		// calls work and their values are ignored: the canned list comes back whatever parameters
		// are set.
		return (TypedQuery<?>) Proxy.newProxyInstance(TypedQuery.class.getClassLoader(), new Class<?>[] { TypedQuery.class },
				(proxy, method, args) -> method.getName().equals("getResultList") ? result : proxy);
	}

	/**
	 * Every config built here has the same scope, name, quantity 12 and first type, so any two
	 * clash on those fields; only the id, external id and state differ.
	 */
	private static InstallmentPlanConfig config(Integer id, String externalId, DefinitionState state) {
		InstallmentPlanConfig config = new InstallmentPlanConfig();
		config.setId(id);
		config.setScope(CenterInfo.getDefaultTestInstance());
		config.setName("12 months");
		config.setQuantity(BigDecimal.valueOf(12));
		config.setType(InstallmentPlanConfigType.values()[0]);
		config.setExternalId(externalId);
		config.setState(state);
		return config;
	}

	@Test
	void anUpdateClashingWithAnotherConfigIsRejected() {
		// Two active configs share the key fields: id 1 is the config being updated, and id 2 is
		// the clash.
		results.put(InstallmentPlanConfig.SELECT_BY_SCOPE_NAME_NUMBER_TYPE,
				List.of(config(1, null, DefinitionState.ACTIVE), config(2, null, DefinitionState.ACTIVE)));

		// Updating config 1 must fail because config 2 matches, even though config 1 itself is
		// among the query results.
		assertThrows(InstallmentPlanConfigUniqueConstraintException.class,
				() -> service().updateInstallmentPlanConfig(config(1, null, null)));
	}

	@Test
	void anExternalIdInUseIsRejectedWhileADeletedNamesakeIsNot() {
		// The only namesake is deleted, so the name check passes and the external-id check is the
		// one that fails.
		results.put(InstallmentPlanConfig.SELECT_BY_SCOPE_NAME_NUMBER_TYPE, List.of(config(2, null, DefinitionState.DELETED)));
		results.put(InstallmentPlanConfig.SELECT_BY_EXTERNAL_ID, List.of(config(3, "EXT-1", DefinitionState.ACTIVE)));

		ExternalIdAlreadyUsedException e = assertThrows(ExternalIdAlreadyUsedException.class,
				() -> service().persistInstallmentPlanConfig(config(null, "EXT-1", null)));
		// The first message argument is the external id in use, and nothing reached persist.
		assertEquals("EXT-1", e.getResourceKeyArguments(null)[0]);
		assertEquals(List.of(), persisted);
	}

	@Test
	void aNewConfigIsStoredAsADraft() throws Exception {
		results.put(InstallmentPlanConfig.SELECT_BY_SCOPE_NAME_NUMBER_TYPE, List.of(config(2, null, DefinitionState.DELETED)));
		InstallmentPlanConfig config = config(null, "EXT-1", null);

		// The bean returns the same instance it was given.
		assertSame(config, service().persistInstallmentPlanConfig(config));
		// The state was null on input, and the bean sets it to DRAFT before storing.
		assertEquals(DefinitionState.DRAFT, config.getState());
		assertEquals(List.of(config), persisted);
	}
}
