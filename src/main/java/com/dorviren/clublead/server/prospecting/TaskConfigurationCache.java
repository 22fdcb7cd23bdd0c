/*
 * Gives typed access to the cache bound under the name TaskConfiguration; the single instance is
 * created when the class is loaded, so the binding must already exist by then.
 */
package com.dorviren.clublead.server.prospecting;

import com.dorviren.clublead.server.core.entities.TaskTypeKey;

import dk.talnotia.eclub.base.cache.Cache;
import dk.talnotia.eclub.cache.CacheBinder;

/**
 * Process-wide singleton over the "TaskConfiguration" cache: for each task type, its DTO together
 * with the workflow, steps and categories the type uses. The values are loaded by
 * {@link TaskConfigurationCacheContentFactory}.
 */
public final class TaskConfigurationCache
{
	private static final TaskConfigurationCache INSTANCE = new TaskConfigurationCache();

	private final Cache<TaskTypeKey, TaskConfiguration> cache;

	@SuppressWarnings("unchecked")
	private TaskConfigurationCache()
	{
		// Unchecked cast: the binder returns an untyped cache, and the binding is relied on to
		// hold TaskTypeKey to TaskConfiguration entries.
		cache = (Cache<TaskTypeKey, TaskConfiguration>) CacheBinder.lookup("TaskConfiguration");
	}

	public static TaskConfigurationCache getInstance()
	{
		return INSTANCE;
	}

	/**
	 * @return the configuration of the task type
	 * @throws IllegalStateException when it cannot be loaded
	 */
	public TaskConfiguration get(TaskTypeKey taskTypeKey)
	{
		return cache.get(taskTypeKey);
	}
}
