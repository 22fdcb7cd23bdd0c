/*
 * Client exception that records a subscription key and its offending state, exposes both through
 * getters, and builds a readable message from them at construction.
 */
package com.dorviren.clublead.server.booking.exceptions;

import dk.talnotia.eclub.subscription.SubscriptionKey;
import dk.talnotia.eclub.subscription.SubscriptionState;
import dk.talnotia.eclub.util.ClientException;

public class InvalidSubscriptionStateException extends ClientException
{
    private final SubscriptionState subscriptionState;
    private final SubscriptionKey subscriptionKey;

    public InvalidSubscriptionStateException(final SubscriptionState subscriptionState, final SubscriptionKey subscriptionKey)
    {
        // The message is fixed here from the toString of both values, for example Subscription 'K'
        // is in the wrong state: 'S', and it shows null for a null key or state.
        super("Subscription '" + subscriptionKey + "' is in the wrong state: '" + subscriptionState + "'");
        this.subscriptionState = subscriptionState;
        this.subscriptionKey = subscriptionKey;
    }

    public SubscriptionState getSubscriptionState()
    {
        return subscriptionState;
    }

    public SubscriptionKey getSubscriptionKey()
    {
        return subscriptionKey;
    }
}
