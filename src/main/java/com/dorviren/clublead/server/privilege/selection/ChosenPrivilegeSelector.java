/*
 * Picks, from a collection of resolved privileges, the one that matches a client's earlier choice
 * of privilege id and grant id.
 */
package com.dorviren.clublead.server.privilege.selection;

import com.dorviren.clublead.server.privilege.receiver.ResolvedPrivilege;
import com.dorviren.clublead.server.privilege.receiver.ResolvedPrivilegeSelector;

import java.util.Collection;
import java.util.function.Predicate;

/**
 * Selects a privilege based on a pre-chosen {@link ChosenPrivilege} choice.
 *
 */
public class ChosenPrivilegeSelector implements ResolvedPrivilegeSelector {

    private final ChosenPrivilege privilegeToUse;

    public ChosenPrivilegeSelector(ChosenPrivilege privilegeToUse) {
        this.privilegeToUse = privilegeToUse;
    }

    @Override
    public ResolvedPrivilege select(Collection<ResolvedPrivilege> givenPrivileges) {
        // Privilege ids are compared as int values.
        Predicate<ResolvedPrivilege> matchPrivilege = p -> p.getPrivilege().getId() == privilegeToUse.getPrivilege();
        // The grant id is unboxed with intValue so the check compares numbers, not Integer
        // references.
        Predicate<ResolvedPrivilege> matchGrant = p -> p.getGrant().getId().intValue() == privilegeToUse.getGrant();
        // Both ids must match, and the first match in the collection's iteration order wins; null
        // is returned when nothing matches, including for an empty collection.
        return givenPrivileges.stream().filter(matchPrivilege.and(matchGrant)).findFirst().orElse(null);
    }
}
