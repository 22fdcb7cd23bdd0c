/*
 * Outcome of a stub file payment, with a package-private check for each of the three values.
 */
package com.dorviren.clublead.gl.payment.dorviren;

public enum StubFilePaymentStatus {
    SUCCESS, FAILED, REVOKED;

    boolean isSuccess() {
        return this == SUCCESS;
    }

    boolean isFailed() {
        return this == FAILED;
    }

    boolean isRevoked() {
        return this == REVOKED;
    }
}
