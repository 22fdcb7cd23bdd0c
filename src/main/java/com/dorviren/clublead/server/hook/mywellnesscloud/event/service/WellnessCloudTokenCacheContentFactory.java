/*
 * Fetches a fresh token for one key by authenticating through a WellnessCloudAuthenticator that
 * runs on its own WellnessCloudWebExecutor, built without a config.
 */
package com.dorviren.clublead.server.hook.mywellnesscloud.event.service;

import com.dorviren.clublead.plugins.wellnesscloud.WellnessCloudException;
import com.dorviren.clublead.server.hook.mywellnesscloud.event.model.WellnessCloudToken;
import com.dorviren.clublead.server.hook.mywellnesscloud.event.model.WellnessCloudTokenKey;
import com.google.common.base.Preconditions;

import dk.talnotia.eclub.base.cache.CacheContentFactory;

import java.util.Collection;
import java.util.Map;

import org.apache.commons.lang.NotImplementedException;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * Loads entries for {@link WellnessCloudTokenCache} on demand.
 */
public final class WellnessCloudTokenCacheContentFactory
        implements CacheContentFactory<WellnessCloudTokenKey, WellnessCloudToken> {
    private static final Logger log = LoggerFactory.getLogger(WellnessCloudTokenCacheContentFactory.class);

    private final WellnessCloudAuthenticator authenticator;

    public WellnessCloudTokenCacheContentFactory() {
        WellnessCloudWebExecutor webExecutor = new WellnessCloudWebExecutor();
        authenticator = new WellnessCloudAuthenticator(webExecutor);
    }

    @Override
    public WellnessCloudToken lookup(WellnessCloudTokenKey key) {
        Preconditions.checkNotNull(key);
        WellnessCloudToken freshToken = null;
        try {
            // Authentication failures are logged as warnings and give null instead of an
            // exception, so WellnessCloudTokenCache sees a missing token, retries once and then
            // returns absent; other runtime exceptions are not caught here.
            freshToken = authenticator.authenticate(key);
        } catch (WellnessCloudException e) {
            log.warn("Error while authenticating to wellness cloud: {}", e.getMessage());
        }

        return freshToken;
    }

    public Map<WellnessCloudTokenKey, WellnessCloudToken> lookup(Collection<WellnessCloudTokenKey> keys) {
        // Bulk loading always throws, so only single-key lookups work.
        throw new NotImplementedException();
    }
}
