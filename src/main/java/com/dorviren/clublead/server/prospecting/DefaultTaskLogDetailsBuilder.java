/*
 * Collects detail entries onto one TaskLog that has not yet been saved, then persists it through
 * the EntityManager. Each add method checks that the log has no id, appends one detail with a
 * TaskLogType, a name, a value and an optional reference key, and returns the builder so calls can
 * be chained. createLog ends the chain and writes the log only if it has details or a task action.
 * Status and step names are translated through the task scope's bundle before they are stored.
 * Date and time values are turned into default-locale text before they are recorded.
 */
package com.dorviren.clublead.server.prospecting;

import com.dorviren.clublead.server.core.entities.Task;
import com.dorviren.clublead.server.core.entities.TaskCategory;
import com.dorviren.clublead.server.core.entities.TaskLog;
import com.dorviren.clublead.server.core.entities.TaskStep;
import com.dorviren.clublead.server.core.entities.TaskUserChoice;
import com.dorviren.clublead.server.prospecting.exception.TaskLogAlreadyPersistedException;

import dk.talnotia.eclub.identifier.ReferenceKey;
import dk.talnotia.eclub.time.SimpleDate;
import dk.talnotia.eclub.time.SimpleDateTime;
import dk.talnotia.eclub.util.AttributeName;
import dk.talnotia.eclub.util.general.BundleHandle;
import dk.talnotia.eclub.util.general.ServerBundleHandleFactory;

import java.text.SimpleDateFormat;

import javax.persistence.EntityManager;

/**
 * Default implementation for TaskLogDetailsBuilder
 */
public class DefaultTaskLogDetailsBuilder implements TaskLogDetailsBuilder {

	/**
	 * The log being built. Every add method and createLog check that it has no id while details
	 * are added.
	 */
	private final TaskLog taskLog;

	private final EntityManager em;

	/**
	 * Both arguments are required and null throws IllegalArgumentException, so later methods use
	 * them without further checks.
	 */
	public DefaultTaskLogDetailsBuilder(EntityManager em, TaskLog taskLog) {
		if (em == null) {
			throw new IllegalArgumentException("Need an entity manager instance");
		}
		if (taskLog == null) {
			throw new IllegalArgumentException("Task log is null");
		}
		this.taskLog = taskLog;
		this.em = em;
	}

	/**
	 * Guards every change. A log that already has an id counts as persisted, so adding details or
	 * persisting it again throws TaskLogAlreadyPersistedException.
	 */
	private void validateTaskLog() {
		if (taskLog == null) {
			throw new IllegalStateException("Task log is null");
		}
		if (taskLog.getId() != null) {
			throw new TaskLogAlreadyPersistedException(taskLog);
		}
	}

	/**
	 * Picks the bundle by the scope of the log's task, so translated names follow that scope's
	 * resources.
	 */
	private BundleHandle getGeneralBundle() {
		return ServerBundleHandleFactory.getGeneral(taskLog.getTask().getScope());
	}

	@Override
	public void createLog() {
		if (taskLog.getTaskAction() != null) {
		}

		validateTaskLog();
		// An empty log is not written: with no details and no task action, createLog only
		// validates and stores nothing.
		if (!taskLog.getDetails().isEmpty() || taskLog.getTaskAction() != null) {
			em.persist(taskLog);
		}
	}

	@Override
	public TaskLogDetailsBuilder addNewTask() {
		validateTaskLog();
		// The detail type alone records the event; name, value and reference key are all null.
		taskLog.addDetail(TaskLogType.NEW_TASK, null, null, null);
		return this;
	}

	@Override
	public TaskLogDetailsBuilder addTaskStatusChange(TaskStatus newStatus) {
		// I18N
		String statusName = getGeneralBundle().getText(newStatus);

		validateTaskLog();
		// Stores the translated status text rather than the enum, under the fixed status key.
		taskLog.addDetail(TaskLogType.STATUS_CHANGED, "_eClub_TASK_STATUS", statusName, null);
		return this;
	}

	@Override
	public TaskLogDetailsBuilder addReopenTask(String taskTitle) {

		validateTaskLog();
		taskLog.addDetail(TaskLogType.REOPEN_TASK, "REOPEN", taskTitle, null);
		return this;
	}

	@Override
	public TaskLogDetailsBuilder addTaskCategoryChange(TaskCategory taskCategory) {
		// A null category adds nothing but still returns the builder, so callers can chain without
		// checking.
		if (taskCategory == null) {
			return this;
		}

		return addAttributeChangeDetail("_eClub_TASK_CATEGORY", taskCategory.getName());
	}

	@Override
	public TaskLogDetailsBuilder addComment(String comment) {
		if (comment == null) {
			return this;
		}

		return addAttributeChangeDetail("_eClub_COMMENT", comment);
	}

	@Override
	public TaskLogDetailsBuilder addUserChoice(RequirementType type,
	                                           TaskSelectedUserChoiceDTO selectedUserChoice) {
		// Loads the choice entity by the key inside the DTO and logs that entity's name under the
		// requirement type's resource key name.
		TaskUserChoice userChoice = em.find(TaskUserChoice.class, selectedUserChoice
				.getTaskUserChoice().getKey());

		StringBuffer sb = new StringBuffer().append(userChoice.getName());

		String value = sb.toString();

		return addAttributeChangeDetail(type.getResourceKeyName(), value, null);
	}

	@Override
	public TaskLogDetailsBuilder addDetailChange(String name, String newValue) {
		return addAttributeChangeDetail(name, newValue);
	}

	@Override
	public TaskLogDetailsBuilder addDetailChange(RequirementType type, String newValue) {
		return addAttributeChangeDetail(type.getResourceKeyName(), newValue);
	}

	@Override
	public TaskLogDetailsBuilder addDetailChange(RequirementType type,
	                                             SimpleDate newValue) {
		// A null date is logged as an empty string, marking a cleared value; otherwise the
		// default-locale date format is used.
		String newValueText = newValue == null
				? ""
				: SimpleDateFormat.getDateInstance().format(newValue.getDateForDisplay());
		return addDetailChange(type.getResourceKeyName(), newValueText);
	}

	@Override
	public TaskLogDetailsBuilder addDetailChange(RequirementType type,
	                                             SimpleDateTime newValue) {
		String newValueText = getChangeText(newValue);
		return addDetailChange(type.getResourceKeyName(), newValueText);
	}

	/**
	 * Builds "date time": the date in default-locale date format, a space, then the time's
	 * toString. A null value yields "".
	 */
	private String getChangeText(SimpleDateTime newValue) {
		String newValueText = "";
		if (newValue != null) {
			newValueText = newValueText
					+ SimpleDateFormat.getDateInstance().format(newValue.getDateForDisplay())
					+ " " + newValue.getTime().toString();
		}
		return newValueText;
	}

	@Override
	public TaskLogDetailsBuilder addDetailChange(String name, SimpleDate newValue) {
		String newValueText = newValue == null
				? ""
				: SimpleDateFormat.getDateInstance().format(newValue.getDateForDisplay());
		return addDetailChange(name, newValueText);
	}

	@Override
	public TaskLogDetailsBuilder addDetailChange(String name, SimpleDateTime newValue) {
		String newValueText = getChangeText(newValue);
		return addDetailChange(name, newValueText);
	}

	@Override
	public TaskLogDetailsBuilder addAttributeChange(String name,
	                                                AttributeName attributeName,
	                                                Object value) {
		// Encodes the value as "id:value". For example, attribute id 7 and value 180 give "7:180",
		// and a null value becomes "7:null" through string concatenation.
		String changeStr = attributeName.getId() + ":" + value;
		return addDetailChange(name, changeStr);
	}

	private TaskLogDetailsBuilder addAttributeChangeDetail(String name, String value) {
		return addAttributeChangeDetail(name, value, null);
	}

	/**
	 * Shared path for ATTRIBUTE_CHANGED details: validate the log, then append the entry.
	 */
	private TaskLogDetailsBuilder addAttributeChangeDetail(String name,
	                                                       String value,
	                                                       ReferenceKey referenceKey) {
		validateTaskLog();
		taskLog.addDetail(TaskLogType.ATTRIBUTE_CHANGED, name, value, referenceKey);
		return this;
	}

	@Override
	public TaskLogDetailsBuilder addExtendedAttributeChange(String name,
	                                                        AttributeName attributeName,
	                                                        Object value) {
		validateTaskLog();
		// Here the attribute id becomes the detail's name, and a null value stays null instead of
		// becoming text.
		String changeStr = value == null ? null : value.toString();
		taskLog.addDetail(TaskLogType.EXTENDED_ATTRIBUTE_CHANGED, attributeName.getId(),
				changeStr, null);
		return this;
	}

	@Override
	public TaskLogDetailsBuilder addTaskStepChange(String newStepName) {
		// I18N
		String stepName = getGeneralBundle().getText(newStepName);

		validateTaskLog();
		// Stores the translated step name under the fixed step key.
		taskLog.addDetail(TaskLogType.STEP_CHANGED, "_eClub_TASK_STEP", stepName, null);
		return this;
	}

	@Override
	public TaskStep getTaskStep(Task task) {
		// Looks up the task type's configuration in the cache and picks its step by the task's
		// step id. It does not read or change the log.
		return TaskConfigurationCache.getInstance().get(task.getTaskTypeKey()).getSteps()
				.get(task.getTaskStepId());
	}

}
