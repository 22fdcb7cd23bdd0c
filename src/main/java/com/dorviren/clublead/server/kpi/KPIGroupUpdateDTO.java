/*
 * Update payload for a KPI group: besides the base update fields, whether it overrides roles and
 * which role keys to apply; top nodes ignore the flag.
 */
package com.dorviren.clublead.server.kpi;

import com.dorviren.clublead.server.base.ScopeStructureUpdateDTO;

import java.util.Set;

public class KPIGroupUpdateDTO extends ScopeStructureUpdateDTO
{
	private boolean overrideRoles;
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
}
