/*
 * Immutable serializable wrapper around a single usage point key, the value type of the usages
 * maps in DeviceCreateDTO and DeviceUpdateDTO.
 */
package com.dorviren.clublead.server.base.hardware;

import dk.talnotia.eclub.federation.FederatedIntegerKey;

import java.io.Serializable;

public final class DeviceUsageUpdateDTO implements Serializable
{
    private final FederatedIntegerKey usagePointKey;

    public DeviceUsageUpdateDTO(FederatedIntegerKey usagePointKey)
    {
        this.usagePointKey = usagePointKey;
    }

    public FederatedIntegerKey getUsagePointKey()
    {
        return usagePointKey;
    }
}
