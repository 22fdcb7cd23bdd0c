/*
 * A persistent group of privilege sets, placed as a node in a scope structure tree with a top
 * node, child nodes and a role key.
 */
package com.dorviren.clublead.server.privilege;

import com.dorviren.clublead.server.base.IScopeStructureLocal;

import dk.talnotia.eclub.base.KeyedEntity;
import dk.talnotia.eclub.base.scope.Scoped;
import dk.talnotia.eclub.base.scope.Tree;

import java.util.Collection;

public interface PrivilegeSetGroup extends KeyedEntity<Integer>, IScopeStructureLocal, Scoped {

    PrivilegeSetGroupDTO getDTO();

    FullPrivilegeSetGroupDTO getFullDTO();

    void update(PrivilegeSetGroupDTO dto, PrivilegeSetGroupUpdateDTO updateDTO);

    @Override
    IScopeStructureLocal getTopNode();

    Collection<PrivilegeSetGroup> getChildNodes();

    /**
     * Boxed Integer; groups can be looked up by this value through
     * PrivilegeSetGroupEntityService.findByRole.
     */
    Integer getRoleKey();

    String getName();

    boolean isTopNode();

    void moveUp(Tree tree);

}
