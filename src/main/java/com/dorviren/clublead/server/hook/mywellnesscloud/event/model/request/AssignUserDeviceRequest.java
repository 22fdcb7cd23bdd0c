package com.dorviren.clublead.server.hook.mywellnesscloud.event.model.request;

import com.google.gson.annotations.Expose;

/**
 * Representation of request for device assignment.
 *
 */
public class AssignUserDeviceRequest extends TokenRequest {
    /**
     * Fixed device type sent with every assignment. No setter changes it.
     */
    @Expose
    private String deviceType = "FacilitySmartTag";
    @Expose
    private String mifareId;

    /**
     * @return mifareId identifying the device
     */
    public String getMifareId() {
        return mifareId;
    }

    public void setMifareId(String mifareId) {

        this.mifareId = mifareId;
    }
}
