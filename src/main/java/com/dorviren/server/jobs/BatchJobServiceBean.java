/*
 * Answers batch job queries as a stateless bean. The name lookups and the sensitive-name set
 * delegate to one BatchJobsRegistry shared by all instances. Every schedule getter returns a new,
 * empty list. Because getDailyFrequentJobsNames is built on getDailyFrequentJobs, it is always
 * empty too.
 */
package com.dorviren.server.jobs;

import com.dorviren.clublead.server.jobs.BatchJobsRegistry;
import com.dorviren.clublead.server.jobs.NoJobWithNameException;

import dk.talnotia.eclub.jobs.BatchJob;

import java.util.ArrayList;
import java.util.Collection;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import javax.ejb.Stateless;

/**
 * The registry of the batch jobs the tree holds: none, so every schedule is empty and no name
 * names a job.
 */
@Stateless
public class BatchJobServiceBean implements BatchJobService {

	/** The jobs of the tree; each schedule below lists those of its jobs registered here. */
	private static final BatchJobsRegistry REGISTRY = new BatchJobsRegistry();

	@Override
	public Set<String> getSensitiveJobsNames() {
		// The result is copied into a new HashSet, so a caller can change it without touching the
		// registry's set.
		return new HashSet<>(REGISTRY.getSensitiveJobsNames());
	}

	@Override
	public List<Class<? extends BatchJob<?>>> getDailyFrequentJobs() {
		// A fresh list is made on each call, so a caller adding to it changes nothing for the next
		// caller.
		return new ArrayList<>();
	}

	@Override
	public List<Class<? extends BatchJob<?>>> getIndependentDailyFrequentJobs() {
		return new ArrayList<>();
	}

	@Override
	public List<Class<? extends BatchJob<?>>> getHourlyJobs() {
		return new ArrayList<>();
	}

	@Override
	public List<Class<? extends BatchJob<?>>> getTwiceHourlyJobs() {
		return new ArrayList<>();
	}

	@Override
	public List<Class<? extends BatchJob<?>>> getNightlyJobs() {
		return new ArrayList<>();
	}

	@Override
	public List<Class<? extends BatchJob<?>>> getPreNightlyJobs() {
		return new ArrayList<>();
	}

	@Override
	public List<Class<? extends BatchJob<?>>> getPostNightlyJobs() {
		return new ArrayList<>();
	}

	@Override
	public List<Class<? extends BatchJob<?>>> getReportJobs() {
		return new ArrayList<>();
	}

	@Override
	public List<Class<? extends BatchJob<?>>> getCheckJobs() {
		return new ArrayList<>();
	}

	/**
	 * @throws IllegalArgumentException when the class is not a registered job
	 */
	@Override
	public String getNameFromJob(Class<? extends BatchJob<?>> jobClass) {
		return REGISTRY.getNameFromJob(jobClass);
	}

	@Override
	public Collection<String> getAllJobNames() {
		// Copied into a new list for the same reason as the sensitive names.
		return new ArrayList<>(REGISTRY.getAllJobNames());
	}

	@Override
	@SuppressWarnings("rawtypes")
	public Class<? extends BatchJob> getJobFromName(String jobName) {
		try {
			// The registry signals an unknown name with NoJobWithNameException, which becomes null
			// here. Callers must check for null rather than catch an exception.
			return REGISTRY.getJobFromName(jobName);
		} catch (NoJobWithNameException e) {
			return null;
		}
	}

	@Override
	public Collection<String> getDailyFrequentJobsNames() {
		List<String> names = new ArrayList<>();
		// This loop always runs over an empty list here, so the result is empty. A job added to
		// the daily frequent schedule would also need a name in the registry.
		for (Class<? extends BatchJob<?>> job : getDailyFrequentJobs()) {
			names.add(getNameFromJob(job));
		}
		return names;
	}
}
