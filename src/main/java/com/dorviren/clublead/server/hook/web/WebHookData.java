/*
 * Carries one incoming web hook request's headers, parameters and optional body to the executor
 * that handles it. The access control plugin reads only the body.
 */
package com.dorviren.clublead.server.hook.web;

import java.io.Serializable;
import java.util.Map;
import java.util.Optional;

import org.eclipse.jdt.annotation.Nullable;

/**
 * Manages the data and its transport between the caller and the executed plugin
 */
public class WebHookData implements Serializable {

    private static final long serialVersionUID = 732475841226447369L;

    /**
     * The maps are kept exactly as passed, without copying, so later changes made by the caller
     * remain visible through the getters.
     */
    private final Map<String, String> headers;

    private final Map<String, String> parameters;

    private final @Nullable String body;

    public WebHookData(final Map<String, String> headers, final Map<String, String> parameters,
	    final @Nullable String body) {
	this.headers = headers;
	this.parameters = parameters;
	this.body = body;
    }

    /**
     *
     * @return request headers
     */
    public Map<String, String> getHeaders() {
	return headers;
    }

    /**
     *
     * @return request parameters/form data
     */
    public Map<String, String> getParameters() {
	return parameters;
    }

    /**
     *
     * @return request body
     */
    public Optional<String> getBody() {
	// A null body becomes an empty Optional, which the access control plugin answers with an error
	// response.
	return Optional.ofNullable(body);
    }

    @Override
    public String toString() {
	// The body is printed in full together with headers and parameters.
	return "WebHookData [headers=" + headers + ", parameters=" + parameters + ", body=" + body + "]";
    }


}
