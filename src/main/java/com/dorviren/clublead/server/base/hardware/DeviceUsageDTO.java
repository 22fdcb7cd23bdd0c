/*
 * Pairs one gate with one usage point in an immutable serializable value; both are fixed by the
 * constructor, and nothing rejects a null for either.
 */
package com.dorviren.clublead.server.base.hardware;

import com.dorviren.clublead.server.base.usage.GateDTO;
import com.dorviren.clublead.server.base.usage.UsagePointDTO;

import java.io.Serializable;

public final class DeviceUsageDTO implements Serializable
{
    private final GateDTO gate;

    private final UsagePointDTO usagePoint;

    public DeviceUsageDTO(GateDTO gate, UsagePointDTO usagePoint)
    {
        this.gate = gate;
        this.usagePoint = usagePoint;
    }

    public GateDTO getGate()
    {
        return gate;
    }

    public UsagePointDTO getUsagePoint()
    {
        return usagePoint;
    }
}
