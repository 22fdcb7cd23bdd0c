package com.dorviren.clublead.server.hook.mywellnesscloud.event.model.request;

import com.google.gson.annotations.Expose;

/**
 * Representation of request to revoke the credentials that allow the user to enter the facility.
 *
 */
public class RevokeUserDeviceRequest extends TokenRequest {
    /**
     * Same fixed device type as assignment. No setter changes it.
     */
    @Expose
    private String deviceType = "FacilitySmartTag";
}
