/*
 * Assignment filters for tasks, each with a fixed resource key for its label rather than one built
 * from the constant's name.
 */
package com.dorviren.clublead.server.prospecting;

/**
 * The task assignment type values. Stored by name.
 */
public enum TaskAssignmentType
{
	ALL("_eClub_ALL"),
	ME("_eClub_ME"),
	UNASSIGNED("_eClub_UNASSIGNED");

	private final String resourceKeyName;

	private TaskAssignmentType(String resourceKeyName)
	{
		this.resourceKeyName = resourceKeyName;
	}

	public String getResourceKeyName()
	{
		return resourceKeyName;
	}
}
