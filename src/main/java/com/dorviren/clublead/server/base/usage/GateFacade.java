package com.dorviren.clublead.server.base.usage;

import com.dorviren.clublead.server.base.hardware.CenterDeviceMapDTO;

import dk.talnotia.eclub.base.scope.CenterInfo;
import dk.talnotia.eclub.federation.FederatedIntegerKey;

import java.util.List;

import javax.ejb.Remote;

/**
 * This is a remote EJB interface, so the DTOs passed to it are sent by value.
 */
@Remote
public interface GateFacade
{
    /**
     * This takes a CenterInfo, while getDeviceDescriptors takes a plain int center key.
     */
    List<GateDTO> getGates(CenterInfo center);

    /**
     * Will create the gate with the input data. The devices are not started here! Only configured.
     * 
     * @param gateCreateDTO a object with all relevant data to create a gate
     */
    void createGate(GateCreateDTO gateCreateDTO);

    /**
     * Will update the gate with the data object (null data should not be updated). Gate can have more or no Usages. Parts of a usage can be changed.
     * 
     * @param gateUpdateDTO a object with all updated relevant data to create a gate, null where info shouldn't be updated.
     */
    void updateGate(GateUpdateDTO gateUpdateDTO);

    /**
     * Will delete gate and stop all the related devices. If a device does not support more gates, will the device be shutdown and removed.
     * 
     * @param gateKey id of gate to delete
     */
    void deleteGate(FederatedIntegerKey gateKey);

    /**
     * Return a DTO containing all relevant info to create a gate.
     * 
     * @param centerKey id of the center which the gate should be added to
     * @param usagePointKey last usages in usagepoint creation. May also be the only usage point, in create gate.
     * @return CenterDeviceMapDTO with relevant data.
     */
    CenterDeviceMapDTO getDeviceDescriptors(int centerKey, FederatedIntegerKey usagePointKey);

    /**
     * Unlike forceOpen, this records no person, comment or reason.
     */
    void testOpen(FederatedIntegerKey gateKey);

    /**
     * forcePersonKey, comment and forceOpenReason are passed along with the open request.
     */
    void forceOpen(FederatedIntegerKey gateKey, FederatedIntegerKey forcePersonKey, String comment, String forceOpenReason);

}
