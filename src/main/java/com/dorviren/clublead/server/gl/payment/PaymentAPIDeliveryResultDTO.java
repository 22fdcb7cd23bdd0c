/*
 * Immutable, serializable result of one payment API delivery: the clearing-out key, whether the
 * delivery was partial, and an error text.
 */
package com.dorviren.clublead.server.gl.payment;

import java.io.Serializable;

public final class PaymentAPIDeliveryResultDTO implements Serializable {
    private final int clearingOutKey;
    private final boolean partial;
    private final String errors;

    public PaymentAPIDeliveryResultDTO(final int clearingOutKey, final boolean partial, final String errors) {
        this.clearingOutKey = clearingOutKey;
        this.partial = partial;
        this.errors = errors;
    }

    public int getClearingOutKey() {
        return clearingOutKey;
    }

    public boolean isPartial() {
        return partial;
    }

    public String getErrors() {
        return errors;
    }
}
