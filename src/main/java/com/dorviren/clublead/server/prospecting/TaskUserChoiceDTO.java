/*
 * Holds one choice offered while a task is handled: its key, the status it stands for, and its
 * name and description, all fixed once built and serializable for transfer.
 */
package com.dorviren.clublead.server.prospecting;

/**
 * A choice a user can make when handling a task.
 */
public class TaskUserChoiceDTO implements java.io.Serializable
{
	private static final long serialVersionUID = 1L;

	private final Integer key;
	private final TaskUserChoiceStatus status;
	private final String name;
	private final String description;

	public TaskUserChoiceDTO(Integer key, TaskUserChoiceStatus status, String name, String description)
	{
		this.key = key;
		this.status = status;
		this.name = name;
		this.description = description;
	}

	public Integer getKey()
	{
		return key;
	}

	public TaskUserChoiceStatus getStatus()
	{
		return status;
	}

	public String getName()
	{
		return name;
	}

	public String getDescription()
	{
		return description;
	}
}
