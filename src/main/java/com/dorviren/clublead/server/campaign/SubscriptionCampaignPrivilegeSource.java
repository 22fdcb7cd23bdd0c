/*
 * Represents one subscription's use of a startup campaign as a privilege source, tying the
 * campaign granter to the owner, the start and end dates and the subscription sub-state.
 * getValidPeriods asks the granter for the campaign interval from the start date, cut at the end
 * date, then widens it to whole days in the key's center. The key is the only mutable field and
 * can be set after construction. Both getScope and getValidPeriods read the key's center, so the
 * key must be set before either is called.
 */
package com.dorviren.clublead.server.campaign;

import com.dorviren.clublead.server.privilege.LimitedValidity;
import com.dorviren.clublead.server.privilege.ValidityPeriod;
import com.dorviren.clublead.server.privilege.grant.PrivilegeGranter;
import com.dorviren.clublead.server.privilege.source.PrivilegeSource;
import com.dorviren.clublead.server.privilege.source.PrivilegeSourceType;

import dk.talnotia.eclub.base.scope.Scope;
import dk.talnotia.eclub.base.scope.ScopeProvider;
import dk.talnotia.eclub.federation.FederatedIntegerKey;
import dk.talnotia.eclub.person.PersonKey;
import dk.talnotia.eclub.subscription.SubscriptionSubState;
import dk.talnotia.eclub.time.SimpleDate;
import dk.talnotia.eclub.time.SimpleDateInterval;

import java.util.Collection;
import java.util.Collections;
import java.util.Objects;

import org.eclipse.jdt.annotation.Nullable;

/**
 * NOT Immutable
 */
public class SubscriptionCampaignPrivilegeSource implements PrivilegeSource<Integer, FederatedIntegerKey> {
    private static final long serialVersionUID = -4255924374412251647L;
    /**
     * Not final so setKey can assign it later; it is part of equals and hashCode, so changing it
     * while the object sits in a hash-based collection breaks lookups.
     */
    private FederatedIntegerKey key;
    private final FederatedIntegerKey owner;
    private final SimpleDate startDate;
    private final SimpleDate endDate;
    private final SubscriptionSubState subState;
    private final SubscriptionCampaignPrivilegeGranter granter;

    public SubscriptionCampaignPrivilegeSource(FederatedIntegerKey key, FederatedIntegerKey owner, SimpleDate startDate, SimpleDate endDate, SubscriptionSubState subState,
            SubscriptionCampaignPrivilegeGranter granter) {
        super();
        this.key = key;
        this.owner = owner;
        this.startDate = startDate;
        this.endDate = endDate;
        this.subState = subState;
        this.granter = granter;
    }

    @Override
    public FederatedIntegerKey getReference() {
        return key;
    }

    public void setKey(FederatedIntegerKey key) {
        this.key = key;
    }

    @Override
    public String getName() {
        return granter.getName();
    }

    @Nullable
    @Override
    public PersonKey getOwner() {
        // The owner key is passed through PersonKey.orNull, so the result can be null as
        // annotated.
        return PersonKey.orNull(owner);
    }

    @Override
    public Scope getScope() {
        return ScopeProvider.getGlobal().getCenter(key);
    }

    @SuppressWarnings("null")
    @Override
    public Collection<? extends LimitedValidity> getValidPeriods() {
        // Cancelled or regretted subscriptions grant nothing, whatever the dates.
        if (subState == SubscriptionSubState.CANCELLED || subState == SubscriptionSubState.REGRETTED) {
            return Collections.emptyList();
        }
        SimpleDateInterval validityPeriod = this.granter.getValidityPeriod(getStartDate(), this.endDate);
        // Null means the end date falls before the campaign period starts, so no period is
        // granted.
        if (validityPeriod == null) {
            return Collections.emptyList();
        }
        // The day interval becomes a time span from the start of its first day to the end of its
        // last day, both taken for the key's center.
        return Collections.singleton(new ValidityPeriod(validityPeriod.getFromDate().getStartOfDay(key.getCenter()), validityPeriod.getToDate().getEndOfDay(key.getCenter())));
    }

    @Override
    public PrivilegeGranter<Integer> getGranter() {
        return granter;
    }

    public SimpleDate getStartDate() {
        return this.startDate;
    }

    public SimpleDate getEndDate() {
        return endDate;
    }

    @Override
    public PrivilegeSourceType getPrivilegeType() {
        // The same type for every instance.
        return PrivilegeSourceType.STARTUP_CAMPAIGN;
    }

    @Override
    public String toString() {
        return "SubscriptionCampaignPrivilegeSource [key=" + key + ", owner=" + owner + ", startDate=" + startDate + ", endDate=" + endDate + ", subState=" + subState + ", granter=" + granter + "]";
    }

    @Override
    public int hashCode() {
        return Objects.hash(key, owner, startDate, endDate, subState, granter);
    }

    @Override
    public boolean equals(Object object) {
        if (object instanceof SubscriptionCampaignPrivilegeSource) {
            SubscriptionCampaignPrivilegeSource other = (SubscriptionCampaignPrivilegeSource) object;
            return Objects.equals(key, other.key) &&
                    Objects.equals(owner, other.owner) &&
                    Objects.equals(startDate, other.startDate) &&
                    Objects.equals(endDate, other.endDate) &&
                    Objects.equals(subState, other.subState) &&
                    Objects.equals(granter, other.granter);
        } else {
            return false;
        }
    }
}
