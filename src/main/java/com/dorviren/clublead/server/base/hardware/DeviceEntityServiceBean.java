/*
 * Stateless access to device rows, used by the device service for creation and removal. Every
 * query takes a ClientEntity, so a Client from elsewhere is first turned into a reference by its
 * key. Single lookups raise ObjectNotFoundException, while collection finders return an empty list
 * when nothing matches.
 */
package com.dorviren.clublead.server.base.hardware;

import dk.talnotia.eclub.base.client.Client;
import dk.talnotia.eclub.base.client.ClientEntity;
import dk.talnotia.eclub.properties.PropertyConfiguration;

import java.util.Collection;
import java.util.List;

import javax.ejb.ObjectNotFoundException;
import javax.ejb.Stateless;
import javax.persistence.EntityManager;
import javax.persistence.PersistenceContext;

/**
 * Finds, creates and removes the devices of clients, stored as {@link DeviceEntity} rows.
 */
@Stateless
public class DeviceEntityServiceBean implements DeviceEntityService
{
	@PersistenceContext(unitName = "clublead_persistence_ctx")
	private EntityManager em;

	@Override
	public Device create(String driverClass, String name, boolean enabled, Client client, PropertyConfiguration conf)
	{
		// The client is turned into an entity before persist, so the CLIENT_ID join column can be
		// set from a client that is not managed.
		DeviceEntity device = new DeviceEntity(driverClass, name, enabled, toEntity(client), conf);
		em.persist(device);
		return device;
	}

	@Override
	public Device findByClientAndName(Client client, String name) throws ObjectNotFoundException
	{
		// Several devices may share a name on one client; the query orders them by id, and the
		// first one is returned.
		List<DeviceEntity> devices = em.createNamedQuery(DeviceEntity.FIND_BY_CLIENT_AND_NAME, DeviceEntity.class)
			.setParameter(1, toEntity(client)).setParameter(2, name).getResultList();
		if (devices.isEmpty())
		{
			throw new ObjectNotFoundException("No device " + name + " on client " + client.getKey());
		}
		return devices.get(0);
	}

	@Override
	public Device findByPrimaryKey(Integer deviceId) throws ObjectNotFoundException
	{
		// A null id is checked here because EntityManager.find throws IllegalArgumentException on
		// a null key.
		DeviceEntity device = deviceId == null ? null : em.find(DeviceEntity.class, deviceId);
		if (device == null)
		{
			throw new ObjectNotFoundException("No device with id " + deviceId);
		}
		return device;
	}

	@Override
	public Collection<? extends Device> findAll()
	{
		return em.createNamedQuery(DeviceEntity.FIND_ALL, DeviceEntity.class).getResultList();
	}

	@Override
	public void remove(Device device)
	{
		// remove needs a managed instance, so a device from another persistence context is looked
		// up again by its key first.
		em.remove(em.contains(device) ? device : em.find(DeviceEntity.class, device.getKey()));
	}

	@Override
	public Collection<? extends Device> findByDriverClass(String className)
	{
		return em.createNamedQuery(DeviceEntity.FIND_BY_DRIVER_CLASS, DeviceEntity.class).setParameter(1, className).getResultList();
	}

	@Override
	public Collection<? extends Device> findByClientAndDriverClass(Client client, String className)
	{
		return em.createNamedQuery(DeviceEntity.FIND_BY_CLIENT_AND_DRIVER_CLASS, DeviceEntity.class)
			.setParameter(1, toEntity(client)).setParameter(2, className).getResultList();
	}

	private ClientEntity toEntity(Client client)
	{
		// getReference yields a proxy for the key without loading the client row, which is enough
		// to bind a query parameter or set a relation.
		return client instanceof ClientEntity ? (ClientEntity) client : em.getReference(ClientEntity.class, client.getKey());
	}
}
