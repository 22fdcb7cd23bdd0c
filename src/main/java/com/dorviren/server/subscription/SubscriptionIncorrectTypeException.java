/*
 * Client exception for an action refused because of the subscription type. The type, the action
 * and an optional comment become the message arguments in that order.
 */
package com.dorviren.server.subscription;

import dk.talnotia.eclub.subscription.SubscriptionTypeType;
import dk.talnotia.eclub.util.ClientException;
import dk.talnotia.eclub.util.LocalizableArgumentsFormatter;

public class SubscriptionIncorrectTypeException extends ClientException {

    private static final long serialVersionUID = 4701711003376660676L;

    private final SubscriptionTypeType type;
    private final String action;
    private final String comment;

    public SubscriptionIncorrectTypeException(SubscriptionTypeType type, String action) {
        // A null comment keeps the base resource key, since only a non-null comment changes it.
        this(type, action, null);
    }

    public SubscriptionIncorrectTypeException(SubscriptionTypeType type, String action, String comment) {
        this.type = type;
        this.action = action;
        this.comment = comment;
    }

    @Override
    public Object[] getResourceKeyArguments(LocalizableArgumentsFormatter formatter) {
        return new Object[] { type, action, comment };
    }

    @Override
    public String getResourceKeyName() {
        String resourceKeyName = super.getResourceKeyName();

        // With a comment, the key gains the suffix ".commented", so the commented and plain
        // message texts are looked up under different keys.
        if (comment != null) {
            return resourceKeyName + ".commented";
        } else {
            return resourceKeyName;
        }
    }

}
