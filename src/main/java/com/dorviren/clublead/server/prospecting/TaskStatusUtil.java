/*
 * Changes a task's status or reopens it, and records each change through the given
 * TaskLogDetailsBuilder. When asked to, and only if the task has an assignee, a
 * TASK_CHANGE_FOR_STAFF event is triggered before the new status is set. The event carries a
 * provider whose data is built only when getEventData runs, so values read from the task reflect
 * its state at that moment. The event's scope comes from the task's center, and the data's scope
 * from the task person's center.
 */
package com.dorviren.clublead.server.prospecting;

import com.dorviren.clublead.server.core.entities.Task;
import com.dorviren.clublead.server.core.entities.TaskStep;
import com.dorviren.clublead.server.events.BaseEventDataProvider;
import com.dorviren.clublead.server.events.EventData;
import com.dorviren.clublead.server.events.EventUtil;
import com.dorviren.clublead.server.events.TaskChangeEventData;

import dk.talnotia.eclub.base.scope.Scope;
import dk.talnotia.eclub.base.scope.ScopeProvider;
import dk.talnotia.eclub.person.Person;
import dk.talnotia.eclub.person.PersonEntity;
import dk.talnotia.eclub.person.PersonUtil;
import dk.talnotia.eclub.templates.EventType;

import javax.ejb.EJBException;
import javax.ejb.ObjectNotFoundException;

public class TaskStatusUtil {

	public static void setStatus(final Task task, final TaskStatus status, boolean triggerEvent,
			TaskLogDetailsBuilder logDetailsBuilder) {
		// A status equal to the current one is a no-op: no event, no status write and no log
		// entry.
		if (!status.equals(task.getStatus())) {
			if (triggerEvent && task.getAssignee().isPresent()) {
				TaskStep taskStep = logDetailsBuilder.getTaskStep(task);
				triggerEvent(task, status, taskStep);
			}
			task.setStatus(status);
			// At this point task.getStatus() equals status, so the log records the new status.
			logDetailsBuilder.addTaskStatusChange(task.getStatus());
		}
	}

	// Fires a task change event for the assignee; the event data is built lazily
	private static void triggerEvent(final Task task, final TaskStatus status, final TaskStep taskStep) {
		EventUtil.trigger(EventType.TASK_CHANGE_FOR_STAFF,
				ScopeProvider.getGlobal().getCenter(task.getCenter()), task.getId(),
				new BaseEventDataProvider() {

					@Override
					public EventData getEventData() {
						PersonEntity entity;
						try {
							// The assignee is looked up by its federated key; a missing person is
							// rethrown unchecked as EJBException.
							entity = PersonUtil
									.getLocalHome()
									.findByPrimaryKey(
											task.getAssignee().get().toFederatedIntegerKey());
						} catch (ObjectNotFoundException e) {
							throw new EJBException(e);
						}

						// The same step DTO is passed for both step arguments of
						// TaskChangeEventData below.
						final TaskStepDTO taskStepDTO = new TaskStepDTO(task.getTaskStepId(),
								taskStep.getName());
						Scope eventScope = ScopeProvider.getGlobal().getCenter(task.getPerson().getCenter());

						TaskTypeDTO taskTypeDTO = TaskConfigurationCache.getInstance()
								.get(task.getTaskTypeKey()).getTaskTypeDTO();
						// task.getStatus() is read when the provider runs, while status is the
						// target passed in.
						return new TaskChangeEventData(((Person) entity).getDTO().toPersonTO(), taskTypeDTO,
								task.getStatus(), status, taskStepDTO, taskStepDTO,
								eventScope);
					}
				});
	}

	/**
	 * Unlike setStatus, there is no equality check: the task is set to OPEN and logged even if it
	 * is already open.
	 */
	public static void reopen(final Task task, String taskTitle, boolean triggerEvent,
			TaskLogDetailsBuilder logDetailsBuilder) {
		if (triggerEvent && task.getAssignee().isPresent()) {
			triggerEvent(task, TaskStatus.OPEN, logDetailsBuilder.getTaskStep(task));
		}
		task.setStatus(TaskStatus.OPEN);
		logDetailsBuilder.addReopenTask(taskTitle);
	}
}
