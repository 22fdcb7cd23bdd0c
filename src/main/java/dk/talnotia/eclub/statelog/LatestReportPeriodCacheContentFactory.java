/*
 * Serves as the loader behind the latest-report-period cache. On a miss, it turns the key's scope
 * key into a Scope through the global ScopeProvider. It then asks the report period service for
 * the latest covering period and stores that period's DTO. ReportPeriodEntity flushes the cache
 * when periods change.
 */
package dk.talnotia.eclub.statelog;

import dk.talnotia.eclub.base.cache.CacheContentFactory;
import dk.talnotia.eclub.base.cache.CacheLoadingException;
import dk.talnotia.eclub.base.scope.ScopeProvider;

/**
 * Loads the "LatestReportPeriod" cache (LatestReportPeriodCache): the latest report period that
 * covers the scope (stored on it or on a scope above it), hard closed when the key asks for that
 * ({@link ReportPeriodEntityService#getLatestPeriod(dk.talnotia.eclub.base.scope.Scope, boolean)});
 * null when there is none. A change to a period flushes its scope and the scopes below it.
 */
public final class LatestReportPeriodCacheContentFactory implements CacheContentFactory<LatestReportPeriodCacheKey, ReportPeriodDTO> {

	@Override
	public ReportPeriodDTO lookup(LatestReportPeriodCacheKey key) throws CacheLoadingException {
		// The hard-closed flag in the key goes straight to the service, so the cache keeps
		// separate entries for the two answers of one scope.
		ReportPeriod period = ReportPeriodUtil.getLocalHome()
				.getLatestPeriod(ScopeProvider.getGlobal().getScope(key.getScopeKey()), key.isMustBeHardClosed());
		// getDTO builds a new DTO from the entity's fields, so the cached value holds those values
		// as they were at lookup time.
		return period == null ? null : period.getDTO();
	}
}
