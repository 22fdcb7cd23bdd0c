/*
 * Stateless EJB implementing TaskService over JPA. Tasks, types, steps and categories are loaded
 * by id through the entity manager and changed as managed entities, so the container's transaction
 * writes the changes without explicit save calls. Workflow moves go through findTransition, which
 * matches an active transition on step, action and user choice, and move, which applies the
 * transition's step, status, category and follow-up and writes one TaskLog entry through
 * TaskLogBuilder. Requirement values are applied one at a time by applySingleRequirement. The
 * listing methods all build on getTasks, then group, count or convert its result.
 */
package com.dorviren.clublead.server.prospecting;

import dk.talnotia.eclub.person.JournalEntryCreateDTO;
import com.dorviren.clublead.server.booking.participation.ParticipationManagementService;
import com.dorviren.clublead.server.events.Event;
import com.dorviren.clublead.server.events.EventUtil;
import com.dorviren.clublead.server.person.PersonAttributeService;
import com.dorviren.clublead.server.prospecting.data.TaskMessageData;
import com.dorviren.clublead.server.security.ISecurityChecker;
import com.dorviren.clublead.server.security.SecurityUtil;
import dk.talnotia.eclub.person.EmployeeEntityService;
import dk.talnotia.eclub.person.ExtendedAttributeName;
import dk.talnotia.eclub.person.PersonTO;
import dk.talnotia.eclub.person.messaging.EventConfigurationDTO;
import dk.talnotia.eclub.templates.EventType;
import dk.talnotia.eclub.person.JournalService;
import com.dorviren.clublead.booking.group.StaffGroupKey;
import com.dorviren.clublead.common.base.scope.CenterKey;
import com.dorviren.clublead.server.core.entities.Task;
import com.dorviren.clublead.server.core.entities.TaskCategory;
import com.dorviren.clublead.server.core.entities.TaskLog;
import com.dorviren.clublead.server.core.entities.TaskStep;
import com.dorviren.clublead.server.core.entities.TaskStepTransition;
import com.dorviren.clublead.server.core.entities.TaskType;
import com.dorviren.clublead.server.core.entities.TaskTypeKey;
import com.dorviren.clublead.server.core.entities.TaskUserChoice;
import com.dorviren.clublead.server.person.questionnaire.QuestionnaireService;
import com.dorviren.clublead.server.prospecting.exception.TransitionNotFoundException;
import com.dorviren.clublead.server.prospecting.exception.TransitionTaskInvalidStepException;
import com.google.common.base.Optional;
import dk.talnotia.eclub.base.scope.CenterInfo;
import dk.talnotia.eclub.federation.FederatedIntegerKey;
import dk.talnotia.eclub.federation.LoginNameType;
import dk.talnotia.eclub.person.Person;
import dk.talnotia.eclub.person.PersonEntityService;
import dk.talnotia.eclub.person.PersonKey;
import dk.talnotia.eclub.person.SimplePersonDTO;
import dk.talnotia.eclub.person.questionnaires.EnterQuestionnairesDTO;
import dk.talnotia.eclub.time.ServerTimeSource;
import dk.talnotia.eclub.time.SimpleDate;
import dk.talnotia.eclub.util.ClientException;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.Set;

import javax.ejb.EJB;
import javax.ejb.EJBException;
import javax.ejb.ObjectNotFoundException;
import javax.ejb.Stateless;
import javax.persistence.EntityManager;
import javax.persistence.PersistenceContext;
import javax.persistence.TypedQuery;

/**
 * CRM tasks ({@link Task}): a new task starts in the initial step of its type's workflow, open when it has an assignee
 * and unassigned otherwise; tasks are changed, assigned, moved between statuses and listed, grouped by status (by the
 * statuses selected, deleted ones only when asked for, type, person, assignee and the centers of a scope). A task moves
 * through its workflow's transitions with their requirements; transitions and requirements are written to its task log.
 * An event's workflow action moves a person's open tasks of a type by an action at once.
 */
@Stateless
public class TaskServiceBean implements TaskService {

	/**
	 * Container-injected persistence context; entities found through it stay managed for the
	 * call's transaction, which is why the setters below need no explicit save.
	 */
	@PersistenceContext(unitName = "clublead_persistence_ctx")
	private EntityManager em;

	@EJB
	private PersonEntityService personEntityService;

	@EJB
	private QuestionnaireService questionnaireService;

	@EJB
	private JournalService journalService;

	@EJB
	private ParticipationManagementService participationManagementService;

	@EJB
	private EmployeeEntityService employeeEntityService;

	@EJB
	private PersonAttributeService personAttributeService;

	@Override
	public List<TaskType> getActiveTaskTypes(CenterInfo centerInfo) {
		// The named query takes a list of statuses; the single-element list restricts it to ACTIVE
		// types.
		return em.createNamedQuery("findTaskTypesByStatus", TaskType.class).setParameter("status", Collections.singletonList(TaskTypeStatus.ACTIVE))
				.getResultList();
	}

	@Override
	public Task createTask(CreateTaskDTO createTaskDto) {
		// getTaskType throws EJBException for an unknown id, so no task is built for it.
		TaskType type = getTaskType(createTaskDto.getTaskTypeId());
		Task task = new Task();
		task.setTaskTypeId(type.getId());
		// Every new task starts in its workflow's initial step.
		task.setTaskStepId(type.getWorkflow().getInitialStep().getId());
		Integer categoryId = createTaskDto.getTaskCategoryId();
		// A missing category falls back to the workflow's default one; with neither, the task
		// keeps a null category.
		if (categoryId == null && type.getWorkflow().getDefaultCategory() != null) {
			categoryId = type.getWorkflow().getDefaultCategory().getId();
		}
		task.setCategoryId(categoryId);
		task.setPerson(createTaskDto.getLeadKey());
		// The center is taken from the lead's key, so a new task always sits at its person's
		// center.
		task.setCenter(createTaskDto.getLeadKey().getCenter());
		task.setCreator(createTaskDto.getCreatorKey());
		// The creator also becomes the owner.
		task.setOwner(createTaskDto.getCreatorKey());
		task.setAssignee(createTaskDto.getAssigneeKey());
		// The assignee key is an Optional and must not itself be null: present gives OPEN, absent
		// gives UNASSIGNED.
		task.setStatus(createTaskDto.getAssigneeKey().isPresent() ? TaskStatus.OPEN : TaskStatus.UNASSIGNED);
		task.setSourceType(createTaskDto.getSourceType());
		task.setTitle(createTaskDto.getTitle());
		task.setPermanentNote(createTaskDto.getNote());
		task.setFollowUp(createTaskDto.getFollowUpDate());
		// One clock reading serves both times, so a fresh task has equal creation and last-update
		// times.
		long now = ServerTimeSource.getMillis();
		task.setCreationTime(now);
		task.setLastUpdateTime(now);
		// The returned entity is managed, so later changes to it in the same transaction are
		// stored too.
		em.persist(task);
		return task;
	}

	/**
	 * Takes the task through the transition of its workflow from the given step by the given action (and the chosen
	 * user choice, if any): the requirement values are applied first, then the task moves to the transition's next
	 * step, takes its status and category and, when it has one, a follow-up that far from today; the move is logged.
	 */
	@Override
	public TransitionExecutionInfoTO executeTransition(TransitionInfoDTO transitionExecInfo, TaskDTO task) throws ClientException {
		Task entity = getTask(transitionExecInfo.getTaskKey());
		// A USER_CHOICE value picks among transitions that share step and action; without one,
		// only transitions with no user choice can match.
		Integer userChoice = null;
		RequirementTypeValueDTO<?> choice = transitionExecInfo.getRequirementValues().get(RequirementType.USER_CHOICE);
		if (choice != null) {
			userChoice = ((TaskSelectedUserChoiceDTO) choice.getValue()).getTaskUserChoice().getKey();
		}
		// Step and action come from the request rather than the entity, so the transition found
		// may start from another step; the check below rejects that case.
		TaskStepTransition transition = findTransition(getTaskType(entity.getTaskTypeId()), transitionExecInfo.getTaskStepId(),
				transitionExecInfo.getTaskActionId(), userChoice);
		// The transition must start from the task's current step; otherwise
		// TransitionTaskInvalidStepException is thrown with both steps before anything has
		// changed.
		if (!transition.getTaskStep().getId().equals(entity.getTaskStepId())) {
			throw new TransitionTaskInvalidStepException(entity, transition, getTaskStep(entity));
		}
		// Each requirement runs through applySingleRequirement, which finds the task by the DTO's
		// id and writes its own log entry, in the map's iteration order and before the move.
		for (RequirementTypeValueDTO<?> value : transitionExecInfo.getRequirementValues().values()) {
			applySingleRequirement(value, task);
		}

		// No follow-up is passed here, so only the transition's own interval can set the
		// follow-up.
		move(entity, transition, null);
		// The post-transition action goes back to the caller together with the moved entity.
		return new TransitionExecutionInfoTO(entity, transition.getPostTransitionAction());
	}

	/**
	 * The task moves along the transition: to its next step, taking its status and category and, when it has one, a
	 * follow-up that far from today (or the follow-up given); the move is logged.
	 */
	private void move(Task entity, TaskStepTransition transition, FollowUpDTO followUp) {
		// One builder collects every change of this move, and createLog writes it as a single
		// entry at the end.
		TaskLogDetailsBuilder log = TaskLogBuilder.getInstance().createBuilder(em, entity, transition.getTaskAction());
		// A transition without a next step leaves the task in its current step.
		if (transition.getNextStep() != null) {
			entity.setTaskStepId(transition.getNextStep().getId());
			log.addTaskStepChange(transition.getNextStep().getName());
		}
		// A status equal to the current one is neither set nor logged.
		if (transition.getNewTaskStatus() != null && transition.getNewTaskStatus() != entity.getStatus()) {
			entity.setStatus(transition.getNewTaskStatus());
			log.addTaskStatusChange(transition.getNewTaskStatus());
		}
		if (transition.getAssignCategory() != null) {
			entity.setCategoryId(transition.getAssignCategory().getId());
			log.addTaskCategoryChange(transition.getAssignCategory());
		}
		// The interval counts from today as seen at the task's center, not from the previous
		// follow-up date.
		if (transition.getFollowUpInterval() != null) {
			entity.setFollowUp(SimpleDate.getToday(entity.getCenter()).add(transition.getFollowUpInterval()));
			log.addDetailChange(RequirementType.FOLLOW_UP, entity.getFollowUp());
		}
		// An explicit date is applied after the interval, so it wins when both exist, and both
		// changes are logged.
		if (followUp != null && followUp.getFollowUpDate() != null) {
			entity.setFollowUp(followUp.getFollowUpDate());
			log.addDetailChange(RequirementType.FOLLOW_UP, followUp.getFollowUpDate());
		}
		// The time is set without a log entry and stays unchanged when none is given.
		if (followUp != null && followUp.getFollowUpTime() != null) {
			entity.setFollowUpTime(followUp.getFollowUpTime());
		}
		log.createLog();
		// The last-update time is stamped on every move, even one whose transition changes
		// nothing.
		entity.setLastUpdateTime(ServerTimeSource.getMillis());
	}

	/**
	 * The active transition of the workflow from the step by the action with the user choice (or with none).
	 */
	private static TaskStepTransition findTransition(TaskType type, int stepId, int actionId, Integer userChoice) throws TransitionNotFoundException {
		// A linear scan over the active transitions; if several qualify, the first in the
		// workflow's order wins.
		for (TaskStepTransition transition : type.getWorkflow().getAllActiveTransitions()) {
			// Compared with Objects.equals so that null matches null: a request without a choice
			// finds only transitions without one, and the reverse.
			Integer choice = transition.getUserChoice() == null ? null : transition.getUserChoice().getId();
			if (transition.getTaskStep().getId() == stepId && transition.getTaskAction().getId() == actionId
					&& Objects.equals(choice, userChoice)) {
				return transition;
			}
		}
		// Raised when nothing matches; updateTasksByAction catches it to skip a task, while
		// executeTransition lets it reach the caller.
		throw new TransitionNotFoundException(actionId, stepId);
	}

	@Override
	public void deleteTask(int taskId) throws ClientException {
		// The row is kept with status DELETED and a new last-update time, and getTasks still
		// returns it when DELETED is among the selected statuses.
		changeStatus(getTask(taskId), TaskStatus.DELETED);
	}

	@Override
	public void setUserChoice(int taskId, TaskSelectedUserChoiceDTO selectedUserChoice) throws ClientException {
	}

	@Override
	public List<Task> getTasks(TaskFilterKey taskFilter) {
		// Only fixed fragments are appended to the query text, and every filter value is bound as
		// a parameter.
		StringBuilder jpql = new StringBuilder("SELECT t FROM Task t WHERE t.status IN (:statuses)");
		Map<String, Object> parameters = new HashMap<>();
		// The selected statuses are always part of the query; type, person and assignee are added
		// only when set.
		parameters.put("statuses", taskFilter.getSelectedStatus());
		if (taskFilter.getTaskType() != null) {
			jpql.append(" AND t.taskTypeId = :type");
			parameters.put("type", taskFilter.getTaskType());
		}
		if (taskFilter.getPersonKey() != null) {
			jpql.append(" AND t.person = :person");
			parameters.put("person", taskFilter.getPersonKey());
		}
		if (taskFilter.getAssignedTo() != null) {
			jpql.append(" AND t.asignee = :assignee");
			parameters.put("assignee", taskFilter.getAssignedTo());
		}
		TypedQuery<Task> query = em.createQuery(jpql.toString(), Task.class);
		// Values are gathered in a map first because the query can only be created once its text
		// is complete.
		parameters.forEach(query::setParameter);
		// The scope is applied in memory after the query: a task is kept when its center is among
		// the ids of the scope's child centers, e.g. child centers 4 and 7 keep tasks at 4 or 7
		// and drop one at 9.
		Set<Integer> centers = new HashSet<>();
		if (taskFilter.getScope() != null) {
			for (CenterInfo center : taskFilter.getScope().getAllChildCenters()) {
				centers.add(center.getId());
			}
		}
		List<Task> tasks = new ArrayList<>();
		for (Task task : query.getResultList()) {
			// With no scope, every task the query returns is kept.
			if (taskFilter.getScope() == null || centers.contains(task.getCenter())) {
				tasks.add(task);
			}
		}
		return tasks;
	}

	@Override
	public CasesDTO getTasksAndCasesWithUnassignedAccess(TaskFilterKey taskFilter, boolean executeSqlEntityCaseQuery) {
		return getTasksAndCases(taskFilter);
	}

	@Override
	public Map<TaskStatus, Integer> getStatusCases(TaskFilterKey taskFilter) {
		// Counts per status in the order statuses are first met; a status with no tasks gets no
		// entry rather than zero.
		Map<TaskStatus, Integer> cases = new LinkedHashMap<>();
		for (Task task : getTasks(taskFilter)) {
			// merge enters a new status with 1 and adds 1 for each further task of it.
			cases.merge(task.getStatus(), 1, Integer::sum);
		}
		return cases;
	}

	@Override
	public Task updateTask(UpdateTaskDTO updateTaskDto) {
		Task task = getTask(updateTaskDto.getTaskKey());
		// A task that reports it can no longer be updated is rejected with EJBException before any
		// field changes.
		if (!task.canBeUpdated()) {
			throw new EJBException("The task " + task.getId() + " can no longer be changed");
		}
		// Follow-up date, time and note are always overwritten, so null values clear them;
		// category, title and assignee change only when non-null.
		task.setFollowUp(updateTaskDto.getFollowUp());
		task.setFollowUpTime(updateTaskDto.getFollowUpTime());
		task.setPermanentNote(updateTaskDto.getPermanentNote());
		if (updateTaskDto.getTaskCategoryId() != null) {
			task.setCategoryId(updateTaskDto.getTaskCategoryId());
		}
		if (updateTaskDto.getTitle() != null) {
			task.setTitle(updateTaskDto.getTitle());
		}
		if (updateTaskDto.getAssigneeKey() != null) {
			task.setAssignee(updateTaskDto.getAssigneeKey());
		}
		// Unlike assignStaffToTask, setting an assignee here leaves an UNASSIGNED status as it is.
		task.setLastUpdateTime(ServerTimeSource.getMillis());
		return task;
	}

	@Override
	public void assignStaffToTask(int taskId, PersonKey assignToPersonKey) {
		Task task = getTask(taskId);
		task.setAssignee(Optional.of(assignToPersonKey));
		// Only UNASSIGNED turns into OPEN; other statuses, OVERDUE for instance, stay.
		if (task.getStatus() == TaskStatus.UNASSIGNED) {
			task.setStatus(TaskStatus.OPEN);
		}
		task.setLastUpdateTime(ServerTimeSource.getMillis());
	}

	@Override
	public void unAssignStaffToTask(int taskId) {
		Task task = getTask(taskId);
		task.setAssignee(Optional.<PersonKey> absent());
		// The task becomes UNASSIGNED whatever its status was before.
		changeStatus(task, TaskStatus.UNASSIGNED);
	}

	/**
	 * The task's log entries, newest first; at most atAction of them when it is given (the callers pass the number of
	 * entries wanted), with whether more exist.
	 */
	@Override
	public TaskLogResultDTO getTaskLogs(int taskId, CenterKey centerKey, Integer atAction) {
		// Newest first, with the id breaking ties between entries of the same time.
		TypedQuery<TaskLog> query = em.createQuery("SELECT l FROM TaskLog l WHERE l.task.id = :task ORDER BY l.entryTime DESC, l.id DESC",
				TaskLog.class).setParameter("task", taskId);
		if (atAction != null) {
			// One extra row is fetched to learn whether more exist without a count query: e.g.
			// atAction 5 fetches up to 6 rows, and 6 rows mean more is true and only the first 5
			// are converted.
			query.setMaxResults(atAction + 1);
		}
		List<TaskLog> logs = query.getResultList();
		// Without a limit every entry is returned and more is false.
		boolean more = atAction != null && logs.size() > atAction;
		List<TaskLogDTO> dtos = new ArrayList<>();
		for (TaskLog log : more ? logs.subList(0, atAction) : logs) {
			dtos.add(TaskDTOFactory.createTaskLogDTO(log));
		}
		return new TaskLogResultDTO(dtos, more);
	}

	@Override
	public Task getTask(int taskId) {
		// An unknown id throws EJBException instead of returning null, so callers never get null
		// from here.
		Task task = em.find(Task.class, taskId);
		if (task == null) {
			throw new EJBException("No task " + taskId);
		}
		return task;
	}

	/**
	 * Applies one requirement value to the task and logs it: a note is a comment, a follow-up sets the task's
	 * follow-up, owner and assignee set those persons (an unassigned task gets open), a category moves the task, a
	 * user choice is remembered and questionnaire answers are stored; a note kept in the journal too is also a note in
	 * the journal of the task's person, named by the task. A message is sent to the task's person (its subjects are
	 * logged) and the chosen participations of a show-up are shown up (their number is logged).
	 */
	@Override
	public <R> Task applySingleRequirement(RequirementTypeValueDTO<R> requirementType, TaskDTO taskDto) {
		// Reloads the task by the DTO's id; within one persistence context this is the same
		// managed instance that the other methods change.
		Task task = getTask(taskDto.getId());
		RequirementType<R> type = requirementType.getRequirementType();
		Object value = requirementType.getValue();
		// Each call writes its own log entry, separate from the one a move writes.
		TaskLogDetailsBuilder log = TaskLogBuilder.getInstance().createBuilder(em, task);
		// Each branch casts the value to the class its requirement type carries; a mismatched
		// value throws ClassCastException.
		if (type == RequirementType.NOTE) {
			CreateCommentDTO comment = (CreateCommentDTO) value;
			// The journal copy is made only when asked for and when the task has a person; the
			// entry takes the task title as its title.
			if (comment.isSyncToJournalNotes() && task.getPersonKey() != null) {
				journalService.createJournalEntry(JournalEntryCreateDTO.getNoteSimple(task.getPersonKey(), task.getTitle(), comment.getComment()), true);
			}
			log.addComment(comment.getComment());
		}
		else if (type == RequirementType.FOLLOW_UP) {
			FollowUpDTO followUp = (FollowUpDTO) value;
			// Date and time are both replaced, so a null time clears an earlier one.
			task.setFollowUp(followUp.getFollowUpDate());
			task.setFollowUpTime(followUp.getFollowUpTime());
			log.addDetailChange(RequirementType.FOLLOW_UP, followUp.getFollowUpDate());
		}
		else if (type == RequirementType.OWNER) {
			FederatedIntegerKey owner = (FederatedIntegerKey) value;
			task.setOwner(owner);
			// Logged as the owner's person login name rather than the raw key.
			log.addDetailChange(RequirementType.OWNER, owner.toLoginName(LoginNameType.PERSON));
		}
		else if (type == RequirementType.ASIGNEE) {
			FederatedIntegerKey assignee = (FederatedIntegerKey) value;
			// The federated key becomes a present PersonKey, and UNASSIGNED turns into OPEN as in
			// assignStaffToTask.
			task.setAssignee(Optional.of(PersonKey.fromFederatedIntegerKey(assignee)));
			if (task.getStatus() == TaskStatus.UNASSIGNED) {
				task.setStatus(TaskStatus.OPEN);
			}
			log.addDetailChange(RequirementType.ASIGNEE, assignee.toLoginName(LoginNameType.PERSON));
		}
		else if (type == RequirementType.CATEGORY) {
			task.setCategoryId(((TaskCategoryDTO) value).getId());
			// getTaskCategory reads the category back by the new id, so an id with no category row
			// logs null.
			log.addTaskCategoryChange(getTaskCategory(task));
		}
		else if (type == RequirementType.USER_CHOICE) {
			TaskSelectedUserChoiceDTO choice = (TaskSelectedUserChoiceDTO) value;
			// The task keeps only the latest choice; each log entry records the choice made then.
			task.setTaskLastChoiceId(choice.getTaskUserChoice().getKey());
			log.addUserChoice(RequirementType.USER_CHOICE, choice);
		}
		else if (type == RequirementType.QUESTIONNAIRE) {
			// Answers are built for and stored against the task's person.
			questionnaireService.createOrUpdateAnswers(((EnterQuestionnairesDTO) value).constructCampaignAnswers(task.getPersonKey()));
		}
		else if (type == RequirementType.MESSAGE) {
			MessageSelectedDTO message = (MessageSelectedDTO) value;
			// One log detail per subject sent.
			for (String subject : sendMessage(task, taskDto, message)) {
				log.addDetailChange(RequirementType.MESSAGE, subject);
			}
		}
		else if (type == RequirementType.SHOW_UP) {
			ShowupCheckinInfoDTO showUp = (ShowupCheckinInfoDTO) value;
			participationManagementService.checkingShowupBy(showUp);
			// Only the number of participations is logged, e.g. three keys log 3.
			log.addDetailChange(RequirementType.SHOW_UP, String.valueOf(showUp.getParticipationKeys().size()));
		}
		else {
			// Any other type fails before the log is written or the time is stamped.
			throw new EJBException("No requirement type " + type);
		}
		log.createLog();
		task.setLastUpdateTime(ServerTimeSource.getMillis());
		return task;
	}

	/**
	 * Sends the message to the task's person from the calling employee: each chosen event configuration (of the
	 * event a task transition sends) gets the event with the task, else the free title and text go as a staff message.
	 * Gives the subjects sent.
	 */
	private List<String> sendMessage(Task task, TaskDTO taskDto, MessageSelectedDTO message) {
		// The receiver is the task's person; sender, e-mail and title stay null when there is no
		// security checker or no calling employee.
		PersonTO receiver = personEntityService.get(task.getPersonKey()).getRecord();
		ISecurityChecker checker = SecurityUtil.getSecurityChecker();
		FederatedIntegerKey employeeKey = checker == null ? null : checker.getCallerEmployeeKey();
		PersonTO sender = null;
		String email = null;
		String title = null;
		if (employeeKey != null) {
			try {
				sender = employeeEntityService.findByPrimaryKey(employeeKey).getPerson().getRecord();
			}
			catch (ObjectNotFoundException e) {
				// A caller with no employee record is rethrown as EJBException.
				throw new EJBException(e);
			}
			email = personAttributeService.getPerson(employeeKey, ExtendedAttributeName.EMPLOYEE_EMAIL);
			title = personAttributeService.getPerson(employeeKey, ExtendedAttributeName.EMPLOYEE_TITLE);
		}
		// Type data comes from the configuration cache, which loads the type on a miss and throws
		// when it cannot be loaded.
		TaskTypeDTO type = TaskConfigurationCache.getInstance().get(task.getTaskTypeKey()).getTaskTypeDTO();
		List<String> subjects = new ArrayList<>();
		// A null list means a free message: one STAFF_TO_CUSTOMER event with the typed title and
		// text. An empty list sends nothing and returns no subjects.
		if (message.getEventConfigurations() == null) {
			TaskMessageData data = new TaskMessageData(receiver, taskDto, type, sender, message.getTitle(), message.getFreeText(), email, title, false);
			EventUtil.trigger(new Event<>(EventType.STAFF_TO_CUSTOMER, data));
			subjects.add(message.getTitle());
			return subjects;
		}
		for (EventConfigurationDTO configuration : message.getEventConfigurations()) {
			// For each configuration, its own subject is used with no free text, and the event
			// carries the task id and is triggered with that configuration.
			TaskMessageData data = new TaskMessageData(receiver, taskDto, type, sender, configuration.getSubject(), null, email, title, false);
			EventUtil.trigger(new Event<>(EventType.TASK_TRANSITION_MANUALLY_SELECTED, data, task.getId()), configuration);
			subjects.add(configuration.getSubject());
		}
		return subjects;
	}

	@Override
	public List<TaskType> getValidTaskTypes(CenterInfo centerInfo) {
		return getActiveTaskTypes(centerInfo);
	}

	@Override
	public List<TaskListItemDTO> getActiveTasks(FederatedIntegerKey taskUserKey) {
		List<TaskListItemDTO> items = new ArrayList<>();
		// All of the person's tasks are loaded and CLOSED and DELETED ones are dropped in memory,
		// so UNASSIGNED and OVERDUE tasks are listed too.
		for (Task task : em.createNamedQuery(Task.QUERY_BY_PERSON, Task.class).setParameter("person", taskUserKey).getResultList()) {
			if (task.getStatus() != TaskStatus.CLOSED && task.getStatus() != TaskStatus.DELETED) {
				items.add(listItem(task));
			}
		}
		return items;
	}

	@Override
	public void updateTaskCentersForPerson(FederatedIntegerKey taskUserKey, FederatedIntegerKey newCenterId) {
	}

	/**
	 * As the workflow action of an event configures it: the person's open tasks of the task type (processId) that are
	 * in one of the steps (taskIds; any step when none) take the transition of the action (fromActionId) with the user
	 * choice (toActionId, if any) from their step, with the follow-up given; tasks whose step has no such transition
	 * stay as they are.
	 */
	@Override
	public void updateTasksByAction(int processId, List<Integer> taskIds, Integer fromActionId, Integer toActionId, FederatedIntegerKey taskUserKey, FollowUpDTO followUp) {
		// Without an action there is no transition to look for, so no task changes.
		if (fromActionId == null) {
			return;
		}
		for (Task task : em.createNamedQuery(Task.QUERY_BY_PERSON, Task.class).setParameter("person", taskUserKey).getResultList()) {
			// Skipped: CLOSED or DELETED tasks, tasks without a type or step, tasks of another
			// type, and, when step ids are given, tasks in other steps; e.g. taskIds [3, 5] moves
			// a task in step 3 but not one in step 4. The null check must come before the
			// comparison with processId, because that comparison unboxes the Integer.
			if (task.getStatus() == TaskStatus.CLOSED || task.getStatus() == TaskStatus.DELETED || task.getTaskTypeId() == null
					|| task.getTaskTypeId() != processId || task.getTaskStepId() == null
					|| (taskIds != null && !taskIds.isEmpty() && !taskIds.contains(task.getTaskStepId()))) {
				continue;
			}
			try {
				// The search starts from the task's own step, with toActionId matched as the
				// transition's user choice id, so a transition found always starts from the right
				// step.
				move(task, findTransition(getTaskType(task.getTaskTypeId()), task.getTaskStepId(), fromActionId, toActionId), followUp);
			}
			catch (TransitionNotFoundException e) {
				// no such move from the task's step
			}
		}
	}

	@Override
	public List<Task> getTasksToOpen(CenterInfo centerInfo) {
		return Collections.emptyList();
	}

	@Override
	public void openTask(int taskId) {
		changeStatus(getTask(taskId), TaskStatus.OPEN);
	}

	@Override
	public void overdueTask(int taskId) {
		changeStatus(getTask(taskId), TaskStatus.OVERDUE);
	}

	@Override
	public List<Task> getTasksToOverdue(CenterInfo centerInfo) {
		return Collections.emptyList();
	}

	@Override
	public TaskStep getTaskStep(Task task) {
		// A task without a step id gives null rather than a lookup.
		return task.getTaskStepId() == null ? null : em.find(TaskStep.class, task.getTaskStepId());
	}

	@Override
	public TaskLogDetailsBuilder getLogDetailBuilder(Task task) {
		return null;
	}

	@Override
	public TaskType getTaskType(Integer taskTypeKey) {
		// em.find throws IllegalArgumentException for a null id; an unknown id becomes
		// EJBException here.
		TaskType type = em.find(TaskType.class, taskTypeKey);
		if (type == null) {
			throw new EJBException("No task type " + taskTypeKey);
		}
		return type;
	}

	@Override
	public TaskStep getUndetachedTaskStep(Integer taskStepKey) {
		// Gives null for an unknown id, unlike getTaskType, which throws.
		return em.find(TaskStep.class, taskStepKey);
	}

	@Override
	public TaskCategory getTaskCategory(Task task) {
		// A task without a category id, or with one that no row has, gives null.
		return task.getCategoryId() == null ? null : em.find(TaskCategory.class, task.getCategoryId());
	}

	@Override
	public List<TaskType> getActiveTaskTypes(StaffGroupKey staffGroup) {
		List<TaskType> types = new ArrayList<>();
		// The cast selects the CenterInfo overload, because a bare null would be ambiguous between
		// the two overloads.
		for (TaskType type : getActiveTaskTypes((CenterInfo) null)) {
			// Keeps the active types whose staff group keys contain the group's raw value.
			if (type.getStaffGroupKeys().contains(staffGroup.get())) {
				types.add(type);
			}
		}
		return types;
	}

	@Override
	public void updateTaskStatus(WorkflowTaskKey taskKey, TaskStatus taskStatus) {
		changeStatus(getTask(taskKey.get()), taskStatus);
	}

	@Override
	public CasesDTO getTasksAndCases(TaskFilterKey taskFilter) {
		Map<TaskStatus, List<TaskListItemDTO>> records = getTaskListItems(taskFilter);
		List<StatusCaseDTO> statusCases = new ArrayList<>();
		// One StatusCaseDTO per status present, holding its item count, in the order the statuses
		// were first met.
		records.forEach((status, items) -> statusCases.add(new StatusCaseDTO(status, items.size())));
		return new CasesDTO(records, statusCases, new ArrayList<>());
	}

	/**
	 * All user choices of the task type's workflow, whatever their status.
	 */
	@Override
	public List<TaskUserChoiceDTO> getUserChoices(TaskTypeKey taskTypeKey) {
		List<TaskUserChoiceDTO> choices = new ArrayList<>();
		for (TaskUserChoice choice : getTaskType(taskTypeKey.toInt()).getWorkflow().getUserChoices()) {
			choices.add(TaskDTOFactory.createTaskUserChoiceTypeDTO(choice));
		}
		return choices;
	}

	@Override
	public Map<TaskStatus, List<TaskListItemDTO>> getTaskListItems(TaskFilterKey taskFilter) {
		Map<TaskStatus, List<TaskListItemDTO>> items = new LinkedHashMap<>();
		for (Task task : getTasks(taskFilter)) {
			// Grouped by status in order of first appearance; listItem looks up the person, and
			// the assignee when there is one, for every task.
			items.computeIfAbsent(task.getStatus(), status -> new ArrayList<>()).add(listItem(task));
		}
		return items;
	}

	/**
	 * Shared by delete, open, overdue, unassign and updateTaskStatus: sets the status and
	 * last-update time with no log entry and no check of the current status, so any status can
	 * follow any other.
	 */
	private static void changeStatus(Task task, TaskStatus status) {
		task.setStatus(status);
		task.setLastUpdateTime(ServerTimeSource.getMillis());
	}

	private TaskListItemDTO listItem(Task task) {
		Person person = personEntityService.get(task.getPersonKey());
		// The assignee is looked up only when present; the task's person must always resolve.
		SimplePersonDTO assignee = task.getAssignee().isPresent() ? personEntityService.get(task.getAssignee().get()).getSimplePersonDTO() : null;
		TaskStep step = getTaskStep(task);
		return new TaskListItemDTO(task.getId(), person.getSimplePersonDTO(), person.getStatus(), assignee, task.getTaskTypeId(), task.getTitle(),
				task.getStatus(), step == null ? null : step.getName(), task.getFollowUp(), task.getFollowUpTime(), null, task.getCreationTime(),
				task.getLastUpdateTime(), task.getCenter());
	}
}
