/*
 * Immutable bundle for one task type, built by TaskConfigurationCacheContentFactory.create and
 * held in TaskConfigurationCache: the client-facing type DTO, the workflow entity, and id-indexed
 * lookups of the workflow's steps and categories.
 */
package com.dorviren.clublead.server.prospecting;

import com.dorviren.clublead.server.core.entities.TaskCategory;
import com.dorviren.clublead.server.core.entities.TaskStep;
import com.dorviren.clublead.server.core.entities.Workflow;

import java.io.Serializable;
import java.util.Collections;
import java.util.Map;

/**
 * The cached configuration of one task type: its DTO, its workflow, and the workflow's steps and
 * categories by id (all of them, whatever their status, since tasks may still refer to inactive
 * ones).
 */
public final class TaskConfiguration implements Serializable
{
	private static final long serialVersionUID = 1L;

	private final TaskTypeDTO taskTypeDTO;
	private final Workflow workflow;
	private final Map<Integer, TaskStep> steps;
	private final Map<Integer, TaskCategory> categories;

	public TaskConfiguration(TaskTypeDTO taskTypeDTO, Workflow workflow, Map<Integer, TaskStep> steps,
			Map<Integer, TaskCategory> categories)
	{
		this.taskTypeDTO = taskTypeDTO;
		this.workflow = workflow;
		// Wrapped as read-only views, not copied, so the maps passed in must not change
		// afterwards; the factory builds fresh maps for every configuration, and callers of the
		// getters cannot modify them.
		this.steps = Collections.unmodifiableMap(steps);
		this.categories = Collections.unmodifiableMap(categories);
	}

	public TaskTypeDTO getTaskTypeDTO()
	{
		return taskTypeDTO;
	}

	public Workflow getWorkflow()
	{
		return workflow;
	}

	/** The steps of the workflow by step id. */
	public Map<Integer, TaskStep> getSteps()
	{
		return steps;
	}

	/** The categories of the workflow by category id. */
	public Map<Integer, TaskCategory> getCategories()
	{
		return categories;
	}
}
