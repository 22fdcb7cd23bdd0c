/*
 * Lifecycle states that BaseDevice moves a device through.
 */
package com.dorviren.clublead.hardware.device;

public enum DeviceState {
    CREATED,
    INITIALIZING,
    INITIALIZED,
    STARTING,
    STARTED,
    STOPPING    
}
