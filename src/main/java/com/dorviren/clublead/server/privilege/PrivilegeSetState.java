/*
 * Three states, each with a fixed lowercase external name kept apart from the constant name used
 * for storage.
 */
package com.dorviren.clublead.server.privilege;

/**
 * State of a privilege set. Stored by name.
 */
public enum PrivilegeSetState
{
	ACTIVE("active"),
	INACTIVE("inactive"),
	BLOCKED("blocked");

	private final String externalName;

	private PrivilegeSetState(String externalName)
	{
		this.externalName = externalName;
	}

	/**
	 * @return the name used outside the system, e.g. in exported data
	 */
	public String getExternalName()
	{
		return externalName;
	}
}
