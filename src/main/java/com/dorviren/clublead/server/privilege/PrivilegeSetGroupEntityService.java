/*
 * Local service that creates, finds and removes privilege set group entities.
 */
package com.dorviren.clublead.server.privilege;

import java.util.Collection;

import javax.ejb.Local;
import javax.ejb.ObjectNotFoundException;

@Local
public interface PrivilegeSetGroupEntityService {

    PrivilegeSetGroup create(PrivilegeSetGroupCreateDTO dto);

    /**
     * Scope is given as a type string and an id. This finder looks up top nodes by name, while
     * findByScopeAndTopNode lists the groups under a given top node.
     */
    Collection<? extends PrivilegeSetGroup> findTopNodeByScopeAndName(String scopeType, int scopeID, String name);

    Collection<? extends PrivilegeSetGroup> findByScopeAndTopNode(String scopeType, int scopeID, PrivilegeSetGroup topNode);

    Collection<? extends PrivilegeSetGroup> findByRole(final Integer roleKey);

    /**
     * Throws the checked ObjectNotFoundException when no group has the key.
     */
    PrivilegeSetGroup findByPrimaryKey(Integer key) throws ObjectNotFoundException;

    Collection<? extends PrivilegeSetGroup> findAll();

    void remove(PrivilegeSetGroup group);

}
