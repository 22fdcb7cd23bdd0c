/*
 * Moves a task to another step. It can trigger a staff-facing task change event first, then stores
 * the new step id and records the step name in the log details builder.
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
import dk.talnotia.eclub.person.PersonUtil;
import dk.talnotia.eclub.templates.EventType;

import javax.ejb.EJBException;
import javax.ejb.ObjectNotFoundException;

public class TaskStepUtil
{
	public static void setTaskStep(final Task task, final TaskStep taskStep, boolean triggerEvent, final TaskLogDetailsBuilder logDetailsBuilder)
	{
		// The event is triggered only when the step really changes, events were requested and the
		// task has an assignee; otherwise the step is just set and logged.
		if(!taskStep.getId().equals(task.getTaskStepId()) && triggerEvent && task.getAssignee().isPresent())
		{
			EventUtil.trigger(EventType.TASK_CHANGE_FOR_STAFF, ScopeProvider.getGlobal().getCenter(task.getCenter()), task.getId(), new BaseEventDataProvider()
			{
				
				// The task's current step id is read when this method runs, not when the provider
				// is created.
				@Override
				public EventData getEventData()
				{
					Person assignee;
					try
					{
						// A missing assignee is rethrown as an unchecked EJBException.
						assignee = 	PersonUtil.getLocalHome().findByPrimaryKey(task.getAssignee().get().toFederatedIntegerKey());
					} catch (ObjectNotFoundException e)
					{
						throw new EJBException(e);
					}

					TaskStepDTO taskStepFrom = new TaskStepDTO(task.getTaskStepId(), logDetailsBuilder.getTaskStep(task).getName());
					TaskStepDTO taskStepTo = new TaskStepDTO(taskStep.getId(), taskStep.getName());
					Scope eventScope = ScopeProvider.getGlobal().getCenter(task.getPerson().getCenter());
					TaskTypeDTO taskTypeDTO = TaskConfigurationCache.getInstance().get(task.getTaskTypeKey()).getTaskTypeDTO();

					// The task status is passed as both old and new value because only the step
					// changes.
					return new TaskChangeEventData(assignee.getDTO().toPersonTO(), taskTypeDTO, task.getStatus(), task.getStatus(), taskStepFrom, taskStepTo, eventScope);
				}
			});
		}
		
		// The step id is updated only after the check above, so that check compares against the
		// previous step.
		task.setTaskStepId(taskStep.getId());
		
		logDetailsBuilder.addTaskStepChange(taskStep.getName());
	}
	
	
	
}
