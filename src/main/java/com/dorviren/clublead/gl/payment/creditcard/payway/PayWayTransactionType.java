/*
 * Payment and refund transaction kinds, each carrying its lowercase text form returned by
 * getValue.
 */
package com.dorviren.clublead.gl.payment.creditcard.payway;

public enum PayWayTransactionType {
    PAYMENT("payment"),
    REFUND("refund");

    private final String value;

    PayWayTransactionType(String value) {
        this.value = value;
    }

    public String getValue() {
        return value;
    }
}
