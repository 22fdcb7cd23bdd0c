/*
 * Carries the data of a performed task action: the receiving person, the task type, the action
 * taken and the scope of the event. toTemplateData extends the base template data with the type
 * and the action. The static helpers build a default instance for template testing.
 */
package com.dorviren.clublead.server.events;

import com.dorviren.clublead.server.prospecting.TaskActionDTO;
import com.dorviren.clublead.server.prospecting.TaskTypeDTO;

import dk.talnotia.eclub.base.scope.Scope;
import dk.talnotia.eclub.person.PersonTO;
import dk.talnotia.eclub.templates.Data;
import dk.talnotia.eclub.templates.TestData;
import dk.talnotia.eclub.templates.TestDataConstants;

public class TaskActionPerformedEventData extends EventData {

	private final TaskTypeDTO taskType;
	private final TaskActionDTO taskAction;
	private final Scope eventScope;

	public TaskActionPerformedEventData(PersonTO receiver, TaskTypeDTO taskType,
			TaskActionDTO taskAction, Scope eventScope) {
		super(receiver);
		this.taskType = taskType;
		this.taskAction = taskAction;
		this.eventScope = eventScope;
	}

	@Override
	public Data toTemplateData() {
		// Adds the taskType and taskAction nodes on top of the base data. The scope is kept only
		// for getScope and is not put into the template data.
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

	public static TaskActionPerformedEventData getDefaultTestInstance() {
		return new TaskActionPerformedEventData(
				PersonTO.getDefaultTestInstance(), TaskTypeDTO
						.getDefaultInstance(), TaskActionDTO
						.getDefaultInstance(), TestDataConstants.CENTER);
	}

	public static TestData[] getTestDataInstances() {
		return new TestData[] { new TestData(getDefaultTestInstance(),
				"Default test instance", "") };
	}
}
