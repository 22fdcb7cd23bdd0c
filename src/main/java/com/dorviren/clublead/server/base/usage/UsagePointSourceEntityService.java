/*
 * Local EJB interface for creating, finding and removing usage point sources. create takes the
 * usage point, followed by the same client, device, external id, sub-id and action as
 * UsagePointSource.update. Finders look up by center, client, device, primary key or center plus
 * external id, and the client lookups split into sources with a device and sources without one.
 */
package com.dorviren.clublead.server.base.usage;

import com.dorviren.clublead.server.base.hardware.Device;

import dk.talnotia.eclub.base.client.Client;
import dk.talnotia.eclub.federation.FederatedIntegerKey;

import java.util.List;

import javax.ejb.Local;
import javax.ejb.ObjectNotFoundException;

@Local
public interface UsagePointSourceEntityService
{
    public UsagePointSource create(UsagePoint usagePoint, Client client, Device device, String externalId, String deviceSubId, UsagePointAction action);

    public List<? extends UsagePointSource> findByCenter(int centerId);
    public List<? extends UsagePointSource> findByClient(Integer clientId);

    List<? extends UsagePointSource> findWithDeviceByClient(Integer clientId);
    List<? extends UsagePointSource> findWithoutDeviceByClient(Integer clientId);

    public List<? extends UsagePointSource> findByDevice(Integer deviceId);

    public UsagePointSource findByPrimaryKey(FederatedIntegerKey sourceId) throws ObjectNotFoundException;
    public UsagePointSource findByCenterAndExternalId(int centerId, String externalId) throws ObjectNotFoundException;

    public List<? extends UsagePointSource> findAll();

    public void remove(UsagePointSource centerDevice);
}
