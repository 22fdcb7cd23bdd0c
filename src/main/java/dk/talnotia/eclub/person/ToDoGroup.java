/*
 * Local view of a to-do group that sits in a scope tree. It exposes its DTO, changes through
 * update with a full DTO plus an update DTO, lists its child groups and can move up within a Tree.
 */
package dk.talnotia.eclub.person;

import com.dorviren.clublead.server.base.IScopeStructureLocal;

import dk.talnotia.eclub.base.KeyedEntity;
import dk.talnotia.eclub.base.scope.Tree;

import java.util.Collection;

public interface ToDoGroup extends IScopeStructureLocal, KeyedEntity<Integer> {
    ToDoGroupDTO getDTO();

    void update(ToDoGroupDTO dto, ToDoGroupUpdateDTO updateDto);

    @Override
    IScopeStructureLocal getTopNode();

    String getExternalId();

    Collection<? extends ToDoGroup> getChildNodes();

    String getName();

    void moveUp(Tree tree);
}
