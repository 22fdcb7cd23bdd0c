package com.dorviren.clublead.server.booking.privilege;

import com.dorviren.clublead.server.privilege.Privilege;
import com.dorviren.clublead.server.privilege.PrivilegeType;
import com.dorviren.clublead.server.privilege.access.AccessPrivilege;
import com.dorviren.clublead.server.privilege.receiver.PrivilegeMatcher;
import com.google.common.base.Optional;
import com.google.common.collect.Maps;

import dk.talnotia.eclub.base.scope.CenterInfo;
import dk.talnotia.eclub.datamodel.ClubLeadColumn;
import dk.talnotia.eclub.datamodel.ClubLeadDataModel;
import dk.talnotia.eclub.federation.FederatedIntegerKey;
import dk.talnotia.eclub.time.TimeInterval;
import dk.talnotia.eclub.time.TimeIntervalList;
import dk.talnotia.eclub.util.jdbc.criterion.Expression;
import dk.talnotia.eclub.util.jdbc.criterion.Expressions;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;
import java.util.Map;
import java.util.StringJoiner;

/**
 * Matcher that matches all {@link AccessPrivilege}s, or only those of specific access groups.
 */
public class AllAccessPrivilegeMatcher implements PrivilegeMatcher {

    /**
     * Null and empty both mean "all groups". getMatchQueryRestriction and isMatch both follow this
     * rule, so the query filter and the in-memory check give the same result.
     */
    private final Collection<Integer> accessGroupIds;
    private final Optional<CenterInfo> center;
    private final TimeIntervalList timeIntervalList;
    /**
     * This is only set in the constructor. When it is true, the time intervals passed in are still
     * stored but are not meant to be applied.
     */
    private boolean skipTimeRestriction;

    /**
     * Creates an access privilege matcher for a single point in time.
     *
     * @param center Optional center to match to or empty for all centers.
     * @param accessGroupIds access groups to match, or null/empty for all groups.
     * @param time an instant in time.
     * @param skipTimeRestriction set to true to disable time filter - in this case the time parameter is not used 
     */
    public AllAccessPrivilegeMatcher(Optional<CenterInfo> center, Collection<Integer> accessGroupIds, long time, boolean skipTimeRestriction) {
        // A single instant becomes a zero-length interval [time, time].
        this(center, accessGroupIds, new TimeInterval(time, time), skipTimeRestriction);
    }

    /**
     * Creates an access privilege matcher for a time interval.
     *
     * @param center Optional center to match to or empty for all centers.
     * @param accessGroupIds access groups to match, or null/empty for all groups.
     * @param timeInterval the time interval to match.
     * @param skipTimeRestriction set to true to disable time filter - in this case the time parameter is not used 
     */
    public AllAccessPrivilegeMatcher(Optional<CenterInfo> center, Collection<Integer> accessGroupIds, TimeInterval timeInterval, boolean skipTimeRestriction) {
        this(center, accessGroupIds, new TimeIntervalList(timeInterval), skipTimeRestriction);
    }

    /**
     * Creates an access privilege matcher for a list of time intervals.
     *
     * @param center Optional center to match to or empty for all centers.
     * @param accessGroupIds access groups to match, or null/empty for all groups.
     * @param timeIntervalList the time intervals to match.
     * @param skipTimeRestriction set to true to disable time filter - in this case the time parameter is not used 
     */
    public AllAccessPrivilegeMatcher(Optional<CenterInfo> center, Collection<Integer> accessGroupIds, TimeIntervalList timeIntervalList, boolean skipTimeRestriction) {
        this.accessGroupIds = accessGroupIds;
        this.center = center;
        this.timeIntervalList = timeIntervalList;
        this.skipTimeRestriction = skipTimeRestriction;
    }

    @Override
    public Expression getMatchQueryRestriction() {
        List<Expression> expressions = new ArrayList<>();
        // With no groups, no GROUP_ID condition is added, so privileges of every access group pass
        // the query. This must stay in line with the empty check in isMatch.
        if (this.accessGroupIds != null && !this.accessGroupIds.isEmpty()) {
            expressions.add(Expressions
                .in((ClubLeadColumn) ClubLeadDataModel.BOOKING_PRIVILEGES.GROUP_ID, this.accessGroupIds));
        }
        return Expressions.and(expressions.toArray(new Expression[0]));
    }

    @Override
    public PrivilegeType getPrivilegeType() {
        return PrivilegeType.BOOKING;
    }

    @Override
    public boolean isMatch(Privilege privilege) {
        // This check must come before the cast below. Any type other than BOOKING is rejected, and
        // every BOOKING privilege is assumed to be an AccessPrivilege.
        if (privilege.getType() != PrivilegeType.BOOKING) {
            return false;
        }
        AccessPrivilege accessPrivilege = (AccessPrivilege) privilege;
        // The group key is turned into an int and boxed, so contains() compares it with the
        // Integer ids by equals.
        return this.accessGroupIds == null || this.accessGroupIds.isEmpty() || this.accessGroupIds.contains(accessPrivilege.getAccessGroupKey().toInt());
    }

    @Override
    public Optional<CenterInfo> getCenter() {
        return center;
    }

    @Override
    public TimeIntervalList getTimeIntervals() {
        return timeIntervalList;
    }

    @Override
    public Map<Integer, Integer> getPrivilegeSetUsageCount() {
        // A new empty map is returned on every call. This matcher tracks no privilege-set usage
        // counts.
        return Maps.newHashMap();
    }

    @Override
    public boolean skipTimeRestriction() {
        return skipTimeRestriction;
    }

    @Override
    public Integer getPlannedPrivilegeUsageId() {
        // No planned usage or recipient is tied to this matcher, so both getters return null.
        return null;
    }

    @Override
    public FederatedIntegerKey getReceipientKey() {
        return null;
    }

    @Override
    public int getAmountThisTime() {
        // Each match counts as one unit.
        return 1;
    }

    @Override
    public String toString() {
        return new StringJoiner(", ", AllAccessPrivilegeMatcher.class.getSimpleName() + "[", "]")
            .add("accessGroupIds=" + accessGroupIds)
            .add("center=" + center)
            .add("timeIntervalList=" + timeIntervalList)
            .add("skipTimeRestriction=" + skipTimeRestriction)
            .toString();
    }
}
