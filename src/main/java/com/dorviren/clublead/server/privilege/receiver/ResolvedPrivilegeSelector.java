package com.dorviren.clublead.server.privilege.receiver;

import java.util.Collection;

/**
 * Utility for selecting a given privilege given a list of given privileges
 */
public interface ResolvedPrivilegeSelector
{
    /**
     * Picks one of the given resolved privileges.
     */
    ResolvedPrivilege select(Collection<ResolvedPrivilege> givenPrivileges);
}
