/*
 * Adds a facility id, which the hierarchy keeps out of the request body, for requests aimed at one
 * facility.
 */
package com.dorviren.clublead.server.hook.mywellnesscloud.event.model.request;

import com.dorviren.clublead.server.hook.mywellnesscloud.event.model.request.provider.FacilityRequestProvider;
import com.google.gson.annotations.Expose;

/**
 * Base implementation for facility calls.
 */
public abstract class FacilityRequest extends TokenRequest implements FacilityRequestProvider {

    /**
     * Protected so that subclasses can write it directly when they map their entity id onto it.
     */
    @Expose(serialize = false)
    protected String facilityId;

    @Override
    public void setFacilityId(String facilityId) {
        this.facilityId = facilityId;
    }

    @Override
    public String getFacilityId() {
        return facilityId;
    }

}
