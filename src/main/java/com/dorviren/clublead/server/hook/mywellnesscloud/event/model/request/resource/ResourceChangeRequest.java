/*
 * Request body for a resource change. The constructor hands the action to ActionRequest, and
 * Gson-exposed fields carry the center id and the resource details, the latter under the JSON name
 * "resource".
 */
package com.dorviren.clublead.server.hook.mywellnesscloud.event.model.request.resource;

import com.dorviren.clublead.server.hook.mywellnesscloud.event.model.EventAction;
import com.dorviren.clublead.server.hook.mywellnesscloud.event.model.request.ActionRequest;
import com.google.common.base.MoreObjects;
import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class ResourceChangeRequest extends ActionRequest {

    /**
     * Center number as a decimal string, which the builder fills from the resource key's center.
     */
    @Expose
    private String centerId;

    @Expose
    @SerializedName("resource")
    private ResourceChangeRequestData resourceRequestData;

    public ResourceChangeRequest(EventAction eventAction) {
        super(eventAction);
    }

    public String getCenterId() {
        return centerId;
    }

    public void setCenterId(String centerId) {
        this.centerId = centerId;
    }

    public ResourceChangeRequestData getResourceRequestData() {
        return resourceRequestData;
    }

    public void setResourceRequestData(ResourceChangeRequestData resourceRequestData) {
        this.resourceRequestData = resourceRequestData;
    }

    @Override
    public String toString() {
        return MoreObjects.toStringHelper(this)
                .add("centerId", centerId)
                .add("resourceRequestData", resourceRequestData)
                .toString();
    }
}
