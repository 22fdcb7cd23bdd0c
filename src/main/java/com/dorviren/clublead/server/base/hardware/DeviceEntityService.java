/*
 * Local EJB contract for creating, finding and removing Device entities by client and name, by
 * primary key, by driver class name, or across all devices.
 */
package com.dorviren.clublead.server.base.hardware;

import dk.talnotia.eclub.base.client.Client;
import dk.talnotia.eclub.properties.PropertyConfiguration;

import java.util.Collection;

import javax.ejb.Local;
import javax.ejb.ObjectNotFoundException;

@Local
public interface DeviceEntityService {

	public Device create(String driverClass, String name, boolean enabled, Client client, PropertyConfiguration conf);

	/**
	 * Single lookups report a missing device with ObjectNotFoundException; the collection finders
	 * declare no checked exception.
	 */
	public Device findByClientAndName(Client client, String name) throws ObjectNotFoundException;

	public Device findByPrimaryKey(Integer deviceId) throws ObjectNotFoundException;

	public Collection<? extends Device> findAll();

	public void remove(Device device);

	public Collection<? extends Device> findByDriverClass(String className);

	public Collection<? extends Device> findByClientAndDriverClass(Client client, String className);

}
