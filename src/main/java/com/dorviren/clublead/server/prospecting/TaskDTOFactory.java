/*
 * Builds transfer objects for the task workflow from task entities: full task views, each task's
 * current step with its available transitions, task log entries, task types and categories.
 * createTaskDTO combines data the entities carry with data from a caller-supplied details handler,
 * which supplies attributes, roles, staff groups, messages, questionnaires and participations. It
 * relies on createCurrentStepDTO and createTaskCategoryDTO for parts of the view. Step and
 * workflow definitions come from the shared TaskConfigurationCache, keyed by the task's type.
 */
package com.dorviren.clublead.server.prospecting;

import com.dorviren.clublead.common.base.scope.CenterKey;
import com.dorviren.clublead.server.booking.participation.ParticipationDTO;
import com.dorviren.clublead.server.core.entities.Task;
import com.dorviren.clublead.server.core.entities.TaskAction;
import com.dorviren.clublead.server.core.entities.TaskActionRequirement;
import com.dorviren.clublead.server.core.entities.TaskCategory;
import com.dorviren.clublead.server.core.entities.TaskLog;
import com.dorviren.clublead.server.core.entities.TaskLogDetail;
import com.dorviren.clublead.server.core.entities.TaskStep;
import com.dorviren.clublead.server.core.entities.TaskStepTransition;
import com.dorviren.clublead.server.core.entities.TaskType;
import com.dorviren.clublead.server.core.entities.TaskUserChoice;
import com.dorviren.clublead.server.core.entities.Workflow;
import com.google.common.base.Function;
import com.google.common.base.Preconditions;
import com.google.common.base.Strings;
import com.google.common.collect.Lists;

import dk.talnotia.eclub.base.scope.CenterInfo;
import dk.talnotia.eclub.base.scope.ScopeProvider;
import dk.talnotia.eclub.federation.FederatedIntegerKey;
import dk.talnotia.eclub.person.PersonDTO;
import dk.talnotia.eclub.person.PersonUtil;
import dk.talnotia.eclub.person.SimplePersonDTO;
import dk.talnotia.eclub.person.SimplePersonDTOFactory;
import dk.talnotia.eclub.person.messaging.EventConfigurationDTO;
import dk.talnotia.eclub.person.questionnaires.EnterQuestionnairesDTO;
import dk.talnotia.eclub.time.SimpleDateTime;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.ejb.EJBException;
import javax.ejb.ObjectNotFoundException;

import org.apache.commons.lang.StringUtils;

/**
 * TaskDTO Utility methods. Abstracts the creation of TaskDTOs that are also connected to
 * task entities.
 */
public class TaskDTOFactory
{
  private TaskDTOFactory()
  {
  }

  public static TaskDTO createTaskDTO(final Task task,
                                      final TaskCategory taskCategory,
                                      final TaskDTODetailsHandler detailsHandler)
  {
    try
    {
      // If the task's person no longer exists, this lookup throws ObjectNotFoundException, which
      // the catch below rethrows as an unchecked EJBException.
      final PersonDTO person = PersonUtil.getLocalHome()
        .findByPrimaryKey(task.getPerson())
        .getDTO();
      // An absent assignee becomes null in the DTO. Creator and owner are always resolved.
      final SimplePersonDTO asignee =
                                    task.getAssignee().isPresent() ? SimplePersonDTOFactory.get(
                                                                                                task.getAssignee()
                                                                                                  .get())
                                                                   : null;
      final SimplePersonDTO creator = SimplePersonDTOFactory.get(task.getCreator());
      final SimplePersonDTO owner = SimplePersonDTOFactory.get(task.getOwner());
      // This can be null when the task's step id is not among the steps configured for its type.
      final CurrentStepDTO currentStepDTO = createCurrentStepDTO(task, detailsHandler);
      final CenterInfo center = ScopeProvider.getGlobal().getCenter(task.getCenter());
      // A null category passes through as a null category DTO.
      final TaskCategoryDTO createTaskCategoryDTO =
                                                  createTaskCategoryDTO(taskCategory);

      return new TaskDTO(task.getId(),
                         person,
                         creator,
                         owner,
                         asignee,
                         task.getTitle(),
                         task.getTaskTypeId(),
                         task.getStatus(),
                         task.getSourceType(),
                         task.getPermanentNote(),
                         currentStepDTO,
                         task.getFollowUp(),
                         task.getFollowUpTime(),
                         detailsHandler.getAttributesMap(task),
                         createTaskCategoryDTO,
                         task.getCreationTime(),
                         task.getLastUpdateTime(),
                         center,
                         task.getScope());
    }
    catch (ObjectNotFoundException e)
    {
      throw new EJBException(e);
    }
  }

  /**
   * Starts from the type's own fields, then adds what only the handler can resolve. These are
   * three role lists built from the view, manager and unassigned role-name sets, plus staff groups
   * and the booking search specification.
   */
  public static CRUDTaskTypeDTO createCRUDTaskTypeDTO(final TaskType type,
                                                      final TaskTypeDTODetailsHandler detailsHandler)
  {
    final CRUDTaskTypeDTO updateTaskTypeDTO = new CRUDTaskTypeDTO(type);

    updateTaskTypeDTO.setViewRoles(detailsHandler.getRoles(type.getRoleNames()));
    updateTaskTypeDTO.setManagerRoles(detailsHandler.getRoles(type.getManagerRoleNames()));
    updateTaskTypeDTO.setUnassignedRoles(detailsHandler.getRoles(type.getUnassignedRoleNames()));
    updateTaskTypeDTO.setStaffGroups(detailsHandler.getStaffGroups(type));
    updateTaskTypeDTO.setBookingSearchSpecification(detailsHandler.getBookingSearchSpecification(type));

    return updateTaskTypeDTO;
  }

  /**
   * Null in gives null out, so callers can pass an optional category straight through.
   */
  public static TaskCategoryDTO createTaskCategoryDTO(final TaskCategory category)
  {
    if (category == null)
    {
      return null;
    }

    return new TaskCategoryDTO(category.getId(), category.getName(), category.getColor());
  }

  /**
   * A missing action or step becomes an empty string, not null. The entry time is passed through
   * unconverted, unlike the raw-value overload further down.
   */
  public static TaskLogDTO createTaskLogDTO(final TaskLog log)
  {
    final List<TaskLogDetailDTO> detailDTOs = new ArrayList<>();
    final List<TaskLogDetail> details = log.getDetails();

    String actionName = log.getTaskAction() != null ? log.getTaskAction().getName() : "";
    final String taskStepName = log.getTaskStep() != null ? log.getTaskStep().getName() : "";

    if (!details.isEmpty())
    {
      for (final TaskLogDetail detail : details)
      {
        final TaskLogDetailDTO detailDTO = new TaskLogDetailDTO(detail.getId(),
                                                                detail.getName(),
                                                                detail.getValue(),
                                                                detail.getType());
        // Only a blank action name is replaced, so the first EXTENDED_ATTRIBUTE_CHANGED detail
        // decides. For example, a log with no action and details of types X and
        // EXTENDED_ATTRIBUTE_CHANGED gets that type's resource key name as its action name, and
        // later matching details change nothing.
        if (StringUtils.isBlank(actionName) && detail.getType() == TaskLogType.EXTENDED_ATTRIBUTE_CHANGED)
        {
          actionName = detail.getType().getResourceKeyName();
        }

        detailDTOs.add(detailDTO);
      }
    }

    // The value argument is always null here. Values travel only in the detail DTOs.
    return new TaskLogDTO(log.getEntryTime(),
                          actionName,
                          taskStepName,
                          SimplePersonDTOFactory.get(log.getEmployeeKey()),
                          log.getTaskStatus(),
                          null,
                          detailDTOs);
  }

  /**
   * The cache must hold a configuration for the task's type key, because its result is
   * dereferenced directly. An unknown step id yields null instead of a step view.
   */
  public static CurrentStepDTO createCurrentStepDTO(final Task task,
                                                    final TaskDTODetailsHandler detailsHandler)
  {
    final TaskStep step = TaskConfigurationCache.getInstance()
      .get(task.getTaskTypeKey())
      .getSteps()
      .get(task.getTaskStepId());

    if (step == null)
    {
      return null;
    }

    final Workflow workflow = TaskConfigurationCache.getInstance()
      .get(task.getTaskTypeKey())
      .getWorkflow();

    // Copy of the workflow's active user choices
    final List<TaskUserChoice> activeUserChoices =
                                                 Lists.newArrayList(workflow.getUserChoices(TaskUserChoiceStatus.ACTIVE));
    // Put transitions in map by TaskAction to avoid duplicates
    final Map<TaskAction, TransitionDTO> actionTransitionMap = new HashMap<>();

    // Several transitions from one step can share an action and differ only by user choice. Only
    // the first of them builds the TransitionDTO, and every one of them adds its user-choice key
    // and follow-up interval to that DTO's map. For example, two transitions with action A and
    // choices 1 and 2 produce one DTO whose map has keys 1 and 2.
    for (final TaskStepTransition foundTransition : step.getActiveTransitions())
    {
      TransitionDTO transition = actionTransitionMap.get(foundTransition.getTaskAction());

      if (transition == null)
      {
        final List<TaskUserChoice> userChoices =
                                               foundTransition.getTaskAction()
                                                 .getMatchUserChoices(activeUserChoices);

        // Guava's Lists.transform returns a lazy view, so newArrayList copies it into a list that
        // no longer calls the conversion on each read.
        final List<TaskUserChoiceDTO> userChoiceDTOs =
                                                     Lists.newArrayList(Lists.transform(userChoices,
                                                                                        new Function<TaskUserChoice, TaskUserChoiceDTO>()
                                                                                        {
                                                                                          @Override
                                                                                          public TaskUserChoiceDTO apply(TaskUserChoice userChoice)
                                                                                          {
                                                                                            return createTaskUserChoiceTypeDTO(userChoice);
                                                                                          }
                                                                                        }));

        // These stay null unless the action has a requirement of the matching type. If an action
        // lists the same type twice, the handler is called again and the later result replaces the
        // earlier one.
        List<EventConfigurationDTO> eventConfigurations = null;
        EnterQuestionnairesDTO questionnaires = null;
        List<ParticipationDTO> participations = null;
        final List<RequirementType> requirementTypes = Lists.newArrayList();

        for (final TaskActionRequirement actionRequirement : foundTransition.getTaskAction()
          .getRequirements())
        {
          if (actionRequirement.getRequirementType() == RequirementType.MESSAGE)
          {
            eventConfigurations = detailsHandler.getEventConfigurations(task,
                                                                        actionRequirement);
          }
          else if (actionRequirement.getRequirementType() == RequirementType.QUESTIONNAIRE)
          {
            questionnaires = detailsHandler.getQuestionnaires(task, actionRequirement);
          }
          else if (actionRequirement.getRequirementType() == RequirementType.SHOW_UP)
          {
            participations = detailsHandler.getParticipations(task);
          }
          // Every requirement type is recorded in order, including types with no extra data and
          // repeated types.
          requirementTypes.add(actionRequirement.getRequirementType());
        }

        // The step id and automatic flag come from the first transition seen for this action.
        // Later transitions with the same action contribute only to the follow-up map.
        transition = new TransitionDTO(foundTransition.getTaskAction().getId(),
                                       foundTransition.getTaskStep().getId(),
                                       foundTransition.getTaskAction().getName(),
                                       requirementTypes,
                                       foundTransition.getTaskAction().isAutomatic(),
                                       userChoiceDTOs,
                                       eventConfigurations,
                                       questionnaires,
                                       participations);

        actionTransitionMap.put(foundTransition.getTaskAction(), transition);
      }

      // A transition without a user choice is recorded under a null key. A later transition with
      // the same action and the same key replaces the earlier follow-up interval.
      final Integer userChoiceKey =
                                  foundTransition.getUserChoice() != null ? foundTransition.getUserChoice()
                                    .getId() : null;
      transition.getUserChoiceKeyFollowUpIntervalMap()
        .put(userChoiceKey, foundTransition.getFollowUpInterval());
    }

    // The order of the transitions follows HashMap iteration, not the order in which the step
    // returned them.
    return new CurrentStepDTO(step.getName(),
                              step.getExternalId(),
                              Lists.newArrayList(actionTransitionMap.values()));
  }

  public static TaskUserChoiceDTO createTaskUserChoiceTypeDTO(final TaskUserChoice userChoice)
  {
    return new TaskUserChoiceDTO(userChoice.getId(),
                                 userChoice.getStatus(),
                                 userChoice.getName(),
                                 userChoice.getDescription());
  }

  /**
   * The action's workflow is dereferenced for its id, so an action without a workflow fails here
   * with a NullPointerException.
   */
  public static TaskActionDTO createTaskActionDTO(final TaskAction action)
  {
    return new TaskActionDTO(action.getId(),
                             action.getName(),
                             action.getStatus(),
                             action.getExternalId(),
                             action.isAutomatic(),
                             action.getWorkflow().getId());
  }

  public static TaskLogDetailDTO createTaskLogDetailDTO(final Integer taskLogDetailsID,
                                                        final String taskLogDetailsName,
                                                        final String taskLogDetailsValue,
                                                        final TaskLogType taskLogType)
  {
    return new TaskLogDetailDTO(taskLogDetailsID,
                                taskLogDetailsName,
                                taskLogDetailsValue,
                                taskLogType);
  }

  /**
   * Builds a log view from raw column values instead of an entity. The entry time is required and
   * is converted to a date-time local to the given center. The status string is parsed with
   * TaskStatus.valueOf, which throws IllegalArgumentException for an unknown name, while a null
   * status stays null.
   */
  public static TaskLogDTO createTaskLogDTO(final Long entryTime,
                                            final CenterKey centerKey,
                                            final String actionNameIn,
                                            final String stepNameIn,
                                            final FederatedIntegerKey employeeKey,
                                            final String taskStatusStr,
                                            final TaskLogType taskLogType)
  {
    Preconditions.checkNotNull(entryTime);

    final SimpleDateTime entryDateTime = new SimpleDateTime(entryTime.longValue(), centerKey);
    final SimplePersonDTO employee = SimplePersonDTOFactory.get(employeeKey);
    final TaskStatus taskStatus = taskStatusStr == null ? null
                                                       : TaskStatus.valueOf(taskStatusStr);
    final String value = null;
    final List<TaskLogDetailDTO> detailDTOs = Lists.newArrayList();

    String actionNameRes = actionNameIn;

    // This is the same fallback as the entity-based overload: a null or empty action name on an
    // EXTENDED_ATTRIBUTE_CHANGED entry takes that type's resource key name.
    if (Strings.isNullOrEmpty(actionNameRes)
        && taskLogType == TaskLogType.EXTENDED_ATTRIBUTE_CHANGED)
    {
      actionNameRes = taskLogType.getResourceKeyName();
    }

    // Null names become empty strings, so both overloads give callers non-null names.
    final String actionName = actionNameRes == null ? "" : actionNameRes;
    final String stepName = stepNameIn == null ? "" : stepNameIn;

    // Entries built this way carry no details, with an empty detail list and a null value.
    final TaskLogDTO taskLogDTO = new TaskLogDTO(entryDateTime,
                                                 actionName,
                                                 stepName,
                                                 employee,
                                                 taskStatus,
                                                 value,
                                                 detailDTOs);

    return taskLogDTO;
  }
}
