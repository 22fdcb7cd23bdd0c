/*
 * Stateless EJB facade over the task workflow that turns Task entities from TaskService into
 * TaskDTOs, resolving each task's category through the TaskConfigurationCache singleton by task
 * type key and category id. Mutating methods delegate to TaskService and then rebuild the DTO from
 * the entity it returns, so callers see the post-update state. Read methods marked @FlushControl
 * serve task lists, filters and logs; the task log merges TaskService log lines with
 * participations, subscriptions and questionnaire answers, newest first. Bulk edits and the import
 * path reuse updateTask and addComment, and every call passes through SandboxInterceptor under
 * role checks.
 */
package com.dorviren.clublead.server.prospecting;

import com.dorviren.clublead.common.base.scope.CenterKey;
import com.dorviren.clublead.server.booking.participation.ParticipationCancelationReason;
import com.dorviren.clublead.server.booking.participation.ParticipationDAO;
import com.dorviren.clublead.server.booking.participation.ParticipationDTO;
import com.dorviren.clublead.server.booking.participation.ParticipationState;
import com.dorviren.clublead.server.booking.search.SearchFacade;
import com.dorviren.clublead.server.core.entities.Task;
import com.dorviren.clublead.server.core.entities.TaskCategory;
import com.dorviren.clublead.server.core.entities.TaskStep;
import com.dorviren.clublead.server.core.entities.TaskType;
import com.dorviren.clublead.server.core.entities.TaskTypeKey;
import com.dorviren.clublead.server.persistence.FlushControl;
import com.dorviren.clublead.server.security.SandboxInterceptor;
import com.dorviren.clublead.server.security.SecurityUtil;
import com.dorviren.clublead.server.subscription.SubscriptionService;
import com.google.common.base.Function;
import com.google.common.base.Optional;
import com.google.common.base.Preconditions;
import com.google.common.base.Predicate;
import com.google.common.collect.Collections2;
import com.google.common.collect.Iterables;
import com.google.common.collect.Lists;
import com.google.common.collect.Ordering;

import dk.talnotia.eclub.base.Actions;
import dk.talnotia.eclub.base.TimeUnit;
import dk.talnotia.eclub.base.scope.CenterInfo;
import dk.talnotia.eclub.federation.FederatedIntegerKey;
import dk.talnotia.eclub.person.PersonKey;
import dk.talnotia.eclub.person.PersonService;
import dk.talnotia.eclub.person.SimplePersonDTOFactory;
import dk.talnotia.eclub.person.questionnaires.QuestionnaireAnswer;
import dk.talnotia.eclub.person.questionnaires.QuestionnaireAnswerUtil;
import dk.talnotia.eclub.subscription.SubscriptionDTO;
import dk.talnotia.eclub.time.SimpleDate;
import dk.talnotia.eclub.time.SimpleDateInterval;
import dk.talnotia.eclub.time.SimpleDateTime;
import dk.talnotia.eclub.time.SimpleTime;
import dk.talnotia.eclub.util.ClientException;
import dk.talnotia.eclub.util.general.BundleHandle;
import dk.talnotia.eclub.util.general.ServerBundleHandleFactory;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Objects;
import java.util.stream.Collectors;

import javax.annotation.security.RolesAllowed;
import javax.ejb.EJB;
import javax.ejb.Stateless;
import javax.interceptor.Interceptors;
import javax.persistence.EntityManager;
import javax.persistence.PersistenceContext;
import javax.persistence.Query;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * Class-level roles apply unless a method declares its own: getActiveTaskTypes widens access,
 * while the converted createTask narrows it to IMPORT.
 */
@Stateless
@RolesAllowed({"STAFF", "SYSTEM"})
@Interceptors(SandboxInterceptor.class)
public class TasksFacadeBean implements TasksFacade
{
  private static final Logger log = LoggerFactory.getLogger(TasksFacadeBean.class);

  // Services
  @EJB
  private TaskService taskService;

  @EJB
  private SubscriptionService subscriptionService;

  @EJB
  private WorkflowConfigService workflowConfigService;

  @EJB
  private SearchFacade searchFacade;

  @EJB
  private TaskAuxiliarService taskAuxiliarService;

  @EJB
  private PersonService personService;

  // Used directly, not through TaskService, for the find in executeTransition and for the named
  // queries and persist in the import path.
  @PersistenceContext(unitName = "clublead_persistence_ctx")
  private EntityManager em;

  @Override
  public InfoUpdatedDTO createTask(CreateTaskDTO dto) {
    Task newTask = taskService.createTask(dto);
    CasesDTO taskAndCases = null;
    // When the caller sends the filter it was viewing, the refreshed cases are returned with the
    // new task so the client can redraw from one call; otherwise that part of the result is null.
    if (dto.getPreviousFilter() != null) {
      taskAndCases = getTasksAndCases(dto.getPreviousFilter());
    }
    return new InfoUpdatedDTO(getTaskDTO(newTask), taskAndCases, null);
  }

  @Override
  public InfoUpdatedDTO executeTransition(TransitionInfoDTO dto) throws ClientException
  {
    Task task = em.find(Task.class, dto.getTaskKey());
    // The DTO built from the current entity is what TaskService receives as the task's state
    // before the transition.
    TaskDTO taskDTO = this.getTaskDTO(task);
    TransitionExecutionInfoTO executionInfoTO = taskService.executeTransition(dto, taskDTO);

    // The entity returned by the service is the one the result is built from, so the DTO reflects
    // the transition's effects rather than the instance loaded above.
    task = executionInfoTO.getTask();

    // No refreshed list is sent after a transition; the client gets only the updated task and any
    // post-transition action.
    CasesDTO taskAndCases = null;
    return new InfoUpdatedDTO(getTaskDTO(task), taskAndCases, executionInfoTO.getPostTransitionAction());
  }

  @FlushControl
  @Override
  @RolesAllowed({"START", "CLIENT", "STAFF", "SYSTEM"})
  public List<TaskTypeDTO> getActiveTaskTypes(CenterInfo center)
  {
    // Each active type entity is replaced by the TaskTypeDTO held in TaskConfigurationCache for
    // its key, so the DTOs come from the cached configuration rather than from the entity.
    return taskService.getActiveTaskTypes(center)//
        .stream()//
        .map(type -> TaskConfigurationCache.getInstance().get(type.getTaskTypeKey()).getTaskTypeDTO())//
        .collect(Collectors.toList());
  }

  /**
   * This is to cover any updates to the task.
   */
  @Override
  public TaskDTO updateTask(UpdateTaskDTO updateTaskDTO) {
    Task task = taskService.updateTask(updateTaskDTO);
    return getTaskDTO(task);
  }

  // Plain delegation by task id; unlike most methods here it carries no @Override.
  public void unassignStaffToTask(final int taskId) {
    taskService.unAssignStaffToTask(taskId);
  }

  // The limit is passed only to TaskService, so it caps the service's log lines while
  // participations, subscriptions and questionnaire answers are added in full; the merged list can
  // therefore be longer than the limit. The more-available flag is copied from the service result.
  private TaskLogResultDTO getTaskLogsByLimit(TaskDTO task, final Locale locale, CenterKey centerKey, Integer limit)
  {
    log.debug("Retrieving task logs for member {}", task.getPerson());

    TaskLogResultDTO result = taskService.getTaskLogs(task.getId(), centerKey, limit);
    // Further entries are appended to this list in place, and the same list goes into the returned
    // result, so it must be mutable.
    List<TaskLogDTO> logDTOs = result.getTasks();

    final BundleHandle generalBundle = ServerBundleHandleFactory.getGeneral(locale);

    // Add participations to task logs
    SimpleDate today = SimpleDate.getToday(task.getCenter());
    // The window runs from one month before to one month after today, with today taken in the
    // task's center.
    SimpleDateInterval monthDateInterval = new SimpleDateInterval(today.add(TimeUnit.MONTH, -1), today.add(TimeUnit.MONTH, 1));
    List<ParticipationDTO> participations = //
        new ParticipationDAO().getParticipationsByPersonScopeAndTimeInterval(task.getPerson().getFederatedIntegerKey(), //
                                                                             task.getScope(), //
                                                                             monthDateInterval, //
                                                                             ParticipationState.values(), //
                                                                             null, //
                                                                             null, //
                                                                             false, false);
    // Keeps participations with no cancellation reason plus no-shows; any other cancellation drops
    // the entry. The filtered view is copied into a new list before it is counted and converted.
    participations = Lists.newArrayList(Iterables.filter(participations, new Predicate<ParticipationDTO>() {

      @Override
      public boolean apply(ParticipationDTO participation) {
        return participation.getCancelationReason() == null || ParticipationCancelationReason.NO_SHOW.equals(participation.getCancelationReason());
      }
    }));
    log.debug("Participations in the log {}", participations.size());

    // Lists.transform yields a lazy view, but addAll copies each converted entry at once, so
    // nothing lazy remains in logDTOs.
    logDTOs.addAll(Lists.transform(participations, new Function<ParticipationDTO, ParticipationLogDTO>() {
      @Override
      public ParticipationLogDTO apply(ParticipationDTO participation)
      {
        return new ParticipationLogDTO(generalBundle.getText("_eClub_PARTICIPATION"), participation);
      }
    }));

    // Add subscriptions to task logs
    List<SubscriptionDTO> subscriptions = subscriptionService.getSubscriptionDTOsForPerson(task.getPerson().getPersonKey(), false, true);

    // Each subscription entry is attributed to the creator found by employee id and dated at the
    // start of the day the subscription starts.
    logDTOs.addAll(Lists.transform(subscriptions, new Function<SubscriptionDTO, SubscriptionLogDTO>() {
      @Override
      public SubscriptionLogDTO apply(SubscriptionDTO subscriptionDTO)
      {
        return new SubscriptionLogDTO(generalBundle.getText("_eClub_SUBSCRIPTION_SOLD"), subscriptionDTO, SimplePersonDTOFactory.getByEmployeeId(subscriptionDTO.getCreatorId()),
                                      new SimpleDateTime(subscriptionDTO.getStartDate(), SimpleTime.getStartOfDay()));
      }
    }));
    log.debug("Subscriptions in the log {}", subscriptions.size());

    // Add questionnaires to task logs
    Collection<? extends QuestionnaireAnswer> answers = QuestionnaireAnswerUtil.getLocalHome().findAllByPersonKey(task.getPerson().getPersonKey()
        .getCenterId(), task.getPerson().getPersonKey().getId());
    logDTOs.addAll(Collections2.transform(answers, new Function<QuestionnaireAnswer, QuestionnaireLogDTO>() {
      @Override
      public QuestionnaireLogDTO apply(QuestionnaireAnswer answer)
      {
        String campaignName = answer.getQuestionnaireCampaign().getName();
        return new QuestionnaireLogDTO(generalBundle.getText("_eClub_QUESTIONNAIRE"), campaignName, answer.getDTO());
      }
    }));
    log.debug("Questionnaires in the log {}", answers.size());

    // Sort all task logs by datetime descending
    Collections.sort(logDTOs, new Ordering<TaskLogDTO>() {

      // Comparing o2 with o1 reverses the natural order; nullsLast wraps this ordering so null
      // entries sort after all others and never reach compare.
      @Override
      public int compare(TaskLogDTO o1, TaskLogDTO o2) {
        return o2.getDateTime().compareTo(o1.getDateTime());
      }

    }.nullsLast());
    return new TaskLogResultDTO(logDTOs, result.isMoreTasksAvailable());
  }

  @FlushControl
  @Override
  public List<TaskLogDTO> getAllTaskLogs(TaskDTO task, final Locale locale, CenterKey centerKey) {
    // Only the merged list is returned, so the flag telling whether more service log lines exist
    // is dropped here.
    return getTaskLogsByLimit(task, locale, centerKey, null).getTasks();
  }

  // Unlike getAllTaskLogs, the whole result is returned, so the caller can see whether more log
  // lines exist beyond the cap.
  @FlushControl
  @Override
  public TaskLogResultDTO getTaskLog(TaskDTO task, final Locale locale, CenterKey centerKey) {
    // Only the last 50 log lines are returned
    return getTaskLogsByLimit(task, locale, centerKey, 50);
  }

  @Override
  public TaskDTO addComment(TaskDTO taskDTO, CreateCommentDTO commentDTO) {
    Task task = null;
    FollowUpDTO followUpDTO = commentDTO.getFollowUp();
    // A follow-up requirement is applied only when the comment carries a follow-up whose date or
    // time differs from the task's current values. Objects.equals counts two nulls as equal, so an
    // unchanged empty value does not trigger it.
    if (
                followUpDTO != null && //
                            // The comment has a follow up
                            (//
                                        // The date follow up has changed
                                        !Objects.equals(taskDTO.getFollowUp(), followUpDTO.getFollowUpDate())//
                                                    // or the time
                                                    || !Objects.equals(taskDTO.getFollowUpTime(), followUpDTO.getFollowUpTime()))//
        ) {
      // This result is overwritten by the note step below, and both steps receive the same
      // incoming taskDTO.
      task =
          taskService.applySingleRequirement(new RequirementTypeValueDTO(RequirementType.FOLLOW_UP, followUpDTO), taskDTO);

    }

    // The note is applied on every call, and its returned entity is what the DTO is built from.
    task = taskService.applySingleRequirement(new RequirementTypeValueDTO(RequirementType.NOTE, commentDTO), taskDTO);
    return getTaskDTO(task);
  }

  private TaskDTO getTaskDTO(Task task) {
    // The category comes from the cached configuration of the task's type, looked up by the
    // entity's category id, not from the entity itself.
    TaskCategory taskCategory = TaskConfigurationCache.getInstance().get(task.getTaskTypeKey()).getCategories().get(task.getCategoryId());
    return TaskDTOFactory.createTaskDTO(task, taskCategory, taskAuxiliarService);
  }

  @FlushControl
  @Override
  public CasesDTO getTasksAndCases(final TaskFilterKey filter) {
    // A filter without a scope yields null instead of a query, so callers, createTask among them,
    // must accept a null CasesDTO.
    if (filter.getScope() == null) {
      return null;
    }

    return taskService.getTasksAndCases(filter);
  }

  @FlushControl
  @Override
  public CasesDTO getTasksAndCasesWithUnassignedAccess(final TaskFilterKey filter, boolean includeUnassigned) {
    if (filter.getScope() == null) {
      return null;
    }

    return taskService.getTasksAndCasesWithUnassignedAccess(filter, includeUnassigned);
  }

  @FlushControl
  @Override
  public List<TaskListItemDTO> getTasks(TaskFilterKey filter) {
    // Flattens the status-grouped map into one list; the order between statuses is the iteration
    // order of the map the service returns.
    List<TaskListItemDTO> list = new ArrayList<>();
    final Map<TaskStatus, List<TaskListItemDTO>> tasks = taskService.getTaskListItems(filter);
    for (final TaskStatus status : tasks.keySet()) {
      list.addAll(tasks.get(status));
    }
    return list;
  }

  @Override
  @FlushControl
  public TaskDTO getActiveTask(int taskTypeId, FederatedIntegerKey federatedIntegerKey) {
    // The first active task of the requested type wins and is reloaded in full through getTask;
    // null is returned when none matches.
    List<TaskListItemDTO> activeTasks = taskService.getActiveTasks(federatedIntegerKey);
    for (TaskListItemDTO t : activeTasks) {
      if (t.getTypeKey().intValue() == taskTypeId) {
        return getTask(t.getId());
      }
    }
    return null;
  }

  @Override
  @FlushControl
  public List<TaskUserChoiceDTO> getUserChoices(final TaskTypeKey taskTypeKey) {
    return taskService.getUserChoices(taskTypeKey);
  }

  @Override
  @FlushControl
  public TaskDTO getTask(int taskId)
  {
    Task task = taskService.getTask(taskId);
    // Same category resolution and DTO construction as getTaskDTO, applied to the entity loaded
    // through TaskService.
    TaskCategory taskCategory = TaskConfigurationCache.getInstance().get(task.getTaskTypeKey()).getCategories().get(task.getCategoryId());
    TaskDTO createTaskDTO = TaskDTOFactory.createTaskDTO(task, taskCategory, taskAuxiliarService);
    return createTaskDTO;
  }

  @Override
  @FlushControl
  public TaskTypeDTO getTaskType(TaskTypeKey taskTypeKey)
  {
    // Fails fast with NullPointerException on a null key before the cache is touched.
    Preconditions.checkNotNull(taskTypeKey);
    return TaskConfigurationCache.getInstance().get(taskTypeKey).getTaskTypeDTO();
  }

  @Override
  @RolesAllowed("IMPORT")
  public int createTask(CreateConvertedTaskDTO dto) {
    // Type, category and step are resolved from external ids, with category and step searched
    // within the type's workflow. getSingleResult throws when no row or more than one row matches,
    // which stops the import of this task.
    Query query = em.createNamedQuery("findTaskTypeByExternalId");
    query.setParameter("externalId", dto.getTaskTypeExternalId());
    TaskType taskType = (TaskType) query.getSingleResult();

    query = em.createNamedQuery("findTaskCategoryByExternalId");
    query.setParameter("externalId", dto.getTaskCategoryExternalId());
    query.setParameter("workflow", taskType.getWorkflow());
    TaskCategory category = (TaskCategory) query.getSingleResult();

    query = em.createNamedQuery("findTaskStepByExternalId");
    query.setParameter("externalId", dto.getTaskStepExternalId());
    query.setParameter("workflow", taskType.getWorkflow());
    TaskStep step = (TaskStep) query.getSingleResult();

    Optional<PersonKey> assigneeKey = dto.getAsigneeKey();

    Task newTask = new Task();
    // PERSON_HOME_CLUB puts the task in the person's own center; otherwise the type's fixed center
    // is used. The same center converts the imported timestamps to stored long values.
    int center = taskType.getTaskCenterSelectionType() == TaskCenterSelectionType.PERSON_HOME_CLUB ? dto.getPersonKey().getCenter() : taskType
        .getTaskSpecificCenter();
    newTask.setCenter(center);
    newTask.setTitle(dto.getTitle());
    newTask.setAssignee(assigneeKey);
    newTask.setPerson(dto.getPersonKey());
    newTask.setFollowUp(dto.getFollowUp());
    newTask.setCreator(SecurityUtil.get().getCallerEmployeeKey());
    newTask.setCreationTime(dto.getCreationTime().getLong(center));
    newTask.setLastUpdateTime(dto.getUpdatedTime().getLong(center));
    newTask.setSourceType(TaskSourceType.IMPORT);
    newTask.setPermanentNote(dto.getPermanentNote());
    newTask.setTaskTypeKey(taskType.getTaskTypeKey());

    newTask.setCategoryId(category.getId());

    // Status and step are set through the shared log details builder before the first persist, so
    // the entity is complete when it is first stored.
    TaskLogDetailsBuilder logDetailsBuilder = TaskLogBuilder.getInstance().createBuilder(em, newTask);

    TaskStatusUtil.setStatus(newTask, dto.getStatus(), false, logDetailsBuilder);
    TaskStepUtil.setTaskStep(newTask, step, false, logDetailsBuilder);

    // The task is persisted before any comments are added, so addComment works on a managed
    // entity.
    em.persist(newTask);

    if (dto.getComments() != null) {
      TaskDTO taskDTO = TaskDTOFactory.createTaskDTO(newTask, category, taskAuxiliarService);
      for (String comment : dto.getComments()) {
        this.addComment(taskDTO, CreateCommentDTO.plainComment(comment));
      }

      // Re-applies the imported update time after the comments, so whatever the comment steps
      // stored as the last update is replaced by the source value.
      newTask.setLastUpdateTime(dto.getUpdatedTime().getLong(center));
    }

    return newTask.getId();
  }

  @Override
  @FlushControl
  public int getInitialStepId(TaskTypeKey taskTypeKey) {
    Preconditions.checkNotNull(taskTypeKey);
    // Answered from the cached workflow of the type, without a database query.
    return TaskConfigurationCache.getInstance().get(taskTypeKey).getWorkflow().getInitialStep().getId();
  }

  @Override
  public Map<Integer, TaskDTO> updateTasks(Collection<TaskListItemDTO> itemsToEdit, SimpleDate followUp, SimpleTime followUpTime, Optional<PersonKey> assigneeKey, Integer categoryId,
      String updatedNote, boolean useNote) {
    // Absent means keep each task's current assignee; present with a valid key reassigns every
    // task to it. A present but invalid key leaves newAssigneeKey absent, and that absent value
    // goes to updateTask.
    Preconditions.checkNotNull(assigneeKey);

    Map<Integer, TaskDTO> updatedItems = new HashMap<>();
    for (final TaskListItemDTO task : itemsToEdit) {
      // Permission is checked per task against that task's own center, so a task outside the
      // caller's scope stops the loop at that task.
      SecurityUtil.getSecurityChecker().checkCallerInScopedRole(Actions.BULK_EDIT_CRM_TASKS, taskService.getTask(task.getId()).getCenter());
      Optional<PersonKey> newAssigneeKey = Optional.absent();
      if (!assigneeKey.isPresent() && task.getAssignee() != null) {
        newAssigneeKey = Optional.<PersonKey>of(task.getAssignee().getPersonKey());
      }

      if (assigneeKey.isPresent() && assigneeKey.get().toFederatedIntegerKey().validKey()) {
        newAssigneeKey = assigneeKey;
      }

      Integer newCategoryId;
      // A null categoryId keeps the task's category; if the task has none either, null is passed
      // on.
      if (categoryId == null && task.getCategory() != null) {
        newCategoryId = task.getCategory().getId();
      }
      else {
        newCategoryId = categoryId;
      }

      // A null follow-up date or time keeps the task's current value.
      SimpleDate newfollowUp = (followUp == null) ? task.getFollowUp() : followUp;
      SimpleTime newfollowUpTime = (followUpTime == null) ? task.getFollowUpTime() : followUpTime;
      TaskDTO taskDTO = this.getTask(task.getId());
      // With useNote set, updatedNote replaces the permanent note; otherwise the current note is
      // sent again unchanged.
      String newNote = useNote ? updatedNote : taskDTO.getPermanentNote();

      UpdateTaskDTO updateTaskDTO = new UpdateTaskDTO(task.getId(), newNote, newfollowUp, newfollowUpTime, null, newCategoryId, newAssigneeKey, task.getTitle());

      TaskDTO updatedDTO = this.updateTask(updateTaskDTO);
      updatedItems.put(task.getId(), updatedDTO);

      // The map entry for this task is overwritten with the DTO from the comment step, and
      // addComment receives the DTO loaded before the update.
      if (useNote) {
        // Add a comment if updatedNote is present
        updatedDTO = this.addComment(taskDTO, CreateCommentDTO.plainComment(updatedNote));
        updatedItems.put(task.getId(), updatedDTO);
      }
    }

    return updatedItems;
  }

  @Override
  public void updateTaskStatus(WorkflowTaskKey key, TaskStatus newStatus) {
    taskService.updateTaskStatus(key, newStatus);
  }

  // The facade takes the assignee first, but the service call takes the task id first.
  public void assignStaffToTask(PersonKey assigneeKey, Integer taskId) {
    taskService.assignStaffToTask(taskId, assigneeKey);
  };

}
