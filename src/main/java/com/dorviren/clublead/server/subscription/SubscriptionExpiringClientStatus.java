/*
 * Major-severity client status about a subscription's end date, keyed by person and subscription.
 * It supplies no literal status text. Instead it names a fixed resource key in the general bundle
 * and passes the subscription name and the formatted end date as arguments.
 */
package com.dorviren.clublead.server.subscription;

import dk.talnotia.eclub.base.status.ClientStatusSeverity;
import dk.talnotia.eclub.base.status.IClientStatus;
import dk.talnotia.eclub.federation.FederatedIntegerKey;
import dk.talnotia.eclub.time.SimpleDate;
import dk.talnotia.eclub.util.LocalizableArgumentsFormatter;
import dk.talnotia.eclub.util.ResourceBundleType;

/**
 * Signifies that this person is ending at the specified date.
 */
public class SubscriptionExpiringClientStatus implements IClientStatus {
    private final FederatedIntegerKey personKey;
    private final FederatedIntegerKey subscriptionKey;
    private final String subscriptionName;
    private final SimpleDate subscriptionEndDate;

    public SubscriptionExpiringClientStatus(FederatedIntegerKey personKey, FederatedIntegerKey subscriptionKey, String subscriptionName, SimpleDate subscriptionEndDate) {
        this.personKey = personKey;
        this.subscriptionKey = subscriptionKey;
        this.subscriptionName = subscriptionName;
        this.subscriptionEndDate = subscriptionEndDate;
    }

    public FederatedIntegerKey getPersonKey() {
        return personKey;
    }

    public FederatedIntegerKey getSubscriptionKey() {
        return subscriptionKey;
    }

    @Override
    public String getStatusText() {
        // Null here; the displayed content is given by the resource key name and its arguments.
        return null;
    }

    @Override
    public ClientStatusSeverity getSeverity() {
        return ClientStatusSeverity.MAJOR;
    }

    public String getResourceKeyName() {
        return "ClientStatus.SubscriptionExpiringClientStatus";
    }

    public Object[] getResourceKeyArguments(LocalizableArgumentsFormatter formatter) {
        // Argument order is the name first, then the display-formatted end date;
        // subscriptionEndDate must be non-null.
        return new Object[] { subscriptionName, formatter.formatDate(subscriptionEndDate.getDateForDisplay()) };
    }

    /**
     * Final, so subclasses cannot move the key to another bundle.
     */
    public final ResourceBundleType getResourceBundleType() {
        return ResourceBundleType.GENERAL;
    }
}
