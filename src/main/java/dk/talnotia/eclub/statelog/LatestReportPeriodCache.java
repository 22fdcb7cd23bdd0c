/*
 * Serves the latest report period of a scope as a ReportPeriodDTO from the shared cache registered
 * under "LatestReportPeriod", keyed by scope key and hard-closed flag.
 */
package dk.talnotia.eclub.statelog;

import dk.talnotia.eclub.base.cache.Cache;
import dk.talnotia.eclub.base.scope.Scope;
import dk.talnotia.eclub.cache.CacheBinder;

import io.opentelemetry.instrumentation.annotations.WithSpan;

public class LatestReportPeriodCache {
    
    private static final LatestReportPeriodCache INSTANCE = new LatestReportPeriodCache();
    private final Cache<LatestReportPeriodCacheKey, ReportPeriodDTO> periodCache;
    
    public LatestReportPeriodCache() {
        this.periodCache = CacheBinder.lookup("LatestReportPeriod");
    }
    
    /**
     * Each scope returned by getAll can hold two entries, one per flag value, so both are flushed;
     * flushing only one would leave the other DTO stale.
     */
    public void flushScope(Scope scope) {
        for (Scope child : scope.getAll()) {
            this.periodCache.flush(new LatestReportPeriodCacheKey(child.getScopeKey(), false));
            this.periodCache.flush(new LatestReportPeriodCacheKey(child.getScopeKey(), true));
        }
    }
    
    @WithSpan
    public ReportPeriodDTO getDTO(final Scope scope, final boolean mustBeHardClosed) {
        return this.periodCache.get(new LatestReportPeriodCacheKey(scope.getScopeKey(), mustBeHardClosed));
    }

    public static final LatestReportPeriodCache getInstance() {
        return INSTANCE;
    }
    
}
