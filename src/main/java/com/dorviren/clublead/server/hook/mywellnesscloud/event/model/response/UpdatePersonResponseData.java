/*
 * Holds the data part of a person update reply: the permanent token, a result, a user id and a
 * facility user id. Gson fills these fields through @Expose, and UpdatePersonResponse reads the
 * token and the facility user id from them.
 */
package com.dorviren.clublead.server.hook.mywellnesscloud.event.model.response;

import com.google.gson.annotations.Expose;

public class UpdatePersonResponseData {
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
