/*
 * Creation payload for a KPI group that adds two things to the base structure fields: whether this
 * node defines its own roles, and the keys of those roles.
 */
package com.dorviren.clublead.server.kpi;

import com.dorviren.clublead.server.base.ScopeStructureCreateDTO;

import java.util.Objects;
import java.util.Set;

public class KPIGroupCreateDTO extends ScopeStructureCreateDTO
{
	/**
	 * KPIGroupEntity forces this to true for a top node whatever the caller sends.
	 */
	private boolean overrideRoles;
	/**
	 * Read by the entity only when roles end up overridden.
	 */
	private Set<Integer> roleKeys;

	public boolean getOverrideRoles()
	{
		return overrideRoles;
	}

	public void setOverrideRoles(boolean overrideRoles)
	{
		this.overrideRoles = overrideRoles;
	}

	public Set<Integer> getRoleKeys()
	{
		return roleKeys;
	}

	public void setRoleKeys(Set<Integer> roleKeys)
	{
		this.roleKeys = roleKeys;
	}

	@Override
	public boolean equals(Object obj)
	{
		if (this == obj)
		{
			return true;
		}
		// Base structure fields must match before the two role fields are compared.
		if (!super.equals(obj))
		{
			return false;
		}
		if (!(obj instanceof KPIGroupCreateDTO))
		{
			return false;
		}
		KPIGroupCreateDTO other = (KPIGroupCreateDTO) obj;
		if (this.overrideRoles != other.overrideRoles)
		{
			return false;
		}
		// Objects.equals counts two null key sets as equal, which happens when roles are not
		// overridden.
		if (!Objects.equals(this.roleKeys, other.roleKeys))
		{
			return false;
		}
		return true;
	}

	@Override
	public String toString()
	{
		return new StringBuilder()
				.append("[KPIGroupCreateDTO: ")
				.append("overrideRoles=").append(this.overrideRoles)
				.append(" roleKeys=").append(this.roleKeys).append("]")
				.toString();
	}
}
