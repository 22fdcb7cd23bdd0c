/*
 * Immutable serializable holder of one new gate name, the value type of the gates maps.
 */
package com.dorviren.clublead.server.base.hardware;

import java.io.Serializable;

public class GateUsageUpdateDTO implements Serializable
{
    private final String newGateName;

    public GateUsageUpdateDTO(String newGateName)
    {
        this.newGateName = newGateName;
    }

    public String getNewGateName()
    {
        return newGateName;
    }
}
