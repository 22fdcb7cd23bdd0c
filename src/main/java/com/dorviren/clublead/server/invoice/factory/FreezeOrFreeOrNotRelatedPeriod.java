/*
 * Classifies subscription period part types as freeze, free period or neither. Each constant holds
 * the part types it covers, and from returns the first constant whose list contains the given
 * type, falling back to NOT_RELATED.
 */
package com.dorviren.clublead.server.invoice.factory;

import dk.talnotia.eclub.subscription.SubscriptionPeriodPartType;

import java.util.Arrays;
import java.util.Collection;
import java.util.Collections;

public enum FreezeOrFreeOrNotRelatedPeriod {
    FREEZE(SubscriptionPeriodPartType.CONTRACTUAL_FREEZE, SubscriptionPeriodPartType.UNRESTRICTED_FREEZE),
    FREE_PERIOD(SubscriptionPeriodPartType.FREE),
    NOT_RELATED;

    private final Collection<SubscriptionPeriodPartType> subscriptionPeriodPartTypes;

    FreezeOrFreeOrNotRelatedPeriod(SubscriptionPeriodPartType... subscriptionPeriodPartTypes) {
        // NOT_RELATED passes no arguments, which gives an empty array and so an empty list; it
        // covers no type and is reached only through the fallback.
        this.subscriptionPeriodPartTypes = subscriptionPeriodPartTypes == null
                ? Collections.<SubscriptionPeriodPartType>emptyList()
                : Arrays.asList(subscriptionPeriodPartTypes);
    }

    public static final FreezeOrFreeOrNotRelatedPeriod from(SubscriptionPeriodPartType type) {
        for (FreezeOrFreeOrNotRelatedPeriod value : FreezeOrFreeOrNotRelatedPeriod.values()) {
            if (value.subscriptionPeriodPartTypes.contains(type)) {
                return value;
            }
        }
        // Also the result for a null type, since none of the lists holds null.
        return NOT_RELATED;
    }
}
