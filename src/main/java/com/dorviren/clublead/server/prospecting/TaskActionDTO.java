/*
 * Immutable serializable value holding one task action's id, name, status, external id, automatic
 * flag and workflow id, all set once in the constructor.
 */
package com.dorviren.clublead.server.prospecting;

/**
 * An action of a task workflow.
 */
public class TaskActionDTO implements java.io.Serializable
{
	private static final long serialVersionUID = 1L;

	/**
	 * Boxed, so the constructor accepts null for it, as it does for workflowId.
	 */
	private final Integer id;
	private final String name;
	private final TaskActionStatus status;
	private final String externalId;
	private final boolean automatic;
	private final Integer workflowId;

	public TaskActionDTO(Integer id, String name, TaskActionStatus status, String externalId, boolean automatic, Integer workflowId)
	{
		this.id = id;
		this.name = name;
		this.status = status;
		this.externalId = externalId;
		this.automatic = automatic;
		this.workflowId = workflowId;
	}

	public Integer getId()
	{
		return id;
	}

	/**
	 * Same as {@link #getId()}.
	 */
	public Integer getId_2()
	{
		return id;
	}

	public String getName()
	{
		return name;
	}

	public TaskActionStatus getStatus()
	{
		return status;
	}

	public String getExternalId()
	{
		return externalId;
	}

	public boolean isAutomatic()
	{
		return automatic;
	}

	public Integer getWorkflowId()
	{
		return workflowId;
	}

	public static TaskActionDTO getDefaultInstance()
	{
		// A fixed instance: id 1, named Called, ACTIVE, with no external id, not automatic, in
		// workflow 1.
		return new TaskActionDTO(1, "Called", TaskActionStatus.ACTIVE, null, false, 1);
	}
}
