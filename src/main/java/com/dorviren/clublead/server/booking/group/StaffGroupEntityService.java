/*
 * Local EJB contract for creating, finding and removing staff group entities. The finders return
 * any StaffGroup subtype, and a missing primary key raises ObjectNotFoundException.
 */
package com.dorviren.clublead.server.booking.group;

import java.util.Collection;

import javax.ejb.Local;
import javax.ejb.ObjectNotFoundException;

@Local
public interface StaffGroupEntityService {
    public StaffGroup create(StaffGroupCreateDTO createDTO);

    public Collection<? extends StaffGroup> findByScopeAndTopNode(String scopeType, int scopeId, StaffGroup topNode);

    public StaffGroup findByPrimaryKey(Integer primaryKey) throws ObjectNotFoundException;

    public Collection<? extends StaffGroup> findAll();

    public void remove(StaffGroup staffGroup);
}
