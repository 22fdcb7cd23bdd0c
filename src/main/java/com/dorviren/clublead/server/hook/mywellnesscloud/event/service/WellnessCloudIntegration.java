package com.dorviren.clublead.server.hook.mywellnesscloud.event.service;

import com.dorviren.clublead.server.hook.mywellnesscloud.event.model.WellnessCloudConfig;
import com.dorviren.clublead.server.hook.mywellnesscloud.event.model.WellnessCloudResponse;
import com.dorviren.clublead.plugins.wellnesscloud.WellnessCloudException;
import com.dorviren.clublead.server.hook.IntegrationHookOrigin;

/**
 * Runs calls against Wellness Cloud (looked up with ServiceLookup.byType).
 */
public interface WellnessCloudIntegration {

    /**
     * Adds the center's session token to the request (when the request is one that needs it),
     * sends it and reads the reply.
     *
     * @throws WellnessCloudException when no token can be had, the call fails or the remote side
     *         answers with a server error
     */
    <T> WellnessCloudResponse<T> runQuery(WellnessCloudRequestHandler requestHandler,
            WellnessCloudResponseHandler<T> responseHandler, IntegrationHookOrigin hookOrigin, WellnessCloudConfig config);
}
