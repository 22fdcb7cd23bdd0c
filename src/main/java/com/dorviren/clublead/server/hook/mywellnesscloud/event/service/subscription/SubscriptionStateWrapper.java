/*
 * Mirrors each external subscription state with a local constant so callers can switch on it.
 * fromState searches the constants linearly and returns null for a state, or a null input, that
 * has no constant.
 */
package com.dorviren.clublead.server.hook.mywellnesscloud.event.service.subscription;

import dk.talnotia.eclub.subscription.SubscriptionState;

public enum SubscriptionStateWrapper {
    CREATED(SubscriptionState.CREATED),
    ACTIVE(SubscriptionState.ACTIVE),
    FROZEN(SubscriptionState.FROZEN),
    ENDED(SubscriptionState.ENDED),
    WINDOW(SubscriptionState.WINDOW);

    private final SubscriptionState subscriptionState;

    SubscriptionStateWrapper(SubscriptionState subscriptionState) {
        this.subscriptionState = subscriptionState;
    }

    public static SubscriptionStateWrapper fromState(SubscriptionState state) {
        for(SubscriptionStateWrapper w : values()){
            // Equality is called on the stored state, so a null argument simply matches nothing
            // and ends in the null return.
            if(w.subscriptionState.equals(state)){
                return w;
            }
        }
        return null;
    }
}
