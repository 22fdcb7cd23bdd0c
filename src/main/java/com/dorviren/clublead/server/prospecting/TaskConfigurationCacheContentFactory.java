/*
 * Builds cache values for TaskConfigurationCache. The single-key lookup fetches the task type
 * through a TaskService, then create turns its workflow into id maps of all steps and categories
 * and a TaskTypeDTO that lists only active categories, steps and activities. The bulk lookup
 * repeats the single lookup for each key. Both services come from FacadeFactory on every call and
 * are released in finally, whether loading succeeds or throws.
 */
package com.dorviren.clublead.server.prospecting;

import com.dorviren.clublead.server.FacadeFactory;
import com.dorviren.clublead.server.core.entities.TaskActivity;
import com.dorviren.clublead.server.core.entities.TaskCategory;
import com.dorviren.clublead.server.core.entities.TaskStep;
import com.dorviren.clublead.server.core.entities.TaskType;
import com.dorviren.clublead.server.core.entities.TaskTypeKey;
import com.dorviren.clublead.server.core.entities.Workflow;

import dk.talnotia.eclub.base.cache.CacheContentFactory;
import dk.talnotia.eclub.base.cache.CacheLoadingException;

import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;

/**
 * Loads the configuration of a task type for the {@link TaskConfigurationCache}: the task type
 * through the TaskService, its referenced data (booking search, allowed staff) through the
 * TaskAuxiliarService.
 */
public final class TaskConfigurationCacheContentFactory implements CacheContentFactory<TaskTypeKey, TaskConfiguration>
{
	@Override
	public TaskConfiguration lookup(TaskTypeKey taskTypeKey) throws CacheLoadingException
	{
		TaskService taskService = FacadeFactory.getService(TaskService.class);
		TaskAuxiliarService auxiliarService = FacadeFactory.getService(TaskAuxiliarService.class);
		try
		{
			TaskType taskType = taskService.getTaskType(taskTypeKey.toInt());
			if (taskType == null)
			{
				// A missing type is reported as a loading failure rather than returned as null.
				throw new CacheLoadingException("No task type " + taskTypeKey);
			}
			// The auxiliary service serves as the details handler that supplies the booking search
			// specification and the allowed staff members.
			return create(taskType, auxiliarService);
		}
		finally
		{
			FacadeFactory.releaseService(taskService);
			FacadeFactory.releaseService(auxiliarService);
		}
	}

	@Override
	public Map<TaskTypeKey, TaskConfiguration> lookup(Collection<TaskTypeKey> taskTypeKeys) throws CacheLoadingException
	{
		// One separate load per key; the first failure aborts the loop and no partial map is
		// returned.
		Map<TaskTypeKey, TaskConfiguration> configurations = new HashMap<>();
		for (TaskTypeKey taskTypeKey : taskTypeKeys)
		{
			configurations.put(taskTypeKey, lookup(taskTypeKey));
		}
		return configurations;
	}

	/**
	 * Takes the details handler as a parameter, so the build itself needs no service lookups.
	 */
	static TaskConfiguration create(TaskType taskType, TaskTypeDTODetailsHandler detailsHandler)
	{
		Workflow workflow = taskType.getWorkflow();

		// The id maps take every step and category, whatever their status, so a task that still
		// refers to an inactive one resolves; when two share an id, the one met last is kept.
		Map<Integer, TaskStep> steps = new HashMap<>();
		for (TaskStep step : workflow.getSteps())
		{
			steps.put(step.getId(), step);
		}
		Map<Integer, TaskCategory> categories = new HashMap<>();
		for (TaskCategory category : workflow.getTaskCategories())
		{
			categories.put(category.getId(), category);
		}

		// Only ACTIVE categories, steps and activities reach the DTO lists, each list keeping the
		// order in which the workflow returns them.
		List<TaskCategoryDTO> availableCategories = new ArrayList<>();
		for (TaskCategory category : workflow.getTaskCategories(TaskCategoryStatus.ACTIVE))
		{
			availableCategories.add(TaskDTOFactory.createTaskCategoryDTO(category));
		}
		List<TaskStepDTO> stepDTOs = new ArrayList<>();
		for (TaskStep step : workflow.getSteps(TaskStepStatus.ACTIVE))
		{
			stepDTOs.add(new TaskStepDTO(step.getId(), step.getName()));
		}
		List<TaskActivityDTO> activities = new ArrayList<>();
		for (TaskActivity activity : workflow.getActivities(TaskActivityStatus.ACTIVE))
		{
			activities.add(new TaskActivityDTO(activity.getId(), activity.getName()));
		}

		// The staff group keys are copied into a LinkedHashSet, which drops duplicates but keeps
		// their first-seen order; the default category is converted with no check of its status.
		TaskTypeDTO taskTypeDTO = new TaskTypeDTO(taskType.getTaskTypeKey().toInt(), taskType.getName(),
				taskType.getDescription(), taskType.getScope(), taskType.hasMembershipSalesAccess(),
				taskType.getStatus(), availableCategories,
				TaskDTOFactory.createTaskCategoryDTO(workflow.getDefaultCategory()),
				detailsHandler.getSimpleBookingSearchSpecification(taskType),
				new LinkedHashSet<>(taskType.getStaffGroupKeys()), taskType.isAvailableInLeadCreation(), stepDTOs,
				detailsHandler.getAllowedStaffMembers(taskType), taskType.getRoleNames(),
				taskType.getManagerRoleNames(), taskType.getUnassignedRoleNames(), activities,
				workflow.getExtendedAttributes(), taskType.getFollowUpOverdueInterval(),
				taskType.getTaskCenterSelectionType(), taskType.getTaskSpecificCenter(),
				taskType.getFollowUpInterval(), workflow.getTaskTitleSubjects(), taskType.isRestrictToLeadCenter());

		return new TaskConfiguration(taskTypeDTO, workflow, steps, categories);
	}
}
