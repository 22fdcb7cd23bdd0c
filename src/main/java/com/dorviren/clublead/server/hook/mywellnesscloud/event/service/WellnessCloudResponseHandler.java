package com.dorviren.clublead.server.hook.mywellnesscloud.event.service;

import com.dorviren.clublead.plugins.wellnesscloud.WellnessCloudException;
import com.dorviren.clublead.server.hook.IntegrationHookOrigin;

public interface WellnessCloudResponseHandler<I> {

    /**
     * Creates object of type I based on content.
     *
     * @param json from which object will be constructed.
     * @return Desired response object I.
     */
    I deserializeContent(String json)
            throws WellnessCloudException;

    /**
     * WellnessCloudWebExecutor calls this only for 5xx statuses, before deserializeContent runs on
     * the same body.
     */
    void handleServerError(IntegrationHookOrigin hookOrigin);
}
