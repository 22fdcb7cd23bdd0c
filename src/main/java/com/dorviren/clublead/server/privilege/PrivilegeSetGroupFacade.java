/*
 * Declares the remote contract for privilege set groups in a scope: listing, creating,
 * inactivating, reactivating, deleting, updating, removing overrides and moving up. Every mutating
 * call except create takes the scope and returns the full group list for it, so the caller can
 * redraw from the result.
 */
package com.dorviren.clublead.server.privilege;

import dk.talnotia.eclub.base.scope.Scope;
import dk.talnotia.eclub.base.scope.Tree;

import java.util.List;

import javax.ejb.Remote;

/**
 * Interface for privilege group related actions
 *
 */
@Remote
public interface PrivilegeSetGroupFacade {
    List<FullPrivilegeSetGroupDTO> getFullPrivilegeSetGroups(Scope scope);

    List<PrivilegeSetGroupDTO> getPrivilegeSetGroups(Scope scope);

    /**
     * Returns only the new group's int id, not a refreshed list.
     */
    int createPrivilegeSetGroup(PrivilegeSetGroupCreateDTO createDTO);

    List<FullPrivilegeSetGroupDTO> inactivatePrivilegeSetGroup(int privilegeSetGroupId, Scope scope);

    List<FullPrivilegeSetGroupDTO> reactivatePrivilegeSetGroup(int privilegeSetGroupId, Scope scope);

    List<FullPrivilegeSetGroupDTO> deletePrivilegeSetGroup(int privilegeSetGroupId, Scope scope);

    /**
     * Takes both the existing group DTO and the update DTO.
     */
    List<FullPrivilegeSetGroupDTO> updatePrivilegeSetGroup(PrivilegeSetGroupDTO dto, PrivilegeSetGroupUpdateDTO updateDTO, Scope scope);

    List<FullPrivilegeSetGroupDTO> deletePrivilegeSetGroupOverride(int privilegeSetGroupId, Scope scope);

    /**
     * Moving a group up also needs the Tree it is placed in.
     */
    List<FullPrivilegeSetGroupDTO> movePrivilegeSetGroupUp(int privilegeSetGroupId, Tree tree, Scope scope);
}
