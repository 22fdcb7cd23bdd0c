/*
 * Decides whether a request needs the center's session token, fetches it from the shared token
 * cache if so, and then hands the call to a new web executor built from the config. Hook calls and
 * authentication calls skip the token step. The others fail before anything is sent when the
 * request lacks a center key or facility URL, or when the cache has no token. The token must be on
 * the request before execute is called, because the web executor sends the request as it is.
 */
package com.dorviren.clublead.server.hook.mywellnesscloud.event.service;

import com.dorviren.clublead.server.hook.mywellnesscloud.event.model.WellnessCloudConfig;
import com.dorviren.clublead.server.hook.mywellnesscloud.event.model.WellnessCloudResponse;
import com.dorviren.clublead.server.hook.mywellnesscloud.event.model.WellnessCloudToken;
import com.dorviren.clublead.server.hook.mywellnesscloud.event.model.WellnessCloudTokenKey;
import com.dorviren.clublead.server.hook.mywellnesscloud.event.model.request.provider.BaseRequestProvider;
import com.dorviren.clublead.plugins.wellnesscloud.WellnessCloudException;
import com.dorviren.clublead.server.hook.IntegrationHookOrigin;
import com.google.common.base.Optional;
import com.google.common.base.Preconditions;

import javax.enterprise.context.ApplicationScoped;

/**
 * The {@link WellnessCloudIntegration} service. Calls to the Dorviren hook endpoints
 * ({@link AbstractDorvirenRequestHandler}) and authentication calls go out without a session
 * token; every other call gets the token of the request's center from {@link WellnessCloudTokenCache}.
 */
@ApplicationScoped
public class WellnessCloudIntegrationExecutor implements WellnessCloudIntegration {

    @Override
    public <T> WellnessCloudResponse<T> runQuery(WellnessCloudRequestHandler requestHandler,
            WellnessCloudResponseHandler<T> responseHandler, IntegrationHookOrigin hookOrigin, WellnessCloudConfig config) {
        // The hook origin is not checked here: only the handlers and config are required non-null.
        Preconditions.checkNotNull(requestHandler);
        Preconditions.checkNotNull(responseHandler);
        Preconditions.checkNotNull(config);
        if (needsToken(requestHandler)) {
            // Runs before the executor is built, so a missing token throws and no network call is
            // made.
            requestHandler.addTokenToRequest(getToken(requestHandler.getRequest(), config));
        }
        // A fresh executor per call, bound to this call's config; nothing is kept between queries.
        WellnessCloudWebExecutor webExecutor = new WellnessCloudWebExecutor(config);
        return webExecutor.execute(requestHandler, responseHandler, hookOrigin);
    }

    /**
     * Package-visible and static so the routing rule can be tested without a cache. Any handler
     * type other than the two named ones needs a token.
     */
    static boolean needsToken(WellnessCloudRequestHandler requestHandler) {
        return !(requestHandler instanceof AbstractDorvirenRequestHandler)
                && !(requestHandler instanceof AuthenticationRequestHandler);
    }

    private WellnessCloudToken getToken(BaseRequestProvider request, WellnessCloudConfig config) {
        // Both values make up the cache key, so a request without either cannot be matched to a
        // token and fails at once.
        if (request.getCenterKey() == null || request.getFacilityUrl() == null) {
            throw new WellnessCloudException("Request has no center or facility URL: " + request);
        }
        // The config is part of the key, so the same center and facility under two different
        // configs look up two separate tokens.
        WellnessCloudTokenKey key = new WellnessCloudTokenKey(request.getCenterKey(), request.getFacilityUrl(), config);
        Optional<WellnessCloudToken> token = WellnessCloudTokenCache.getInstance().getCurrentToken(key);
        if (!token.isPresent()) {
            throw new WellnessCloudException("No Wellness Cloud token for center " + request.getCenterKey());
        }
        return token.get();
    }
}
