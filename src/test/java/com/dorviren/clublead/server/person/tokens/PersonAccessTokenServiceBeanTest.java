/*
 * Checks that ensureNewAccessToken reuses a token already stored for the person and usage type,
 * and persists a fresh one only when the query returns nothing. serviceOver builds the bean over
 * two dynamic proxies that share one list. The EntityManager proxy hands out a query proxy whose
 * result list is read from that list, and its persist appends to the same list, so the tests see
 * every persisted entity. Any other call on either proxy fails the test, which limits the bean to
 * creating a named query, setting parameters, reading results and persisting.
 */
package com.dorviren.clublead.server.person.tokens;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNotEquals;

import dk.talnotia.eclub.person.PersonKey;

import java.lang.reflect.Proxy;
import java.util.ArrayList;
import java.util.List;

import javax.persistence.EntityManager;
import javax.persistence.TypedQuery;

import org.junit.jupiter.api.Test;

/**
 * ensureNewAccessToken hands out the person's stored token for the usage and makes a new one only when there is
 * none.
 */
class PersonAccessTokenServiceBeanTest {

	private static PersonAccessTokenServiceBean serviceOver(List<PersonLoginTokenEntity> stored) {
		TypedQuery<?> query = (TypedQuery<?>) Proxy.newProxyInstance(TypedQuery.class.getClassLoader(),
				new Class<?>[] { TypedQuery.class }, (proxy, method, args) -> {
					if (method.getName().equals("setParameter")) {
						// Returning the proxy itself keeps chained setParameter calls working on
						// the same stub.
						return proxy;
					}
					if (method.getName().equals("getResultList")) {
						// A new copy is returned on every call, so a later persist does not change
						// a result list the bean already holds.
						return new ArrayList<>(stored);
					}
					throw new AssertionError("unexpected call " + method.getName());
				});
		PersonAccessTokenServiceBean service = new PersonAccessTokenServiceBean();
		// The em field is assigned directly from the test's package instead of by container
		// injection.
		service.em = (EntityManager) Proxy.newProxyInstance(EntityManager.class.getClassLoader(),
				new Class<?>[] { EntityManager.class }, (proxy, method, args) -> {
					if (method.getName().equals("createNamedQuery")) {
						return query;
					}
					if (method.getName().equals("persist")) {
						stored.add((PersonLoginTokenEntity) args[0]);
						return null;
					}
					throw new AssertionError("unexpected call " + method.getName());
				});
		return service;
	}

	@Test
	void theStoredTokenIsHandedOutAgain() {
		List<PersonLoginTokenEntity> stored = new ArrayList<>();
		stored.add(new PersonLoginTokenEntity(100, 7, LoginTokenUsageType.WEB_PAY_DEBT, "stored-token", 1L));

		assertEquals("stored-token", serviceOver(stored).ensureNewAccessToken(PersonKey.of(100, 7), LoginTokenUsageType.WEB_PAY_DEBT).get());
		// The list still holds one entity, so the stored token was handed out without a second
		// persist.
		assertEquals(1, stored.size());
	}

	@Test
	void aNewTokenIsStoredWhenThePersonHasNone() {
		List<PersonLoginTokenEntity> stored = new ArrayList<>();

		String token = serviceOver(stored).ensureNewAccessToken(PersonKey.of(100, 7), LoginTokenUsageType.WEB_SSO).get();

		assertEquals(1, stored.size());
		assertEquals(token, stored.get(0).getToken());
		assertEquals(LoginTokenUsageType.WEB_SSO, stored.get(0).getUsageType());
		// The generated token must be a real value, not an empty string.
		assertNotEquals("", token);
	}
}
