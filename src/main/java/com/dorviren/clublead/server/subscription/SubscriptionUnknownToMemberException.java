/*
 * Signals that a subscription is not linked to a given person, keeping both keys for the plain
 * message and for localized text.
 */
package com.dorviren.clublead.server.subscription;

import dk.talnotia.eclub.person.PersonKey;
import dk.talnotia.eclub.subscription.SubscriptionKey;
import dk.talnotia.eclub.util.ClientException;
import dk.talnotia.eclub.util.LocalizableArgumentsFormatter;

/**
 * Thrown when a person does not have a subscription.
 */
public class SubscriptionUnknownToMemberException extends ClientException {

    private SubscriptionKey subscriptionKey;
    private PersonKey personKey;
    
    public SubscriptionUnknownToMemberException(SubscriptionKey subscriptionKey, PersonKey key) {
        super("Unkown subscription. The subscription " + subscriptionKey + " is unknown to member " + key);
        this.subscriptionKey = subscriptionKey;
        this.personKey = key;
    }
    
    @Override
    public Object[] getResourceKeyArguments(LocalizableArgumentsFormatter formatter) {
        // Supplies the subscription key, then the person key, as arguments for the localized
        // resource text; the formatter is not used.
        return new Object[] { subscriptionKey, personKey };
    }
}
