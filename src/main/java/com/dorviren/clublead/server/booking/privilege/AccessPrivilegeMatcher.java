/*
 * Decides whether a stored booking privilege grants the requested access at a center over one or
 * more time intervals, and builds an SQL restriction for the same decision. All inputs are fixed
 * at construction and shared by both paths. getMatchQueryRestriction expresses the group,
 * capacity, tentative and verification conditions over BOOKING_PRIVILEGES columns. isMatch checks
 * a single Privilege in memory and also covers the fill threshold and time config. Group ids, open
 * participation counts per group and the session count drive the capacity limit, and a planned
 * privilege usage lets a privilege already at its limit still match.
 */
package com.dorviren.clublead.server.booking.privilege;

import static dk.talnotia.eclub.datamodel.ClubLeadDataModel.BOOKING_PRIVILEGES;
import static dk.talnotia.eclub.datamodel.ClubLeadDataModel.PRIVILEGE_USAGES;

import com.dorviren.clublead.server.booking.BookingProgramKey;
import com.dorviren.clublead.server.booking.participation.BookingParticipationStatusDTO;
import com.dorviren.clublead.server.booking.recurringparticipation.RecurringParticipationKey;
import com.dorviren.clublead.server.privilege.Privilege;
import com.dorviren.clublead.server.privilege.PrivilegeTentativeMode;
import com.dorviren.clublead.server.privilege.PrivilegeType;
import com.dorviren.clublead.server.privilege.access.AccessPrivilege;
import com.dorviren.clublead.server.privilege.receiver.PrivilegeMatcher;
import com.dorviren.clublead.server.privilege.usage.PrivilegeUsage;
import com.dorviren.clublead.server.privilege.usage.PrivilegeUsageUtil;
import com.google.common.base.MoreObjects;
import com.google.common.base.Optional;
import com.google.common.collect.Maps;

import dk.talnotia.eclub.base.UserInterfaceType;
import dk.talnotia.eclub.base.scope.CenterInfo;
import dk.talnotia.eclub.datamodel.ClubLeadDataModel;
import dk.talnotia.eclub.federation.FederatedIntegerKey;
import dk.talnotia.eclub.time.TimeInterval;
import dk.talnotia.eclub.time.TimeIntervalList;
import dk.talnotia.eclub.util.jdbc.SQLQuery;
import dk.talnotia.eclub.util.jdbc.criterion.Conjunction;
import dk.talnotia.eclub.util.jdbc.criterion.Expression;
import dk.talnotia.eclub.util.jdbc.criterion.Expressions;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;
import java.util.Map;

import javax.ejb.EJBException;
import javax.ejb.ObjectNotFoundException;

import org.eclipse.jdt.annotation.Nullable;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class AccessPrivilegeMatcher implements PrivilegeMatcher, AccessGroupRequiredForAccessProducts {

    private static final Logger log = LoggerFactory.getLogger(AccessPrivilegeMatcher.class);

    private final CenterInfo center;
    /**
     * A null type fails every == test below, so it skips the fill-threshold, time-config and
     * capacity checks alike.
     */
    private final @Nullable AccessType type;
    private final UserInterfaceType userInterfaceType;
    /**
     * Only the start of the spanning interval is used for the time-config check; the list is also
     * handed out through getTimeIntervals.
     */
    private final TimeIntervalList timeIntervals;
    /**
     * Null or empty means no group restriction in both isMatch and getMatchQueryRestriction.
     */
    private final Collection<Integer> groupIds;
    /**
     * Open participation count per group id; when null, isMatch skips the capacity check.
     */
    private final Map<Integer, Integer> groupIdToOpenParticipations;
    /**
     * Id of a usage already recorded for the participation being checked; it lets a privilege that
     * has reached its limit still match when that usage belongs to it.
     */
    private final Integer plannedPrivilegeUsageId;
    private final FederatedIntegerKey recipientKey;
    /**
     * Number of sessions asked for at once; getMaxOpenParticipations adds sessions - 1 to the open
     * count, and getAmountThisTime reports it.
     */
    private final int sessions;
    private final BookingProgramKey bookingProgramKey;
    private final PrivilegeTentativeMode tentativeMode;
    private final BookingParticipationStatusDTO bookingParticipationStatusDTO;
    private final boolean includeVerification;
    private final RecurringParticipationKey recurringParticipationKey;

    /**
     * Single-interval form: wraps the interval in a TimeIntervalList and fixes sessions at 1, so
     * the capacity count is just the open count.
     */
    public AccessPrivilegeMatcher(CenterInfo center,
                                  @Nullable AccessType type,
                                  UserInterfaceType userInterfaceType,
                                  TimeInterval timeInterval,
                                  BookingParticipationStatusDTO bookingParticipationStatusDTO,
                                  Collection<Integer> groupIds,
                                  Map<Integer, Integer> groupIdToOpenParticipations,
                                  Integer plannedPrivilegeUsageId,
                                  FederatedIntegerKey recipientKey,
                                  BookingProgramKey bookingProgramKey,
                                  RecurringParticipationKey recurringParticipationKey,
                                  PrivilegeTentativeMode tentativeMode,
                                  boolean includeVerification) {

        //Delegate to overloaded constructor
        this(center, type, userInterfaceType,
            new TimeIntervalList(timeInterval),
            bookingParticipationStatusDTO,
            groupIds,
            groupIdToOpenParticipations,
            plannedPrivilegeUsageId,
            recipientKey,
            1,
            bookingProgramKey,
            recurringParticipationKey,
            tentativeMode,
            includeVerification);
    }

    /**
     * Stores each argument as given, with no null checks; the collections and map are kept by
     * reference.
     */
    public AccessPrivilegeMatcher(CenterInfo center,
                                  @Nullable AccessType type,
                                  UserInterfaceType userInterfaceType,
                                  TimeIntervalList timeIntervals,
                                  BookingParticipationStatusDTO bookingParticipationStatusDTO,
                                  Collection<Integer> groupIds,
                                  Map<Integer, Integer> groupIdToOpenParticipations,
                                  Integer plannedPrivilegeUsageId,
                                  FederatedIntegerKey recipientKey,
                                  int sessions,
                                  BookingProgramKey bookingProgramKey,
                                  RecurringParticipationKey recurringParticipationKey,
                                  PrivilegeTentativeMode tentativeMode,
                                  boolean includeVerification) {
        this.center = center;
        this.type = type;
        this.userInterfaceType = userInterfaceType;
        this.timeIntervals = timeIntervals;
        this.groupIds = groupIds;
        this.groupIdToOpenParticipations = groupIdToOpenParticipations;
        this.plannedPrivilegeUsageId = plannedPrivilegeUsageId;
        this.recipientKey = recipientKey;
        this.sessions = sessions;
        this.bookingProgramKey = bookingProgramKey;
        this.tentativeMode = tentativeMode;
        this.bookingParticipationStatusDTO = bookingParticipationStatusDTO;
        this.includeVerification = includeVerification;
        this.recurringParticipationKey = recurringParticipationKey;
    }

    @Override
    public PrivilegeType getPrivilegeType() {
        return PrivilegeType.BOOKING;
    }

    @Override
    public boolean isMatch(Privilege privilege) {
        // Only BOOKING privileges are considered, and the cast to AccessPrivilege below relies on
        // this check.
        if (privilege.getType() != PrivilegeType.BOOKING) {
            return false;
        }
        AccessPrivilege accessPrivilege = (AccessPrivilege) privilege;
        // A null or empty group list accepts every group; otherwise the privilege's group id must
        // be one of the listed ids.
        if (getGroupIds() != null && !getGroupIds().isEmpty() &&
                         !getGroupIds().contains(accessPrivilege.getGroupId())) {
            log.debug("getGroupIds does not contain accessPrivilege.getGroupId()");
            return false;
        }
        // Only participations are blocked by the in-advance threshold, which compares how full the
        // normal list is against the privilege's percentage.
        if (type == AccessType.PARTICIPATION && isInAdvanceThresholdExceeded(accessPrivilege)) {
            log.debug("access type is PARTICIPATION and in advance threshold exceeded");
            return false;
        }
        // The time config is judged only at the start of the spanning interval, so with several
        // intervals the later ones are not checked separately; ATTEND and null types skip this.
        if ((type == AccessType.BOOKING || type == AccessType.PARTICIPATION) &&
                    !PrivilegeTimeSpanUtils.isValid(accessPrivilege.getTimeConfig(),
                          center,
                          userInterfaceType,
                          timeIntervals.getSpanning().getStart())) {
            log.debug("access type is BOOKING or PARTICIPATION and access privilege time config is not valid");
            return false;
        }
        // The matcher's tentative mode must accept the privilege's tentative-only flag.
        if (!tentativeMode.isCompatible(privilege.isTentativeOnly())) {
            log.debug("privilege matcher tentative mode is not compatible with the privilege ");
            return false;
        }
        // Privileges needing verification match only when the matcher was built with
        // includeVerification true.
        if (privilege.requiresVerification() && !includeVerification) {
            log.debug("privilege requires verification but does not include the verification");
            return false;
        }
        // Capacity check for participations: the privilege is full when open participations plus
        // sessions - 1 reach maxOpen. Example: maxOpen 3, open 2, sessions 2 gives 3 >= 3, so it
        // is full; with sessions 1 the count is 2 and the check is skipped.
        if (type == AccessType.PARTICIPATION
                    && accessPrivilege.getMaxOpen() != null
                    && groupIdToOpenParticipations != null
                    && getMaxOpenParticipations(accessPrivilege.getGroupId()) >= accessPrivilege.getMaxOpen()) {
            // A full privilege can still match only through an existing planned usage; with none
            // it is rejected.
            if (plannedPrivilegeUsageId != null) {
                try {
                    PrivilegeUsage plannedPrivilegeUsage =
                            PrivilegeUsageUtil.getLocalHome().findByPrimaryKey(plannedPrivilegeUsageId);
                    // The planned usage must belong to this same privilege and the raw open count
                    // must not exceed maxOpen; e.g. maxOpen 3 with 3 open passes, 4 open fails.
                    // The map must hold a count for the privilege's group, since its value is
                    // compared directly.
                    if (!plannedPrivilegeUsage.getPrivilege().equals(accessPrivilege) ||
                                groupIdToOpenParticipations.get(accessPrivilege.getGroupId()).compareTo(accessPrivilege.getMaxOpen()) > 0) {
                        log.debug("AccessPrivilegeMatcher fail case when plannedPrivilegeUsageId is available {}, {}",
                             !plannedPrivilegeUsage.getPrivilege().equals(accessPrivilege),
                             (groupIdToOpenParticipations.get(accessPrivilege.getGroupId()).compareTo(accessPrivilege.getMaxOpen()) > 0));
                        return false;
                    }
                } catch (ObjectNotFoundException e) {
                    throw new EJBException(e);
                }
            } else {
                log.debug("plannedPrivilegeUsageId is not available");
                return false;
            }
        }
        return true;
    }

    /**
     * Turns the normal list fill into a whole percentage by integer division and compares it with
     * the configured threshold; e.g. 7 booked of capacity 9 gives 77, which exceeds a threshold of
     * 75. A missing threshold or status DTO means not exceeded.
     */
    private boolean isInAdvanceThresholdExceeded(AccessPrivilege accessPrivilege) {
        boolean res = false;
        Integer configuredThresholdPct = accessPrivilege.getInAdvanceThreshold();
        if (configuredThresholdPct != null && bookingParticipationStatusDTO != null) {
            Integer normalCapacity = bookingParticipationStatusDTO.getNormalCapacity();
            Integer totalBookedParticipants = bookingParticipationStatusDTO.getNormalListCount();
            Integer pctThreshold = (totalBookedParticipants * 100) / normalCapacity;
            res =  pctThreshold >= configuredThresholdPct;
        }
        return res;
    }

    @Override
    public Optional<CenterInfo> getCenter() {
        // Guava's Optional.of throws on null, so this needs a non-null center.
        return Optional.of(center);
    }

    @Override
    public TimeIntervalList getTimeIntervals() {
        return timeIntervals;
    }

    /**
     * Builds the SQL form of the group, capacity, tentative and verification conditions; the fill
     * threshold and time config are left to isMatch.
     */
    @Override
    public Expression getMatchQueryRestriction() {
        List<Expression> expressions = new ArrayList<>();
        Optional <? extends Expression> tentativeExpression =
                tentativeMode.getExpression(ClubLeadDataModel.BOOKING_PRIVILEGES);
        // With group ids, all conditions are ANDed into one conjunction; without them only the
        // tentative expression is returned, or null when the mode yields none.
        if (getGroupIds() != null && !getGroupIds().isEmpty()) {
            List<Expression> groupExpressions = new ArrayList<>();
            if (tentativeExpression.isPresent() ){
                groupExpressions.add(tentativeExpression.get());
            }
            groupExpressions.add(Expressions.in(BOOKING_PRIVILEGES.GROUP_ID, getGroupIds()));
            // For participations one capacity condition is added per group id, each using that
            // group's open count plus sessions - 1.
            if (type == AccessType.PARTICIPATION) {
                for (Integer groupId : getGroupIds()) {
                    int maxOpen = getMaxOpenParticipations(groupId);
                    if (plannedPrivilegeUsageId != null) {
                        // Correlated subquery: it finds the planned usage row only when that usage
                        // is a BOOKING usage of the privilege row being tested, like the
                        // same-privilege test in isMatch.
                        SQLQuery subQuery = new SQLQuery();
                        subQuery.select(PRIVILEGE_USAGES.ID);
                        subQuery.where(PRIVILEGE_USAGES.PRIVILEGE_TYPE, PrivilegeType.BOOKING);
                        subQuery.where(PRIVILEGE_USAGES.PRIVILEGE_ID, BOOKING_PRIVILEGES.ID);
                        subQuery.where(PRIVILEGE_USAGES.ID, plannedPrivilegeUsageId);
                        // A row passes when it has no limit, a limit above the count, or a limit
                        // equal to the count with the planned usage belonging to it.
                        groupExpressions.add(
                               Expressions.or(
                                       Expressions.isNull(BOOKING_PRIVILEGES.MAX_OPEN),
                                       Expressions.greater(BOOKING_PRIVILEGES.MAX_OPEN, maxOpen),
                                       Expressions.and(Expressions.equal(BOOKING_PRIVILEGES.MAX_OPEN, maxOpen),
                                                    Expressions.exists(subQuery))));
                    } else {
                        // Without a planned usage, a limit equal to the count already excludes the
                        // row.
                        groupExpressions.add(
                               Expressions.or(
                                      Expressions.isNull(BOOKING_PRIVILEGES.MAX_OPEN),
                                      Expressions.greater(BOOKING_PRIVILEGES.MAX_OPEN, maxOpen)));
                    }
                }
            }
            // Same verification rule as isMatch, treating a null REQUIRES_MANUAL_SELECTION as
            // false.
            if (!includeVerification) {
              groupExpressions.add(Expressions.or(
                     Expressions.isNull(BOOKING_PRIVILEGES.REQUIRES_MANUAL_SELECTION),
                     Expressions.equal(BOOKING_PRIVILEGES.REQUIRES_MANUAL_SELECTION, false)));
            }
            Conjunction groupExpression = Expressions.and(groupExpressions.toArray(new Expression[0]));
            expressions.add(groupExpression);
            // The outer OR wraps a single conjunction, so the result equals that conjunction.
            return Expressions.or(expressions.toArray(new Expression[0]));
        }
        return tentativeExpression.orNull();
    }

    private int getMaxOpenParticipations(Integer groupId) {
        // Count the privilege limit is compared against: open participations plus the sessions
        // beyond the first. Example: 2 open and a course of 3 sessions gives 4.
        return groupIdToOpenParticipations.get(groupId) + sessions - 1;
    }

    @Override
    public boolean skipTimeRestriction() {
        // Time restriction always applies for this matcher.
        return false;
    }

    @Override
    public Map<Integer, Integer> getPrivilegeSetUsageCount() {
        // A new empty map on each call, so no privilege-set usage counts are reported.
        return Maps.newHashMap();
    }

    public Collection<Integer> getGroupIds() {
        return groupIds;
    }

    @Override
    public String toString() {
        // includeVerification is printed under the label includeManualSelection; the status DTO
        // and the booking-program and recurring keys are left out.
        return MoreObjects.toStringHelper(this)
                       .add("center", center)
                       .add("type", type)
                       .add("userInterfaceType", userInterfaceType)
                       .add("timeIntervals", timeIntervals)
                       .add("groupIds", groupIds)
                       .add("groupIdToOpenParticipations", groupIdToOpenParticipations)
                       .add("plannedPrivilegeUsageId", plannedPrivilegeUsageId)
                       .add("recipientKey", recipientKey)
                       .add("sessions", sessions)
                       .add("tentativeMode", tentativeMode)
                       .add("includeManualSelection", includeVerification)
                       .toString();
    }

    @Override
    public Integer getPlannedPrivilegeUsageId() {
        return plannedPrivilegeUsageId;
    }

    @Override
    public FederatedIntegerKey getReceipientKey() {
        return recipientKey;
    }

    /**
     * Goes through the single-interval constructor with no status DTO, open-count map or program
     * keys, tentative mode ANY and verification excluded; with the map null, isMatch never applies
     * the capacity check.
     */
    public static AccessPrivilegeMatcher getForTest(CenterInfo center,
                                                    AccessType type,
                                                    UserInterfaceType userInterfaceType,
                                                    TimeInterval timeInterval,
                                                    Collection<Integer> groupIds,
                                                    Integer plannedPrivilegeUsageId,
                                                    FederatedIntegerKey recipientKey) {
        return new AccessPrivilegeMatcher(center,
                                          type,
                                          userInterfaceType,
                                          timeInterval,
                                          null,
                                          groupIds,
                                          null,
                                          plannedPrivilegeUsageId,
                                          recipientKey,
                                          null,
                                          null,
                                          PrivilegeTentativeMode.ANY,
                                          false);
    }

    @Override
    public int getAmountThisTime() {
        // Reports the session count, which is 1 for every single-interval matcher.
        return sessions;
    }

    @Override
    public boolean hasAccessGroupsToFetchAccessProducts() {
        // True only for a non-null, non-empty group collection, the same test isMatch uses before
        // filtering by group.
        return groupIds != null && !groupIds.isEmpty();
    }

	/**
	 * Wraps the possibly null key; the recurring participation key below is handled the same way.
	 */
	public Optional<BookingProgramKey> getBookingProgramKey() {
		return Optional.fromNullable(bookingProgramKey);
	}

    public Optional<RecurringParticipationKey> getRecurringParticipationKey() {
        return Optional.fromNullable(recurringParticipationKey);
    }
}
