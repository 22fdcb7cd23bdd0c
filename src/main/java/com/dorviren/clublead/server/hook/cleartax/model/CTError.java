/*
 * One error code and message pair, read from a generation reply and printed as "code: message".
 */
package com.dorviren.clublead.server.hook.cleartax.model;

import com.fasterxml.jackson.annotation.JsonAlias;
import com.fasterxml.jackson.annotation.JsonProperty;

/**
 * One error of a generation reply.
 */
public class CTError {

    /**
     * On reading, ErrorCode, errorCode and code all fill this field, and writing always uses
     * ErrorCode.
     */
    @JsonProperty("ErrorCode")
    @JsonAlias({"errorCode", "code"})
    private String errorCode;

    @JsonProperty("ErrorMessage")
    @JsonAlias({"errorMessage", "message"})
    private String errorMessage;

    CTError() {
    }

    public CTError(String errorCode, String errorMessage) {
        this.errorCode = errorCode;
        this.errorMessage = errorMessage;
    }

    public String getErrorCode() {
        return errorCode;
    }

    public String getErrorMessage() {
        return errorMessage;
    }

    @Override
    public String toString() {
        // A missing part prints as null, for example "null: Bad request".
        return errorCode + ": " + errorMessage;
    }
}
