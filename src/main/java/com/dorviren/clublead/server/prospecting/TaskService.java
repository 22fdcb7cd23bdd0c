package com.dorviren.clublead.server.prospecting;

import com.dorviren.clublead.booking.group.StaffGroupKey;
import com.dorviren.clublead.common.base.scope.CenterKey;
import com.dorviren.clublead.server.core.entities.Task;
import com.dorviren.clublead.server.core.entities.TaskCategory;
import com.dorviren.clublead.server.core.entities.TaskStep;
import com.dorviren.clublead.server.core.entities.TaskType;
import com.dorviren.clublead.server.core.entities.TaskTypeKey;

import dk.talnotia.eclub.base.scope.CenterInfo;
import dk.talnotia.eclub.federation.FederatedIntegerKey;
import dk.talnotia.eclub.person.PersonKey;
import dk.talnotia.eclub.util.ClientException;

import java.util.List;
import java.util.Map;

import javax.ejb.Local;

/**
 * Local EJB business interface for task handling.
 */
@Local
public interface TaskService {

  /**
   * Overloaded below to take a staff group instead of center info.
   */
  List<TaskType> getActiveTaskTypes(CenterInfo centerInfo);

  Task createTask(CreateTaskDTO createTaskDto);

  /**
   * Moves the given task through a transition. ClientException signals a failure to report back to
   * the caller.
   */
  TransitionExecutionInfoTO executeTransition(TransitionInfoDTO transitionExecInfo, TaskDTO task)
      throws ClientException;

  void deleteTask(int taskId) throws ClientException;

  void setUserChoice(int taskId, TaskSelectedUserChoiceDTO selectedUserChoice)
      throws ClientException;

  /**
   * The filter's equals ignores scope and hasManagerRole, but both still travel with the filter to
   * the implementation.
   */
  List<Task> getTasks(TaskFilterKey taskFilter);

  /**
   * Like getTasksAndCases, but replaces tasks without access with tasks that just
   * have the ID and title set.
   */
  CasesDTO getTasksAndCasesWithUnassignedAccess(TaskFilterKey taskFilter,
                                                boolean executeSqlEntityCaseQuery);

  /**
   * Returns a count for each status under the given filter.
   */
  Map<TaskStatus, Integer> getStatusCases(TaskFilterKey taskFilter);

  Task updateTask(UpdateTaskDTO updateTaskDto);

  void assignStaffToTask(int taskId, PersonKey assignToPersonKey);

  void unAssignStaffToTask(int taskId);

  /**
   * atAction is an Integer and may be null. The result's moreTasksAvailable flag tells whether
   * further log entries exist.
   */
  TaskLogResultDTO getTaskLogs(int taskId, CenterKey centerKey, Integer atAction);

  Task getTask(int taskId);

  <R> Task applySingleRequirement(RequirementTypeValueDTO<R> requirementType, TaskDTO taskDto);

  List<TaskType> getValidTaskTypes(CenterInfo centerInfo);

  /**
   * Will fetch all active tasks for a given person. A task is active when status of
   * com.dorviren.clublead.server.prospecting.TaskStatus.DELETED or
   * com.dorviren.clublead.server.prospecting.TaskStatus.DONE is not set.
   *
   * @param taskUserKey
   *          the key of the person
   * @return a list of
   *         com.dorviren.clublead.server.prospecting.TaskListItemDTO
   */
  List<TaskListItemDTO> getActiveTasks(FederatedIntegerKey taskUserKey);

  /**
   * Change the center of the active tasks of taskUserKey to newCenterId.
   *
   * @param taskUserKey
   *          a taskUserKey
   * @param newCenterId
   *          a new center Id
   */
  void updateTaskCentersForPerson(FederatedIntegerKey taskUserKey, FederatedIntegerKey newCenterId);

  /**
   * Will update all tasks from <i><b>fromActionId</b></i> to <i><b>toActionId</b></i>.
   *
   * @param taskUserKey
   *          A taskUserKey of the assignee. Can be null to let tool decide who should be
   *          the new assignee
   */
  void updateTasksByAction(int processId,
                           List<Integer> taskIds,
                           Integer fromActionId,
                           Integer toActionId,
                           FederatedIntegerKey taskUserKey,
                           FollowUpDTO followUp);

  /**
   * Works together with openTask, which takes the ids of the returned tasks one at a time.
   */
  List<Task> getTasksToOpen(CenterInfo centerInfo);

  void openTask(int taskId);

  void overdueTask(int taskId);

  /**
   * Works together with overdueTask, in the same way as getTasksToOpen and openTask.
   */
  List<Task> getTasksToOverdue(CenterInfo centerInfo);

  TaskStep getTaskStep(Task task);

  /**
   * Returns a Builder. Please refer to com.dorviren.clublead.server.prospecting.TaskLogDetailsBuilder
   */
  TaskLogDetailsBuilder getLogDetailBuilder(Task task);

  /**
   * Returns task type.
   *
   * @param taskTypeKey
   *          a task type key
   * @return a task type
   */
  TaskType getTaskType(Integer taskTypeKey);

  /**
   * Returns task step.
   *
   * @param taskStepKey
   *          a task step key
   * @return a task step
   */
  TaskStep getUndetachedTaskStep(Integer taskStepKey);

  /**
   * Returns task category.
   *
   * @param task
   *          a task
   * @return a task category
   */
  TaskCategory getTaskCategory(Task task);

  /**
   * Returns the active task types for the staff group.
   */
  List<TaskType> getActiveTaskTypes(StaffGroupKey staffGroup);

  /**
   * Updates the task specified by the WorkflowTaskKey with the given status.
   */
  void updateTaskStatus(WorkflowTaskKey taskKey, TaskStatus taskStatus);

  /**
   * Unlike getTasksAndCasesWithUnassignedAccess, this does not replace tasks without access by
   * stubs.
   */
  CasesDTO getTasksAndCases(TaskFilterKey taskFilter);

  List<TaskUserChoiceDTO> getUserChoices(TaskTypeKey taskTypeKey);

  /**
   * Groups the matching list rows by task status.
   */
  Map<TaskStatus, List<TaskListItemDTO>> getTaskListItems(TaskFilterKey taskFilter);
}
