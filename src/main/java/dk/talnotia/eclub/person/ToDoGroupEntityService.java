/*
 * Local EJB interface for creating and removing to-do groups, and for finding them by key, by
 * external id, by scope type and id under a top node, or all at once.
 */
package dk.talnotia.eclub.person;

import java.util.Collection;

import javax.ejb.Local;
import javax.ejb.ObjectNotFoundException;

@Local
public interface ToDoGroupEntityService {

    ToDoGroup create(ToDoGroupCreateDTO dto);

    Collection<? extends ToDoGroup> findByScopeAndTopNode(String scopeType, int scopeId, ToDoGroup topNode);

    Collection<? extends ToDoGroup> findByToDoGroupExternalId(String externalId);

    ToDoGroup findByPrimaryKey(Integer key) throws ObjectNotFoundException;

    Collection<? extends ToDoGroup> findAll();

    void remove(ToDoGroup toDoGroup);
}
