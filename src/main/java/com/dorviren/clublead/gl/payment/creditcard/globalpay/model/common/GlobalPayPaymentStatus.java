/*
 * Enumerates payment states, each carrying the lowercase text that getStatus returns, such as
 * "batched" for BATCHED.
 */
package com.dorviren.clublead.gl.payment.creditcard.globalpay.model.common;

public enum GlobalPayPaymentStatus {
    PENDING("pending"),
    BATCHED("batched"),
    UNKNOWN("unknown");

    private final String status;

    GlobalPayPaymentStatus(String status) {
        this.status = status;
    }

    public String getStatus() {
        return status;
    }
}
