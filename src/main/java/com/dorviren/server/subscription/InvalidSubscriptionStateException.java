/*
 * Client runtime exception for a subscription whose state and sub-state block the requested step.
 * It stores the key and both states, all annotated non-null.
 */
package com.dorviren.server.subscription;

import dk.talnotia.eclub.subscription.SubscriptionKey;
import dk.talnotia.eclub.subscription.SubscriptionState;
import dk.talnotia.eclub.subscription.SubscriptionSubState;
import dk.talnotia.eclub.util.ClientRuntimeException;
import dk.talnotia.eclub.util.LocalizableArgumentsFormatter;

import org.eclipse.jdt.annotation.NonNull;

public class InvalidSubscriptionStateException extends ClientRuntimeException {

    private static final long serialVersionUID = 1L;

    private final @NonNull SubscriptionKey subscriptionKey;
    private final @NonNull SubscriptionState state;
    private final @NonNull SubscriptionSubState subState;

    public InvalidSubscriptionStateException(
            @NonNull SubscriptionKey subscriptionKey,
            @NonNull SubscriptionState state,
            @NonNull SubscriptionSubState subState ) {
        this.subscriptionKey = subscriptionKey;
        this.state = state;
        this.subState = subState;
    }
    
    public Object[] getResourceKeyArguments(@NonNull LocalizableArgumentsFormatter formatter) {
        // Both states are localized through the formatter's general bundle before they are
        // returned, while the key is passed as is. The order key, state, sub-state is the order in
        // which the message receives them.
        return new Object[] {
                subscriptionKey,
                formatter.getGeneralBundle().getText(state),
                formatter.getGeneralBundle().getText(subState)
        };
    }
}
