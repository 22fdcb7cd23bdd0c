package com.dorviren.clublead.server.privilege.grant;

import com.dorviren.clublead.server.base.RefType;
import com.dorviren.clublead.server.privilege.PrivilegeResolveMode;
import com.dorviren.clublead.server.privilege.receiver.MatchingPrivilegeCache;
import com.dorviren.clublead.server.privilege.source.PrivilegeSource;

import dk.talnotia.eclub.base.scope.Scope;
import dk.talnotia.eclub.util.jdbc.SQLQuery;

import java.io.Serializable;

/**
 * Source service which can be queried for grant entities in context of related {@link PrivilegeSource} and returns
 * {@link PrivilegeGranter}s for sources.
 */
public interface PrivilegeGranterService<G, S> extends Serializable {
    /**
     * Service name. Grants carry a granter service name as a plain string (see
     * PrivilegeGrantTO.getGranterServiceName).
     */
    String getName();

    /**
     * Type of the reference G that PrivilegeGranter.getReference returns and that loadGranter(G)
     * and invalidateCache accept.
     */
    RefType<G> getGranterRefType();

    /**
     * Reference used to determine equality of {@link PrivilegeSource}.
     *
     * @return {@link RefType} of source reference
     */
    RefType<S> getSourceRefType();

    /**
     * Method to determine how source matching is done.
     *
     * @return {@link PrivilegeResolveMode}
     */
    PrivilegeResolveMode getResolveMode();

    /**
     * Load a source
     * @param granterRef {@link PrivilegeGranterService#getGranterRefType()} reference
     * @param sourceRef {@link PrivilegeGranterService#getSourceRefType()} reference.
     * @return {@link PrivilegeSource}
     */
    PrivilegeSource<G, S> loadSource(G granterRef, S sourceRef);

    /**
     * Load a granter
     * @param name name of the granter
     * @param scope {@link Scope} to load the granter in
     * @return {@link PrivilegeGranter}
     */
    PrivilegeGranter<G> loadGranter(String name, Scope scope);

    /**
     * Loads by reference of getGranterRefType, as opposed to the name-and-scope lookup above.
     */
    PrivilegeGranter<G> loadGranter(G granterRef);

    /**
     * Invalidate caches held for the given granter.
     *
     * @param granterRef {@link #getGranterRefType()} reference
     * @param scope {@link Scope} to load granter against
     */
    void invalidateCache(G granterRef, Scope scope);

    MatchingPrivilegeCache getCache();

    GranterServiceInfo getServiceInfo();

    /**
     * Implement to ensure privilege grants are only used for valid privileges.
     *
     * @param query the query to add the conditions to
     */
    void addValidUsageSQL(SQLQuery query);
}
