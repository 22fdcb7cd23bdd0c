/*
 * Entity linking a usage point to a client, a device with a sub-id, an external id and an action.
 * update replaces all five together, and getDTO and getFullDeviceDescriptor give transfer views of
 * the source.
 */
package com.dorviren.clublead.server.base.usage;

import com.dorviren.clublead.server.base.hardware.Device;
import com.dorviren.clublead.server.base.hardware.FullDeviceDescriptor;

import dk.talnotia.eclub.base.KeyedEntity;
import dk.talnotia.eclub.base.client.Client;
import dk.talnotia.eclub.federation.FederatedIntegerKey;

public interface UsagePointSource extends KeyedEntity<FederatedIntegerKey>
{
    public void removeAction();

    public void update(Client client, Device device, String externalId, String deviceSubId, UsagePointAction action);

    public UsagePointSourceDTO getDTO();

    public FullDeviceDescriptor getFullDeviceDescriptor();

    public UsagePoint getUsagePoint();
    public UsagePointAction getAction();

    public Client getClient();

    public Device getDevice();
    public String getDeviceSubId();

    public String getExternalId();
}
