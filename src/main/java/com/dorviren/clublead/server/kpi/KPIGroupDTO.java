/*
 * Snapshot of a stored KPI group: the creation fields plus its key and resolved role objects.
 * override merges a node's values with an overriding node's values.
 */
package com.dorviren.clublead.server.kpi;

import com.dorviren.clublead.server.base.IScopeStructureDTO;

import dk.talnotia.eclub.person.RoleDTO;

import java.util.List;

public class KPIGroupDTO extends KPIGroupCreateDTO implements
		IScopeStructureDTO<KPIGroupDTO>
{
	private final int key;
	private List<RoleDTO> roles;

	public KPIGroupDTO(int key)
	{
		this.key = key;
	}

	@Override
	public int getKey()
	{
		return key;
	}

	/**
	 * @return the key of the top node of the structure this node belongs to
	 */
	public int getRootKey()
	{
		// A top node has no top node id, so it is its own root.
		return getTopNodeID() != null ? getTopNodeID() : key;
	}

	public List<RoleDTO> getRoles()
	{
		return roles;
	}

	public void setRoles(List<RoleDTO> roles)
	{
		this.roles = roles;
	}

	@Override
	public KPIGroupDTO override(KPIGroupDTO overriding)
	{
		// The result takes the overriding node's key and base fields, and takes roles from it only
		// if it overrides roles. Example: this has roleKeys {1,2} and overriding (key 7) has
		// overrideRoles false, so the result has key 7 with roleKeys {1,2} and this node's roles.
		KPIGroupDTO resolved = new KPIGroupDTO(overriding.getKey());
		setFields(resolved, overriding);
		resolved.setOverrideRoles(overriding.getOverrideRoles());
		resolved.setRoleKeys(overriding.getOverrideRoles() ? overriding
				.getRoleKeys() : getRoleKeys());
		resolved.setRoles(overriding.getOverrideRoles() ? overriding.getRoles()
				: getRoles());
		return resolved;
	}

	@Override
	public boolean equals(Object obj)
	{
		if (this == obj)
		{
			return true;
		}
		if (!super.equals(obj))
		{
			return false;
		}
		if (!(obj instanceof KPIGroupDTO))
		{
			return false;
		}
		KPIGroupDTO other = (KPIGroupDTO) obj;
		// The roles list is not compared; role identity is covered by the roleKeys check in the
		// superclass.
		if (this.key != other.key)
		{
			return false;
		}
		return true;
	}

	@Override
	public String toString()
	{
		return new StringBuilder().append("KPIGroupDTO[").append(getKey())
				.append(", ").append(getName()).append(" roles=")
				.append(this.roles).append("]").toString();
	}

	@Override
	public int compareTo(KPIGroupDTO other)
	{
		// Ordering is by name ignoring case, so two groups with equal names compare as 0.
		return getName().compareToIgnoreCase(other.getName());
	}
}
