/*
 * Maps the test and production GlobalPay modes to the base URL each one uses; GlobalPayPlugin
 * picks one from the running version.
 */
package com.dorviren.clublead.gl.payment.creditcard.globalpay;

public enum GlobalPayEnvironment {

    TEST("https://api.sandbox.realexpayments.com"),
    PRODUCTION("https://api.realexpayments.com");

    private final String baseUrl;

    GlobalPayEnvironment(String baseUrl) {
        this.baseUrl = baseUrl;
    }

    public String getBaseUrl() {
        return baseUrl;
    }
}
