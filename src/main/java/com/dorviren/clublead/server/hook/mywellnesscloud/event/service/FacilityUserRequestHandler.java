/*
 * Request handler for facility user services. It reuses FacilityRequestHandler for the token and
 * the body and changes only the URL, and its two-argument constructor passes a null exclusion
 * strategy.
 */
package com.dorviren.clublead.server.hook.mywellnesscloud.event.service;

import com.dorviren.clublead.server.hook.mywellnesscloud.event.model.WellnessCloudConfig;
import com.dorviren.clublead.server.hook.mywellnesscloud.event.model.request.FacilityRequest;
import com.google.gson.ExclusionStrategy;

/**
 * Calls a facility-user service: URL baseUrl/facilityUrl/Core/FacilityUser/entityId/serviceName,
 * where the entity id is the facility user id. Token and facility id are written into the request
 * as for {@link FacilityRequestHandler}.
 */
public class FacilityUserRequestHandler extends FacilityRequestHandler {

    private static final String URL_FORMAT = "%s/%s/Core/FacilityUser/%s/%s";

    public FacilityUserRequestHandler(FacilityRequest request, String serviceName) {
        this(request, serviceName, null);
    }

    public FacilityUserRequestHandler(FacilityRequest request, String serviceName, ExclusionStrategy exclusionStrategy) {
        super(request, serviceName, exclusionStrategy);
    }

    @Override
    public String composeUrl(WellnessCloudConfig config) {
        // Example: general URL G, facility URL f, entity id 42 and service Visit give
        // G/f/Core/FacilityUser/42/Visit. A null entity id is formatted as the text null.
        return String.format(URL_FORMAT, config.getGeneralUrl(), request.getFacilityUrl(), request.getEntityId(), getServiceName());
    }
}
