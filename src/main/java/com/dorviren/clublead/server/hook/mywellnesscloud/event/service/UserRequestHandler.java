/*
 * Request handler for user services, built on AbstractGeneralRequestHandler with the request,
 * false and an optional exclusion strategy. Because addTokenToRequest is left empty, the token the
 * caller put into the TokenRequest is the one sent.
 */
package com.dorviren.clublead.server.hook.mywellnesscloud.event.service;

import com.dorviren.clublead.server.hook.mywellnesscloud.event.model.WellnessCloudConfig;
import com.dorviren.clublead.server.hook.mywellnesscloud.event.model.WellnessCloudToken;
import com.dorviren.clublead.server.hook.mywellnesscloud.event.model.request.TokenRequest;
import com.google.gson.ExclusionStrategy;

/**
 * Calls a user service with the person's own (permanent) token: URL
 * baseUrl/facilityUrl/Core/User/entityId/serviceName. The application token is not written into
 * the request, since the caller has set the user's token already.
 */
public class UserRequestHandler extends AbstractGeneralRequestHandler<TokenRequest> {

    private static final String URL_FORMAT = "%s/%s/Core/User/%s/%s";

    private final String serviceName;

    public UserRequestHandler(TokenRequest request, String serviceName) {
        this(request, serviceName, null);
    }

    public UserRequestHandler(TokenRequest request, String serviceName, ExclusionStrategy exclusionStrategy) {
        super(request, false, exclusionStrategy);
        // Rejects a null service name at construction, so composeUrl never formats it as the text
        // null.
        if (serviceName == null) {
            throw new NullPointerException("serviceName");
        }
        this.serviceName = serviceName;
    }

    /** Keeps the user's token; only the center is taken over. */
    @Override
    public void addTokenToRequest(WellnessCloudToken token) {
        // intentionally leaves the request's token alone
    }

    @Override
    public String composeUrl(WellnessCloudConfig config) {
        // Example: general URL G, facility URL f, entity id u1 and service name S give
        // G/f/Core/User/u1/S.
        return String.format(URL_FORMAT, config.getGeneralUrl(), request.getFacilityUrl(), request.getEntityId(), serviceName);
    }
}
