/*
 * Gson-mapped data part of an authentication reply: the facilities offered, a result string and an
 * error message, all settable.
 */
package com.dorviren.clublead.server.hook.mywellnesscloud.event.model.response;

import com.google.common.collect.Lists;
import com.google.gson.annotations.Expose;

import java.util.List;

public class AuthenticationResponseData {

    /**
     * Starts as an empty list, so getFacilities returns non-null unless the list is overwritten
     * with null.
     */
    @Expose
    private List<Facility> facilities = Lists.newArrayList();

    @Expose
    private String result;

    @Expose
    private String errorMessage;

    public List<Facility> getFacilities() {
        return facilities;
    }

    public String getResult() {
        return result;
    }

    public String getErrorMessage() {
        return errorMessage;
    }

    public void setFacilities(List<Facility> facilities) {
        this.facilities = facilities;
    }

    public void setResult(String result) {
        this.result = result;
    }

    public void setErrorMessage(String errorMessage) {
        this.errorMessage = errorMessage;
    }
}
