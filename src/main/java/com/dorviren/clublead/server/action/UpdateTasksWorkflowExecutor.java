/*
 * Advances prospecting tasks for the event's receiver by a configured task type, steps, action and
 * user choices, and can first create a task of that type. init fixes the configuration. execute
 * reads an optional follow-up date and time from the event. It creates a task only when
 * createNewTask is set and the receiver has no active task of the configured type. It then always
 * asks the task service to update tasks by the configured action, and it returns true.
 */
package com.dorviren.clublead.server.action;

import com.dorviren.clublead.server.actions.TaskWorkflowAction;
import com.dorviren.clublead.server.actions.UpdateTasksWorkflowAction;
import com.dorviren.clublead.server.events.Event;
import com.dorviren.clublead.server.prospecting.CreateTaskDTO;
import com.dorviren.clublead.server.prospecting.FollowUpDTO;
import com.dorviren.clublead.server.prospecting.TaskListItemDTO;
import com.dorviren.clublead.server.prospecting.TaskService;
import com.dorviren.clublead.server.prospecting.TaskSourceType;
import com.dorviren.clublead.util.ServiceLookup;

import dk.talnotia.eclub.base.props.DatePropertyType;
import dk.talnotia.eclub.base.props.PropertyConfiguration;
import dk.talnotia.eclub.base.props.PropertyType;
import dk.talnotia.eclub.base.props.SimpleProperty;
import dk.talnotia.eclub.base.props.StringPropertyType;
import dk.talnotia.eclub.base.props.TimePropertyType;
import dk.talnotia.eclub.federation.FederatedIntegerKey;
import dk.talnotia.eclub.person.EmployeePersonCache;
import dk.talnotia.eclub.person.messaging.EventConfigurationDTO;
import dk.talnotia.eclub.time.SimpleDate;
import dk.talnotia.eclub.time.SimpleTime;

import java.util.List;

public class UpdateTasksWorkflowExecutor implements ActionExecutor {

	/**
	 * Settings copied by init; execute reads them for every event.
	 */
	private Integer taskType;
	private List<Integer> taskStep;
	private Integer taskAction;
	private Integer userChoices;
	private final String FOLLOW_UP_DATE = UpdateTasksWorkflowAction.FOLLOW_UP_DATE.getId();
	private final String FOLLOW_UP_TIME = UpdateTasksWorkflowAction.FOLLOW_UP_TIME.getId();
	private Boolean createNewTask;

	@Override
	public boolean execute(final Event event, final EventConfigurationDTO configuration) {
		SimpleDate followUpDate = configuration.getDataFromEvent(new SimpleProperty<>(FOLLOW_UP_DATE, new DatePropertyType(), false), event);
		SimpleTime followUpTime = configuration.getDataFromEvent(new SimpleProperty<>(FOLLOW_UP_TIME, new TimePropertyType(), false), event);
		FollowUpDTO followUpDTO = null;
		// A follow-up is built when at least one of date or time is set, so either one alone is
		// enough. With neither, the update receives null.
		if(followUpDate != null || followUpTime != null) {
			followUpDTO = new FollowUpDTO(followUpDate, followUpTime);
		}
		TaskService taskService = ServiceLookup.byType(TaskService.class);
		FederatedIntegerKey personKey = event.getData().getReceiver().getFederatedIntegerKey();
		if(createNewTask) {
			List<TaskListItemDTO> tasksForPerson = taskService.getActiveTasks(personKey);
			// Any active task whose type key equals taskType suppresses creation; for example,
			// active tasks of types 3 and 7 with taskType 7 create nothing.
			boolean createFlag = true;
			if(!tasksForPerson.isEmpty()) {
				for(TaskListItemDTO task : tasksForPerson) {
					if(task.getTypeKey().equals(taskType)) createFlag = false;
				}
			}
			if(createFlag) { //If there isn't any tasks for this user with this task type.
				FederatedIntegerKey callerKey = event.getData().getCallerKey();
				// The creator is the person id that the employee cache maps from the caller key;
				// an event without a caller creates a task with no creator.
				FederatedIntegerKey creatorKey = callerKey == null ? null : EmployeePersonCache.getInstance().getPersonId(callerKey);
				FederatedIntegerKey receiverKey = event.getData().getReceiver().getFederatedIntegerKey();
				String note = configuration.getDataFromEvent(new SimpleProperty<>(TaskWorkflowAction.NOTE.getId(), new StringPropertyType(), false), event);
				// The task is marked as sourced from an event and carries the note configured for
				// the event.
				CreateTaskDTO createTask = new CreateTaskDTO(null, receiverKey, creatorKey, taskType, TaskSourceType.EVENT, null, note);
				taskService.createTask(createTask);
			}
		}
		
		// Runs whether or not a task was created above.
		taskService.updateTasksByAction(taskType, taskStep, taskAction, userChoices, personKey, followUpDTO);
		return true;
	}

	@Override
	public void init(final PropertyConfiguration properties) {
		if (properties != null) {
			taskType = properties.getValue(UpdateTasksWorkflowAction.TASK_TYPE);
			taskStep = properties.getValue(UpdateTasksWorkflowAction.TASK_STEP);
			taskAction = properties.getValue(UpdateTasksWorkflowAction.TASK_ACTION);
			userChoices = properties.getValue(UpdateTasksWorkflowAction.USER_CHOICES);
			createNewTask = properties.getValue(UpdateTasksWorkflowAction.CREATE_NEW_TASK);
		}
	}

}
