/*
 * Lists generation outcomes. Only GENERATED counts as successful, because isSuccessful is simply
 * the negation of isFailed.
 */
package com.dorviren.clublead.server.hook.cleartax.model;

public enum GenerationStatus {
    GENERATED,
    NOT_GENERATED,
    GENERATION_FAILED;

    public boolean isSuccessful() {
        return !isFailed();
    }

    public boolean isFailed() {
        return this == NOT_GENERATED || this == GENERATION_FAILED;
    }
}
