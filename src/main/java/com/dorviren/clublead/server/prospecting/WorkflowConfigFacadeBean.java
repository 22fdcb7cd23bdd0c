/*
 * Exposes workflow and task-type configuration to callers holding the STAFF or SYSTEM role. Most
 * calls pass straight to the workflow config service. Task-type entities that come back are turned
 * into CRUD DTOs by the task DTO factory, using the auxiliary service. Two task-type reads query
 * the entity manager directly, one by primary key and one through the named external-id query. The
 * action and step lookups reuse the by-key read, unwrap the DTO back to its entity's workflow, and
 * collect the results into sorted sets.
 */
package com.dorviren.clublead.server.prospecting;

import com.dorviren.clublead.server.core.entities.TaskAction;
import com.dorviren.clublead.server.core.entities.TaskStep;
import com.dorviren.clublead.server.core.entities.TaskType;
import com.dorviren.clublead.server.core.entities.TaskTypeKey;
import com.dorviren.clublead.server.core.entities.Workflow;
import com.dorviren.clublead.server.persistence.FlushControl;
import com.google.common.base.Function;
import com.google.common.base.Preconditions;
import com.google.common.collect.Lists;

import dk.talnotia.eclub.base.scope.Scope;

import java.util.List;
import java.util.Set;
import java.util.TreeSet;

import javax.annotation.security.RolesAllowed;
import javax.ejb.EJB;
import javax.ejb.Stateless;
import javax.persistence.EntityManager;
import javax.persistence.PersistenceContext;
import javax.persistence.Query;

/**
 * The container checks the caller's role on every business method of this bean and refuses callers
 * with any other role.
 */
@RolesAllowed(value = { "STAFF", "SYSTEM" })
@Stateless
public class WorkflowConfigFacadeBean implements WorkflowConfigFacade {

    // Only the two direct task-type lookups use this entity manager; all other reads and writes go
    // through the service.
    @PersistenceContext(unitName = "clublead_persistence_ctx")
    EntityManager em;

    @EJB
    private WorkflowConfigService workflowConfigService;

    @EJB
    private TaskAuxiliarService taskAuxiliarService;

    @Override
    public void importWorkflow(byte[] input) {
        workflowConfigService.importWorkflow(input);
    }

    @Override
    public void importWorkflowData(byte[] input) {
        workflowConfigService.importWorkflowData(input);
    }

    @Override
    @FlushControl
    public List<CRUDTaskTypeDTO> getTaskTypes(Scope scope, TaskTypeStatus... status) {
        List<TaskType> taskTypes = workflowConfigService.getTaskTypes(scope, status);
        // Lists.transform returns a lazy view that would call the factory again on every read, so
        // copying it into a new ArrayList converts each task type once, inside this call.
        return Lists.newArrayList(Lists.transform(taskTypes,
                new Function<TaskType, CRUDTaskTypeDTO>() {

                    @Override
                    public CRUDTaskTypeDTO apply(TaskType taskType) {
                        return TaskDTOFactory.createCRUDTaskTypeDTO(taskType, taskAuxiliarService);
                    }
                }));
    }

    @Override
    @FlushControl
    public CRUDTaskTypeDTO getTaskType(int taskTypeKey) {
        // em.find returns null for an unknown key, and that null is passed to the DTO factory as
        // is.
        return TaskDTOFactory.createCRUDTaskTypeDTO(em.find(TaskType.class, taskTypeKey), taskAuxiliarService);
    }

    @Override
    @FlushControl
    public List<Workflow> getWorkflows(WorkflowStatus... status) {
        return workflowConfigService.getWorkflows(status);
    }

    @Override
    @FlushControl
    public CRUDTaskTypeDTO getTaskType(String externalId) {
        Query q = em.createNamedQuery("findTaskTypeByExternalId");
        q.setParameter("externalId", externalId);
        // getSingleResult throws NoResultException when no task type has this external id and
        // NonUniqueResultException when several do.
        return TaskDTOFactory.createCRUDTaskTypeDTO((TaskType) q.getSingleResult(), taskAuxiliarService);
    }

    @Override
    public CRUDTaskTypeDTO createTaskType(CRUDTaskTypeDTO type) {
        TaskType newType = workflowConfigService.createTaskType(type);
        return TaskDTOFactory.createCRUDTaskTypeDTO(newType, taskAuxiliarService);
    }

    @Override
    public void deleteTaskType(TaskTypeKey taskTypeKey) {
        // Fails fast with a NullPointerException before the service is reached; inactivate and
        // reactivate check the same way.
        Preconditions.checkNotNull(taskTypeKey);
        workflowConfigService.deleteTaskType(taskTypeKey);
    }

    @Override
    public CRUDTaskTypeDTO updateTaskType(CRUDTaskTypeDTO type) {
        TaskType updatedType = workflowConfigService.updateTaskType(type);
        return TaskDTOFactory.createCRUDTaskTypeDTO(updatedType, taskAuxiliarService);
    }

    @Override
    public CRUDTaskTypeDTO inactivateTaskType(TaskTypeKey taskTypeKey) {
        Preconditions.checkNotNull(taskTypeKey);
        return TaskDTOFactory.createCRUDTaskTypeDTO(workflowConfigService.inactivateTaskType(taskTypeKey),
                taskAuxiliarService);
    }

    @Override
    public CRUDTaskTypeDTO reactivateTaskType(TaskTypeKey taskTypeKey) {
        Preconditions.checkNotNull(taskTypeKey);
        return TaskDTOFactory.createCRUDTaskTypeDTO(workflowConfigService.reactivateTaskType(taskTypeKey),
                taskAuxiliarService);
    }

    @Override
    @FlushControl
    public Workflow getWorkflow(String externalId) {
        return workflowConfigService.getWorkflow(externalId);
    }

    @Override
    public Workflow createWorkflow(Workflow workflow) {
        return workflowConfigService.createWorkflow(workflow);
    }

    @Override
    public Workflow updateWorkflow(Workflow workflow) {
        return workflowConfigService.updateWorkflow(workflow);
    }

    @Override
    public Workflow activateWorkflow(int id) {
        return workflowConfigService.activateWorkflow(id);
    }

    @Override
    public Workflow deleteWorkflow(int id) {
        return workflowConfigService.deleteWorkflow(id);
    }

    @Override
    public Workflow inactivateWorkflow(int id) {
        return workflowConfigService.inactivateWorkflow(id);
    }

    @Override
    public byte[] exportWorkflow(int workflowId) {
        return workflowConfigService.exportWorkflow(workflowId);
    }

    @Override
    @FlushControl
    public Set<TaskActionDTO> getTaskActionsByTaskType(Integer taskTypeId) {
        // A null id yields null rather than an empty set, so callers must check for it.
        if (taskTypeId == null) {
            return null;
        }
        // Reuses the by-key read and unwraps the DTO back to its TaskType entity, so the result
        // holds the actions of the whole workflow that owns this type.
        List<TaskAction> actions = getTaskType(taskTypeId.intValue()).getTaskType().getWorkflow().getActions();
        // This is a lazy view; the TreeSet constructor below iterates it once, so each action is
        // converted exactly once.
        List<TaskActionDTO> actionDTOs = Lists.transform(actions,
                new Function<TaskAction, TaskActionDTO>() {

                    @Override
                    public TaskActionDTO apply(TaskAction action) {
                        return TaskDTOFactory.createTaskActionDTO(action);
                    }
                });
        // The TreeSet sorts the DTOs by their natural ordering and keeps only one of any DTOs that
        // compare as equal.
        return new TreeSet<TaskActionDTO>(actionDTOs);

    }

    @Override
    @FlushControl
    public Set<TaskStepDTO> getTaskStepsByTaskType(Integer taskTypeId) {
        if (taskTypeId == null) {
            return null;
        }

        // Steps come from the owning workflow, reached the same way as in the action lookup.
        Set<TaskStep> steps = getTaskType(taskTypeId.intValue()).getTaskType().getWorkflow().getSteps();

        // only active steps are offered
        Set<TaskStepDTO> dtos = new TreeSet<TaskStepDTO>();
        for (TaskStep step : steps) {
            if (step.getStatus() == TaskStepStatus.ACTIVE) {
                // Only the id and name are copied, and the TreeSet sorts the DTOs and drops any
                // that compare as equal.
                dtos.add(new TaskStepDTO(step.getId(), step.getName()));
            }
        }

        return dtos;
    }

}
