/*
 * Holds the role settings of a new group on top of the common scope-structure data.
 */
package com.dorviren.clublead.server.extract;

import com.dorviren.clublead.server.base.ScopeStructureCreateDTO;
import dk.talnotia.eclub.person.RoleDTO;
import java.util.List;
import java.util.Set;

/**
 * Data for creating a extract group node.
 */
public class ExtractGroupCreateDTO extends ScopeStructureCreateDTO
{
	private static final long serialVersionUID = 1L;

	/**
	 * When true, this node's roles replace the ones it would inherit; ExtractGroupDTO.override
	 * takes roleKeys and roles from the overriding node only then.
	 */
	private boolean overrideRoles;
	/**
	 * Keys and resolved RoleDTO objects are held and set separately.
	 */
	private Set<Integer> roleKeys;
	private List<RoleDTO> roles;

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

	public List<RoleDTO> getRoles()
	{
		return roles;
	}

	public void setRoles(List<RoleDTO> roles)
	{
		this.roles = roles;
	}
}
