/*
 * Keeps task types and workflows in the persistence context and moves workflows in and out as XML.
 * The xstream method builds the one format used in both directions: exportWorkflow writes through
 * it, while read parses it and both imports hand the result to storeWorkflow. Before anything is
 * persisted, storeWorkflow asks taken about clashes, renames clashing names and drops clashing
 * external ids. Status changes only alter a managed entity, so they are written when the container
 * transaction commits. Roles and staff groups of a task type arrive as DTOs, and
 * applyRolesAndGroups reduces them to names and keys.
 */
package com.dorviren.clublead.server.prospecting;

import com.dorviren.clublead.server.booking.group.StaffGroupDTO;
import com.dorviren.clublead.server.core.entities.ScopedBaseEntity;
import com.dorviren.clublead.server.core.entities.TaskAction;
import com.dorviren.clublead.server.core.entities.TaskActionRequirement;
import com.dorviren.clublead.server.core.entities.TaskProgress;
import com.dorviren.clublead.server.core.entities.TaskStep;
import com.dorviren.clublead.server.core.entities.TaskType;
import com.dorviren.clublead.server.core.entities.TaskTypeKey;
import com.dorviren.clublead.server.core.entities.Workflow;
import dk.talnotia.eclub.base.scope.Scope;
import dk.talnotia.eclub.person.RoleDTO;

import com.thoughtworks.xstream.XStream;
import com.thoughtworks.xstream.XStreamException;
import com.thoughtworks.xstream.converters.collections.CollectionConverter;
import com.thoughtworks.xstream.mapper.MapperWrapper;
import java.lang.reflect.Field;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import javax.persistence.Id;
import javax.persistence.Transient;
import javax.persistence.criteria.CriteriaBuilder;
import javax.persistence.criteria.CriteriaQuery;
import javax.persistence.criteria.Root;
import javax.persistence.Version;
import org.hibernate.collection.spi.PersistentCollection;

import javax.ejb.EJBException;
import javax.ejb.Stateless;
import javax.persistence.EntityManager;
import javax.persistence.PersistenceContext;

/**
 * Task types and workflows of the CRM: their creation, changes and status. A task type keeps its roles by name and
 * its staff groups by key. A workflow is exported as XML and imported from it as a new draft; task types are
 * imported from the same format, with their workflows.
 */
@Stateless
public class WorkflowConfigServiceBean implements WorkflowConfigService {

	@PersistenceContext(unitName = "clublead_persistence_ctx")
	private EntityManager em;

	/**
	 * A workflow as {@link #exportWorkflow} writes it, stored anew as a draft with all its parts (the requirements of
	 * its actions stored once their actions have keys); a name already taken here gets a number, an external id
	 * already taken here is dropped.
	 */
	@Override
	public void importWorkflow(byte[] input) {
		// read already fails with EJBException on malformed XML; here a well-formed document of
		// another type, or a null result, is rejected before anything is stored.
		Object read = read(input);
		if (!(read instanceof Workflow)) {
			throw new EJBException("Not a workflow export: " + (read == null ? null : read.getClass().getSimpleName()));
		}
		storeWorkflow((Workflow) read);
	}

	private static Object read(byte[] input) {
		try {
			// Bytes are decoded as UTF-8, the charset exportWorkflow encodes with, so text outside
			// ASCII survives the round trip.
			return xstream().fromXML(new String(input, StandardCharsets.UTF_8));
		}
		catch (XStreamException e) {
			// Parse failures, including classes refused by the allow list in xstream, reach
			// callers as one type, EJBException.
			throw new EJBException("Not a workflow export: " + e.getMessage(), e);
		}
	}

	private void storeWorkflow(Workflow workflow) {
		// Every import starts as a draft whatever status the export carried, so nothing imported
		// is active until it is activated.
		workflow.setStatus(WorkflowStatus.DRAFT);
		// Names and external ids are checked before persist; checked afterwards, the new rows
		// themselves would count as clashes.
		workflow.setName(freeName(Workflow.class, workflow.getName()));
		workflow.setExternalId(freeExternalId(Workflow.class, workflow.getExternalId()));
		for (TaskStep step : workflow.getSteps()) {
			step.setExternalId(freeExternalId(TaskStep.class, step.getExternalId()));
		}
		for (TaskProgress progress : workflow.getTaskProgress()) {
			progress.setExternalId(freeExternalId(TaskProgress.class, progress.getExternalId()));
		}
		// The LinkedHashMap keeps the actions in workflow order, so their requirements are stored
		// in the order they were read.
		Map<TaskAction, List<TaskActionRequirement>> requirements = new LinkedHashMap<>();
		for (TaskAction action : workflow.getActions()) {
			action.setName(freeName(TaskAction.class, action.getName()));
			action.setExternalId(freeExternalId(TaskAction.class, action.getExternalId()));
			requirements.put(action, action.getRequirements());
			// Requirements are taken off before persist because their key holds the action id,
			// which an action only has once it is stored.
			action.clearRequirements();
		}
		em.persist(workflow);
		// The flush writes the workflow and its parts, so each action carries its id before its
		// requirements are linked back to it below.
		em.flush();
		for (Map.Entry<TaskAction, List<TaskActionRequirement>> entry : requirements.entrySet()) {
			for (TaskActionRequirement requirement : entry.getValue()) {
				entry.getKey().addRequirement(requirement);
				// The requirement's key is pointed at the action's new id before the requirement
				// is persisted.
				requirement.getPk().setTaskActionId(entry.getKey().getId());
				em.persist(requirement);
			}
		}
	}

	/**
	 * Task types in the exchange format of {@link #exportWorkflow} (one, or a list of them; the tree writes no such
	 * data, so this is the plainest form), each stored anew as a draft: its workflow is the stored one with the
	 * external id (else the name) of the workflow it holds, or, when none is stored, that workflow imported as
	 * {@link #importWorkflow} does; a name already taken here gets a number, an external id already taken is dropped.
	 */
	@Override
	public void importWorkflowData(byte[] input) {
		Object read = read(input);
		// Both a single task type and a collection of them are accepted; a single item is wrapped
		// so one loop handles both, and a null result becomes a one-item list that fails the check
		// below.
		Collection<?> items = read instanceof Collection ? (Collection<?>) read : Collections.singletonList(read);
		for (Object item : items) {
			if (!(item instanceof TaskType)) {
				// An item of another type stops the import; EJBException is a system exception, so
				// the transaction rolls back and types persisted earlier in the loop are not kept.
				throw new EJBException("Not task type data: " + (item == null ? null : item.getClass().getSimpleName()));
			}
			TaskType type = (TaskType) item;
			Workflow workflow = type.getWorkflow();
			if (workflow != null) {
				// A matching stored workflow is reused, so an existing workflow is not imported a
				// second time; only when none matches is it stored as a new draft.
				Workflow stored = storedWorkflow(workflow);
				if (stored == null) {
					storeWorkflow(workflow);
					stored = workflow;
				}
				type.setWorkflow(stored);
			}
			// As with workflows, the type becomes a draft and gets a free name and external id
			// before it is persisted.
			type.setStatus(TaskTypeStatus.DRAFT);
			type.setName(freeName(TaskType.class, type.getName()));
			type.setExternalId(freeExternalId(TaskType.class, type.getExternalId()));
			em.persist(type);
		}
	}

	/** The stored workflow with the workflow's external id, else with its name; none when neither is stored. */
	private Workflow storedWorkflow(Workflow workflow) {
		// A null external id, or one that matches nothing, falls through to the lookup by name.
		if (workflow.getExternalId() != null) {
			Workflow stored = getWorkflow(workflow.getExternalId());
			if (stored != null) {
				return stored;
			}
		}
		List<Workflow> named = em.createQuery("SELECT w FROM Workflow w WHERE w.name = :name", Workflow.class)
				.setParameter("name", workflow.getName()).getResultList();
		// With several matches the first result is taken, and the query sets no order.
		return named.isEmpty() ? null : named.get(0);
	}

	@Override
	public List<TaskType> getTaskTypes(Scope scope, TaskTypeStatus... status) {
		List<TaskType> result = new ArrayList<>();
		// All task types are loaded and filtered in memory: a type passes when no statuses are
		// given or its status is among them, and its scope key equals the given one, so scope must
		// not be null.
		for (TaskType type : em.createNamedQuery("findAllTaskTypes", TaskType.class).getResultList()) {
			if ((status.length == 0 || Arrays.asList(status).contains(type.getStatus())) && scope.getScopeKey().equals(type.getScope().getScopeKey())) {
				result.add(type);
			}
		}
		return result;
	}

	@Override
	public List<Workflow> getWorkflows(WorkflowStatus... status) {
		// An empty status array means every workflow, so the status query only runs with at least
		// one status bound.
		if (status.length == 0) {
			return em.createQuery("SELECT w FROM Workflow w", Workflow.class).getResultList();
		}
		return em.createNamedQuery(Workflow.QUERY_SELECT_BY_STATUS, Workflow.class).setParameter("status", Arrays.asList(status)).getResultList();
	}

	@Override
	public TaskType createTaskType(CRUDTaskTypeDTO type) {
		TaskType taskType = type.getTaskType();
		// Roles and groups are set before persist, so they are stored together with the new type.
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
		// Deleting only sets the status to DELETED: the row stays and is written at commit, and
		// taskType throws when the key matches nothing.
		taskType(taskTypeKey).setStatus(TaskTypeStatus.DELETED);
	}

	@Override
	public TaskType updateTaskType(CRUDTaskTypeDTO type) {
		// merge returns the managed copy; roles and groups are set on that copy because changes to
		// the detached argument after merge would not be stored.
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
		// As in storedWorkflow, the first of several matches is returned, and null when there is
		// none.
		List<Workflow> workflows = em.createNamedQuery(Workflow.QUERY_EXTERNAL_ID, Workflow.class).setParameter("externalId", externalId).getResultList();
		return workflows.isEmpty() ? null : workflows.get(0);
	}

	@Override
	public Workflow createWorkflow(Workflow workflow) {
		// Persisted as given: unlike storeWorkflow, no draft status, renaming or external id check
		// applies.
		em.persist(workflow);
		return workflow;
	}

	@Override
	public Workflow updateWorkflow(Workflow workflow) {
		// Returns the managed copy from merge; the argument itself stays detached.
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

	/** The name, else the first of "name (2)", "name (3)", ... that no stored one of the kind has (names are unique). */
	private String freeName(Class<?> kind, String name) {
		String free = name;
		// Suffixes are tried from 2 upward until one is free: with "Intake" and "Intake (2)"
		// stored, "Intake" becomes "Intake (3)"; a null name skips the loop and stays null.
		for (int n = 2; name != null && taken(kind, "name", free); n++) {
			free = name + " (" + n + ")";
		}
		return free;
	}

	/** The external id, unless a stored one of the kind has it (external ids are unique): then none. */
	private String freeExternalId(Class<?> kind, String externalId) {
		// A null external id stays null without running a query.
		return externalId == null || taken(kind, "externalId", externalId) ? null : externalId;
	}

	private boolean taken(Class<?> kind, String field, String value) {
		CriteriaBuilder builder = em.getCriteriaBuilder();
		CriteriaQuery<Long> query = builder.createQuery(Long.class);
		Root<?> root = query.from(kind);
		// Counts the rows of the kind whose attribute equals the value, so field must be an
		// attribute of the kind ("name" or "externalId" here), since JPA refuses unknown ones.
		query.select(builder.count(root)).where(builder.equal(root.get(field), value));
		return em.createQuery(query).getSingleResult() > 0;
	}

	/**
	 * The workflow with its steps, transitions, actions and their requirements, user choices, categories, activities
	 * and progresses as XML (UTF-8), without the keys they have here.
	 */
	@Override
	public byte[] exportWorkflow(int workflowId) {
		Workflow workflow = em.find(Workflow.class, workflowId);
		if (workflow == null) {
			throw new EJBException("No workflow " + workflowId);
		}
		// Encoded as UTF-8 to match the decoding in read.
		return xstream().toXML(workflow).getBytes(StandardCharsets.UTF_8);
	}

	/**
	 * The exchange format: fields by name, the stored collections written as plain ones, and neither the keys
	 * (fields marked {@link Id}) nor the versions of the entities, nor the scope a scoped entity (a task type) resolved
	 * from its scope columns.
	 */
	static XStream xstream() {
		// The mapper is wrapped when the XStream is built, so both hooks below apply to writing
		// and to reading.
		XStream xstream = new XStream() {
			@Override
			protected MapperWrapper wrapMapper(MapperWrapper next) {
				return new MapperWrapper(next) {
					@Override
					public String serializedClass(@SuppressWarnings("rawtypes") Class type) {
						// Hibernate's persistent collections are named in the XML as HashSet,
						// ArrayList or HashMap, so an import builds plain collections and the XML
						// names no Hibernate class.
						if (type != null && PersistentCollection.class.isAssignableFrom(type)) {
							return super.serializedClass(Set.class.isAssignableFrom(type) ? HashSet.class
									: List.class.isAssignableFrom(type) ? ArrayList.class : HashMap.class);
						}
						return super.serializedClass(type);
					}

					@Override
					public boolean shouldSerializeMember(@SuppressWarnings("rawtypes") Class definedIn, String fieldName) {
						try {
							Field field = definedIn.getDeclaredField(fieldName);
							// Keys and versions are left out so an import gets new ones; on
							// ScopedBaseEntity the transient fields, such as the resolved scope,
							// are left out as well, and only its stored scope columns travel.
							if (field.isAnnotationPresent(Id.class) || field.isAnnotationPresent(Version.class)
									|| (definedIn == ScopedBaseEntity.class && field.isAnnotationPresent(Transient.class))) {
								return false;
							}
						}
						catch (NoSuchFieldException e) {
							// not a field of the class itself
						}
						return super.shouldSerializeMember(definedIn, fieldName);
					}
				};
			}
		};
		// Persistent collections that are Collections are written element by element like plain
		// ones; persistent maps do not match canConvert here.
		xstream.registerConverter(new CollectionConverter(xstream.getMapper()) {
			@Override
			public boolean canConvert(@SuppressWarnings("rawtypes") Class type) {
				return type != null && PersistentCollection.class.isAssignableFrom(type) && Collection.class.isAssignableFrom(type);
			}
		});
		// When reading, only classes in these packages plus collection and map types are allowed;
		// any other class named in the XML is refused, and read turns that into EJBException.
		xstream.allowTypesByWildcard(new String[] { "com.dorviren.**", "dk.talnotia.**" });
		xstream.allowTypeHierarchy(Collection.class);
		xstream.allowTypeHierarchy(Map.class);
		return xstream;
	}

	private TaskType taskType(TaskTypeKey taskTypeKey) {
		// toInt gives the numeric key that find needs; a missing type throws instead of returning
		// null.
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
		// The status change is on a managed entity, so it is written at commit without an explicit
		// merge.
		workflow.setStatus(status);
		return workflow;
	}

	/** The roles and staff groups of the DTO, kept on the task type by name and key. */
	private static void applyRolesAndGroups(TaskType type, CRUDTaskTypeDTO dto) {
		// Null role or group lists become empty lists, so a DTO without them clears what the type
		// held; roles Admin and Staff become the names ["Admin", "Staff"].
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
