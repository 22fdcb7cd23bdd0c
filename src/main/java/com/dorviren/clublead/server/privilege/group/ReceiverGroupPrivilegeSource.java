/*
 * Privilege source that pairs a receiver-group granter with the periods in which it applies. Name,
 * reference, scope and the campaign-codes flag are read through from the granter. Equality and
 * hashing use only the granter, so two sources for the same group reference are equal even when
 * their validity collections differ. No person owns such a source, and its source type is always
 * RECEIVER_GROUP.
 */
package com.dorviren.clublead.server.privilege.group;

import com.dorviren.clublead.server.privilege.LimitedValidity;
import com.dorviren.clublead.server.privilege.grant.PrivilegeGranter;
import com.dorviren.clublead.server.privilege.source.PrivilegeSource;
import com.dorviren.clublead.server.privilege.source.PrivilegeSourceType;

import dk.talnotia.eclub.base.scope.Scope;
import dk.talnotia.eclub.person.PersonKey;

import java.util.Collection;

import org.eclipse.jdt.annotation.Nullable;

public class ReceiverGroupPrivilegeSource implements PrivilegeSource<Integer, Integer> {
    private static final long serialVersionUID = 7832060308717026420L;

    private final ReceiverGroupPrivilegeGranter granter;
    /**
     * The collection is stored as passed, not copied; the granter service supplies a one-element
     * set holding an always-valid period.
     */
    private final Collection<LimitedValidity> validities;

    public ReceiverGroupPrivilegeSource(ReceiverGroupPrivilegeGranter granter, Collection<LimitedValidity> validities) {
        this.granter = granter;
        this.validities = validities;
    }

    @Override
    public int hashCode() {
        final int prime = 31;
        int result = 1;
        // A null granter hashes to 31 * 1 + 0 = 31; otherwise the result is 31 plus the granter's
        // hash, which depends only on its reference.
        result = prime * result + ((granter == null) ? 0 : granter.hashCode());
        return result;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj == null) {
            return false;
        }
        if (getClass() != obj.getClass()) {
            return false;
        }
        ReceiverGroupPrivilegeSource other = (ReceiverGroupPrivilegeSource) obj;
        // Two sources with null granters count as equal; the validities are never compared.
        if (granter == null) {
            if (other.granter != null) {
                return false;
            }
        } else if (!granter.equals(other.granter)) {
            return false;
        }
        return true;
    }

    @Override
    public @Nullable PersonKey getOwner() {
        // A receiver-group source belongs to no person, so the owner is null.
        return null;
    }

    @Override
    public String getName() {
        // This getter and the other delegating getters dereference the granter, so they throw
        // NullPointerException when it is null, while equals and hashCode accept a null granter.
        return granter.getName();
    }

    @Override
    public Integer getReference() {
        return granter.getReference();
    }

    @Override
    public Scope getScope() {
        return granter.getScope();
    }

    @Override
    public Collection<? extends LimitedValidity> getValidPeriods() {
        // Returns the stored collection itself.
        return validities;
    }

    @Override
    public PrivilegeGranter<Integer> getGranter() {
        return granter;
    }

    @Override
    public String toString() {
        return "ReceiverGroupPrivilegeSource [granter=" + granter + ", validities=" + validities + "]";
    }

    public boolean isCampaignWithCodes() {
        return granter.isCampaignWithCodes();
    }

    @Override
    public PrivilegeSourceType getPrivilegeType() {
        return PrivilegeSourceType.RECEIVER_GROUP;
    }

}
