/*
 * Reply body of an activity change hook call, read by Gson into fields that have no setters. It
 * keeps both a single error text and a list of error entries. hasError checks both, so a reply
 * that uses either form counts as failed.
 */
package com.dorviren.clublead.server.hook.mywellnesscloud.event.model.response;

import com.google.gson.annotations.Expose;

import java.util.List;

import org.apache.commons.lang.StringUtils;

/**
 * Reply to an activity change hook call.
 */
public class ActivityChangeResponse {

    @Expose
    private String result;

    @Expose
    private Integer statusCode;

    @Expose
    private String error;

    @Expose
    private String message;

    @Expose
    private List<ResponseError> errors;

    public String getResult() {
        return result;
    }

    public Integer getStatusCode() {
        return statusCode;
    }

    public String getError() {
        return error;
    }

    public String getMessage() {
        return message;
    }

    /** An error text or at least one error entry makes the reply a failure. */
    public boolean hasError() {
        // Example: a blank error with an empty or null list gives false, while an error of "x" or
        // a single entry gives true. Neither statusCode nor result is consulted.
        return StringUtils.isNotBlank(error) || (errors != null && !errors.isEmpty());
    }

    @Override
    public String toString() {
        return "ActivityChangeResponse[result=" + result + ", statusCode=" + statusCode + ", error=" + error
                + ", message=" + message + ", errors=" + errors + "]";
    }
}
