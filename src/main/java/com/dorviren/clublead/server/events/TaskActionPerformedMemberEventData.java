/*
 * Holds the receiving person, task type, performed action and event scope for the task-action
 * member event. Its fields and template keys are the same as those of
 * TaskActionPerformedEventData. The static helpers build a default instance for template testing.
 */
package com.dorviren.clublead.server.events;

import com.dorviren.clublead.server.prospecting.TaskActionDTO;
import com.dorviren.clublead.server.prospecting.TaskTypeDTO;

import dk.talnotia.eclub.base.scope.Scope;
import dk.talnotia.eclub.person.PersonTO;
import dk.talnotia.eclub.templates.Data;
import dk.talnotia.eclub.templates.TestData;
import dk.talnotia.eclub.templates.TestDataConstants;

public class TaskActionPerformedMemberEventData extends EventData {

	private final TaskTypeDTO taskType;
	private final TaskActionDTO taskAction;
	private final Scope eventScope;

	public TaskActionPerformedMemberEventData(PersonTO receiver,
			TaskTypeDTO taskType, TaskActionDTO taskAction, Scope eventScope) {
		super(receiver);
		this.taskType = taskType;
		this.taskAction = taskAction;
		this.eventScope = eventScope;
	}

	@Override
	public Data toTemplateData() {
		// Exposes the type and the action under taskType and taskAction on top of the base data.
		// The scope stays out of the template data and is available only from getScope.
		Data data = super.toTemplateData();
		data.addNode("taskType", taskType);
		data.addNode("taskAction", taskAction);
		return data;
	}

	public Scope getScope() {
		return eventScope;
	}

	public TaskTypeDTO getTaskType() {
		return taskType;
	}

	public TaskActionDTO getTaskAction() {
		return taskAction;
	}

	public static TaskActionPerformedMemberEventData getDefaultTestInstance() {
		return new TaskActionPerformedMemberEventData(
				PersonTO.getDefaultTestInstance(), TaskTypeDTO
						.getDefaultInstance(), TaskActionDTO
						.getDefaultInstance(), TestDataConstants.CENTER);
	}

	public static TestData[] getTestDataInstances() {
		return new TestData[] { new TestData(getDefaultTestInstance(),
				"Default test instance", "") };
	}
}
