/*
 * A local EJB contract for creating client profiles from an edit DTO and for finding them by id,
 * by scope and client type, or all together.
 */
package com.dorviren.clublead.server.base;

import java.util.Collection;

import javax.ejb.Local;
import javax.ejb.ObjectNotFoundException;

@Local
public interface ClientProfileEntityService {

    ClientProfile create(ClientProfileEditDTO dto);

    Collection<? extends ClientProfile> findByScopeAndClientType(String port, int clientTypeId, String scopePK);

    /**
     * Declares ObjectNotFoundException, which callers must handle for an id that has no profile.
     */
    ClientProfile findByPrimaryKey(Integer id) throws ObjectNotFoundException;

    Collection<? extends ClientProfile> findAll();

}
