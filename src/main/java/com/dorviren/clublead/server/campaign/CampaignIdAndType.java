/*
 * A value key that pairs a campaign id with its campaign kind, for use in sets and maps. Two keys
 * are equal only when both the id and the kind match. The static contains helper builds a
 * temporary key and asks the collection, so it depends on equals and hashCode agreeing.
 */
package com.dorviren.clublead.server.campaign;

import com.dorviren.clublead.server.privilege.receiver.CampaignType;

import java.io.Serializable;
import java.util.Collection;
import java.util.Objects;

/**
 * A campaign identified by its id together with its kind (ids of different kinds overlap).
 */
public final class CampaignIdAndType implements Serializable {

    private static final long serialVersionUID = 1L;

    private final int campaignId;
    /**
     * Never null: the constructor rejects null. That is what lets hashCode call it without a
     * check.
     */
    private final CampaignType campaignType;

    public CampaignIdAndType(int campaignId, CampaignType campaignType) {
        this.campaignId = campaignId;
        // A null kind throws NullPointerException here, also when contains builds its probe with a
        // non-null id and a null kind.
        this.campaignType = Objects.requireNonNull(campaignType, "campaignType");
    }

    public int getCampaignId() {
        return campaignId;
    }

    public CampaignType getCampaignType() {
        return campaignType;
    }

    /** Whether the collection holds the campaign with this id and kind; a null id never matches. */
    public static boolean contains(Collection<CampaignIdAndType> campaigns, Integer campaignId, CampaignType campaignType) {
        // The null check comes first, so a null id returns false before the constructor can unbox
        // it. For example, a set holding STARTUP:7 matches (7, STARTUP) but not (7, BUNDLE).
        return campaignId != null && campaigns.contains(new CampaignIdAndType(campaignId, campaignType));
    }

    @Override
    public boolean equals(Object obj) {
        // Kinds are compared by identity, which is exact for enum constants. A key with the same
        // id and a different kind is a different key.
        return obj instanceof CampaignIdAndType && ((CampaignIdAndType) obj).campaignId == campaignId
                && ((CampaignIdAndType) obj).campaignType == campaignType;
    }

    @Override
    public int hashCode() {
        // Id 7 with kind K hashes to 217 plus K's hash, so equal keys always hash alike.
        return 31 * campaignId + campaignType.hashCode();
    }

    @Override
    public String toString() {
        return campaignType + ":" + campaignId;
    }
}
