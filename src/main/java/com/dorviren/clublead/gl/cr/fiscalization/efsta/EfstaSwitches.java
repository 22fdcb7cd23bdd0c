package com.dorviren.clublead.gl.cr.fiscalization.efsta;

import org.eclipse.jdt.annotation.NonNull;
import org.eclipse.jdt.annotation.Nullable;

/**
 * The details this integration needs from the club that running the app cannot tell it, each
 * with the reason it is missing next to it.
 */
public final class EfstaSwitches {

    /**
     * Null until the builder sets it. The setter takes no null, so once set it cannot be cleared.
     */
    private final @Nullable EfstaTaxGroup zeroRateTaxGroup;

    /**
     * This is returned even when a group is set. Callers check the group first.
     */
    private final @NonNull String whyNoZeroRateTaxGroup;

    private EfstaSwitches(Builder builder) {
        zeroRateTaxGroup = builder.zeroRateTaxGroup;
        whyNoZeroRateTaxGroup = builder.whyNoZeroRateTaxGroup;
    }

    /** Every switch left off. */
    public static EfstaSwitches safeDefaults() {
        // No zero-rate group, and the builder's default reason.
        return builder().build();
    }

    public static Builder builder() {
        return new Builder();
    }

    /** The EFSTA group for a zero rated line, or {@code null} while the club has not named one. */
    public @Nullable EfstaTaxGroup getZeroRateTaxGroup() {
        return zeroRateTaxGroup;
    }

    public @NonNull String getWhyNoZeroRateTaxGroup() {
        return whyNoZeroRateTaxGroup;
    }

    /** Collects the answers to what running the app cannot tell it. */
    public static final class Builder {

        private @Nullable EfstaTaxGroup zeroRateTaxGroup = null;

        private @NonNull String whyNoZeroRateTaxGroup = "No tax group for zero rated lines is set";

        /** The EFSTA group for a zero rated line. */
        public Builder zeroRateTaxGroup(@NonNull EfstaTaxGroup value) {
            zeroRateTaxGroup = value;
            return this;
        }

        public Builder whyNoZeroRateTaxGroup(@NonNull String value) {
            whyNoZeroRateTaxGroup = value;
            return this;
        }

        public EfstaSwitches build() {
            // Each build copies the builder's current values, so later builder calls do not change
            // an EfstaSwitches already built.
            return new EfstaSwitches(this);
        }
    }
}
