/*
 * Pairs the key of the subscription something was changed to with the kind of change, set once at
 * construction. Both values are stored as given, with no null checks.
 */
package dk.talnotia.eclub.gl.ic;

import dk.talnotia.eclub.federation.FederatedIntegerKey;
import dk.talnotia.eclub.gl.payment.SubscriptionChangeType;

import java.io.Serializable;

public class SubscriptionChangedToDTO implements Serializable {

    private final FederatedIntegerKey changedToKey;
    private final SubscriptionChangeType changeType;

    public SubscriptionChangedToDTO(FederatedIntegerKey changedToKey, SubscriptionChangeType changeType) {
        this.changedToKey = changedToKey;
        this.changeType = changeType;
    }

    public FederatedIntegerKey getChangedToKey() {
        return this.changedToKey;
    }

    public SubscriptionChangeType getChangeType() {
        return this.changeType;
    }
}
