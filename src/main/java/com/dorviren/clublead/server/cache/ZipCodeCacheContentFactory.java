/*
 * Loads one zip code record for the key by looking up the zip code entity service and turning the
 * found entity into its DTO, so each cache miss costs one service lookup and one primary-key find.
 */
package com.dorviren.clublead.server.cache;

import com.dorviren.clublead.util.ServiceLookup;

import dk.talnotia.eclub.base.cache.CacheContentFactory;
import dk.talnotia.eclub.base.cache.CacheLoadingException;
import dk.talnotia.eclub.federation.ZipCodeDTO;
import dk.talnotia.eclub.federation.ZipCodeEntityService;
import dk.talnotia.eclub.federation.ZipCodePK;

import javax.ejb.ObjectNotFoundException;

/**
 * Loads the "ZipCodeCache" (ZipCodeServerCache): the stored zip code of a country, zip code and
 * city; null when none is stored.
 */
public final class ZipCodeCacheContentFactory implements CacheContentFactory<ZipCodePK, ZipCodeDTO> {

	@Override
	public ZipCodeDTO lookup(ZipCodePK key) throws CacheLoadingException {
		try {
			// The entity service is looked up again on every call. Any failure other than a
			// missing row goes to the cache unchanged.
			return ServiceLookup.byType(ZipCodeEntityService.class).findByPrimaryKey(key).toDTO();
		} catch (ObjectNotFoundException e) {
			// A key with no stored row is answered with null rather than an error.
			return null;
		}
	}
}
