/*
 * Final, serializable summary of a subscription's freezes: the existing freeze periods, the next
 * freeze's interval and key when there is one, whether a contractual freeze is allowed, and two
 * day counts. The constructor stores the values as passed, so the list is the caller's own list
 * object.
 */
package com.dorviren.clublead.server.subscription;

import com.dorviren.common.subscription.SubscriptionFreezePeriodKey;

import dk.talnotia.eclub.time.SimpleDateInterval;

import java.io.Serializable;
import java.util.List;

import org.eclipse.jdt.annotation.NonNull;
import org.eclipse.jdt.annotation.Nullable;

public final class FreezeDetailsDTO implements Serializable {
    
    private final @NonNull List<SubscriptionFreezePeriodDTO> freezePeriods;
    /**
     * Null when no next freeze is known; it is passed alongside the key below.
     */
    private final @Nullable SimpleDateInterval nextFreezePeriodInterval;
    /**
     * Null in the same cases as the interval above, so callers should check both.
     */
    private final @Nullable SubscriptionFreezePeriodKey nextFreezePeriodKey;
    /**
     * Only a stored flag; this class does not check it against the day counts.
     */
    private final boolean contractualFreezeAllowed;
    /**
     * Contractual and unrestricted days are kept as separate plain counts, with no total computed.
     */
    private final int contractualDays;
    private final int unrestrictedDays;
    
    public FreezeDetailsDTO(final @NonNull List<SubscriptionFreezePeriodDTO> freezePeriods,
            final @Nullable SimpleDateInterval nextFreezePeriodInterval,
            final @Nullable SubscriptionFreezePeriodKey nextFreezePeriodKey, final boolean contractualFreezeAllowed,
            final int contractualDays, final int unrestrictedDays) {
        this.freezePeriods = freezePeriods;
        this.nextFreezePeriodInterval = nextFreezePeriodInterval;
        this.nextFreezePeriodKey = nextFreezePeriodKey;
        this.contractualFreezeAllowed = contractualFreezeAllowed;
        this.contractualDays = contractualDays;
        this.unrestrictedDays = unrestrictedDays;
    }
    
    public @NonNull List<SubscriptionFreezePeriodDTO> getFreezePeriods() {
        return this.freezePeriods;
    }
    
    public @Nullable SimpleDateInterval getNextFreezePeriodInterval() {
        return this.nextFreezePeriodInterval;
    }
    
    public @Nullable SubscriptionFreezePeriodKey getNextFreezePeriodKey() {
        return this.nextFreezePeriodKey;
    }
    
    public boolean isContractualFreezeAllowed() {
        return this.contractualFreezeAllowed;
    }
    
    public int getContractualDays() {
        return this.contractualDays;
    }
    
    public int getUnrestrictedDays() {
        return this.unrestrictedDays;
    }
    
}
