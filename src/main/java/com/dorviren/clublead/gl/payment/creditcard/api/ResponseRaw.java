package com.dorviren.clublead.gl.payment.creditcard.api;

import com.google.common.base.MoreObjects;

/**
 * This is a thin wrapper around HTTP response data, raw, before deserialization.
 */
public class ResponseRaw {
    /**
     * This is a plain value holder, and none of the constructor arguments is null-checked.
     */
    private final int statusCode;
    private final String statusMessage;
    private final String bodyContent;

    /**
     * @param statusCode the HTTP status code (like 201 or 401) of this response.
     * @param statusMessage a plaintext status message of this response.
     * @param bodyContent raw body content.
     */
    public ResponseRaw(int statusCode, String statusMessage, String bodyContent) {
        this.statusCode = statusCode;
        this.statusMessage = statusMessage;
        this.bodyContent = bodyContent;
    }

    /**
     * Getter for statusCode.
     *
     * @return The HTTP status code (like 201 or 401) of this response.
     */
    public int getStatusCode() {
        return statusCode;
    }

    /**
     * Getter for statusMessage.
     *
     * @return A plaintext status message of this response.
     */
    public String getStatusMessage() {
        return statusMessage;
    }

    /**
     * Getter for bodyContent.
     *
     * @return Raw body content.
     */
    public String getBodyContent() {
        return bodyContent;
    }

    /**
     * HTTP codes 200-299 means response is OK.
     *
     * @return True in response had HTTP code 200-299, false otherwise.
     */
    public boolean isSuccessful() {
        // The range is half-open: 200 through 299 succeed. 199, 300 and all 3xx redirects count as
        // unsuccessful.
        return 200 <= statusCode && statusCode < 300;
    }

    /** {@inheritDoc} */
    @Override
    public String toString() {
        // Includes the whole raw body, so logging this object prints the complete response
        // content.
        return MoreObjects.toStringHelper(this)
                .add("statusCode", statusCode)
                .add("statusMessage", statusMessage)
                .add("bodyContent", bodyContent)
                .toString();
    }
}
