/*
 * Builds access privilege matchers for each kind of request, fixing the access type, tentative
 * mode, verification flag and session count each use needs, so callers pass only the request's own
 * data. A single group id becomes a one-element list, or a one-entry map of group id to open
 * participations whose key set then serves as the group list, so the two agree. Participation
 * matchers look up the privilege usage already recorded for an existing participation through
 * PrivilegeUsageService. The last overloads build AllAccessPrivilegeMatcher instead.
 */
package com.dorviren.clublead.server.booking.privilege;

import com.dorviren.clublead.server.FacadeFactory;
import com.dorviren.clublead.server.booking.BookingProgramKey;
import com.dorviren.clublead.server.booking.participation.BookingParticipationStatusDTO;
import com.dorviren.clublead.server.booking.participation.Participation;
import com.dorviren.clublead.server.booking.recurringparticipation.RecurringParticipationKey;
import com.dorviren.clublead.server.privilege.PrivilegeTentativeMode;
import com.dorviren.clublead.server.privilege.usage.PrivilegeUsage;
import com.dorviren.clublead.server.privilege.usage.PrivilegeUsageService;
import com.google.common.base.Optional;
import com.google.common.base.Preconditions;

import dk.talnotia.eclub.base.UserInterfaceType;
import dk.talnotia.eclub.base.scope.CenterInfo;
import dk.talnotia.eclub.federation.FederatedIntegerKey;
import dk.talnotia.eclub.time.TimeInterval;
import dk.talnotia.eclub.time.TimeIntervalList;

import java.util.Collection;
import java.util.Collections;
import java.util.Map;
import java.util.Set;

public final class AccessPrivilegeMatcherFactory {

    /**
     * Private constructor, so no instances can be created outside this class.
     */
    private AccessPrivilegeMatcherFactory() {
    }

    /**
     * Booking matcher that accepts tentative and non-tentative privileges and includes those
     * needing verification; a null group id leaves groups unrestricted. As BOOKING it gets the
     * time-config check but no threshold or capacity check.
     */
    public static AccessPrivilegeMatcher getBooking(CenterInfo center,
                                                    UserInterfaceType userInterfaceType,
                                                    TimeInterval timeInterval,
                                                    Integer groupId,
                                                    FederatedIntegerKey recipientKey) {
        return new AccessPrivilegeMatcher(center,
                                           AccessType.BOOKING,
                                           userInterfaceType,
                                           timeInterval,
                                           null,
                                           (groupId != null) ? Collections.singletonList(groupId) : null,
                                           null,
                                           null,
                                           recipientKey,
                                           null,
                                           null,
                                           PrivilegeTentativeMode.ANY,
                                           true);
    }

    /**
     * Same as getBooking except that tentative-only privileges are rejected and privileges needing
     * verification are excluded.
     */
    public static AccessPrivilegeMatcher getBookingAccess(CenterInfo center,
                                                    UserInterfaceType userInterfaceType,
                                                    TimeInterval timeInterval,
                                                    Integer groupId,
                                                    FederatedIntegerKey recipientKey) {
        return new AccessPrivilegeMatcher(center,
                                          AccessType.BOOKING,
                                          userInterfaceType,
                                          timeInterval,
                                          null,
                                          (groupId != null) ? Collections.singletonList(groupId) : null,
                                          null,
                                          null,
                                          recipientKey,
                                          null,
                                          null,
                                          PrivilegeTentativeMode.NOT_TENTATIVE,
                                          false);
    }

    /**
     * Participation matcher over several intervals: sessions equals the number of intervals, so
     * the capacity count is openParticipations plus intervals - 1. Example: 1 open and 4 intervals
     * gives 4, which a maxOpen of 4 rejects since there is no planned usage. A null courseKey
     * makes checkNotNull throw NullPointerException.
     */
    public static AccessPrivilegeMatcher getCourseAccess(CenterInfo center,
                                                         UserInterfaceType userInterfaceType,
                                                         TimeIntervalList timeIntervals,
                                                         Integer groupId,
                                                         int openParticipations,
                                                         FederatedIntegerKey recipientKey,
                                                         BookingProgramKey courseKey) {
        Preconditions.checkNotNull(courseKey);
        // A null group id gives a null map and null group ids, so neither the group filter nor the
        // capacity check applies.
        Map<Integer, Integer> groupIdToOpenParticipation = (groupId != null) ?
                Collections.singletonMap(groupId, openParticipations) : null;
        return new AccessPrivilegeMatcher(center,
                                          AccessType.PARTICIPATION,
                                          userInterfaceType,
                                          timeIntervals,
                                          null,
                                          getGroupIds(groupIdToOpenParticipation),
                                          groupIdToOpenParticipation,
                                          null,
                                          recipientKey,
                                          timeIntervals.size(),
                                          courseKey,
                                          null,
                                          PrivilegeTentativeMode.NOT_TENTATIVE,
                                          false);
    }

    /**
     * Returns the map's key set itself, or null for a null map.
     */
    private static Set<Integer> getGroupIds(Map<Integer, Integer> groupIdToOpenParticipations) {
        return (groupIdToOpenParticipations == null)?null:groupIdToOpenParticipations.keySet();
    }

    /**
     * General participation matcher for one interval; the caller picks the tentative mode and
     * whether privileges needing verification count, and an existing participation supplies the
     * planned usage that lets a full privilege still match.
     */
    public static AccessPrivilegeMatcher getParticipation(CenterInfo center,
                                                          int openParticipations,
                                                          UserInterfaceType userInterfaceType,
                                                          TimeInterval timeInterval,
                                                          BookingParticipationStatusDTO bookingParticipationStatusDTO,
                                                          Integer groupId,
                                                          Participation existingParticipation,
                                                          FederatedIntegerKey recipientKey,
                                                          BookingProgramKey bookingProgramKey,
                                                          RecurringParticipationKey recurringParticipationKey,
                                                          PrivilegeTentativeMode tentativeMode,
                                                          boolean includeVerification) {
        Map<Integer, Integer> groupIdToOpenParticipations = (groupId != null) ?
                Collections.singletonMap(groupId, openParticipations) : null;
        return new AccessPrivilegeMatcher(center,
                                          AccessType.PARTICIPATION,
                                          userInterfaceType,
                                          timeInterval,
                                          bookingParticipationStatusDTO,
                                          getGroupIds(groupIdToOpenParticipations),
                                          groupIdToOpenParticipations,
                                          getPlannedPrivilegeUsageId(existingParticipation),
                                          recipientKey,
                                          bookingProgramKey,
                                          recurringParticipationKey,
                                          tentativeMode,
                                          includeVerification);
    }

    /**
     * One-group overload: wraps group id and open count in a singleton map and delegates to the
     * map-based overload.
     */
    public static AccessPrivilegeMatcher getParticipationAccess(CenterInfo center,
                                                          int openParticipations,
                                                          UserInterfaceType userInterfaceType,
                                                          TimeInterval timeInterval,
                                                          BookingParticipationStatusDTO bookingParticipationStatusDTO,
                                                          Integer groupId,
                                                          Participation existingParticipation,
                                                          FederatedIntegerKey recipientKey) {
        return getParticipationAccess(center,
                                      userInterfaceType,
                                      timeInterval,
                                      bookingParticipationStatusDTO,
                                      (groupId != null) ? Collections.singletonMap(groupId, openParticipations) : null,
                                      existingParticipation,
                                      recipientKey);
    }

    /**
     * Participation matcher over any number of groups, with NOT_TENTATIVE mode, verification
     * excluded and no booking-program or recurring key.
     */
    public static AccessPrivilegeMatcher getParticipationAccess(CenterInfo center,
                                                          UserInterfaceType userInterfaceType,
                                                          TimeInterval timeInterval,
                                                          BookingParticipationStatusDTO bookingParticipationStatusDTO,
                                                          Map<Integer, Integer> groupIdToOpenParticipations,
                                                          Participation existingParticipation,
                                                          FederatedIntegerKey recipientKey) {

        return new AccessPrivilegeMatcher(center,
                                          AccessType.PARTICIPATION,
                                          userInterfaceType,
                                          timeInterval,
                                          bookingParticipationStatusDTO,
                                          getGroupIds(groupIdToOpenParticipations),
                                          groupIdToOpenParticipations,
                                          getPlannedPrivilegeUsageId(existingParticipation),
                                          recipientKey,
                                          null,
                                          null,
                                          PrivilegeTentativeMode.NOT_TENTATIVE,
                                          false);
    }

    /**
     * Finds the id of the privilege usage recorded against the participation's privilege target,
     * or null when there is no participation or no usage.
     */
    private static Integer getPlannedPrivilegeUsageId(Participation existingParticipation) {
        if (existingParticipation == null) {
            return null;
        }

        PrivilegeUsage privilegeUsage = null;
        // The service is released in finally, so it goes back to FacadeFactory even when the
        // lookup throws.
        PrivilegeUsageService service = FacadeFactory.getService(
                PrivilegeUsageService.class);
        try {
            privilegeUsage = service.getByTarget(existingParticipation.getPrivilegeTarget());
        } finally {
            FacadeFactory.releaseService(service);
        }

        if (privilegeUsage == null) {
            return null;
        }
        // The usage's primary key is cast to Integer, the type the matcher stores.
        return (Integer) privilegeUsage.getPrimaryKey_2();
    }

    /**
     * Attend matcher for a single moment: the interval starts and ends at time, with no user
     * interface type or recipient key. ATTEND skips the time-config, threshold and capacity checks
     * in isMatch, leaving the group, tentative and verification checks.
     */
    public static AccessPrivilegeMatcher getAttend(CenterInfo center, long time, Integer groupId) {
        return new AccessPrivilegeMatcher(center,
                                          AccessType.ATTEND,
                                          null,
                                          new TimeInterval(time, time),
                                          null,
                                          (groupId != null) ? Collections.singletonList(groupId) : null,
                                          null,
                                          null,
                                          null,
                                          null,
                                          null,
                                          PrivilegeTentativeMode.NOT_TENTATIVE,
                                          false);
    }

    /**
     * Single-group overload; Optional.of needs a non-null center here, unlike the collection
     * overload.
     */
    public static AllAccessPrivilegeMatcher getAllAccessPrivilegeMatcher(
            CenterInfo center,
            Long time,
            Integer groupId,
            boolean skipTimeRestriction) {
        return new AllAccessPrivilegeMatcher(Optional.of(center),
                                             (groupId != null) ? Collections.singletonList(groupId) : null,
                                             time,
                                             skipTimeRestriction);
    }

    public static AllAccessPrivilegeMatcher getAllAccessPrivilegeMatcher(
            CenterInfo center,
            Long time,
            Collection<Integer> groupIds,
            boolean skipTimeRestriction) {
        // Optional.fromNullable accepts a null center and gives an absent one.
        return new AllAccessPrivilegeMatcher(Optional.fromNullable(center),
                                             groupIds,
                                             time,
                                             skipTimeRestriction);
    }

    /**
     * Attend matcher over several intervals with sessions 1 that, unlike getAttend, includes
     * privileges requiring verification.
     */
    public static AccessPrivilegeMatcher getAccessPrivilegeForScopeResolver(CenterInfo center, TimeIntervalList timeIntervals, Integer groupId) {
        return new AccessPrivilegeMatcher(center,
                                          AccessType.ATTEND,
                                          null,
                                          timeIntervals,
                                          null,
                                          (groupId != null) ? Collections.singletonList(groupId) : null,
                                          null,
                                          null,
                                          null,
                                          1,
                                          null,
                                          null,
                                          PrivilegeTentativeMode.NOT_TENTATIVE,
                                          true);
    }
}
