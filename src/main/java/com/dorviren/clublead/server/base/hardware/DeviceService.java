/*
 * Contract for the device operations that both change stored devices and keep running clients in
 * step. It also holds the per-client driver uninstall marks.
 */
package com.dorviren.clublead.server.base.hardware;

import com.dorviren.clublead.hardware.device.DeviceConfiguration;

import dk.talnotia.eclub.base.client.Client;
import dk.talnotia.eclub.properties.PropertyConfiguration;

import java.util.List;

import javax.ejb.Local;

/**
 * Manages the hardware devices of clients, and tells the running clients about changes.
 */
@Local
public interface DeviceService
{
	/**
	 * @return the configurations of the client's devices
	 */
	List<DeviceConfiguration> getConfigurations(Client client);

	/**
	 * @param start whether the running client starts the device at once
	 */
	Device addDevice(String name, String driver, boolean enabled, boolean start, PropertyConfiguration configuration, Client client);

	/**
	 * @throws DeviceInUseByGateException when a gate uses the device
	 */
	void removeDevice(Device device) throws DeviceInUseByGateException;

	/**
	 * Replaces the name and configuration and makes the running client pick up the change.
	 */
	void updateDevice(Device device, String name, PropertyConfiguration configuration);

	void startDevice(Device device);

	void stopDevice(Device device);

	/**
	 * Stores the enabled flag, which decides whether the client starts the device when it
	 * registers it.
	 */
	void updateDeviceEnablement(Device device, boolean enabled);

	/**
	 * The command name is passed to the client unchanged.
	 */
	void executeCommand(Device device, String commandName);

	/**
	 * Marks whether the client is to uninstall the driver when it next starts.
	 */
	void markUninstallDriver(Client client, String driver, boolean uninstall);

	/**
	 * True only while a mark exists for this exact client and driver.
	 */
	boolean shouldUninstallDriver(Client client, String driver);
}
