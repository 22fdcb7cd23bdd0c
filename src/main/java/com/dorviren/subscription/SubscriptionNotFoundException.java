/*
 * Reports that a lookup by subscription key found nothing; the key is kept so that both the plain
 * message and the localized message arguments can name it.
 */
package com.dorviren.subscription;

import dk.talnotia.eclub.subscription.SubscriptionKey;
import dk.talnotia.eclub.util.ClientException;
import dk.talnotia.eclub.util.LocalizableArgumentsFormatter;

/**
 * No subscription has the given key.
 */
public class SubscriptionNotFoundException extends ClientException {

    private static final long serialVersionUID = 1L;

    private final SubscriptionKey subscriptionKey;

    public SubscriptionNotFoundException(final SubscriptionKey subscriptionKey) {
        super("No subscription has key " + subscriptionKey);
        this.subscriptionKey = subscriptionKey;
    }

    @Override
    public Object[] getResourceKeyArguments(final LocalizableArgumentsFormatter formatter) {
        // Gives the key as the single message argument, already turned to text; String.valueOf
        // makes a null key the text null instead of throwing.
        return new Object[] { String.valueOf(subscriptionKey) };
    }
}
