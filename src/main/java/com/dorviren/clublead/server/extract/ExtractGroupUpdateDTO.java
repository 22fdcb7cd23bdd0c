/*
 * Holds the role changes of an existing group next to the common update data.
 */
package com.dorviren.clublead.server.extract;

import java.util.Set;

/**
 * Data for updating an extract group node.
 */
public class ExtractGroupUpdateDTO extends com.dorviren.clublead.server.base.ScopeStructureUpdateDTO
{
	private static final long serialVersionUID = 1L;

	private boolean overrideRoles;
	/**
	 * Only keys are sent, unlike ExtractGroupCreateDTO, which also holds resolved RoleDTO objects.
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
}
