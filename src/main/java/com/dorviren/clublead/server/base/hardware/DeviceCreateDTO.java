/*
 * Carries everything needed to create one device as a mutable, serializable bean that
 * DeviceFacade.addDevice takes whole. It has no constructor, so every field starts as null or
 * false until a setter fills it. Callers set the name, driver, enabled flag, configuration, client
 * reference and the two maps before sending it.
 */
package com.dorviren.clublead.server.base.hardware;

import dk.talnotia.eclub.properties.PropertyConfiguration;
import dk.talnotia.eclub.util.client.ClientRef;

import java.io.Serializable;
import java.util.Map;

public final class DeviceCreateDTO implements Serializable
{
    private String name;

    private String driver;

    private boolean enabled;

    private PropertyConfiguration configuration;

    private ClientRef clientRef;

    /**
     * Keyed by String, each value holding the usage point key to link; the setter keeps the
     * caller's map itself, not a copy.
     */
    private Map<String, DeviceUsageUpdateDTO> usages;

    /**
     * Keyed by String like usages, each value carrying a new gate name.
     */
    private Map<String, GateUsageUpdateDTO> gates;

    public String getName()
    {
        return name;
    }

    public void setName(String name)
    {
        this.name = name;
    }

    public String getDriver()
    {
        return driver;
    }

    public void setDriver(String driver)
    {
        this.driver = driver;
    }

    public boolean isEnabled()
    {
        return enabled;
    }

    public void setEnabled(boolean enabled)
    {
        this.enabled = enabled;
    }

    public PropertyConfiguration getConfiguration()
    {
        return configuration;
    }

    public void setConfiguration(PropertyConfiguration configuration)
    {
        this.configuration = configuration;
    }

    public ClientRef getClientRef()
    {
        return clientRef;
    }

    public void setClientRef(ClientRef clientRef)
    {
        this.clientRef = clientRef;
    }

    public Map<String, DeviceUsageUpdateDTO> getUsages()
    {
        return usages;
    }

    public void setUsages(Map<String, DeviceUsageUpdateDTO> usages)
    {
        this.usages = usages;
    }

    public Map<String, GateUsageUpdateDTO> getGates()
    {
        return gates;
    }

    public void setGates(Map<String, GateUsageUpdateDTO> gates)
    {
        this.gates = gates;
    }
}
