/*
 * Holds the inputs for executing one transition: task key, step and action ids, and requirement
 * values keyed by requirement type. Everything except the filter is fixed in the constructor; the
 * filter is set afterwards through setFilter and stays null until then.
 */
package com.dorviren.clublead.server.prospecting;

import java.io.Serializable;
import java.util.Map;

/**
 * DTO to wrap information needed to execute a transition
 */
public class TransitionInfoDTO implements Serializable {

	private final int taskStepId;
	private final int taskActionId;
	private final int taskKey;
	/**
	 * Stored as passed, without copying or a null check.
	 */
	private final Map<RequirementType, RequirementTypeValueDTO> requirementValues;
	private TaskFilterKey filter;

	public TransitionInfoDTO(int taskStepId, int taskActionId, int taskKey, Map<RequirementType, RequirementTypeValueDTO> requirementValues) {
		this.taskStepId = taskStepId;
		this.taskActionId = taskActionId;
		this.taskKey = taskKey;
		this.requirementValues = requirementValues;
	}

	public void setFilter(TaskFilterKey filter) {
		this.filter = filter;
	}

	public TaskFilterKey getFilter() {
		return filter;
	}

	public Map<RequirementType, RequirementTypeValueDTO> getRequirementValues() {
		return requirementValues;
	}

	public int getTaskKey() {
		return taskKey;
	}

	public int getTaskActionId() {
		return taskActionId;
	}

	public int getTaskStepId() {
		return taskStepId;
	}

}
