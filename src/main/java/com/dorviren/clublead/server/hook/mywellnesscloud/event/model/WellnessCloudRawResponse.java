/*
 * Immutable holder of one call's status code and unparsed body text. Both fields are final and are
 * set once by the constructor without checks, so the content may be null.
 */
package com.dorviren.clublead.server.hook.mywellnesscloud.event.model;

/**
 * HTTP status code and body text of one call, before the body is turned into a response object.
 */
public class WellnessCloudRawResponse {

    private final int statusCode;
    private final String content;

    public WellnessCloudRawResponse(int statusCode, String content) {
        this.statusCode = statusCode;
        this.content = content;
    }

    public int getStatusCode() {
        return statusCode;
    }

    public String getContent() {
        return content;
    }
}
