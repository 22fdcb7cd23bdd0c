/*
 * Answers one cache miss by resolving the scope key to a scope and asking the entity home for the
 * houses' data.
 */
package dk.talnotia.eclub.gl.payment;

import dk.talnotia.eclub.base.cache.CacheContentFactory;
import dk.talnotia.eclub.base.cache.CacheLoadingException;
import dk.talnotia.eclub.base.scope.ScopeKey;
import dk.talnotia.eclub.base.scope.ScopeProvider;

import java.util.List;

/**
 * Loads the "ClearingHouseByScope" cache (ClearingHouseCache): the clearing houses usable at the scope with the key
 * (at it or above it in the clearing house tree), each with its creditors and payment cycle configs at that scope.
 */
public final class ClearingHouseByScopeCacheContentFactory implements CacheContentFactory<ScopeKey, List<ClearingHouseData>> {

	@Override
	public List<ClearingHouseData> lookup(ScopeKey scopeKey) throws CacheLoadingException {
		// ScopeProvider.getGlobal() turns the key into a full Scope first, since the home's query
		// is given the scope and not its key.
		return ClearingHouseUtil.getLocalHome().getClearingHousesData(ScopeProvider.getGlobal().getScope(scopeKey), false);
	}
}
