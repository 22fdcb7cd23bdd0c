package dk.talnotia.eclub.person;

import dk.talnotia.eclub.base.scope.Scope;

import java.util.Collection;

/**
 * Tracks down role inheritance (role implications) and provide a path showing
 * "why" a given role is involved.
 */
public interface RoleAuditPlugin {

    /**
     * @param role
     *            The role whose implications are to be investigated and
     *            reported.
     * @param scope
     *            The scope in which the given role is held.
     * @return Collection of implication paths. If no implication paths are
     *         found the collection will be empty.
     */
    Collection<RoleAuditResultDTO> getResult(Role role, Scope scope);
}
