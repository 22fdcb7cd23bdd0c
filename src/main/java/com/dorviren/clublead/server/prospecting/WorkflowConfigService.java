/*
 * Local EJB view of task type and workflow configuration, implemented by
 * WorkflowConfigServiceBean. The status getters keep only entities with one of the given statuses,
 * the create and update calls store or merge entities, and the status calls switch a stored one
 * found by key or id. Export and both imports share one XML format, so an exported workflow can be
 * fed straight back into importWorkflow.
 */
package com.dorviren.clublead.server.prospecting;

import com.dorviren.clublead.server.core.entities.TaskType;
import com.dorviren.clublead.server.core.entities.TaskTypeKey;
import com.dorviren.clublead.server.core.entities.Workflow;

import dk.talnotia.eclub.base.scope.Scope;

import java.util.List;

import javax.ejb.Local;

/**
 * Configuration of the task workflows and task types: import and export, and their life cycle.
 */
@Local
public interface WorkflowConfigService
{
	/** Imports a workflow configuration from its exported form. */
	void importWorkflow(byte[] input);

	/** Imports the data (task types and so on) belonging to imported workflows. */
	void importWorkflowData(byte[] input);

	/** The task types of the scope with one of the statuses (all when none given). */
	List<TaskType> getTaskTypes(Scope scope, TaskTypeStatus... status);

	/** The workflows with one of the statuses (all when none given). */
	List<Workflow> getWorkflows(WorkflowStatus... status);

	TaskType createTaskType(CRUDTaskTypeDTO type);

	void deleteTaskType(TaskTypeKey taskTypeKey);

	TaskType updateTaskType(CRUDTaskTypeDTO type);

	TaskType inactivateTaskType(TaskTypeKey taskTypeKey);

	TaskType reactivateTaskType(TaskTypeKey taskTypeKey);

	/**
	 * Null when no workflow has this external id.
	 */
	Workflow getWorkflow(String externalId);

	Workflow createWorkflow(Workflow workflow);

	Workflow updateWorkflow(Workflow workflow);

	Workflow activateWorkflow(int id);

	Workflow deleteWorkflow(int id);

	Workflow inactivateWorkflow(int id);

	/** The workflow in its exported form, as importWorkflow reads it. */
	byte[] exportWorkflow(int workflowId);
}
