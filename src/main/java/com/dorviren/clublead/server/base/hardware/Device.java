/*
 * Read-only and editable view of a stored device that the device services hand out in place of the
 * entity. The name, enabled flag and configuration can be changed, while the client and driver are
 * fixed once the device is created.
 */
package com.dorviren.clublead.server.base.hardware;

import dk.talnotia.eclub.base.KeyedEntity;
import dk.talnotia.eclub.base.client.Client;
import dk.talnotia.eclub.properties.PropertyConfiguration;

/**
 * A stored hardware device of a client (workstation or controller): its driver, name and configuration.
 */
public interface Device extends KeyedEntity<Integer>
{
	/**
	 * @return the client the device is attached to
	 */
	Client getClient();

	/**
	 * @return the id, name and parts (sub ids) of the device
	 */
	DeviceDescriptor getDescriptor();

	String getName();

	void setName(String name);

	/**
	 * @return the class name of the device's driver
	 */
	String getDriverClass();

	/**
	 * Passed to the client with the device's configuration when the device is registered.
	 */
	boolean isEnabled();

	void setEnabled(boolean enabled);

	/**
	 * The device's driver settings.
	 */
	PropertyConfiguration getConfiguration();

	void setConfiguration(PropertyConfiguration configuration);
}
