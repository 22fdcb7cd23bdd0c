/*
 * Maps the numeric StatusId of SkipCash notifications to named states; getById scans the nine
 * values and throws IllegalArgumentException for any id outside 0 to 8.
 */
package com.dorviren.clublead.gl.payment.creditcard.skipcash;

import java.util.Arrays;

public enum SkipCashStatus {
    NEW(0),
    PENDING(1),
    PAID(2),
    CANCELLED(3),
    FAILED(4),
    REJECTED(5),
    REFUNDED(6),
    PENDING_REFUND(7),
    REFUND_FAILED(8);

    private final int id;

    SkipCashStatus(int id) {
        this.id = id;
    }

    public static SkipCashStatus getById(int id) {
        return Arrays.stream(values()).filter(v -> v.id == id)
                .findFirst()
                .orElseThrow(() -> new IllegalArgumentException("Unknown status id: " + id));
    }
}
