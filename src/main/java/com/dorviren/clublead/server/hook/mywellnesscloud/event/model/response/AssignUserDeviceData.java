/*
 * Read-only holder, filled by Gson, of a device id and the result string of a device assignment.
 */
package com.dorviren.clublead.server.hook.mywellnesscloud.event.model.response;

import com.google.gson.annotations.Expose;

public class AssignUserDeviceData {

    @Expose
    private String deviceId;

    @Expose
    private String result;

    public String getDeviceId() {
        return deviceId;
    }

    public String getResult() {
        return result;
    }
}
