package com.dorviren.clublead.server.privilege.grant;

import com.dorviren.clublead.server.privilege.IPrivilegeSetEntity;
import com.dorviren.clublead.server.privilege.LimitedPrivilege;
import com.dorviren.clublead.server.privilege.receiver.PrivilegeMatcher;

import dk.talnotia.eclub.base.scope.CenterInfo;
import dk.talnotia.eclub.base.scope.Scope;
import dk.talnotia.eclub.time.TimeInterval;
import dk.talnotia.eclub.time.TimeIntervalList;

import java.util.Collection;
import java.util.List;
import java.util.Map;
import java.util.function.Predicate;

import javax.ejb.Local;

import org.eclipse.jdt.annotation.NonNull;

/**
 * Service providing methods for saving and modifying privilege grants.
 */
@Local
public interface PrivilegeGrantService {
    /**
     * Create grants for given grants source
     *
     * @param granter the granter
     * @param grants the new grants
     *
     * @see PrivilegeGranter
     */
    void createGrants(PrivilegeGranter granter, Collection<PrivilegeGrantDTO> grants);

    /**
     * Given grant source is no longer providing any grants. Ending any grant still in effect.
     *
     * @param granter the granter
     *
     * @see PrivilegeGranter
     */
    void stopGrants(PrivilegeGranter granter);

    /**
     * Given grant source is no longer providing the grants matching filter. Ending all grants for given
     * PrivilegeGranter still in effect and matching filter.
     *
     * @param granter the granter
     * @param filter the filter of {@link PrivilegeGrant}s
     *
     * @see PrivilegeGranter
     */
    void stopGrants(@NonNull PrivilegeGranter<?> granter, @NonNull Predicate<PrivilegeGrant> filter);

    /**
     * Update grants for given grants source
     *
     * @param granter the granter to update grants from
     * @param grants the replacement grants
     */
    void updateGrants(PrivilegeGranter granter, Collection<PrivilegeGrantDTO> grants);

    /**
     * Get all grants, from all periods, associated with specified grant source.
     *
     * @param granter the granter to get grants from
     * @return all grants for granter
     */
    List<PrivilegeGrant> getAllGrants(PrivilegeGranter granter);

    /**
     * Get grants for specified grant source active within specified period.
     *
     * @param granter the granter to get grants from
     * @param period the period of interest
     * @return all grants valid within period
     */
    List<PrivilegeGrant> getGrants(PrivilegeGranter granter, TimeInterval period);

    /**
     * Get grants currently providing for specified granter.
     *
     * @param granter the granter to get grants from
     * @return current grants for granter
     */
    List<PrivilegeGrant> getCurrentGrants(PrivilegeGranter granter);

    /**
     * Invalidate any caches for privileges associated with specified entity. If entity has no privilege caches,
     * invocation can be safely ignored.
     *
     * @param entity the entity for which privileges have changed
     */
    void invalidateCache(IPrivilegeSetEntity entity);

    /**
     * @param serviceName the granter service
     * @param reference granter reference
     * @return List of current {@link PrivilegeGrantDTO} from given {@link PrivilegeGranterService}.
     */
    List<PrivilegeGrantDTO> getCurrentGrants(PrivilegeGranterService serviceName, Object reference);

    /**
     * @param serviceName the granter service
     * @param reference granter reference
     * @return List of all {@link PrivilegeGrant} from given {@link PrivilegeGranterService}.
     */
    List<PrivilegeGrant> getAllGrants(PrivilegeGranterService serviceName, Object reference);

    /**
     * Utility method to search for grants to a given PrivilegeSet.
     *
     * @param matcher the PrivilegeMatcher determining the PrivilegeSet identifier(s) for which to look
     * @param localScope the scope from which to include granters (all granters <em>available</em> to this scope)
     * @param enabledServices the set of enabled granter services
     * @return the grants found
     *
     * @see #findGranters(com.dorviren.clublead.server.privilege.receiver.PrivilegeMatcher, Scope, Collection)
     */
    List<GrantedPrivilegeDTO> findGrants(PrivilegeMatcher matcher, Scope localScope,
                                         Collection<PrivilegeGranterService> enabledServices);

    /**
     * Utility method to search for granters of a given PrivilegeSet.
     *
     * @param matcher the PrivilegeMatcher determining the PrivilegeSet identifier(s) for which to look
     * @param localScope the scope from which to include granters (all granters <em>available</em> to this scope)
     * @param enabledServices the set of enabled granter services
     * @return the granters found
     */
    Collection<PrivilegeGranter> findGranters(PrivilegeMatcher matcher, Scope localScope,
                                              Collection<PrivilegeGranterService> enabledServices);

    /**
     * Entity-level counterpart of getGrants(PrivilegeGranter, TimeInterval). Grants are selected
     * by the privilege set identifier rather than by granter, limited to the given granter
     * services and to the period. The result holds IPrivilegeGrantEntity instances, not
     * PrivilegeGrant values, so callers get entities rather than detached copies.
     */
    List<IPrivilegeGrantEntity> getGrants(int privilegeSetId, Collection<PrivilegeGranterService> services,
                                          TimeInterval period);

    /**
     * Get the privileges contained by grants for given granter within requested intervals, per grant.
     *
     * @param granter the granter to get privileges from
     * @param timeIntervals the time intervals for which to get privileges
     * @param center center for which to transform to target privileges
     * @return privileges per grant
     */
    Map<PrivilegeGrant, Collection<LimitedPrivilege>> getPrivileges(PrivilegeGranter granter,
                                                                    TimeIntervalList timeIntervals,
                                                                    CenterInfo center);
}
