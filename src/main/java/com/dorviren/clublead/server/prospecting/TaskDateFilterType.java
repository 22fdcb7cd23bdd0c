/*
 * Which task timestamp a date filter applies to, each constant carrying its resource key name.
 */
package com.dorviren.clublead.server.prospecting;

/**
 * The task date filter type values. Stored by name.
 */
public enum TaskDateFilterType
{
	/**
	 * NO_FILTER has no column; TaskDateFilterTypeMapper.toColumn rejects it.
	 */
	NO_FILTER("_eClub_NO_FILTER"),
	TASK_CREATION_TIME("_eClub_TASK_CREATION_TIME"),
	TASK_LAST_UPDATE_TIME("_eClub_TASK_LAST_UPDATE_TIME");

	private final String resourceKeyName;

	private TaskDateFilterType(String resourceKeyName)
	{
		this.resourceKeyName = resourceKeyName;
	}

	public String getResourceKeyName()
	{
		return resourceKeyName;
	}
}
