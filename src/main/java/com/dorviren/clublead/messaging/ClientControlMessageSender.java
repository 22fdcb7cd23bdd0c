package com.dorviren.clublead.messaging;

import com.dorviren.clublead.hardware.device.DeviceEventLog;

import dk.talnotia.eclub.base.client.ClientStatus;
import dk.talnotia.eclub.properties.PropertyHolder;
import dk.talnotia.eclub.util.client.ClientRef;
import dk.talnotia.eclub.util.control.DriverPropertyValuesResponseData;

import java.util.List;

/**
 * Requests sent to the single client named by the ClientRef argument. Each method returns that
 * client's reply.
 */
public interface ClientControlMessageSender {

	/**
	 * Get the clients communication status
	 * @param target
	 * @return
	 */
	public ClientStatus getClientStatus(ClientRef target);

	/**
	 * Get all device driver properties
	 * @param target
	 * @param deviceType
	 * @return
	 */
	public DriverPropertyValuesResponseData getPropertyValues(ClientRef target, PropertyHolder deviceType);

	/**
	 * Get the requested amount of lines of the client log.
	 * @param target
	 * @param lines
	 * @return
	 */
	public String getClientLog(ClientRef target, Integer lines);

	/**
	 * Request the given client to logout.
	 * 
	 * @param targetClient
	 * @return the result of the logout request
	 */
	public Boolean logoutClient(ClientRef targetClient);

	/**
	 * Get the event log of a device connected to the client.
	 * @param target
	 * @param deviceId
	 * @return
	 */
	public DeviceEventLog getDeviceEventLog(ClientRef target, int deviceId);

	/**
	 * Check connection and return a response.
	 * @param target
	 * @return
	 */
	public String getTestResponse(ClientRef target, String hardwareInfo);

	/**
	 * Returns the commands of the device with the given id on the target client, as strings.
	 */
	public List<String> getDeviceCommands(ClientRef targetClient, int deviceId);
}
