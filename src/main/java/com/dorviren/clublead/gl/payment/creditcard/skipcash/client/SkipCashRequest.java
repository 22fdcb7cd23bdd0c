package com.dorviren.clublead.gl.payment.creditcard.skipcash.client;

/**
 * Each request supplies its API path and the value it is authorized with.
 */
public interface SkipCashRequest {

    /**
     * @return the string used to authorize the request
     */
    String toAuthorizationString();

    String getPath();

}
