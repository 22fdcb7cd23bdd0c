/*
 * Carries a task creation event: the receiving person, the created task, its task type and the
 * scope of the event. toTemplateData adds the type and the task to the base template data. The
 * static helpers supply a default instance for template testing.
 */
package com.dorviren.clublead.server.events;

import com.dorviren.clublead.server.prospecting.TaskDTO;
import com.dorviren.clublead.server.prospecting.TaskTypeDTO;

import dk.talnotia.eclub.base.scope.Scope;
import dk.talnotia.eclub.person.PersonTO;
import dk.talnotia.eclub.templates.Data;
import dk.talnotia.eclub.templates.TestData;
import dk.talnotia.eclub.templates.TestDataConstants;

public class TaskCreationEventData extends EventData {
	private final TaskTypeDTO taskType;
	private final TaskDTO task;
	/**
	 * Unlike the other fields, scope is not final, though nothing in this class reassigns it after
	 * construction.
	 */
	private Scope scope;

	public TaskCreationEventData(PersonTO receiver, TaskTypeDTO taskTypeDTO,
			TaskDTO taskDTO, Scope scope) {
		super(receiver);
		this.taskType = taskTypeDTO;
		this.task = taskDTO;
		this.scope = scope;
	}

	public Scope getScope() {
		return scope;
	}

	public TaskTypeDTO getTaskType() {
		return taskType;
	}

	public TaskDTO getTask() {
		return task;
	}

	@Override
	public Data toTemplateData() {
		// Publishes the taskType and task nodes. The scope is excluded from the template data.
		Data data = super.toTemplateData();
		data.addNode("taskType", taskType);
		data.addNode("task", task);
		return data;
	}

	public static TaskCreationEventData getDefaultTestInstance() {
		return new TaskCreationEventData(PersonTO.getDefaultTestInstance(),
				TaskTypeDTO.getDefaultInstance(),
				TaskDTO.getDefaultTestInstance(), TestDataConstants.CENTER);
	}

	public static TestData[] getTestDataInstances() {
		return new TestData[] { new TestData(getDefaultTestInstance(),
				"Default test instance", "") };
	}
}
