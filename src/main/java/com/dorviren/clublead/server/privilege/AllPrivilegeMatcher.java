/*
 * A PrivilegeMatcher that accepts every privilege of the given type: isMatch is always true and
 * the amount is always 1. It has no query restriction, planned usage id or recipient, and returns
 * null for each. Type, optional center, a single time value and the skip-time flag are fixed in
 * the constructor and only read afterwards.
 */
package com.dorviren.clublead.server.privilege;

import com.dorviren.clublead.server.privilege.receiver.PrivilegeMatcher;
import com.dorviren.clublead.util.Maps;
import com.google.common.base.Optional;

import dk.talnotia.eclub.base.scope.CenterInfo;
import dk.talnotia.eclub.federation.FederatedIntegerKey;
import dk.talnotia.eclub.time.TimeIntervalList;
import dk.talnotia.eclub.util.jdbc.criterion.Expression;

import java.util.Map;

public class AllPrivilegeMatcher implements PrivilegeMatcher
{
    private final PrivilegeType type;
    private final Optional<CenterInfo> center;
    private final long time;
    private final boolean skipTimeRestriction;
    
    public AllPrivilegeMatcher(PrivilegeType type, Optional<CenterInfo> center, long time, boolean skipTimeRestriction)
    {
        this.type = type;
        this.center = center;
        this.time = time;
        this.skipTimeRestriction = skipTimeRestriction;
    }

    @Override
    public PrivilegeType getPrivilegeType()
    {
        return type;
    }

    @Override
    public boolean isMatch(Privilege privilege)
    {
        return true;
    }

    @Override
    public Expression getMatchQueryRestriction()
    {
        // Returns null instead of an Expression; together with isMatch, this matcher applies no
        // test of its own to a privilege.
        return null;
    }

    @Override
    public Optional<CenterInfo> getCenter()
    {
        return center;
    }

    @Override
    public Map<Integer, Integer> getPrivilegeSetUsageCount()
    {
        // Each call returns a new empty map, so a caller that fills it shares nothing with other
        // callers.
        return Maps.newHashMap();
    }

    @Override
    public TimeIntervalList getTimeIntervals()
    {
        // Each call builds a fresh interval list from the one time value given at construction.
        return new TimeIntervalList(time);
    }

    @Override
    public boolean skipTimeRestriction()
    {
        return skipTimeRestriction;
    }

    @Override
    public int getAmountThisTime()
    {
        // Each match counts as one unit of use.
        return 1;
    }

    @Override
    public Integer getPlannedPrivilegeUsageId()
    {
        return null;
    }

    @Override
    public FederatedIntegerKey getReceipientKey()
    {
        return null;
    }

    @Override
    public String toString()
    {
        return "AllPrivilegeMatcher [type=" + type + ", center=" + center + ", time=" + time + ", skipTimeRestriction=" + skipTimeRestriction + "]";
    }
}
