/*
 * Describes changes to an existing device for DeviceFacade.updateDevice. The id is fixed at
 * construction, while name, configuration and the usage and gate maps stay null until a setter
 * fills them.
 */
package com.dorviren.clublead.server.base.hardware;

import dk.talnotia.eclub.properties.PropertyConfiguration;

import java.io.Serializable;
import java.util.Map;

public final class DeviceUpdateDTO implements Serializable
{
    /**
     * Final and set only by the constructor, so one instance always targets the same device id.
     */
    private final int id;

    private String name;

    private PropertyConfiguration configuration;

    /**
     * Both maps are stored by reference as given, so changes the caller makes to a passed map
     * after setting it show through here.
     */
    private Map<String, DeviceUsageUpdateDTO> usages;

    private Map<String, GateUsageUpdateDTO> gates;

    public DeviceUpdateDTO(int id)
    {
        this.id = id;
    }

    public String getName()
    {
        return name;
    }

    public void setName(String name)
    {
        this.name = name;
    }

    public PropertyConfiguration getConfiguration()
    {
        return configuration;
    }

    public void setConfiguration(PropertyConfiguration configuration)
    {
        this.configuration = configuration;
    }

    public int getId()
    {
        return id;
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
