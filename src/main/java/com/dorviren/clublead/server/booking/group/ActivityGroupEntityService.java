/*
 * Local EJB interface for creating, finding and removing ActivityGroup entities. Callers look
 * groups up by top node, scope, name, primary key or parent.
 */
package com.dorviren.clublead.server.booking.group;

import java.util.Collection;

import javax.ejb.Local;
import javax.ejb.ObjectNotFoundException;

@Local
public interface ActivityGroupEntityService {

    ActivityGroup create(ActivityGroupCreateDTO activityGroupCreateDTO);

    Collection<? extends ActivityGroup> findTopNodes();

    Collection<? extends ActivityGroup> findByScopeAndTopNode(String scope, int scopeKey, ActivityGroup topNode);

    Collection<? extends ActivityGroup> findByName(String name);

    /**
     * Throws the checked ObjectNotFoundException when no group has the key.
     */
    ActivityGroup findByPrimaryKey(Integer key) throws ObjectNotFoundException;

    Collection<? extends ActivityGroup> findAll();

    void remove(ActivityGroup activityGroup);
    
    Collection<ActivityGroup> findByParent(ActivityGroup parent);
}
