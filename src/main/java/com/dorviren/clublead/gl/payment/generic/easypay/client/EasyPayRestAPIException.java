/*
 * A RestAPIException that also carries the error body parsed as an EasyPaySanityCheckResponse.
 * EasyPayClient creates one only when that parse succeeds, and the response handler calls
 * getResponse to choose between its fault and error paths.
 */
package com.dorviren.clublead.gl.payment.generic.easypay.client;

import com.dorviren.clublead.gl.payment.RestAPIException;
import com.dorviren.clublead.gl.payment.generic.easypay.client.model.EasyPaySanityCheckResponse;

import java.util.List;
import java.util.Map;

public class EasyPayRestAPIException extends RestAPIException {

    private final EasyPaySanityCheckResponse response;

    public EasyPayRestAPIException(int statusCode, String message,
                                   Map<String, List<String>> responseHeaders, String responseBody,
                                   EasyPaySanityCheckResponse response) {
        super(statusCode, message, responseHeaders, responseBody);
        this.response = response;
    }

    public EasyPaySanityCheckResponse getResponse() {
        return response;
    }
}
