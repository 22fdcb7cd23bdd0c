package com.dorviren.clublead.server.base.hardware;

import com.dorviren.clublead.hardware.device.DeviceConfiguration;
import com.dorviren.clublead.hardware.device.DeviceLog;
import com.dorviren.clublead.server.base.usage.GateDTO;
import com.dorviren.clublead.server.base.usage.UsagePointDTO;

import dk.talnotia.eclub.util.client.ClientId;
import dk.talnotia.eclub.util.client.ClientRef;

import java.util.List;
import java.util.Map;

import javax.ejb.Remote;

/**
 * This is a remote EJB interface, so every argument and result is passed by value. DeviceCreateDTO
 * and DeviceUpdateDTO are Serializable for that reason.
 */
@Remote
public interface DeviceFacade
{
    /**
     * Get a list of Device Configurations on a Clientref
     * 
     * @param clientRef Clientref that the DeviceConfigurations should assigned to
     * @return List of DeviceConfigurationDTOs or empty
     */
    List<DeviceConfiguration> getDeviceConfigurations(ClientRef clientRef);

    /**
     * Adds a new device, enable it and start it.
     * 
     * @param deviceCreateDTO all the data to create the device
     */
    void addDevice(DeviceCreateDTO deviceCreateDTO);

    /**
     * Removes a device.
     * 
     * @param deviceId
     * @throws DeviceInUseByGateException
     */
    void removeDevice(int deviceId) throws DeviceInUseByGateException;

    /**
     * The device to update is chosen by DeviceUpdateDTO.getId(), which is fixed when the DTO is
     * built. Fields left null in the DTO are passed on as null.
     */
    void updateDevice(DeviceUpdateDTO deviceUpdateDTO);

    /**
     * Runs start on the device instance.
     * 
     * @param deviceId
     */
    void startDevice(int deviceId);

    /**
     * Runs stop on the device instance.
     * 
     * @param deviceId
     */
    void stopDevice(int deviceId);

    /**
     * Enables the device.
     * 
     * @param deviceId
     */
    void enableDevice(int deviceId);

    /**
     * Disables the device.
     * 
     * @param deviceId
     */
    void disableDevice(int deviceId);

    /**
     * Runs a command on the device instance.
     * 
     * @param deviceId
     * @param command
     */
    void executeCommand(int deviceId, String command);

    /**
     * Returns all usages for the device.
     * 
     * @param deviceId
     * @return map of usages where the key is the usage port and the value is the usage description.
     */
    Map<String, UsagePointDTO> getUsages(int deviceId);

    /**
     * Returns all gates for the device.
     * 
     * @param deviceId
     * @return map of gates where the key is the usage port and the value is the usage description.
     */
    Map<String, GateDTO> getGates(int deviceId);

    /**
     * This takes a deviceId and reason, like shouldUninstallDriver, plus a flag for the changelog.
     * Callers pairing the two should pass the same reason.
     */
    void markUninstallDriver(int deviceId, String reason, boolean removeChangelog);

    /**
     * This takes the same deviceId and reason arguments as markUninstallDriver.
     */
    boolean shouldUninstallDriver(int deviceId, String reason);

    /**
     * Adds a logging instance for a device and logs an error. This is needed sometimes if the exception occurs and the device is offline. The error will be
     * logged on the offline server instead. But there can be many errors already logged from the offline! If unable to contact the offline instance it will log
     * the error itself.
     * 
     * @param deviceLog
     * @param clientId
     * @param exception
     */
    void logDeviceError(DeviceLog deviceLog, ClientId clientId, Exception exception);

    /**
     * This is the counterpart to logDeviceError for entries that have no exception attached.
     */
    void logDevice(DeviceLog deviceLog, ClientId clientId);
}
