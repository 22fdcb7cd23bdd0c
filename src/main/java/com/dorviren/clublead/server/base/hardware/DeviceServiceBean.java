/*
 * Updates devices through the entity service and the entity manager, then notifies the device's
 * client through the server request transport. Each notification carries the device id, an action
 * and a DeviceConfiguration built from the current entity state, so sends must happen while the
 * device still exists. Driver uninstall marks are stored as ClientDriverUninstallEntity rows. The
 * bean keeps no state between calls.
 */
package com.dorviren.clublead.server.base.hardware;

import com.dorviren.clublead.hardware.device.DeviceConfiguration;
import com.dorviren.clublead.hardware.driver.Driver;
import com.dorviren.clublead.server.base.usage.Gate;
import com.dorviren.clublead.server.base.usage.GateEntityService;
import com.dorviren.clublead.server.jms.ServerTransportFactory;

import dk.talnotia.eclub.base.client.Client;
import dk.talnotia.eclub.base.client.ClientEntity;
import dk.talnotia.eclub.properties.PropertyConfiguration;
import dk.talnotia.eclub.util.control.ControlRecipient;
import dk.talnotia.eclub.util.control.ControlRecipientFactory;
import dk.talnotia.eclub.util.control.server.DeviceExecuteCommandServerRequestData;
import dk.talnotia.eclub.util.control.server.ServerRequest;
import dk.talnotia.eclub.util.control.server.ServerRequestType;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

import javax.ejb.EJB;
import javax.ejb.EJBException;
import javax.ejb.Stateless;
import javax.persistence.EntityManager;
import javax.persistence.PersistenceContext;

/**
 * Manages the devices of clients. A running client is told of each change by a device control
 * request: it registers a device with its configuration (and starts it when it is enabled),
 * unregisters it, starts or stops it, or runs one of its commands. A changed device is
 * unregistered and registered again with its new configuration. Nothing is sent to a client that
 * does not run; it reads its devices' configurations when it starts.
 */
@Stateless
public class DeviceServiceBean implements DeviceService
{
	@PersistenceContext(unitName = "clublead_persistence_ctx")
	private EntityManager em;

	@EJB
	private DeviceEntityService deviceEntityService;

	@EJB
	private GateEntityService gateEntityService;

	@Override
	public List<DeviceConfiguration> getConfigurations(Client client)
	{
		List<DeviceConfiguration> configurations = new ArrayList<>();
		// The FIND_BY_CLIENT query orders by id, so the configurations come back in device id
		// order; a client with no devices gets an empty list.
		for (DeviceEntity device : em.createNamedQuery(DeviceEntity.FIND_BY_CLIENT, DeviceEntity.class)
			.setParameter(1, em.getReference(ClientEntity.class, client.getKey())).getResultList())
		{
			configurations.add(toConfiguration(device));
		}
		return configurations;
	}

	@Override
	public Device addDevice(String name, String driver, boolean enabled, boolean start, PropertyConfiguration configuration, Client client)
	{
		Device device = deviceEntityService.create(driver, name, enabled, client, configuration);
		// With start false, nothing is sent, and the device reaches the client only when the
		// client next reads its configurations.
		if (start)
		{
			send(device, DeviceControlData.Action.REGISTER);
		}
		return device;
	}

	@Override
	public void removeDevice(Device device) throws DeviceInUseByGateException
	{
		// Gates are checked before anything is sent or removed, so a device in use stays
		// registered and stored.
		Collection<? extends Gate> gates = gateEntityService.findByDevice(device.getKey());
		if (!gates.isEmpty())
		{
			// Only the first gate found is named, even when several gates use the device.
			throw new DeviceInUseByGateException(gates.iterator().next().getName());
		}
		// The unregister message is built from the entity, so it must be sent before the row is
		// removed.
		send(device, DeviceControlData.Action.UNREGISTER);
		deviceEntityService.remove(device);
	}

	@Override
	public void updateDevice(Device device, String name, PropertyConfiguration configuration)
	{
		// The setters change the Device object itself; the change is stored only if that object is
		// managed in the current persistence context.
		device.setName(name);
		device.setConfiguration(configuration);
		reregister(device);
	}

	@Override
	public void startDevice(Device device)
	{
		send(device, DeviceControlData.Action.START);
	}

	@Override
	public void stopDevice(Device device)
	{
		send(device, DeviceControlData.Action.STOP);
	}

	@Override
	public void updateDeviceEnablement(Device device, boolean enabled)
	{
		device.setEnabled(enabled);
		// Enablement is sent by re-registering, because the REGISTER message carries the enabled
		// flag that decides whether the client starts the device.
		reregister(device);
	}

	@Override
	public void executeCommand(Device device, String commandName)
	{
		// Commands use their own request type and carry only the device id and command name, not
		// the configuration.
		send(device.getClient(), ServerRequestType.DEVICE_EXECUTE_COMMAND,
			new DeviceExecuteCommandServerRequestData(device.getKey(), commandName));
	}

	@Override
	public void markUninstallDriver(Client client, String driver, boolean uninstall)
	{
		ClientDriverUninstallEntity mark = em.find(ClientDriverUninstallEntity.class,
			new ClientDriverUninstallEntity.Key(client.getKey(), driver));
		// Both branches are idempotent: marking an already marked driver adds no second row, and
		// unmarking an unmarked one does nothing.
		if (uninstall && mark == null)
		{
			em.persist(new ClientDriverUninstallEntity(client.getKey(), driver));
		}
		else if (!uninstall && mark != null)
		{
			em.remove(mark);
		}
	}

	@Override
	public boolean shouldUninstallDriver(Client client, String driver)
	{
		return em.find(ClientDriverUninstallEntity.class, new ClientDriverUninstallEntity.Key(client.getKey(), driver)) != null;
	}

	private void reregister(Device device)
	{
		// Unregister must go first so that the client drops the old instance before registering
		// the one with the new settings.
		send(device, DeviceControlData.Action.UNREGISTER);
		send(device, DeviceControlData.Action.REGISTER);
	}

	private void send(Device device, DeviceControlData.Action action)
	{
		send(device.getClient(), ServerRequestType.DEVICE_CONTROL, new DeviceControlData(device.getKey(), action, toConfiguration(device)));
	}

	private static void send(Client client, ServerRequestType type, Serializable data)
	{
		// A null recipient skips the send silently; no error reaches the caller.
		ControlRecipient recipient = ControlRecipientFactory.getClientInstance(client.getRef());
		if (recipient != null)
		{
			ServerTransportFactory.getServerRequestTransport().send(new ServerRequest(recipient, type, data));
		}
	}

	private static DeviceConfiguration toConfiguration(Device device)
	{
		try
		{
			// Resolving the driver class here means an unloadable driver name fails the whole
			// operation, including getConfigurations for every device of the client.
			return new DeviceConfiguration(device.getKey(), device.getName(), Class.forName(device.getDriverClass()).asSubclass(Driver.class),
				device.isEnabled(), device.getConfiguration());
		}
		catch (ClassNotFoundException e)
		{
			throw new EJBException("Unknown driver " + device.getDriverClass() + " of device " + device.getKey(), e);
		}
	}
}
