/*
 * Client exception for an action refused because of the subscription's state. An optional comment
 * switches the message to a separate resource key.
 */
package com.dorviren.server.subscription;

import dk.talnotia.eclub.subscription.SubscriptionState;
import dk.talnotia.eclub.util.ClientException;
import dk.talnotia.eclub.util.LocalizableArgumentsFormatter;

public class SubscriptionIncorrectStateException extends ClientException {

    private static final long serialVersionUID = -3972116088628440071L;

    private final SubscriptionState state;
    private final String action;
    private final String comment;

    public SubscriptionIncorrectStateException(SubscriptionState state, String action) {
        // Delegates with a null comment, which keeps the plain key in getResourceKeyName.
        this(state, action, null);
    }

    public SubscriptionIncorrectStateException(SubscriptionState state, String action, String comment) {
        this.state = state;
        this.action = action;
        this.comment = comment;
    }

    @Override
    public Object[] getResourceKeyArguments(LocalizableArgumentsFormatter formatter) {
        return new Object[] { state, action, comment };
    }

    @Override
    public String getResourceKeyName() {
        String resourceKeyName = super.getResourceKeyName();

        // Any non-null comment appends ".commented" to the inherited key, so a base key K becomes
        // "K.commented" and that message can use the third argument.
        if (comment != null) {
            return resourceKeyName + ".commented";
        } else {
            return resourceKeyName;
        }
    }
}
