/*
 * Contract for a managed device: initialize, start and stop drive its lifecycle, getState and
 * getEventLog expose its status and history, and registered listeners receive its events;
 * BaseDevice implements this lifecycle.
 */
package com.dorviren.clublead.hardware.device;

import com.dorviren.clublead.hardware.driver.Driver;

import dk.talnotia.eclub.base.scope.CenterInfo;
import dk.talnotia.eclub.properties.PropertyConfiguration;

import java.util.Collection;

public interface Device {

    public Driver getDriver();

    public DeviceState getState();

    public DeviceEventLog getEventLog();

    public Collection<? extends DeviceCommand> getCommands();

    public void initialize(String deviceName, PropertyConfiguration configuration, CenterInfo center);

    public void start();

    public void stop();
    
    public void unregister();

    public void addEventListener(DeviceEventListener listener);

    public void removeEventListener(DeviceEventListener listener);
}
