package com.dorviren.clublead.server.prospecting;

import com.dorviren.clublead.common.base.scope.CenterKey;
import com.dorviren.clublead.server.core.entities.TaskTypeKey;
import com.google.common.base.Optional;

import dk.talnotia.eclub.base.scope.CenterInfo;
import dk.talnotia.eclub.federation.FederatedIntegerKey;
import dk.talnotia.eclub.person.PersonKey;
import dk.talnotia.eclub.time.SimpleDate;
import dk.talnotia.eclub.time.SimpleTime;
import dk.talnotia.eclub.util.ClientException;

import java.util.Collection;
import java.util.List;
import java.util.Locale;
import java.util.Map;

import javax.ejb.Remote;

/**
 * Remote EJB interface: arguments and results are passed by value, so changing a DTO after a call
 * does not affect the server. The two createTask overloads differ: the CreateTaskDTO one returns
 * InfoUpdatedDTO, and the CreateConvertedTaskDTO one returns the new task's int id.
 */
@Remote
public interface TasksFacade {

    /**
     * Create task
     * @param createTaskDTO
     * @return InfoUpdatedDTO
     */
    //@formatter:off
    public InfoUpdatedDTO createTask( CreateTaskDTO createTaskDTO );
    //@formatter:on


    public InfoUpdatedDTO executeTransition(TransitionInfoDTO transitionInfoDTO) throws ClientException;



    public CasesDTO getTasksAndCases(TaskFilterKey filterKey);

    /**
     * Same filter key as getTasksAndCases, plus an explicit includeUnassigned flag.
     */
    public CasesDTO getTasksAndCasesWithUnassignedAccess(TaskFilterKey filterKey, boolean includeUnassigned);

    public List<TaskListItemDTO> getTasks(TaskFilterKey filterKey);

    public TaskLogResultDTO getTaskLog(TaskDTO taskDTO, Locale locale, CenterKey centerKey);

    /**
     * The returned list may hold TaskLogDTO subclasses such as ParticipationLogDTO,
     * QuestionnaireLogDTO or SubscriptionLogDTO.
     */
    public List<TaskLogDTO> getAllTaskLogs(TaskDTO taskDTO, Locale locale, CenterKey centerKey);

    /**
     * Update the task.
     * @param updateDTO     information to update.
     * @return  Updated task
     */
    public TaskDTO updateTask(UpdateTaskDTO updateDTO);

    /**
     * @param task       Task
     * @param commentDTO Comment
     * @return Updated task
     */
    public TaskDTO addComment(TaskDTO task, CreateCommentDTO commentDTO);

    /**
     * @param centerInfo
     * @return active task types
     */
    public List<TaskTypeDTO> getActiveTaskTypes(CenterInfo centerInfo);

    /**
     * @return active task
     */
    public TaskDTO getActiveTask(int taskType, FederatedIntegerKey fedKey);

    /**
     * Get the user choices for a task type.
     *
     * @return user choices
     */
    public List<TaskUserChoiceDTO> getUserChoices(TaskTypeKey taskTypeKey);

    /**
     * Get a Task by the <code>taskKey</code>
     * @param taskKey
     */
    public TaskDTO getTask(int taskKey);

    /**
     * Get a task type.
     *
     * @param taskTypeKey  key for task type
     * @return  task type
     */
    public TaskTypeDTO getTaskType(TaskTypeKey taskTypeKey);


    /**
     * Creates a new task
     * @param createConvertedTaskDTO task to create
     * @return id of the new task created
     */
    public int createTask(CreateConvertedTaskDTO createConvertedTaskDTO);


    /**
     * Get the ID of the initial step in a task workflow.
     *
     * @param taskTypeKey  task type key
     */
    public int getInitialStepId(TaskTypeKey taskTypeKey);

    /**
     * Update a list of tasks.
     * @param tasks tasks to update
     * @param assignedTo assigned to this person or NULL is unassigned
     * @param followUp a new follow up date, or NULL if no update
     * @param taskType a new task type, or NULL if no update
     * @param comment a new task comment, or NULL if no update
     * @return map of updated tasks
     */
    public Map<Integer, TaskDTO> updateTasks(Collection<TaskListItemDTO> tasks, SimpleDate followUp, SimpleTime followUpTime, Optional<PersonKey> assignedTo, Integer taskType, String comment, boolean resetTraining);


    /**
     * Declared without public, but interface methods are implicitly public. This one and the two
     * below are remote like the rest.
     */
    void updateTaskStatus(WorkflowTaskKey taskKey, TaskStatus status);

    /**
     *  Removes the assigned_to attribute for a Task.
     * @param taskId Task id
     */
    void unassignStaffToTask(int taskId);

    /**
    *  Assign the assigned_to attribute for a Task.
    * @param personKey person key
    * @param taskId Task id
    */
   void assignStaffToTask(PersonKey personKey, Integer taskId);
}
