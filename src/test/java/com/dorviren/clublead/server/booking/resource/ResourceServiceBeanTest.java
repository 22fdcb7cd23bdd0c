/*
 * Binds a "Resource" cache whose loader returns the same five resources for any center, one in
 * each state plus a second active one. It then checks what ResourceServiceBean.getResources lists
 * for that center. The tests rely on the service reading through the cache bound under that name.
 * Results are compared as name lists, which shows both which states are filtered out and the order
 * by name.
 */
package com.dorviren.clublead.server.booking.resource;

import static org.junit.jupiter.api.Assertions.assertEquals;

import com.dorviren.clublead.common.base.scope.CenterKey;

import dk.talnotia.eclub.base.cache.CacheContentFactory;
import dk.talnotia.eclub.base.cache.CacheImpl;
import dk.talnotia.eclub.base.cache.CacheLoadingException;
import dk.talnotia.eclub.cache.CacheBinder;
import dk.talnotia.eclub.federation.FederatedIntegerKey;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

/**
 * A center's resources are listed without the deleted ones, and without inactive (or not yet activated) ones unless
 * asked for, ordered by name.
 */
class ResourceServiceBeanTest {

	/**
	 * Used both as the center asked for and as the first part of every resource key.
	 */
	private static final int CENTER = 100;

	/**
	 * Runs once before any test in the class, so the cache is bound before the first call to
	 * getResources.
	 */
	@BeforeAll
	static void bindCache() {
		CacheBinder.bind("Resource", new CacheImpl<>(60000L, new CacheContentFactory<Integer, Map<FederatedIntegerKey, ResourceDTO>>() {
			@Override
			public Map<FederatedIntegerKey, ResourceDTO> lookup(Integer center) throws CacheLoadingException {
				Map<FederatedIntegerKey, ResourceDTO> resources = new HashMap<>();
				// Insertion order is neither by id nor by name, and a HashMap keeps no order
				// anyway, so a sorted result must come from the service.
				put(resources, 1, "Studio", ResourceState.ACTIVE);
				put(resources, 2, "Court", ResourceState.INACTIVE);
				put(resources, 3, "Annex", ResourceState.CREATED);
				put(resources, 4, "Basement", ResourceState.DELETED);
				put(resources, 5, "Arena", ResourceState.ACTIVE);
				return resources;
			}

			@Override
			public Map<Integer, Map<FederatedIntegerKey, ResourceDTO>> lookup(Collection<Integer> centers) throws CacheLoadingException {
				Map<Integer, Map<FederatedIntegerKey, ResourceDTO>> all = new HashMap<>();
				for (Integer center : centers) {
					all.put(center, lookup(center));
				}
				return all;
			}
		}));
	}

	private static void put(Map<FederatedIntegerKey, ResourceDTO> resources, int id, String name, ResourceState state) {
		FederatedIntegerKey key = new FederatedIntegerKey(CENTER, id);
		// Only key, name and state matter to these tests; the other arguments are empty, false or
		// null.
		resources.put(key, new ResourceDTO(key, name, ResourceType.ROOM, state, ResourceUsageConfig.getDefaultTestInstance(),
				Collections.<BookingResourceGroupConfiguration> emptyList(), false, false, null, null, false, false, null,
				Collections.<FederatedIntegerKey> emptySet(), Collections.<FederatedIntegerKey> emptySet(),
				Collections.<FederatedIntegerKey> emptySet()));
	}

	private static List<String> names(List<ResourceDTO> resources) {
		List<String> names = new ArrayList<>();
		for (ResourceDTO resource : resources) {
			names.add(resource.getName());
		}
		return names;
	}

	@Test
	void onlyActiveResourcesWithoutInactiveOnes() {
		// Only the two ACTIVE resources remain, Arena (id 5) before Studio (id 1), so the order is
		// by name and not by id.
		assertEquals(List.of("Arena", "Studio"), names(new ResourceServiceBean().getResources(CenterKey.of(CENTER), false)));
	}

	@Test
	void inactiveAndNewResourcesButNoDeletedOnesWhenAsked() {
		// CREATED Annex and INACTIVE Court are added, while DELETED Basement is still left out.
		assertEquals(List.of("Annex", "Arena", "Court", "Studio"), names(new ResourceServiceBean().getResources(CenterKey.of(CENTER), true)));
	}
}
