/*
 * Tests FacilityUserServiceBean.isFacilityUser, which reads a person's permanent token and asks
 * the shared facility-user cache whether a facility user exists for it. Each service gets a fake
 * PersonIntegrationService injected by reflection. It also installs a fresh cache in the
 * FacilityUserDataCache singleton; that cache's content factory records every key it is asked for
 * and answers from remoteUsers. Because the singleton outlives a test, restoreCache puts back a
 * cache with the normal validity and content factory after each test.
 */
package com.dorviren.clublead.server.hook.mywellnesscloud.event.service;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.dorviren.clublead.server.hook.mywellnesscloud.event.model.FacilityUserData;
import com.dorviren.clublead.server.hook.mywellnesscloud.event.model.PermanentTokenKey;
import com.dorviren.clublead.server.hook.mywellnesscloud.event.model.WellnessCloudConfig;

import dk.talnotia.eclub.base.cache.CacheContentFactory;
import dk.talnotia.eclub.base.cache.CacheImpl;
import dk.talnotia.eclub.person.PersonIntegrationService;
import dk.talnotia.eclub.person.PersonKey;
import dk.talnotia.eclub.time.Clocks;

import java.lang.reflect.Field;
import java.lang.reflect.Proxy;
import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.Test;

/**
 * A person is a facility user only with a permanent token for which Wellness Cloud knows a facility user;
 * a person without a token is not looked up remotely.
 */
class FacilityUserServiceBeanTest {

	/**
	 * Only the first value is set; the cache key built from a token includes this config.
	 */
	private static final WellnessCloudConfig CONFIG = new WellnessCloudConfig("mwc", null, null, null, null, null, null, null, null, null);
	private static final PersonKey PERSON = PersonKey.of(100, 7);

	/**
	 * Stands in for the remote side: a token key maps to a user only if a test puts it here.
	 */
	private final Map<PermanentTokenKey, FacilityUserData> remoteUsers = new HashMap<>();
	private final List<PermanentTokenKey> lookedUp = new ArrayList<>();

	@AfterEach
	void restoreCache() {
		FacilityUserDataCache.getInstance().setFacilityUserDataCache(
				new CacheImpl<>(FacilityUserData.FACILITY_USER_DATA_VALIDITY.getValue(), new FacilityUserDataCacheContentFactory()));
	}

	private FacilityUserServiceBean serviceWithToken(final String token) throws ReflectiveOperationException {
		// Each call installs a new cache, so nothing cached by an earlier service in the same test
		// is reused.
		FacilityUserDataCache.getInstance().setFacilityUserDataCache(new CacheImpl<>(60_000L,
				new CacheContentFactory<PermanentTokenKey, FacilityUserData>() {
					@Override
					public FacilityUserData lookup(PermanentTokenKey key) {
						lookedUp.add(key);
						return remoteUsers.get(key);
					}

					@Override
					public Map<PermanentTokenKey, FacilityUserData> lookup(Collection<PermanentTokenKey> keys) {
						Map<PermanentTokenKey, FacilityUserData> result = new HashMap<>();
						keys.forEach(key -> result.put(key, lookup(key)));
						return result;
					}
				}));
		PersonIntegrationService integration = (PersonIntegrationService) Proxy.newProxyInstance(
				PersonIntegrationService.class.getClassLoader(), new Class<?>[] { PersonIntegrationService.class },
				(proxy, method, args) -> {
					// Only the token query for PERSON is answered; any other call fails the test.
					if (method.getName().equals("getPermanentTokenForPerson") && PERSON.equals(args[0])) {
						return token;
					}
					throw new AssertionError("unexpected call " + method.getName());
				});
		FacilityUserServiceBean service = new FacilityUserServiceBean();
		Field field = FacilityUserServiceBean.class.getDeclaredField("personIntegrationService");
		field.setAccessible(true);
		field.set(service, integration);
		return service;
	}

	@Test
	void aPersonWithoutTokenIsNoFacilityUserAndIsNotLookedUp() throws ReflectiveOperationException {
		// A token of only whitespace counts as none: the answer is false and the factory is never
		// asked.
		assertFalse(serviceWithToken(" ").isFacilityUser(PERSON, CONFIG));
		assertTrue(lookedUp.isEmpty());
	}

	@Test
	void aTokenIsAFacilityUserOnlyWhenWellnessCloudKnowsOne() throws ReflectiveOperationException {
		// A token's key combines the token, the person's center key and the config, so the test
		// key must be built the same way to match.
		PermanentTokenKey known = new PermanentTokenKey("token-1", PERSON.getCenterKey(), CONFIG);
		remoteUsers.put(known, new FacilityUserData("user-1", "facility-user-1", Clocks.defaultClock()));

		assertTrue(serviceWithToken("token-1").isFacilityUser(PERSON, CONFIG));
		// token-2 is not in remoteUsers, so the factory returns null and the person is no facility
		// user.
		assertFalse(serviceWithToken("token-2").isFacilityUser(PERSON, CONFIG));
		// The first recorded key is token-1's, from the first call.
		assertEquals(known, lookedUp.get(0));
	}
}
