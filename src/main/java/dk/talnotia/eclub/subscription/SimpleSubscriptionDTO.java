/*
 * Bundles a subscription's key, state and sub-state, type, start and end dates, renew window,
 * extendedTo key, main flag and changedTo details into one immutable value with plain getters. It
 * does not implement Serializable and does not override equals or hashCode. Two instances with
 * identical fields are therefore equal only if they are the same object.
 */
package dk.talnotia.eclub.subscription;

import dk.talnotia.eclub.federation.FederatedIntegerKey;
import dk.talnotia.eclub.gl.ic.SubscriptionChangedToDTO;
import dk.talnotia.eclub.time.SimpleDate;

public final class SimpleSubscriptionDTO {

    private final FederatedIntegerKey key;
    private final SubscriptionState state;
    private final SubscriptionSubState subState;
    private final SubscriptionTypeType type;
    private final SimpleDate startDate;
    private final SimpleDate endDate;
    private final int renewWindow;
    private final FederatedIntegerKey extendedTo;
    private final boolean mainSubscription;
    private final SubscriptionChangedToDTO changedTo;

    /**
     * The constructor checks nothing. startDate and endDate are adjacent SimpleDate parameters,
     * and key and extendedTo share the FederatedIntegerKey type, so swapped arguments compile
     * without error.
     */
    public SimpleSubscriptionDTO(final FederatedIntegerKey key, final SubscriptionState state, final SubscriptionSubState subState, final SubscriptionTypeType type,
                                 final SimpleDate startDate, final SimpleDate endDate, final int renewWindow,
                                 final FederatedIntegerKey extendedTo, final boolean mainSubscription,
                                 final SubscriptionChangedToDTO changedTo) {
        this.key = key;
        this.state = state;
        this.subState = subState;
        this.type = type;
        this.startDate = startDate;
        this.endDate = endDate;
        this.renewWindow = renewWindow;
        this.extendedTo = extendedTo;
        this.mainSubscription = mainSubscription;
        this.changedTo = changedTo;
    }

    public FederatedIntegerKey getKey() {
        return key;
    }

    public SubscriptionState getState() {
        return state;
    }

    public SubscriptionSubState getSubState() {
        return subState;
    }

    public SubscriptionTypeType getType() {
        return type;
    }

    public SimpleDate getStartDate() {
        return startDate;
    }

    public SimpleDate getEndDate() {
        return endDate;
    }

    /**
     * Returned as a primitive int, so it is never null. The constructor stores whatever value it
     * is given, including zero or negative numbers.
     */
    public int getRenewWindow() {
        return renewWindow;
    }

    public FederatedIntegerKey getExtendedTo() {
        return extendedTo;
    }

    public boolean isMainSubscription() {
        return mainSubscription;
    }

    public SubscriptionChangedToDTO getChangedTo() {
        return changedTo;
    }

}
