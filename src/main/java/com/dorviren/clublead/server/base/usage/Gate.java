/*
 * Entity contract for a named gate keyed by a federated integer key. It links the gate to a
 * hardware Device with a sub-identifier, lists its usage point actions and produces a GateDTO
 * view.
 */
package com.dorviren.clublead.server.base.usage;

import com.dorviren.clublead.server.base.hardware.Device;

import dk.talnotia.eclub.base.KeyedEntity;
import dk.talnotia.eclub.federation.FederatedIntegerKey;

import java.util.Collection;

public interface Gate extends KeyedEntity<FederatedIntegerKey> {

    public String getName();

    public void setName(final String name);

    /**
     * Sets the device and its identification string together in one call, so the two are updated
     * as a pair.
     */
    public void setDevice(Device device, String identification);

    public Device getDevice();

    public String getDeviceSubId();

    public Collection<? extends UsagePointAction> getUsagePointActions();

    public GateDTO getDTO();
}
