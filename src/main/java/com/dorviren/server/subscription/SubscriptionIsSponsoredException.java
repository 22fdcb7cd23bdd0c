/*
 * Client runtime exception that carries one subscription key, returned unchanged as the only
 * message argument. The formatter is not used.
 */
package com.dorviren.server.subscription;

import dk.talnotia.eclub.subscription.SubscriptionKey;
import dk.talnotia.eclub.util.ClientRuntimeException;
import dk.talnotia.eclub.util.LocalizableArgumentsFormatter;

import org.eclipse.jdt.annotation.NonNull;

public class SubscriptionIsSponsoredException extends ClientRuntimeException {

    private final @NonNull SubscriptionKey subscriptionKey;

    public SubscriptionIsSponsoredException(@NonNull SubscriptionKey subscriptionKey) {
        this.subscriptionKey = subscriptionKey;
    }

    public Object[] getResourceKeyArguments(@NonNull LocalizableArgumentsFormatter formatter) {
        return new Object[] { subscriptionKey };
    }
}
