/*
 * Holds the URL a classic request is posted to; a null URL is not rejected.
 */
package com.dorviren.clublead.gl.payment.creditcard.adyen.classic;

public class AdyenClassicEndpoint {

    private final String endpointURL;

    public AdyenClassicEndpoint(String endpointURL) {
        this.endpointURL = endpointURL;
    }

    public String getEndpointURL() {
        return endpointURL;
    }
}
