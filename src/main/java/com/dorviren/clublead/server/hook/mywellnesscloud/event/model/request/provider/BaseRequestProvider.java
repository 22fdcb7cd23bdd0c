/*
 * Get and set pairs for the entity id, facility URL and center key that a request carries.
 */
package com.dorviren.clublead.server.hook.mywellnesscloud.event.model.request.provider;

import com.dorviren.clublead.common.base.scope.CenterKey;

public interface BaseRequestProvider{
    void setEntityId(String entityId);

    String getEntityId();

    void setFacilityUrl(String facilityId);

    String getFacilityUrl();

    CenterKey getCenterKey();

    void setCenterKey(CenterKey centerKey);
}
