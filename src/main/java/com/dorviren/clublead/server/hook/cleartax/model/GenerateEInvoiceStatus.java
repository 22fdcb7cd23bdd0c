/*
 * Lists submission outcomes. Only REPORTED and CLEARED count as PDF-ready, so every other state,
 * PENDING included, counts as failed.
 */
package com.dorviren.clublead.server.hook.cleartax.model;

public enum GenerateEInvoiceStatus {
    NOT_SUBMITTED,
    FAILED,
    NOT_REPORTED,
    REPORTED,
    CLEARED,
    NOT_CLEARED,ACCEPTED_WITH_WARNING,
    PENDING;

    public boolean isPdfReady() {
        return this == REPORTED || this == CLEARED;
    }

    public boolean isFailed() {
        return !isPdfReady();
    }
}
