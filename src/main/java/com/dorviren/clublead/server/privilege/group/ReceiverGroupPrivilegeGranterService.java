/*
 * Adapts receiver-group entities to the privilege back end's granter-service contract, with a
 * fixed name, person-level resolve mode, and integer references for both granters and sources.
 * Granters are loaded through the entity home from ReceiverGroupUtil, either by scope and name or
 * by primary key. A missing group comes out as an unchecked EJBException that wraps the
 * ObjectNotFoundException. Sources wrap a loaded granter with a single always-valid period, and
 * cache invalidation is handed to ReceiverGroupCacheService.
 */
package com.dorviren.clublead.server.privilege.group;

import com.dorviren.clublead.server.base.RefType;
import com.dorviren.clublead.server.privilege.PrivilegeResolveMode;
import com.dorviren.clublead.server.privilege.ValidityPeriod;
import com.dorviren.clublead.server.privilege.grant.GranterServiceInfo;
import com.dorviren.clublead.server.privilege.grant.PrivilegeGranterService;
import com.dorviren.clublead.util.ServiceLookup;

import dk.talnotia.eclub.base.scope.Scope;
import dk.talnotia.eclub.util.jdbc.SQLQuery;

import java.util.Collections;

import javax.ejb.EJBException;
import javax.ejb.ObjectNotFoundException;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * The granter service bridges between the privilege back end and the receiver group services.
 */
public class ReceiverGroupPrivilegeGranterService implements PrivilegeGranterService<Integer, Integer> {
    /** The name of the privilege type */
    public static final String NAME = "ReceiverGroup";
    private static final Logger log = LoggerFactory.getLogger(ReceiverGroupPrivilegeGranterService.class);

    @Override
    public String getName() {
        return NAME;
    }

    @Override
    public PrivilegeResolveMode getResolveMode() {
        return PrivilegeResolveMode.PERSON;
    }

    @Override
    public RefType<Integer> getGranterRefType() {
        return RefType.INTEGER;
    }

    @Override
    public GranterServiceInfo getServiceInfo() {
        return GranterServiceInfo.RECEIVER_GROUP;
    }

    @Override
    public ReceiverGroupPrivilegeGranter loadGranter(final String name, final Scope scope) {
        try {
            // The scope is split into its type id and scope id for the finder, so a null scope
            // throws NullPointerException before any lookup takes place.
            return ReceiverGroupUtil.getLocalHome().findByScopeAndName(scope.getScopeType().getId(), scope.getScopeId(), name).getPrivilegeGranter();
        } catch (ObjectNotFoundException e) {
            // The checked not-found error is rethrown as the unchecked EJBException, since this
            // override declares no checked exceptions.
            throw new EJBException(e);
        }
    }

    @Override
    public ReceiverGroupPrivilegeGranter loadGranter(final Integer reference) {
        try {
            // The reference is used directly as the entity's primary key.
            ReceiverGroup receiverGroup = ReceiverGroupUtil.getLocalHome().findByPrimaryKey(reference);
            return receiverGroup.getPrivilegeGranter();
        } catch (ObjectNotFoundException e) {
            throw new EJBException(e);
        }
    }

    @Override
    public RefType<Integer> getSourceRefType() {
        return RefType.INTEGER;
    }

    @Override
    public ReceiverGroupPrivilegeSource loadSource(Integer granterRef, Integer sourceRef) {
        // The source reference is ignored; the source depends only on the granter and is valid for
        // all time through ValidityPeriod.always(). An unknown granter reference surfaces as the
        // EJBException from loadGranter.
        return new ReceiverGroupPrivilegeSource(loadGranter(granterRef), Collections.singleton(ValidityPeriod.always()));
    }

    @Override
    public void invalidateCache(Integer reference, Scope scope) {
        try {
            // The group must be found before anything is invalidated; an unknown reference throws
            // EJBException, and the cache service is then never reached.
            ReceiverGroup receiverGroup = ReceiverGroupUtil.getLocalHome().findByPrimaryKey(reference);
            // The cache service is looked up on each call rather than stored in a field.
            ReceiverGroupCacheService cacheService = ServiceLookup.byType(ReceiverGroupCacheService.class);
            cacheService.invalidate(receiverGroup);
        } catch (ObjectNotFoundException e) {
            throw new EJBException(e);
        }
    }

    @Override
    public ReceiverGroupPrivilegeCache getCache() {
        // Each call returns a new cache object, so no cache state is shared between calls through
        // this method.
        return new ReceiverGroupPrivilegeCache();
    }

    @Override
    public void addValidUsageSQL(SQLQuery query) {
    }

}
