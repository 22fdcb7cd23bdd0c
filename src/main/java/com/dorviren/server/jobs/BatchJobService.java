/*
 * Declares the local lookups the server makes of batch jobs: the job classes each schedule runs,
 * and the mapping from job classes to names and back.
 */
package com.dorviren.server.jobs;

import dk.talnotia.eclub.jobs.BatchJob;

import java.util.Collection;
import java.util.List;
import java.util.Set;

import javax.ejb.Local;

/**
 * The registry of batch jobs: the jobs of each schedule and the names jobs are known by.
 */
@Local
public interface BatchJobService {

	/** Names of the jobs whose logs only privileged users may read. */
	Set<String> getSensitiveJobsNames();

	/**
	 * Each schedule getter returns that schedule's job classes as a list; callers turn a class
	 * into its name with getNameFromJob.
	 */
	List<Class<? extends BatchJob<?>>> getDailyFrequentJobs();

	/** Frequent jobs that run on their own, outside the chain of dependent frequent jobs. */
	List<Class<? extends BatchJob<?>>> getIndependentDailyFrequentJobs();

	List<Class<? extends BatchJob<?>>> getHourlyJobs();

	List<Class<? extends BatchJob<?>>> getTwiceHourlyJobs();

	List<Class<? extends BatchJob<?>>> getNightlyJobs();

	List<Class<? extends BatchJob<?>>> getPreNightlyJobs();

	List<Class<? extends BatchJob<?>>> getPostNightlyJobs();

	List<Class<? extends BatchJob<?>>> getReportJobs();

	List<Class<? extends BatchJob<?>>> getCheckJobs();

	/** The name the job is known by (in logs and when run by name). */
	String getNameFromJob(Class<? extends BatchJob<?>> jobClass);

	/**
	 * Every registered job name, the names getJobFromName can resolve.
	 */
	Collection<String> getAllJobNames();

	/** The job class with the name, or null when no job has it. */
	@SuppressWarnings("rawtypes")
	Class<? extends BatchJob> getJobFromName(String jobName);

	/**
	 * The names of the getDailyFrequentJobs classes, each as getNameFromJob gives it.
	 */
	Collection<String> getDailyFrequentJobsNames();
}
