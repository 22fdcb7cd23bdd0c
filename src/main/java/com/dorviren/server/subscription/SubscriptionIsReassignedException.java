/*
 * Client runtime exception holding one subscription key, which getResourceKeyArguments returns
 * unchanged as the only argument, ignoring the formatter.
 */
package com.dorviren.server.subscription;

import dk.talnotia.eclub.subscription.SubscriptionKey;
import dk.talnotia.eclub.util.ClientRuntimeException;
import dk.talnotia.eclub.util.LocalizableArgumentsFormatter;

import org.eclipse.jdt.annotation.NonNull;

/**
 * Exception thrown if trying to change subscription that is reassigned
 */
public class SubscriptionIsReassignedException extends ClientRuntimeException {

    private final @NonNull SubscriptionKey subscriptionKey;

    public SubscriptionIsReassignedException(@NonNull SubscriptionKey subscriptionKey) {
        this.subscriptionKey = subscriptionKey;
    }

    public Object[] getResourceKeyArguments(@NonNull LocalizableArgumentsFormatter formatter) {
        return new Object[] { subscriptionKey };
    }

}
