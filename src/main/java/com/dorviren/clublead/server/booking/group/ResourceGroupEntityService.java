/*
 * Local EJB contract for creating, finding and removing resource group entities. The lookups cover
 * top nodes, a scope under a given top node, a single primary key and the whole set.
 */
package com.dorviren.clublead.server.booking.group;

import java.util.Collection;

import javax.ejb.Local;
import javax.ejb.ObjectNotFoundException;

@Local
public interface ResourceGroupEntityService {
    public ResourceGroup create(ResourceGroupCreateDTO createDTO);

    public Collection<ResourceGroup> findTopNodes();

    public Collection<ResourceGroup> findByScopeAndTopNode(String scopeType, int scopeId, ResourceGroup topNode);

    public ResourceGroup findByPrimaryKey(Integer primaryKey) throws ObjectNotFoundException;

    public Collection<ResourceGroup> findAll();

    public void remove(ResourceGroup resourceGroup);
}
