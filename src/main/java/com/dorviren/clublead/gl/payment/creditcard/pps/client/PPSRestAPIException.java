package com.dorviren.clublead.gl.payment.creditcard.pps.client;

import com.dorviren.clublead.gl.payment.RestAPIException;
import com.dorviren.clublead.gl.payment.creditcard.pps.client.model.PPSErrorTemplate;
import com.google.common.base.Preconditions;

import java.util.List;
import java.util.Map;

/**
 * REST failure that also carries the provider's parsed error template, so callers can read
 * structured error details besides the raw body.
 */
public class PPSRestAPIException extends RestAPIException{
    private final PPSErrorTemplate errorTemplate;
    public PPSRestAPIException(int statusCode, String message,
                               Map<String,List<String>> responseHeaders, String responseBody, PPSErrorTemplate errorTemplate) {
        super(statusCode, message,responseHeaders,responseBody);
        // A template is required; constructing this exception with null throws
        // NullPointerException instead.
        this.errorTemplate = Preconditions.checkNotNull(errorTemplate);

    }

    public PPSErrorTemplate getErrorTemplate() {
        return errorTemplate;
    }
}
