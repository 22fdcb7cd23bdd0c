/*
 * Joins a base API URL and a resource name into one endpoint URL, computed once at construction.
 */
package com.dorviren.clublead.gl.payment.creditcard.payway;

public class PayWayEndpoint implements IPayWayEndpoint {

    private static final String EMPTY = "";
    private static final String SLASH = "/";

    private final String endpointURL;

    public PayWayEndpoint(String baseApiURL, String resource) {
        // A slash is added only when the base lacks one, so "api/v1" and "api/v1/" both give
        // "api/v1/customers" for "customers". A resource that starts with a slash is not trimmed.
        String separator = baseApiURL.endsWith(SLASH) ? EMPTY : SLASH;
        this.endpointURL = String.format("%s%s%s",
                baseApiURL,
                separator,
                resource);
    }

    @Override
    public String getEndpointURL() {
        return this.endpointURL;
    }
}
