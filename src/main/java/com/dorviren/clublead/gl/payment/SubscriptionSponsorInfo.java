/*
 * Immutable holder stating whether a subscription is fully sponsored, together with an optional
 * time span. constructDefault gives the case that is not sponsored and has no span.
 */
package com.dorviren.clublead.gl.payment;

import com.google.common.base.Optional;
import com.google.common.base.Preconditions;

import dk.talnotia.eclub.time.TimeSpan;

public final class SubscriptionSponsorInfo {

    private final boolean isFullySponsored;
    private final Optional<TimeSpan> subscriptionInterval;
    
    public SubscriptionSponsorInfo(boolean isFullySponsored, Optional<TimeSpan> subscriptionInterval) {
        this.isFullySponsored = isFullySponsored;
        // The Optional itself must not be null; pass absent when there is no interval.
        this.subscriptionInterval = Preconditions.checkNotNull(subscriptionInterval);
    }
    
    public boolean isFullySponsored() {
        return isFullySponsored;
    }
    
    public Optional<TimeSpan> getSubscriptionInterval() {
        return subscriptionInterval;
    }

    public static SubscriptionSponsorInfo constructDefault() {
        return new SubscriptionSponsorInfo(false, Optional.<TimeSpan>absent());
    }
}
