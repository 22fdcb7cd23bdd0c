/*
 * Carries one subscription's display data to the web layer as a serializable value. The
 * constructor stores each of its fourteen arguments unchanged and checks none of them for null,
 * and the getters hand them back. Instances sort by name and then by start date, and toString
 * prints every field for logging. The fields are final, but the freezes list is kept as the same
 * reference the caller passed, so later changes to that list show through getFreezes.
 */
package dk.talnotia.eclub.subscription;

import dk.talnotia.eclub.federation.FederatedIntegerKey;
import dk.talnotia.eclub.time.SimpleDate;

import java.io.Serializable;
import java.util.List;

import org.apache.commons.lang.builder.ToStringBuilder;

/**
 * Wraps all data about a subscription that only has to be rendered at the web and can be serialized.
 */
public final class WebSubscriptionDTO implements Serializable, Comparable<WebSubscriptionDTO> {

    private final FederatedIntegerKey key;
    private final String name;
    private final SimpleDate creationDate;
    private final SimpleDate startDate;
    private final SimpleDate endDate;
    private final SubscriptionState state;
    private final boolean canTerminateSubscription;
    private final boolean canCancelTermination;
    /**
     * The list is held by reference, not copied. Serializing this DTO also needs the runtime list
     * and its WebFreezeDTO entries to be serializable.
     */
    private final List<WebFreezeDTO> freezes;
    private final boolean canCreateFreeze;
    /**
     * Rank is stored and printed but plays no part in compareTo, so two subscriptions that differ
     * only in rank compare as equal.
     */
    private final int rank;
    private final boolean canChange;
    private final boolean eft;
    private final SubscriptionSubState subState;

    /** Constructor */
    public WebSubscriptionDTO(FederatedIntegerKey key, String name, int rank, SimpleDate creationDate,
                              SimpleDate startDate, SimpleDate endDate, SubscriptionState state, SubscriptionSubState subState,
                              boolean canTerminateSubscription, boolean canCancelTermination, List<WebFreezeDTO> freezes,
                              boolean canCreateFreeze, boolean canChange, boolean eft) {
        this.key = key;
        this.name = name;
        this.rank = rank;
        this.creationDate = creationDate;
        this.startDate = startDate;
        this.endDate = endDate;
        this.state = state;
        this.subState = subState;
        this.canTerminateSubscription = canTerminateSubscription;
        this.canCancelTermination = canCancelTermination;
        this.freezes = freezes;
        this.canCreateFreeze = canCreateFreeze;
        this.canChange = canChange;
        this.eft = eft;
    }

    @Override
    public int compareTo(WebSubscriptionDTO o) {
        // Names decide first through String.compareTo, which is case-sensitive: "Yoga" sorts
        // before "gym" because uppercase letters come before lowercase ones. Both names must be
        // non-null, or this throws NullPointerException.
        int diff = this.name.compareTo(o.name);
        if (diff != 0) {
            return diff;
        }
        // This is reached only when the names are equal, for example two "Gym" subscriptions.
        // Their start dates then decide, and this object's start date must be non-null.
        return this.startDate.compareTo(o.startDate);
    }

    @Override
    public String toString() {
        //@formatter:off
        return new ToStringBuilder(this)
            .append("key", key)
            .append("name", name)
            .append("rank", rank)
            .append("creationDate", creationDate)
            .append("startDate", startDate)
            .append("endDate", endDate)
            .append("state", state)
            .append("subState", subState)
            .append("canTerminateSubscription", canTerminateSubscription)
            .append("canCancelTermination", canCancelTermination)
            .append("freezes", freezes)
            .append("canCreateFreeze", canCreateFreeze)
            .append("canChange", canChange)
            .append("eft", eft)
            .toString();
        //@formatter:on
    }

    public FederatedIntegerKey getKey() {
        return key;
    }

    public String getName() {
        return name;
    }

    public SimpleDate getCreationDate() {
        return creationDate;
    }

    public SimpleDate getStartDate() {
        return startDate;
    }

    public SimpleDate getEndDate() {
        return endDate;
    }

    public SubscriptionState getState() {
        return state;
    }

    public SubscriptionSubState getSubState() {
        return subState;
    }

    public boolean getCanTerminateSubscription() {
        return canTerminateSubscription;
    }

    public boolean getCanCancelTermination() {
        return canCancelTermination;
    }

    public List<WebFreezeDTO> getFreezes() {
        return freezes;
    }

    /**
     * Unlike the other accessors, this one has no get or is prefix, so bean-style property lookups
     * will not find it.
     */
    public boolean canCreateFreeze() {
        return canCreateFreeze;
    }

    public int getRank() {
        return rank;
    }

    public boolean isCanChange() {
        return canChange;
    }

    public boolean isEft() {
        return eft;
    }

}
