/*
 * Get and set pair for the facility id that a request carries.
 */
package com.dorviren.clublead.server.hook.mywellnesscloud.event.model.request.provider;

public interface FacilityRequestProvider {
    void setFacilityId(String facilityId);

    String getFacilityId();
}
