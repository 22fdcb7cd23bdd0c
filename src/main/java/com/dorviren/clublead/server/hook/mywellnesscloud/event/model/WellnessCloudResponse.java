/*
 * Immutable pair of a call's status code and its parsed body. It is generic over the body type so
 * that each service call keeps its own reply class, and its final fields are set without checks.
 */
package com.dorviren.clublead.server.hook.mywellnesscloud.event.model;

/**
 * The HTTP status code of a call together with the body read into its response type.
 *
 * @param <T> the type the body was read into
 */
public class WellnessCloudResponse<T> {

    private final int statusCode;
    private final T content;

    public WellnessCloudResponse(int statusCode, T content) {
        this.statusCode = statusCode;
        this.content = content;
    }

    public int getStatusCode() {
        return statusCode;
    }

    /** The body read into its response type; null when the body was empty. */
    public T getContent() {
        return content;
    }

    @Override
    public String toString() {
        // Relies on the content's own toString, so the printed text shows the parsed reply, or
        // null for an empty body.
        return "WellnessCloudResponse[" + statusCode + ", " + content + "]";
    }
}
