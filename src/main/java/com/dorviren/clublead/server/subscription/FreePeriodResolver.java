/*
 * Contract for finding a subscription's free period interval between a from date and an expiration
 * date, giving absent when none is found.
 */
package com.dorviren.clublead.server.subscription;

import com.google.common.base.Optional;

import dk.talnotia.eclub.subscription.Subscription;
import dk.talnotia.eclub.time.SimpleDate;
import dk.talnotia.eclub.time.SimpleDateInterval;

public interface FreePeriodResolver {
    
    public Optional<SimpleDateInterval> resolveFreePeriodInterval(Subscription subscription, SimpleDate fromDate,
            SimpleDate expirationDate);
}
