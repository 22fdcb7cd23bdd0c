/*
 * Answers one cache miss by loading the house's data through the entity home.
 */
package dk.talnotia.eclub.gl.payment;

import dk.talnotia.eclub.base.cache.CacheContentFactory;
import dk.talnotia.eclub.base.cache.CacheLoadingException;

import javax.ejb.ObjectNotFoundException;

/**
 * Loads the "ClearingHouseById" cache (ClearingHouseCache): the clearing house with the key, with its creditors that
 * are not deleted and its payment cycle configs; null when no such house is stored.
 */
public final class ClearingHouseByIdCacheContentFactory implements CacheContentFactory<Integer, ClearingHouseData> {

	@Override
	public ClearingHouseData lookup(Integer clearingHouseKey) throws CacheLoadingException {
		try {
			return ClearingHouseUtil.getLocalHome().findByPrimaryKey(clearingHouseKey).getClearingHouseData(false);
		} catch (ObjectNotFoundException e) {
			// The finder throws ObjectNotFoundException for an unknown key; that case becomes a
			// null entry rather than a CacheLoadingException.
			return null;
		}
	}
}
