/*
 * Immutable result of a web hook, holding the body text and an error flag. Only the JSON factories
 * also set a status code and a content type.
 */
package com.dorviren.clublead.server.hook.web;

import java.io.Serializable;

import org.eclipse.jdt.annotation.Nullable;

public final class WebHookResponse implements Serializable {

    public static final int STATUS_CODE_OK = 200;

    public static final int STATUS_CODE_BAD_REQUEST = 400;

    public static final String CONTENT_TYPE_APPLICATION_JSON = "application/json";

    private static final long serialVersionUID = 732475841223L;

    private final String response;

    private final Integer statusCode;

    private final boolean isError;

    private final @Nullable String contentType;

    public WebHookResponse(final String response) {
	// A plain response leaves the status code and content type null and isError false.
	this(null, null, response, false);
    }

    private WebHookResponse(final String response, final boolean isError) {
	this(null, null, response, isError);
    }

    private WebHookResponse(final Integer statusCode, final String contentType, final String response,
	final boolean isError) {
	this.statusCode = statusCode;
	this.contentType = contentType;
	this.response = response;
	this.isError = isError;
    }

    public static WebHookResponse error(final String errorMessage) {
	// Only error() sets isError to true, and its status code and content type stay null.
	return new WebHookResponse(errorMessage, true);
    }

    public static WebHookResponse jsonError(final String errorMessage) {
	// A JSON error is marked by the 400 status, while isError stays false.
	return new WebHookResponse(STATUS_CODE_BAD_REQUEST, CONTENT_TYPE_APPLICATION_JSON, errorMessage, false);
    }

    /**
     * Both JSON factories fix the content type to application/json, and this one uses status 200.
     */
    public static WebHookResponse jsonOk(final String message) {
	return new WebHookResponse(STATUS_CODE_OK, CONTENT_TYPE_APPLICATION_JSON, message, false);
    }

    public String getResponse() {
	return response;
    }

    public boolean isError() {
	return isError;
    }

    public String getContentType() {
	return contentType;
    }

    /**
     * This is null for responses built by the public constructor or by error().
     */
    public Integer getStatusCode() {
	return statusCode;
    }

}
