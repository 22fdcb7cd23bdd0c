package com.dorviren.clublead.gl.payment.creditcard.pps.client.model;

import org.eclipse.jdt.annotation.NonNull;

/**
 * Request to cancel a {@link PPSPaymentRequest} by its authorization code.
 */
public final class PPSCancelRequest {
    private final String authorizationCode;

    /**
     * Creates a new instance with the specified parameter.
     * 
     * @param authorizationCode
     *            authorization code of the payment to cancel
     */
    public PPSCancelRequest(@NonNull final String authorizationCode) {
        // The @NonNull annotation only informs static null analysis. Nothing here rejects null at
        // run time, so the value is stored as given.
        this.authorizationCode = authorizationCode;
    }

    /**
     * @return authorization code of the payment to cancel
     */
    public String getAuthorizationCode() {
        return authorizationCode;
    }
}
