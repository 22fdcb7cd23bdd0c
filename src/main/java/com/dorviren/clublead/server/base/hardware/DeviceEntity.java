/*
 * Maps one device row, keeping its configuration as bytes and rebuilding a PropertyConfiguration
 * from them on each read. The named queries are run by the entity service and the device service.
 * The id is drawn from a shared integer sequence when the device is created, not generated by the
 * database. The descriptor and the driver class are resolved by loading the stored class name, so
 * a name that no longer loads fails at use time and not at load time.
 */
package com.dorviren.clublead.server.base.hardware;

import com.dorviren.clublead.hardware.HardwareUtil;
import com.dorviren.clublead.hardware.driver.Driver;

import dk.talnotia.eclub.base.IntegerSequenceCache;
import dk.talnotia.eclub.base.IntegerSequenceType;
import dk.talnotia.eclub.base.client.Client;
import dk.talnotia.eclub.base.client.ClientEntity;
import dk.talnotia.eclub.properties.PropertyConfiguration;

import java.io.IOException;

import javax.ejb.EJBException;
import javax.persistence.Access;
import javax.persistence.AccessType;
import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.FetchType;
import javax.persistence.Id;
import javax.persistence.JoinColumn;
import javax.persistence.ManyToOne;
import javax.persistence.NamedQueries;
import javax.persistence.NamedQuery;
import javax.persistence.Table;

/**
 * A hardware device of a client, a row of DEVICES: the client (CLIENT_ID), the class name of its
 * driver, its name, whether it is enabled, and its configuration as the XML document that
 * {@link PropertyConfiguration#toDatabaseBytes()} writes.
 */
@NamedQueries({
	// Ordered by id, so when a client has several devices with the same name, the oldest id comes
	// first.
	@NamedQuery(name = DeviceEntity.FIND_BY_CLIENT_AND_NAME,
		query = "SELECT d FROM Device d WHERE d.client = ?1 AND d.name = ?2 ORDER BY d.id"),
	@NamedQuery(name = DeviceEntity.FIND_ALL, query = "SELECT d FROM Device d"),
	@NamedQuery(name = DeviceEntity.FIND_BY_CLIENT, query = "SELECT d FROM Device d WHERE d.client = ?1 ORDER BY d.id"),
	@NamedQuery(name = DeviceEntity.FIND_BY_DRIVER_CLASS, query = "SELECT d FROM Device d WHERE d.driverClass = ?1"),
	@NamedQuery(name = DeviceEntity.FIND_BY_CLIENT_AND_DRIVER_CLASS,
		query = "SELECT d FROM Device d WHERE d.client = ?1 AND d.driverClass = ?2"),
})
@Entity(name = "Device")
@Table(name = "DEVICES")
@Access(AccessType.FIELD)
public class DeviceEntity implements Device
{
	// The query names are package-visible so the service beans in this package can run them by
	// name.
	static final String FIND_BY_CLIENT_AND_NAME = "Device.findByClientAndName";
	static final String FIND_ALL = "Device.findAll";
	static final String FIND_BY_CLIENT = "Device.findByClient";
	static final String FIND_BY_DRIVER_CLASS = "Device.findByDriverClass";
	static final String FIND_BY_CLIENT_AND_DRIVER_CLASS = "Device.findByClientAndDriverClass";

	// No generation strategy is given; the constructor fills the id before persist.
	@Id
	@Column(name = "ID")
	private Integer id;

	// Loaded lazily, so reading the client of a detached device may need an open persistence
	// context.
	@ManyToOne(fetch = FetchType.LAZY)
	@JoinColumn(name = "CLIENT_ID")
	private ClientEntity client;

	@Column(name = "DRIVERCLASS")
	private String driverClass;

	@Column(name = "NAME")
	private String name;

	@Column(name = "ENABLED")
	private boolean enabled;

	// Only these bytes are persisted, so a changed configuration is stored only after it is passed
	// back through setConfiguration.
	@Column(name = "CONFIGURATION")
	private byte[] configuration;

	// Needed by JPA to build instances from rows.
	protected DeviceEntity()
	{
	}

	DeviceEntity(String driverClass, String name, boolean enabled, ClientEntity client, PropertyConfiguration configuration)
	{
		// The key is taken from the DEVICE_ID sequence here, so every constructed device uses up
		// an id even if it is never persisted.
		this.id = IntegerSequenceCache.getInstance().getKey(IntegerSequenceType.DEVICE_ID);
		this.driverClass = driverClass;
		this.name = name;
		this.enabled = enabled;
		this.client = client;
		// Routed through the setter so that a null configuration is stored as null and an
		// IOException surfaces as an EJBException.
		setConfiguration(configuration);
	}

	@Override
	public Integer getKey()
	{
		return id;
	}

	@Override
	public Client getClient()
	{
		return client;
	}

	/**
	 * The parts of the device are those its driver declares.
	 */
	@Override
	public DeviceDescriptor getDescriptor()
	{
		try
		{
			// asSubclass throws ClassCastException when the stored class loads but is not a
			// Driver; only a class that is not found is wrapped.
			Class<? extends Driver> driver = Class.forName(driverClass).asSubclass(Driver.class);
			return new DeviceDescriptor(id, name, HardwareUtil.getSubIds(driver));
		}
		catch (ClassNotFoundException e)
		{
			// EJBException is unchecked, so callers of getDescriptor need no catch.
			throw new EJBException("Unknown driver " + driverClass + " of device " + id, e);
		}
	}

	@Override
	public String getName()
	{
		return name;
	}

	@Override
	public void setName(String name)
	{
		this.name = name;
	}

	@Override
	public String getDriverClass()
	{
		return driverClass;
	}

	@Override
	public boolean isEnabled()
	{
		return enabled;
	}

	@Override
	public void setEnabled(boolean enabled)
	{
		this.enabled = enabled;
	}

	/**
	 * @return the stored configuration; an empty one when none is stored
	 */
	@Override
	public PropertyConfiguration getConfiguration()
	{
		return PropertyConfiguration.fromDatabaseBytes(configuration);
	}

	@Override
	public void setConfiguration(PropertyConfiguration configuration)
	{
		try
		{
			// A null configuration clears the column instead of storing an encoded empty one.
			this.configuration = configuration == null ? null : configuration.toDatabaseBytes();
		}
		catch (IOException e)
		{
			// The encoding failure is rethrown unchecked so that the Device interface keeps a
			// plain setter.
			throw new EJBException(e);
		}
	}
}
