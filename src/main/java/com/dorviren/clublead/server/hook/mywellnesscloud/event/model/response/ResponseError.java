/*
 * One error entry read by Gson from a reply's error list. Replies name the text either message or
 * errorMessage, so both are mapped, and getMessage merges them with message taking precedence.
 */
package com.dorviren.clublead.server.hook.mywellnesscloud.event.model.response;

import com.google.gson.annotations.Expose;

/**
 * One error entry of a response's "errors" list.
 */
public class ResponseError {

    @Expose
    private String field;

    @Expose
    private String message;

    @Expose
    private String errorMessage;

    @Expose
    private String details;

    public ResponseError() {
    }

    public ResponseError(String field, String message) {
        this.field = field;
        this.message = message;
    }

    public String getField() {
        return field;
    }

    /** The message, or errorMessage when the reply used that name. */
    public String getMessage() {
        return message != null ? message : errorMessage;
    }

    /** Further text of the error, e.g. a result code such as "ExternalIdAlreadyUsed"; may be null. */
    public String getDetails() {
        return details;
    }

    /** "field=message", or just the message when there is no field; joined by callers with ":". */
    @Override
    public String toString() {
        String text = getMessage();
        // String.valueOf turns a missing text into "null". Example: field "name" with message
        // "empty" gives name=empty, and the same entry without a field gives just empty.
        return field == null ? String.valueOf(text) : field + "=" + text;
    }
}
