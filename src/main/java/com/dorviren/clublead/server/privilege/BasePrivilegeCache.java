/*
 * Collects the privileges that a source hands to a receiver for a matcher's criteria, by narrowing
 * validity periods step by step. getMatchingPrivileges first trims the source's valid periods to
 * the matcher's spanning interval. For each grant it then narrows those periods to the grant and
 * loads the grant's privilege set through getPrivileges. It keeps each privilege that passes both
 * the scope check and the matcher's own test and still has a period left. Grants and sets are
 * fetched through service lookups on every call, and the class holds no state.
 */
package com.dorviren.clublead.server.privilege;

import com.dorviren.clublead.server.privilege.grant.PrivilegeGrant;
import com.dorviren.clublead.server.privilege.grant.PrivilegeGrantService;
import com.dorviren.clublead.server.privilege.grant.PrivilegeGranter;
import com.dorviren.clublead.server.privilege.receiver.MatchingPrivilege;
import com.dorviren.clublead.server.privilege.receiver.PrivilegeMatcher;
import com.dorviren.clublead.server.privilege.receiver.PrivilegeReceiver;
import com.dorviren.clublead.server.privilege.receiver.ResolvedPrivilege;
import com.dorviren.clublead.server.privilege.source.PrivilegeSource;
import com.dorviren.clublead.util.ServiceLookup;

import dk.talnotia.eclub.time.TimeInterval;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

import javax.ejb.EJBException;
import javax.ejb.ObjectNotFoundException;

public class BasePrivilegeCache {

    /**
     * Find all privileges from a source i.e. check if they fulfill the {@link PrivilegeMatcher} criteria as well as
     * validity periods and grants.
     * @param matcher required criteria for the privileges to be returned
     * @param receiver the receiver of the privileges (needed for resolving)
     * @param access the source of the privileges
     * @return list of privileges matching criteria
     */
    protected List<MatchingPrivilege> getMatchingPrivileges(final PrivilegeMatcher matcher, final PrivilegeReceiver receiver,
                    final PrivilegeSource access) {
        final List<MatchingPrivilege> matchingPrivileges = new ArrayList<>();
        final ValidityPeriodList sourceValidities = new ValidityPeriodList(access.getValidPeriods());
        final Collection<LimitedValidity> sourceValiditiesList = new ArrayList<LimitedValidity>(sourceValidities.toList());
        // One interval spanning the matcher's time intervals is used both to fetch grants and to
        // drop periods lying outside it.
        final TimeInterval spanningInterval = matcher.getTimeIntervals().getSpanning();
        final ValidityPeriod timeIntervalValidity = new ValidityPeriod(spanningInterval);
        sourceValiditiesList.removeIf(v -> !ValidityPeriodList.overlaps(v, timeIntervalValidity));
        // If none of the source's own periods touch the requested time, no grants are looked up
        // and an empty list is returned.
        if (sourceValiditiesList.isEmpty()) {
            return matchingPrivileges;
        }
        final Collection<PrivilegeGrant> grants = getGrants(access.getGranter(), spanningInterval);
        for (final PrivilegeGrant grant : grants) {
            // A fresh list is built for each grant, because limit narrows it in place and the
            // source periods must stay whole for the next grant.
            final ValidityPeriodList validitiesList = new ValidityPeriodList(sourceValiditiesList);
            validitiesList.limit(grant);
            if (validitiesList.isEmpty()) {
                // grant not applicable => next
                continue;
            }
            final Collection<LimitedPrivilege> limitedPrivileges = getPrivileges(grant.getPrivilegeSetId(), matcher);
            for (final LimitedPrivilege limitedPrivilege : limitedPrivileges) {

                final Privilege privilege = limitedPrivilege.getFullPrivilege().getPrivilege();

                // scope check
                final boolean isScopeMatch = PrivilegeScopeResolver.isMatch(matcher, privilege, access, receiver);
                // A privilege is kept only when its scope covers the matcher's center (see
                // PrivilegeScopeResolver) and the matcher itself accepts it.
                if (isScopeMatch && matcher.isMatch(privilege)) {
                    // The grant-limited periods are copied again, so that narrowing them to this
                    // privilege's own validity does not affect the next privilege of the same
                    // grant.
                    final ValidityPeriodList privilegeValidities = new ValidityPeriodList(validitiesList.toList());
                    privilegeValidities.limit(limitedPrivilege.getValidity());
                    if (!privilegeValidities.isEmpty()) {
                        final Collection<LimitedValidity> validityList = new ArrayList<>(privilegeValidities.toList());
                        // Limiting can leave periods that no longer touch the spanning interval,
                        // so they are filtered again. The privilege is still added even if this
                        // filtering leaves its list empty.
                        validityList.removeIf(v -> !ValidityPeriodList.overlaps(v, timeIntervalValidity));
                        // One entry is added for each grant and privilege pair, so a privilege
                        // reached through two grants appears twice.
                        matchingPrivileges.add(new MatchingPrivilege(
                                        new ResolvedPrivilege(limitedPrivilege.getFullPrivilege(), access, grant, false, null, receiver),
                                        validityList));
                    }
                }
            }
        }
        return matchingPrivileges;
    }

    private Collection<PrivilegeGrant> getGrants(final PrivilegeGranter granter, final TimeInterval timeInterval) {
        // The grant service is looked up on every call and returns the granter's grants for the
        // given interval.
        final PrivilegeGrantService grantService = ServiceLookup.byType(PrivilegeGrantService.class);
        return grantService.getGrants(granter, timeInterval);
    }

    private Collection<LimitedPrivilege> getPrivileges(final int privilegeSetId, final PrivilegeMatcher matcher) {
        try {
            // The set is loaded by its integer key. An unknown id raises ObjectNotFoundException,
            // which is rethrown unchecked as EJBException.
            final IPrivilegeSetEntity privilegeSet = PrivilegeSetUtil.getLocalHome().findByPrimaryKey(Integer.valueOf(privilegeSetId));
            final PrivilegeSetService setService = ServiceLookup.byType(PrivilegeSetService.class);
            // The set service returns the set's privileges, filtered by the matcher's privilege
            // type, time intervals and center, each paired with its limited validity.
            return setService.getAllPrivileges(privilegeSet, matcher.getPrivilegeType(), matcher.getTimeIntervals(), matcher.getCenter());
        } catch (final ObjectNotFoundException e) {
            throw new EJBException(e);
        }
    }

}
