/*
 * Connects receiver groups to the MatchingPrivilegeCache contract by delegating each lookup to
 * ReceiverGroupCacheService, found through ServiceLookup on every call. Since no per-receiver
 * state is held, invalidating a receiver does nothing.
 */
package com.dorviren.clublead.server.privilege.group;

import com.dorviren.clublead.server.privilege.receiver.MatchingPrivilege;
import com.dorviren.clublead.server.privilege.receiver.MatchingPrivilegeCache;
import com.dorviren.clublead.server.privilege.receiver.PrivilegeMatcher;
import com.dorviren.clublead.server.privilege.receiver.PrivilegeReceiver;
import com.dorviren.clublead.util.ServiceLookup;

import java.util.Collection;

/**
 * The privileges a receiver gets from the receiver groups it belongs to. The matching is done by
 * {@link ReceiverGroupCacheService}, which keeps the group data cached per group.
 */
public class ReceiverGroupPrivilegeCache implements MatchingPrivilegeCache {

    /**
     * Nothing is kept per receiver; group data is invalidated per group through
     * {@link ReceiverGroupCacheService#invalidate(ReceiverGroup)}.
     */
    @Override
    public void invalidate(PrivilegeReceiver receiver) {
    }

    @Override
    public Collection<MatchingPrivilege> getMatchingPrivileges(PrivilegeReceiver receiver, PrivilegeMatcher matcher) {
        // The service returns a List, handed on as the Collection the contract asks for.
        return ServiceLookup.byType(ReceiverGroupCacheService.class).getMatchingPrivileges(receiver, matcher);
    }
}
