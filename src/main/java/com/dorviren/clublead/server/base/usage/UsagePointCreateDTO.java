/*
 * Serializable bean holding a new usage point's center number, name and all-clients and all-kiosks
 * flags, set and read through plain accessors with no checks.
 */
package com.dorviren.clublead.server.base.usage;

import java.io.Serializable;

/**
 * This DTO encloses the fields necessary to create a new usage point.
 */
public class UsagePointCreateDTO implements Serializable
{
    /**
     * Primitive int, so an unset center reads as 0 rather than null; the two flags likewise
     * default to false.
     */
    private int center;
    private String name;
    private boolean allClients;
    private boolean allKiosks;

    public int getCenter()
    {
        return center;
    }

    public void setCenter(int center)
    {
        this.center = center;
    }

    public String getName()
    {
        return name;
    }

    public void setName(String name)
    {
        this.name = name;
    }

    public boolean isAllClients()
    {
        return allClients;
    }

    public void setAllClients(boolean allClients)
    {
        this.allClients = allClients;
    }

    public boolean isAllKiosks()
    {
        return allKiosks;
    }

    public void setAllKiosks(boolean allKiosks)
    {
        this.allKiosks = allKiosks;
    }
}
