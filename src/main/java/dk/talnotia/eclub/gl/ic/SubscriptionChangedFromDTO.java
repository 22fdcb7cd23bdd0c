/*
 * Pairs the key of the subscription something was changed from with the kind of change, set once
 * at construction. Both values are stored as given, with no null checks.
 */
package dk.talnotia.eclub.gl.ic;

import dk.talnotia.eclub.federation.FederatedIntegerKey;
import dk.talnotia.eclub.gl.payment.SubscriptionChangeType;

import java.io.Serializable;

public class SubscriptionChangedFromDTO implements Serializable {

    private final FederatedIntegerKey changedFromKey;
    private final SubscriptionChangeType changeType;

    public SubscriptionChangedFromDTO(FederatedIntegerKey changedFromKey, SubscriptionChangeType changeType) {
        this.changedFromKey = changedFromKey;
        this.changeType = changeType;
    }

    public FederatedIntegerKey getChangedFromKey() {
        return this.changedFromKey;
    }

    public SubscriptionChangeType getChangeType() {
        return this.changeType;
    }
}
