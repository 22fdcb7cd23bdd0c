/*
 * Carries a task change event: the task type, the status before and after, the step before and
 * after, the receiving person and the event scope. toTemplateData exposes every change to
 * templates. The static helpers build a default test instance.
 */
package com.dorviren.clublead.server.events;

import com.dorviren.clublead.server.prospecting.TaskStatus;
import com.dorviren.clublead.server.prospecting.TaskStepDTO;
import com.dorviren.clublead.server.prospecting.TaskTypeDTO;

import dk.talnotia.eclub.base.scope.Scope;
import dk.talnotia.eclub.person.PersonTO;
import dk.talnotia.eclub.templates.Data;
import dk.talnotia.eclub.templates.TestData;
import dk.talnotia.eclub.templates.TestDataConstants;

public class TaskChangeEventData extends EventData {

	private final TaskStatus fromStatus;
	private final TaskStatus toStatus;
	private final TaskStepDTO fromTaskStep;
	private final TaskStepDTO toTaskStep;
	private final TaskTypeDTO taskType;
	private final Scope scope;

	public TaskChangeEventData(PersonTO receiver, TaskTypeDTO taskType,
			TaskStatus fromStatus, TaskStatus toStatus,
			TaskStepDTO fromTaskStep, TaskStepDTO toTaskStep, Scope scope) {
		super(receiver);
		this.taskType = taskType;
		this.fromStatus = fromStatus;
		this.toStatus = toStatus;
		this.fromTaskStep = fromTaskStep;
		this.toTaskStep = toTaskStep;
		this.scope = scope;
	}

	public Scope getScope() {
		return scope;
	}

	public TaskStatus getFromStatus() {
		return fromStatus;
	}

	public TaskStatus getToStatus() {
		return toStatus;
	}

	public TaskStepDTO getFromTaskStep() {
		return fromTaskStep;
	}

	public TaskStepDTO getToTaskStep() {
		return toTaskStep;
	}

	public TaskTypeDTO getTaskType() {
		return taskType;
	}

	@Override
	public Data toTemplateData() {
		// Adds five nodes (taskType, fromStatus, toStatus, fromTaskStep, toTaskStep) to the base
		// data. The scope is left out and is reachable only through getScope.
		Data data = super.toTemplateData();
		data.addNode("taskType", taskType);
		data.addNode("fromStatus", fromStatus);
		data.addNode("toStatus", toStatus);
		data.addNode("fromTaskStep", fromTaskStep);
		data.addNode("toTaskStep", toTaskStep);
		return data;
	}

	/**
	 * The from and to values for status, and likewise for step, come from the same default factory
	 * calls.
	 */
	public static TaskChangeEventData getDefaultTestInstance() {
		return new TaskChangeEventData(PersonTO.getDefaultTestInstance(),
				TaskTypeDTO.getDefaultInstance(),
				TaskStatus.getDefaultTestInstance(),
				TaskStatus.getDefaultTestInstance(),
				TaskStepDTO.getDefaultTestInstance(),
				TaskStepDTO.getDefaultTestInstance(), TestDataConstants.CENTER);
	}

	public static TestData[] getTestDataInstances() {
		return new TestData[] { new TestData(getDefaultTestInstance(),
				"Default test instance", "") };
	}

}
