/*
 * Carries the client ID that authorizes a SkipCash details lookup and names the fixed payments
 * path that lookups go to. The ID itself is the authorization string.
 */
package com.dorviren.clublead.gl.payment.creditcard.skipcash.details;

import com.dorviren.clublead.gl.payment.creditcard.skipcash.client.SkipCashRequest;

import java.util.Objects;

public final class SkipCashDetailsRequest implements SkipCashRequest {

    private final String clientId;

    public SkipCashDetailsRequest(String clientId) {
        this.clientId = Objects.requireNonNull(clientId, "clientId must not be null");
    }

    @Override
    public String toAuthorizationString() {
        return clientId;
    }

    @Override
    public String getPath() {
        return "/api/v1/payments";
    }
}
