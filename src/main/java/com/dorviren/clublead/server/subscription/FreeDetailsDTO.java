/*
 * Final, serializable snapshot of a subscription's free periods: the reduced periods themselves,
 * the interval of the next free period if one exists, and counts of saved free days and months.
 * The constructor stores each value as passed, so the list is the caller's own list object, not a
 * copy. toString renders all four fields for logging.
 */
package com.dorviren.clublead.server.subscription;

import com.google.common.base.MoreObjects;

import dk.talnotia.eclub.time.SimpleDateInterval;

import java.io.Serializable;
import java.util.List;

import org.eclipse.jdt.annotation.NonNull;
import org.eclipse.jdt.annotation.Nullable;

public final class FreeDetailsDTO implements Serializable {
    
    private final @NonNull List<SubscriptionReducedPeriodDTO> freePeriods;
    /**
     * Null when no next free period exists, so callers must check it before reading its dates.
     */
    private final @Nullable SimpleDateInterval nextFreePeriodInterval;
    private final int savedFreeDays;
    private final int savedFreeMonths;
    
    public FreeDetailsDTO(final @NonNull List<SubscriptionReducedPeriodDTO> freePeriods,
            final @Nullable SimpleDateInterval nextFreePeriodInterval, final int savedFreeDays,
            final int savedFreeMonths) {
        this.freePeriods = freePeriods;
        this.nextFreePeriodInterval = nextFreePeriodInterval;
        this.savedFreeDays = savedFreeDays;
        this.savedFreeMonths = savedFreeMonths;
    }
    
    public @NonNull List<SubscriptionReducedPeriodDTO> getFreePeriods() {
        return this.freePeriods;
    }
    
    public @Nullable SimpleDateInterval getNextFreePeriodInterval() {
        return this.nextFreePeriodInterval;
    }
    
    public int getSavedFreeDays() {
        return this.savedFreeDays;
    }
    
    public int getSavedFreeMonths() {
        return this.savedFreeMonths;
    }
    
    @Override
    public String toString() {
        // Lists every field, including the whole free period list, so the output grows with the
        // number of periods.
        return MoreObjects.toStringHelper(this).add("freePeriods", this.freePeriods)
                .add("nextFreePeriodInterval", this.nextFreePeriodInterval).add("savedFreeDays", this.savedFreeDays)
                .add("savedFreeMonths", this.savedFreeMonths).toString();
    }
    
}
