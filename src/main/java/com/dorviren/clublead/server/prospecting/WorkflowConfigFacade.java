package com.dorviren.clublead.server.prospecting;

import com.dorviren.clublead.server.core.entities.TaskTypeKey;
import com.dorviren.clublead.server.core.entities.Workflow;

import dk.talnotia.eclub.base.scope.Scope;

import java.util.List;
import java.util.Set;

import javax.ejb.Remote;

/**
 * Remote EJB interface: arguments and results are passed by value, so they must be serializable.
 * Server-side changes to an argument are not seen by the caller, who should use the returned
 * object.
 */
@Remote
public interface WorkflowConfigFacade {

	/**
	 * Imports the given data
	 *
	 * @param data the data to import
	 */
	void importWorkflow(byte[] data);

	/**
	 * Imports the given data
	 *
	 * @param data the data to import
	 */
	void importWorkflowData(byte[] data);

	/**
	 * Gets a workflow by the given name
	 *
	 * @param workflowName the name for which to find a workflow
	 * @return the workflow for the given name
	 */
	Workflow getWorkflow(String workflowName);

	/**
	 * Gets a task type by name
	 *
	 * @param name the name of the task type
	 * @return the task type
	 */
	CRUDTaskTypeDTO getTaskType(String name);

	/**
	 * Creates a new task type
	 * 
	 * @param taskType
	 */
	CRUDTaskTypeDTO createTaskType(CRUDTaskTypeDTO taskType);

	/**
	 * Updates a task type
	 * 
	 * @param taskType
	 */
	CRUDTaskTypeDTO updateTaskType(CRUDTaskTypeDTO taskType);

	/**
	 * Deletes a task type
	 * 
	 * @param taskTypeKey
	 */
	void deleteTaskType(TaskTypeKey taskTypeKey);

	/**
	 * Reactivates a supplied task type
	 * 
	 * @param taskTypeKey
	 */
	CRUDTaskTypeDTO reactivateTaskType(TaskTypeKey taskTypeKey);

	/**
	 * Inactivates a task type
	 * 
	 * @param taskTypeKey
	 */
	CRUDTaskTypeDTO inactivateTaskType(TaskTypeKey taskTypeKey);

	/**
	 * Gets list of task types for the given scope and states
	 * 
	 * @param scope the scope in which to search for task types
	 * @param taskStates the states of the task types to list
	 */
	List<CRUDTaskTypeDTO> getTaskTypes(Scope scope, TaskTypeStatus... taskStates);

	/**
	 * Gets a task type by id
	 * 
	 * @param id the id of the task type to load
	 */
	CRUDTaskTypeDTO getTaskType(int id);

	/**
	 * @param workflowState workflow states used to filter loaded workflow components
	 */
	List<Workflow> getWorkflows(WorkflowStatus... workflowState);

	/**
	 * Use the returned Workflow; the argument passed in is a copy and is not updated by the call.
	 */
	Workflow createWorkflow(Workflow workflow);

	Workflow updateWorkflow(Workflow workflow);

	/**
	 * Returns the workflow after the status change, so the caller need not reload it.
	 */
	Workflow activateWorkflow(int workflowId);

	Workflow inactivateWorkflow(int workflowId);

	Workflow deleteWorkflow(int workflowId);

	/**
	 * Exports the workflow with given id as a byte[]
	 *
	 * @param workflowId
	 */
	byte[] exportWorkflow(int workflowId);

	/**
	 * Takes a boxed id, unlike getTaskType(int).
	 */
	public Set<TaskActionDTO> getTaskActionsByTaskType(Integer id);

	public Set<TaskStepDTO> getTaskStepsByTaskType(Integer id);
}
