/*
 * Holds one process-wide cache of Wellness Cloud access tokens keyed by WellnessCloudTokenKey.
 * Missing entries are filled by WellnessCloudTokenCacheContentFactory, which authenticates against
 * the service. A read that finds no token or an invalid one flushes that key and reads once more
 * before giving up with an absent result.
 */
package com.dorviren.clublead.server.hook.mywellnesscloud.event.service;

import com.dorviren.clublead.server.hook.mywellnesscloud.event.model.WellnessCloudToken;
import com.dorviren.clublead.server.hook.mywellnesscloud.event.model.WellnessCloudTokenKey;
import com.google.common.base.Optional;
import com.google.common.base.Preconditions;

import dk.talnotia.eclub.base.cache.Cache;
import dk.talnotia.eclub.base.cache.CacheImpl;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public final class WellnessCloudTokenCache {
    private static final Logger log = LoggerFactory.getLogger(WellnessCloudTokenCache.class);

    private static final WellnessCloudTokenCache INSTANCE = new WellnessCloudTokenCache();

    private Cache<WellnessCloudTokenKey, WellnessCloudToken> tokensCache;

    private WellnessCloudTokenCache() {
        // Entry lifetime is bounded by WellnessCloudToken.getMaxTokenValidity(), and the cache is
        // given the factory that authenticates to load tokens.
        tokensCache = new CacheImpl<>(WellnessCloudToken.getMaxTokenValidity(), new WellnessCloudTokenCacheContentFactory());
    }

    public static WellnessCloudTokenCache getInstance() {
        return INSTANCE;
    }

    public Optional<WellnessCloudToken> getCurrentToken(WellnessCloudTokenKey key) {
        Preconditions.checkNotNull(key);
        boolean firstAttempt = true;
        Optional<WellnessCloudToken> token = getCurrentToken(key, firstAttempt);
        log.debug("Retrieved token: {} for center: {}", token, key.getCenter());

        return token;
    }

    /**
     * Example: a cached token that has expired fails isValid, so the key is flushed and the method
     * recurses with firstAttempt false; if that read also gives no valid token, as when the
     * factory returned null after an authentication error, the result is absent. At most two reads
     * happen.
     */
    private Optional<WellnessCloudToken> getCurrentToken(WellnessCloudTokenKey key, boolean firstAttempt) {
        Preconditions.checkNotNull(key);
        WellnessCloudToken currentToken = tokensCache.get(key);
        if (currentToken != null && currentToken.isValid()) {
            return Optional.of(currentToken);
        }
        if (firstAttempt) {
            flush(key);

            return getCurrentToken(key, false);
        }
        log.warn("Token could not be retrieved for center {}. We have tried couple of times.", key.getCenter());

        return Optional.absent();
    }

    /**
     * Flushes the cached token for a specific client key.
     *
     * @param key of a client.
     */
    public void flush(WellnessCloudTokenKey key) {
        tokensCache.flush(key);
    }

    /**
     * Replaces the cache for every caller, since the class has a single shared instance.
     */
    public void setTokensCache(Cache<WellnessCloudTokenKey, WellnessCloudToken> tokensCache) {
        this.tokensCache = tokensCache;
    }
}
