/*
 * Local EJB contract for creating, looking up and removing Gate entities. A gate is created from
 * center info, a name, a device and a device sub-ID, and gates can be found by center ID, device
 * ID or federated key.
 */
package com.dorviren.clublead.server.base.usage;

import com.dorviren.clublead.server.base.hardware.Device;

import dk.talnotia.eclub.base.scope.CenterInfo;
import dk.talnotia.eclub.federation.FederatedIntegerKey;

import java.util.Collection;

import javax.ejb.Local;
import javax.ejb.ObjectNotFoundException;

@Local
public interface GateEntityService {

    public Gate create(CenterInfo centerInfo, String name, Device device, final String deviceSubId);

    public Collection<? extends Gate> findByCenter(int centerId);

    public Collection<? extends Gate> findByDevice(int deviceID);

    /**
     * Declares the checked ObjectNotFoundException, so every caller must handle a key that matches
     * no gate.
     */
    public Gate findByPrimaryKey(FederatedIntegerKey key) throws ObjectNotFoundException;

    public Collection<? extends Gate> findAll();

    public void remove(Gate gate);

}
