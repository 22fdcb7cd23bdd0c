/*
 * Local EJB interface for creating and finding usage points. create attaches a point to a center
 * with a name and the all-clients and all-kiosks flags. Every finder except findByPrimaryKey and
 * findAll is scoped to one center id, and findByCenterAndState takes the state as a string rather
 * than a UsagePointState.
 */
package com.dorviren.clublead.server.base.usage;

import dk.talnotia.eclub.base.scope.CenterInfo;
import dk.talnotia.eclub.federation.FederatedIntegerKey;

import java.util.List;

import javax.ejb.Local;
import javax.ejb.ObjectNotFoundException;

@Local
public interface UsagePointEntityService
{
    public UsagePoint create(CenterInfo center, String name, boolean allClients, boolean allKiosks);

    public List<? extends UsagePoint> findByCenter(int centerId);

    public List<? extends UsagePoint> findByCenterAndName(int centerId, String name);

    public List<? extends UsagePoint> findAllClientsByCenterAnd(int centerId);

    public List<? extends UsagePoint> findAllKiosksByCenterAnd(int centerId);

    public List<? extends UsagePoint> findByCenterAndState(int centerId, String state);
    
    public UsagePoint findByPrimaryKey(FederatedIntegerKey clientId) throws ObjectNotFoundException;

    public List<? extends UsagePoint> findAll();
}
