/*
 * Gson-filled data of a person creation reply: a permanent token, a result code string that
 * CreatePersonResponse reads, and user and facility user ids.
 */
package com.dorviren.clublead.server.hook.mywellnesscloud.event.model.response;

import com.google.gson.annotations.Expose;

public class CreatePersonResponseData {

    @Expose
    private String permanentToken;

    @Expose
    private String result;

    @Expose
    private String userId;

    @Expose
    private String facilityUserId;

    public String getPermanentToken() {
        return permanentToken;
    }

    public String getResult() {
        return result;
    }

    public String getUserId() {
        return userId;
    }

    public String getFacilityUserId() {
        return facilityUserId;
    }
}
