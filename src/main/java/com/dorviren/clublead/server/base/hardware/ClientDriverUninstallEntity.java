/*
 * Stores one uninstall mark per client and driver, keyed on both columns through the nested Key
 * class. The mark is written and looked up by the device service with a Key built from the
 * client's key and the driver name. A missing row means the driver is not marked.
 */
package com.dorviren.clublead.server.base.hardware;

import java.io.Serializable;
import java.util.Objects;

import javax.persistence.Access;
import javax.persistence.AccessType;
import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.Id;
import javax.persistence.IdClass;
import javax.persistence.Table;

/**
 * A driver a client is to uninstall when it next starts, a row of CLIENT_DRIVER_UNINSTALLS
 * (CLIENT_ID, DRIVER); a driver without a row stays installed.
 */
@Entity(name = "ClientDriverUninstall")
@Table(name = "CLIENT_DRIVER_UNINSTALLS")
@IdClass(ClientDriverUninstallEntity.Key.class)
@Access(AccessType.FIELD)
public class ClientDriverUninstallEntity
{
	@Id
	@Column(name = "CLIENT_ID")
	private int clientId;

	@Id
	@Column(name = "DRIVER")
	private String driver;

	/**
	 * JPA uses this no-argument constructor when it loads rows.
	 */
	protected ClientDriverUninstallEntity()
	{
	}

	/**
	 * The device service is the only caller shown; it creates a mark only when none exists for the
	 * pair.
	 */
	ClientDriverUninstallEntity(int clientId, String driver)
	{
		this.clientId = clientId;
		this.driver = driver;
	}

	/**
	 * The primary key: client and driver.
	 */
	public static class Key implements Serializable
	{
		private static final long serialVersionUID = 1L;

		private int clientId;

		private String driver;

		public Key()
		{
		}

		Key(int clientId, String driver)
		{
			this.clientId = clientId;
			this.driver = driver;
		}

		@Override
		public boolean equals(Object obj)
		{
			// Two keys are equal only when both the client id and the driver match, and a null
			// driver matches only a null driver.
			return obj instanceof Key && ((Key) obj).clientId == clientId && Objects.equals(((Key) obj).driver, driver);
		}

		@Override
		public int hashCode()
		{
			// Built from the same two fields as equals, so equal keys hash alike.
			return Objects.hash(clientId, driver);
		}
	}
}
