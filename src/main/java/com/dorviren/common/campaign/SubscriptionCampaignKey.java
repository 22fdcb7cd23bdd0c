/*
 * Built through its public constructor, which wraps the int in an Id; equals, hashCode and
 * compareTo delegate to that Id. Because the class is final, instanceof in equals means an exact
 * class match, so keys of other kinds never equal it. toString prints only getId() of the Id.
 */
package com.dorviren.common.campaign;

import dk.talnotia.eclub.base.Id;
import dk.talnotia.eclub.base.Key;

/**
 * Immutable key of a subscription campaign: its id. Equality, hash code and ordering rest on the id.
 */
public final class SubscriptionCampaignKey implements Key<SubscriptionCampaignKey> {

    private static final long serialVersionUID = 1L;

    private final Id key;

    public SubscriptionCampaignKey(final int id) {
        this.key = new Id(id);
    }

    public Id getKey() {
        return key;
    }

    @Override
    public int hashCode() {
        return key.hashCode();
    }

    @Override
    public boolean equals(final Object obj) {
        return obj instanceof SubscriptionCampaignKey && key.equals(((SubscriptionCampaignKey) obj).key);
    }

    @Override
    public int compareTo(final SubscriptionCampaignKey other) {
        return key.compareTo(other.key);
    }

    @Override
    public String toString() {
        return String.valueOf(key.getId());
    }
}
