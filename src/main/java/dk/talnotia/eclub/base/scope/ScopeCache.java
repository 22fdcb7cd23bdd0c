/*
 * Holds the shared Global scope tree in a named cache under one key, the class name, and lets
 * callers flush it, reload it on this node, or ask every cluster node to reload it. getInstance
 * creates the wrapper lazily on first use and binds it to the cache named "Scope".
 */
package dk.talnotia.eclub.base.scope;

import com.dorviren.clublead.server.base.RefreshableCache;
import com.dorviren.clublead.server.cache.Refreshable;
import com.dorviren.clublead.server.jms.ServerTransportFactory;

import dk.talnotia.eclub.base.cache.Cache;
import dk.talnotia.eclub.cache.CacheBinder;

import java.util.concurrent.atomic.AtomicReference;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public final class ScopeCache implements Refreshable {

    private static final Logger                log      = LoggerFactory.getLogger(ScopeCache.class);

    private static final AtomicReference<ScopeCache> INSTANCE = new AtomicReference<ScopeCache>();
    
    private static final String                KEY      = ScopeCache.class.getName();

    private final Cache<String, Global>        cache;

    private ScopeCache() {
        this.cache = CacheBinder.lookup("Scope");
    }

    /**
     * If several threads create an instance at the same time, compareAndSet keeps only the first
     * one stored and every caller returns that one. A failed cache lookup is rethrown as
     * IllegalStateException, and because nothing is stored, a later call tries again.
     */
    public static final ScopeCache getInstance() {
        ScopeCache instance = INSTANCE.get();
        if (instance != null) {
            return instance;
        }
        try {
            instance = new ScopeCache();
        } catch (Exception e) {
            throw new IllegalStateException("Scope cache not initialized yet", e);
        }
        INSTANCE.compareAndSet(null, instance);
        return INSTANCE.get();
    }

    public Global getGlobal() {
        return this.cache.get(KEY);
    }

    public void flush() {
        this.cache.flush();
    }

    // Refreshable

    public void refreshLocalNodeBlocking() {
        this.cache.refresh(KEY);
    }

    public void refreshClusterAsync() {
        
        if (log.isDebugEnabled()) {
            log.debug("Scope cache: Sending refresh command to all nodes in cluster");
        }
        
        // Only sends the SCOPE refresh command through the refresh transport and does not touch
        // the local cache itself.
        ServerTransportFactory.getRefreshCacheTransport().send(RefreshableCache.SCOPE);
    }
}
