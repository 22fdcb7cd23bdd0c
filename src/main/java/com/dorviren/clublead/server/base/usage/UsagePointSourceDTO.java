/*
 * Immutable, serializable view of a usage point source, holding its key, client, device
 * descriptor, external id and action; the entity's device sub-id is not carried. getType derives
 * the kind of source from which of these are set.
 */
package com.dorviren.clublead.server.base.usage;

import com.dorviren.clublead.common.base.security.ClientType;
import com.dorviren.clublead.server.base.hardware.FullDeviceDescriptor;

import dk.talnotia.eclub.base.client.ClientDTO;
import dk.talnotia.eclub.federation.FederatedIntegerKey;

import java.io.Serializable;

import org.eclipse.jdt.annotation.Nullable;

public final class UsagePointSourceDTO implements Serializable
{
    private final FederatedIntegerKey key;

    private final ClientDTO client;

    private final FullDeviceDescriptor device;

    private final UsagePointActionDTO action;

    private final String externalId;

    public UsagePointSourceDTO(FederatedIntegerKey key, ClientDTO client, FullDeviceDescriptor device, String externalId, UsagePointActionDTO action)
    {
        this.key = key;
        this.client = client;
        this.device = device;
        this.action = action;
        this.externalId = externalId;
    }

    public FederatedIntegerKey getKey()
    {
        return key;
    }

    public ClientDTO getClient()
    {
        return client;
    }

    public FullDeviceDescriptor getDevice()
    {
        return device;
    }

    public UsagePointActionDTO getAction()
    {
        return action;
    }

    public String getExternalId()
    {
        return externalId;
    }

    /**
     * Checks run in order. Any device gives DEVICE_DIRECTLY, even when a client is also set.
     * Otherwise a client of type CLIENT gives CLIENT_QUICK_MENU, KIOSK gives KIOSK_MAIN_MENU and
     * any other client type gives null. With neither device nor client the result is API, whatever
     * the external id holds.
     */
    public @Nullable UsagePointSourceType getType()
    {
        if (getDevice() != null) {
            return UsagePointSourceType.DEVICE_DIRECTLY;
        }

        if (getClient() != null) {
            if (getClient().getType() == ClientType.CLIENT) {
                return UsagePointSourceType.CLIENT_QUICK_MENU;
            } else if (getClient().getType() == ClientType.KIOSK) {
                return UsagePointSourceType.KIOSK_MAIN_MENU;
            } else {
                return null;
            }
        } else {
            return UsagePointSourceType.API;
        }
    }
}
