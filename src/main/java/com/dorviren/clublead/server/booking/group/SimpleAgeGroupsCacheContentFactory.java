/*
 * Builds the compact age group entry the cache holds for one key, reading the full age group
 * through AgeGroupService on each miss.
 */
package com.dorviren.clublead.server.booking.group;

import com.dorviren.clublead.server.booking.AgeGroupKey;
import com.dorviren.clublead.server.booking.agegroup.SimpleAgeGroupDTO;
import com.dorviren.clublead.server.core.entities.AgeGroup;
import com.dorviren.clublead.util.ServiceLookup;

import dk.talnotia.eclub.base.cache.CacheContentFactory;
import dk.talnotia.eclub.base.cache.CacheLoadingException;

/**
 * Loads the "SimpleAgeGroups" cache (SimpleAgeGroupCache): the key, name and age limits of the age
 * group with the key, read through AgeGroupService (which fails with an EJBException when there is
 * none).
 */
public final class SimpleAgeGroupsCacheContentFactory implements CacheContentFactory<AgeGroupKey, SimpleAgeGroupDTO> {

	@Override
	public SimpleAgeGroupDTO lookup(AgeGroupKey key) throws CacheLoadingException {
		// The service is looked up by type on every call.
		AgeGroup ageGroup = ServiceLookup.byType(AgeGroupService.class).getByKey(key);
		// orNull turns an absent age limit into null, so a group without a minimum or maximum
		// stores null there.
		return new SimpleAgeGroupDTO(key, ageGroup.getName(), ageGroup.getMinAge().orNull(), ageGroup.getMaxAge().orNull(),
				ageGroup.isStrictMinAge());
	}
}
