/*
 * Carries a privilege sanction between client and server in final fields: id, scope, state, name,
 * an optional frequency restriction, the sanction service, and its configuration. Instances sort
 * by name ignoring case, are equal only when all seven fields match, and turn into template Data
 * for messages.
 */
package com.dorviren.clublead.server.privilege.sanction;

import com.dorviren.clublead.server.privilege.PrivilegeFrequencyRestriction;
import com.google.common.base.MoreObjects;

import dk.talnotia.eclub.base.TimeUnit;
import dk.talnotia.eclub.base.props.PropertyConfiguration;
import dk.talnotia.eclub.base.scope.Scope;
import dk.talnotia.eclub.templates.Data;
import dk.talnotia.eclub.templates.Formattable;
import dk.talnotia.eclub.templates.TestDataConstants;
import dk.talnotia.eclub.time.TimeSpan;

import java.io.Serializable;
import java.util.Objects;

public class PrivilegeSanctionDTO implements Comparable<PrivilegeSanctionDTO>, Serializable, Formattable
{
	private final int id;
	private final Scope scope;
	private final PrivilegeSanctionState state;
	private final String name;
	private final PrivilegeFrequencyRestriction restriction;
	private final PrivilegeSanctionService service;
	private final PropertyConfiguration configuration;

	/**
	 * Nothing is checked here; the test instance shows that service and configuration may be null,
	 * and getRestriction may return null.
	 */
	public PrivilegeSanctionDTO(int id, Scope scope, PrivilegeSanctionState state, String name, PrivilegeFrequencyRestriction restriction,
		PrivilegeSanctionService service, PropertyConfiguration configuration)
	{
		this.id = id;
		this.scope = scope;
		this.state = state;
		this.name = name;
		this.restriction = restriction;
		this.service = service;
		this.configuration = configuration;
	}

	@Override
	public int compareTo(PrivilegeSanctionDTO o)
	{
		// Sorting uses only the name, ignoring case, so "late" comes before "No show"; a null name
		// on either side throws NullPointerException.
		return name.compareToIgnoreCase(o.name);
	}

	public int getId()
	{
		return this.id;
	}

	@Override
	public Scope getScope()
	{
		return this.scope;
	}

	public PrivilegeSanctionState getState()
	{
		return state;
	}

	public String getName()
	{
		return name;
	}

	public PrivilegeFrequencyRestriction getRestriction()
	{
		return restriction;
	}

	public boolean isRestrictByAccessGroup()
	{
		// Returns false when there is no restriction, rather than dereferencing null.
		return restriction != null ? restriction.isRestrictMisuseByAccessGroup() : false;
	}

	public PrivilegeSanctionService getService()
	{
		return service;
	}

	public PropertyConfiguration getConfiguration()
	{
		return configuration;
	}

	@Override
	public Data toTemplateData()
	{
		Data data = new Data();
		data.addNode("name", getName());
		// The count, period and access-group nodes are only added when a restriction exists, so
		// templates must handle those nodes being absent.
		if (getRestriction() != null)
		{
			data.addNode("restrictionCount", getRestriction().getCount());
			data.addNode("restrictionPeriod", getRestriction().getSpan());
			data.addNode("restrictMisuseByAccessGroup", getRestriction().isRestrictMisuseByAccessGroup());
		}
		// State and service are added as localizables rather than as plain nodes.
		data.addLocalizable("state", state);
		data.addLocalizable("service", service);
		return data;
	}

	public static PrivilegeSanctionDTO getDefaultTestInstance()
	{
		// The test instance has id 1, the test center scope, ACTIVE state, a restriction built
		// from 2, a one-week TimeSpan and false, and no service or configuration.
		return new PrivilegeSanctionDTO(1, TestDataConstants.CENTER, PrivilegeSanctionState.ACTIVE, "Privilege Sanction", new PrivilegeFrequencyRestriction(2, new TimeSpan(1, TimeUnit.WEEK), false), null, null);
	}

	@Override
	public boolean equals(Object object)
	{
		if(object instanceof PrivilegeSanctionDTO)
		{
			PrivilegeSanctionDTO that = (PrivilegeSanctionDTO)object;

			// All seven fields are compared, with nulls compared through Objects.equals; hashCode
			// hashes the same fields, so equal DTOs get the same hash.
			return this.id == that.id
			&&     Objects.equals(this.scope, that.scope)
			&&     Objects.equals(this.state, that.state)
			&&     Objects.equals(this.name, that.name)
			&&     Objects.equals(this.restriction, that.restriction)
			&&     Objects.equals(this.service, that.service)
			&&     Objects.equals(this.configuration, that.configuration);
		}
		else
			return false;
	}

	@Override
	public int hashCode()
	{
		return Objects.hash(this.id, this.scope, this.state, this.name, this.restriction, this.service, this.configuration);
	}

	@Override
	public String toString()
	{
		return MoreObjects.toStringHelper(this)
				.add("id",            this.id)
				.add("scope",         this.scope)
				.add("state",         this.state)
				.add("name",          this.name)
				.add("restriction",   this.restriction)
				.add("service",       this.service)
				.add("configuration", this.configuration)
				.toString();
	}
}
