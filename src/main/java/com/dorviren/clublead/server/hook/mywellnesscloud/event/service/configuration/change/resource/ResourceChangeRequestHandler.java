/*
 * Builds the webhook URL for resource change requests by filling the configured base URL and
 * customer key into a fixed path template. The request and event time are passed to the base
 * handler together with a new server clock.
 */
package com.dorviren.clublead.server.hook.mywellnesscloud.event.service.configuration.change.resource;

import com.dorviren.clublead.server.hook.mywellnesscloud.event.model.WellnessCloudConfig;
import com.dorviren.clublead.server.hook.mywellnesscloud.event.model.request.resource.ResourceChangeRequest;
import com.dorviren.clublead.server.hook.mywellnesscloud.event.service.AbstractDorvirenRequestHandler;

import dk.talnotia.eclub.time.ServerTimeClock;

/**
 * Handles {@link ResourceChangeRequest}.
 */
public class ResourceChangeRequestHandler extends AbstractDorvirenRequestHandler<ResourceChangeRequest> {

    /**
     * The placeholders are filled in order, so base "b" and customer key "k" give
     * "b/k/hooks/resource/changed".
     */
    private static final String URL_FORMAT = "%s/%s/hooks/resource/changed";

    public ResourceChangeRequestHandler(ResourceChangeRequest request, long eventTime) {
        super(request, eventTime, new ServerTimeClock());
    }

    @Override
    public String composeUrl(WellnessCloudConfig cloudConfig) {

        String baseUrl = cloudConfig.getDorvirenUrl();
        String customerKey = cloudConfig.getCustomerKey();

        return String.format(URL_FORMAT, baseUrl, customerKey);
    }

}
