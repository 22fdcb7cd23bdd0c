/*
 * Gson-mapped reply to a resource change, carrying a result, status code, error, message and an
 * error list.
 */
package com.dorviren.clublead.server.hook.mywellnesscloud.event.model.response;

import com.google.gson.annotations.Expose;

import java.util.List;

import org.apache.commons.lang.StringUtils;

public class ResourceChangeResponse {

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

    public boolean hasError(){
        // Only the error string is checked; statusCode, message and errors are not.
        return StringUtils.isNotBlank(error);
    }

    public boolean shouldRetry() {
        // Returns true for every reply, whatever its content.
        return true;
    }
}
