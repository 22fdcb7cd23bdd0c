/*
 * Carries the fields for creating a privilege set group node on top of the common scope structure
 * data.
 */
package com.dorviren.clublead.server.privilege;

/**
 * Data for creating a privilege set group node.
 */
public class PrivilegeSetGroupCreateDTO extends com.dorviren.clublead.server.base.ScopeStructureCreateDTO
{
	private static final long serialVersionUID = 1L;

	/**
	 * When this is false, roleKey is ignored and no role override is stored. When it is true and
	 * roleKey is null, the node overrides with no role.
	 */
	private boolean overrideRoleKey;
	private Integer roleKey;
	private String roleName;

	public boolean getOverrideRoleKey()
	{
		return overrideRoleKey;
	}

	public void setOverrideRoleKey(boolean overrideRoleKey)
	{
		this.overrideRoleKey = overrideRoleKey;
	}

	public Integer getRoleKey()
	{
		return roleKey;
	}

	public void setRoleKey(Integer roleKey)
	{
		this.roleKey = roleKey;
	}

	public String getRoleName()
	{
		return roleName;
	}

	public void setRoleName(String roleName)
	{
		this.roleName = roleName;
	}
}
