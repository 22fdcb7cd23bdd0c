/*
 * A mutable, serializable holder for the input used to create a privilege sanction: scope, name,
 * frequency restriction, the id of the sanction service, and that service's property
 * configuration. Every field starts null and is only set through its setter, and nothing is
 * validated here.
 */
package com.dorviren.clublead.server.privilege.sanction;

import com.dorviren.clublead.server.privilege.PrivilegeFrequencyRestriction;

import dk.talnotia.eclub.base.props.PropertyConfiguration;
import dk.talnotia.eclub.base.scope.Scope;

import java.io.Serializable;

public class PrivilegeSanctionCreateDTO implements Serializable
{
	private Scope scope;
	private String name;
	private PrivilegeFrequencyRestriction frequencyRestriction;
	/**
	 * The service is given by its id string, whereas PrivilegeSanctionEntityService.create takes a
	 * PrivilegeSanctionService object.
	 */
	private String serviceId;
	/**
	 * Holds values for the properties of the service named by serviceId.
	 */
	private PropertyConfiguration configuration;

	public Scope getScope()
	{
		return scope;
	}

	public void setScope(Scope scope)
	{
		this.scope = scope;
	}

	public String getName()
	{
		return name;
	}

	public void setName(String name)
	{
		this.name = name;
	}

	public PrivilegeFrequencyRestriction getFrequencyRestriction()
	{
		return frequencyRestriction;
	}

	public void setFrequencyRestriction(PrivilegeFrequencyRestriction frequencyRestriction)
	{
		this.frequencyRestriction = frequencyRestriction;
	}

	public String getServiceId()
	{
		return serviceId;
	}

	public void setServiceId(String serviceId)
	{
		this.serviceId = serviceId;
	}

	public PropertyConfiguration getConfiguration()
	{
		return configuration;
	}

	public void setConfiguration(PropertyConfiguration configuration)
	{
		this.configuration = configuration;
	}
}
