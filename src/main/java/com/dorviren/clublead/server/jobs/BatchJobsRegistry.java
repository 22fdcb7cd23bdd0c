/*
 * Keeps a two-way lookup between batch job classes and their unique names, built by instantiating
 * each class once in add. Each registered class gets a BatchJobDescription, which holds its name
 * and lazily reads its rank, plus a reverse name-to-class entry. Jobs that report themselves
 * sensitive also have their names recorded. Every method synchronizes on the same lock object, and
 * lookups for an unknown name or class throw.
 */
package com.dorviren.clublead.server.jobs;

import com.google.common.base.Preconditions;
import com.google.common.collect.Maps;
import com.google.common.collect.Sets;

import dk.talnotia.eclub.jobs.BatchJob;

import java.util.Map;
import java.util.Set;

import javax.ejb.EJBException;

public final class BatchJobsRegistry
{
	private final Object lock = new Object();
	private final Map<Class<? extends BatchJob<?>>, BatchJobDescription> classToDescriptionMapping = Maps.newHashMap();
	private final Map<String, Class<? extends BatchJob<?>>> typeNameToClassMapping = Maps.newHashMap();
	private final Set<String> sensitiveJobs = Sets.newHashSet();

	public void add(Class<? extends BatchJob<?>> clazz)
	{
		try
		{
			// After add returns, the instance is referenced only through the instance::getRank
			// method reference. Instantiation failures are rethrown wrapped in EJBException.
			@SuppressWarnings("squid:S3011")
			BatchJob<?> instance = clazz.newInstance();

			synchronized(lock)
			{
				String name = instance.getJobName();

				// A duplicate name is rejected before any map is written, so a failed add leaves
				// the registry unchanged.
				if (getAllJobNames().contains(name))
				{
					throw new IllegalArgumentException("Name \"" + name + "\" is shared by several batchjobs!");
				}

				classToDescriptionMapping.put(clazz, new BatchJobDescription(name, instance::getRank));

				typeNameToClassMapping.put(name, clazz);

				if (instance.isSensitiveJob())
					sensitiveJobs.add(name);
			}
		}
		catch (InstantiationException | IllegalAccessException e)
		{
			throw new EJBException(e);
		}
	}

	public Class<? extends BatchJob<?>> getJobFromName(String name)
	{
		synchronized(lock)
		{
			Preconditions.checkNotNull(name);
			Class<? extends BatchJob<?>> job = typeNameToClassMapping.get(name);

			if (job == null)
			{
				throw new NoJobWithNameException(name);
			}

			return job;
		}
	}

	public String getNameFromJob(Class<? extends BatchJob> job)
	{
		synchronized(lock)
		{
			Preconditions.checkNotNull(job);

			BatchJobDescription description = classToDescriptionMapping.get(job);

			if (description == null)
			{
				throw new IllegalArgumentException("No job registered with class " + job);
			}

			return description.getName();
		}
	}

	public int getRankFromJob(Class<? extends BatchJob> job)
	{
		synchronized(lock)
		{
			Preconditions.checkNotNull(job);

			BatchJobDescription description = classToDescriptionMapping.get(job);

			if (description == null)
			{
				throw new IllegalArgumentException("No job registered with class " + job);
			}

			return description.getRank();
		}
	}

	public Set<String> getAllJobNames()
	{
		synchronized(lock)
		{
			// The key set is a view of the map, so it reflects registrations made after it was
			// returned.
			return typeNameToClassMapping.keySet();
		}
	}

	public Set<String> getSensitiveJobsNames()
	{
		synchronized(lock)
		{
			return sensitiveJobs;
		}
	}
}
