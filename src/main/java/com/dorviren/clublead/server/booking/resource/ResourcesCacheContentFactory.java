/*
 * Builds one center's entry of the resource cache. It reads every resource of the center through
 * the local home and maps each resource's DTO by that DTO's key.
 */
package com.dorviren.clublead.server.booking.resource;

import dk.talnotia.eclub.base.cache.CacheContentFactory;
import dk.talnotia.eclub.base.cache.CacheLoadingException;
import dk.talnotia.eclub.federation.FederatedIntegerKey;

import java.util.HashMap;
import java.util.Map;

/**
 * Loads the "Resource" cache ({@link ResourceCache}): for a center id, every resource of the center (whatever its
 * state) by key, as {@link ResourceEntity#getDTO()} gives it.
 */
public final class ResourcesCacheContentFactory implements CacheContentFactory<Integer, Map<FederatedIntegerKey, ResourceDTO>> {

	@Override
	public Map<FederatedIntegerKey, ResourceDTO> lookup(Integer centerId) throws CacheLoadingException {
		Map<FederatedIntegerKey, ResourceDTO> resources = new HashMap<>();
		// A center without resources gives an empty map, not null. A later resource with the same
		// key replaces the earlier one.
		for (Resource resource : ResourceUtil.getLocalHome().findByCenter(centerId)) {
			ResourceDTO dto = ((ResourceEntity) resource).getDTO();
			resources.put(dto.getKey(), dto);
		}
		return resources;
	}
}
