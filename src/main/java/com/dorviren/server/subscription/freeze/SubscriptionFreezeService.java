package com.dorviren.server.subscription.freeze;

import com.dorviren.clublead.server.subscription.FreezeOptionsDTO;

import dk.talnotia.eclub.subscription.SubscriptionKey;

import javax.ejb.Local;

/**
 * Freezes of subscriptions.
 */
@Local
public interface SubscriptionFreezeService {

    /** The first freeze the subscription can get under its freeze configuration, from today on. */
    FreezePeriod calculateFirstComingFreezePeriod(SubscriptionKey subscriptionKey);

    /** The freezes the subscription can get: their types, lengths, prices and texts to choose from. */
    FreezeOptionsDTO getFreezeOptions(SubscriptionKey subscriptionKey);
}
