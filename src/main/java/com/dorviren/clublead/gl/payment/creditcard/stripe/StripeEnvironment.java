/*
 * Names the two gateway environments, each holding the base URL that its API calls start from.
 */
package com.dorviren.clublead.gl.payment.creditcard.stripe;

public enum StripeEnvironment {

    TEST("https://api.stripe.com/v1"), PRODUCTION("https://api.stripe.com/v1");

    private final String baseUrl;

    StripeEnvironment(String baseUrl) {
        this.baseUrl = baseUrl;
    }

    public String getBaseUrl() {
        return baseUrl;
    }
}
