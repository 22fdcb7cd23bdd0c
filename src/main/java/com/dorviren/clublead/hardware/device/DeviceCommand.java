package com.dorviren.clublead.hardware.device;

/**
 * A command represents some action that should/could be performed
 * on the physical medium represented by the driver/device.
 * E.g. a command could be "print receipt"
 */
public interface DeviceCommand {

    /**
     * Label that identifies this command among a device's getCommands.
     */
    public String getName();
    
    public void execute();
}
