package com.dorviren.clublead.server.prospecting;

import com.dorviren.clublead.server.booking.group.StaffGroupDTO;
import com.dorviren.clublead.server.core.entities.TaskType;
import com.dorviren.clublead.server.core.entities.TaskTypeKey;
import com.dorviren.clublead.server.core.entities.Workflow;
import dk.talnotia.eclub.base.scope.Scope;
import dk.talnotia.eclub.person.RoleDTO;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import javax.ejb.EJBException;
import javax.ejb.Stateless;
import javax.persistence.EntityManager;
import javax.persistence.PersistenceContext;

/**
 * Task types and workflows of the CRM: their creation, changes and status. A task type keeps its roles by name and
 * its staff groups by key. Not written yet (they refuse): importing and exporting workflows (their exchange format).
 */
@Stateless
public class WorkflowConfigServiceBean implements WorkflowConfigService {

	@PersistenceContext(unitName = "clublead_persistence_ctx")
	private EntityManager em;

	@Override
	public void importWorkflow(byte[] input) {
		throw new EJBException("WorkflowConfigService.importWorkflow is not written yet");
	}

	@Override
	public void importWorkflowData(byte[] input) {
		throw new EJBException("WorkflowConfigService.importWorkflowData is not written yet");
	}

	@Override
	public List<TaskType> getTaskTypes(Scope scope, TaskTypeStatus... status) {
		List<TaskType> result = new ArrayList<>();
		for (TaskType type : em.createNamedQuery("findAllTaskTypes", TaskType.class).getResultList()) {
			if ((status.length == 0 || Arrays.asList(status).contains(type.getStatus())) && scope.getScopeKey().equals(type.getScope().getScopeKey())) {
				result.add(type);
			}
		}
		return result;
	}

	@Override
	public List<Workflow> getWorkflows(WorkflowStatus... status) {
		if (status.length == 0) {
			return em.createQuery("SELECT w FROM Workflow w", Workflow.class).getResultList();
		}
		return em.createNamedQuery(Workflow.QUERY_SELECT_BY_STATUS, Workflow.class).setParameter("status", Arrays.asList(status)).getResultList();
	}

	@Override
	public TaskType createTaskType(CRUDTaskTypeDTO type) {
		TaskType taskType = type.getTaskType();
		applyRolesAndGroups(taskType, type);
		if (taskType.getWorkflow() != null) {
			// the chosen workflow comes as the client read it (detached): the new type refers to the stored one
			taskType.setWorkflow(em.find(Workflow.class, taskType.getWorkflow().getId()));
		}
		em.persist(taskType);
		return taskType;
	}

	@Override
	public void deleteTaskType(TaskTypeKey taskTypeKey) {
		taskType(taskTypeKey).setStatus(TaskTypeStatus.DELETED);
	}

	@Override
	public TaskType updateTaskType(CRUDTaskTypeDTO type) {
		TaskType taskType = em.merge(type.getTaskType());
		applyRolesAndGroups(taskType, type);
		return taskType;
	}

	@Override
	public TaskType inactivateTaskType(TaskTypeKey taskTypeKey) {
		TaskType type = taskType(taskTypeKey);
		type.setStatus(TaskTypeStatus.INACTIVE);
		return type;
	}

	@Override
	public TaskType reactivateTaskType(TaskTypeKey taskTypeKey) {
		TaskType type = taskType(taskTypeKey);
		type.setStatus(TaskTypeStatus.ACTIVE);
		return type;
	}

	@Override
	public Workflow getWorkflow(String externalId) {
		List<Workflow> workflows = em.createNamedQuery(Workflow.QUERY_EXTERNAL_ID, Workflow.class).setParameter("externalId", externalId).getResultList();
		return workflows.isEmpty() ? null : workflows.get(0);
	}

	@Override
	public Workflow createWorkflow(Workflow workflow) {
		em.persist(workflow);
		return workflow;
	}

	@Override
	public Workflow updateWorkflow(Workflow workflow) {
		return em.merge(workflow);
	}

	@Override
	public Workflow activateWorkflow(int id) {
		return withStatus(id, WorkflowStatus.ACTIVE);
	}

	@Override
	public Workflow deleteWorkflow(int id) {
		return withStatus(id, WorkflowStatus.DELETED);
	}

	@Override
	public Workflow inactivateWorkflow(int id) {
		return withStatus(id, WorkflowStatus.INACTIVE);
	}

	@Override
	public byte[] exportWorkflow(int workflowId) {
		throw new EJBException("WorkflowConfigService.exportWorkflow is not written yet");
	}

	private TaskType taskType(TaskTypeKey taskTypeKey) {
		TaskType type = em.find(TaskType.class, taskTypeKey.toInt());
		if (type == null) {
			throw new EJBException("No task type " + taskTypeKey);
		}
		return type;
	}

	private Workflow withStatus(int id, WorkflowStatus status) {
		Workflow workflow = em.find(Workflow.class, id);
		if (workflow == null) {
			throw new EJBException("No workflow " + id);
		}
		workflow.setStatus(status);
		return workflow;
	}

	/** The roles and staff groups of the DTO, kept on the task type by name and key. */
	private static void applyRolesAndGroups(TaskType type, CRUDTaskTypeDTO dto) {
		type.setRoleNames(names(dto.getViewRoles()));
		type.setManagerRoleNames(names(dto.getManagerRoles()));
		type.setUnassignedRoleNames(names(dto.getUnassignedRoles()));
		List<Integer> groups = new ArrayList<>();
		if (dto.getStaffGroups() != null) {
			for (StaffGroupDTO group : dto.getStaffGroups()) {
				groups.add(group.getKey());
			}
		}
		type.setStaffGroupKeys(groups);
	}

	private static List<String> names(List<RoleDTO> roles) {
		List<String> names = new ArrayList<>();
		if (roles != null) {
			for (RoleDTO role : roles) {
				names.add(role.getName());
			}
		}
		return names;
	}
}
