/*
 * Carries a task step's key and display name as an immutable serializable value;
 * getDefaultTestInstance gives a fixed sample step with key 1.
 */
package com.dorviren.clublead.server.prospecting;

/**
 * The key and name of a task step.
 */
public class TaskStepDTO implements java.io.Serializable
{
	private static final long serialVersionUID = 1L;

	private final Integer key;
	private final String name;

	public TaskStepDTO(Integer key, String name)
	{
		this.key = key;
		this.name = name;
	}

	public Integer getKey()
	{
		return key;
	}

	public String getName()
	{
		return name;
	}

	public static TaskStepDTO getDefaultTestInstance()
	{
		return new TaskStepDTO(1, "Call the member");
	}
}
