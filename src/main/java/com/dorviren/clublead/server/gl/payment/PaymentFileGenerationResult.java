/*
 * Immutable, serializable result for one generated payment file: its key, a partial flag and an
 * error text; the flag's getter is getPartial, not isPartial.
 */
package com.dorviren.clublead.server.gl.payment;

import java.io.Serializable;

public class PaymentFileGenerationResult implements Serializable {

    private final int paymentFileKey;
    private final boolean partial;
    private final String errors;

    public PaymentFileGenerationResult(final int paymentFileKey, final boolean partial, final String errors) {
        this.paymentFileKey = paymentFileKey;
        this.partial = partial;
        this.errors = errors;
    }

    public int getPaymentFileKey() {
        return paymentFileKey;
    }

    public boolean getPartial() {
        return partial;
    }

    public String getErrors() {
        return errors;
    }
}
