/*
 * Exposes batch job administration to staff and system callers: execution log queries filtered by
 * job name, sorted job name listings, and manual or test-triggered runs. A log query narrows a set
 * of job names through successive filters built from batchJobService, then hands that set to
 * batchLogService. A run resolves the job class by name, picks one of four BatchRunner entry
 * points from the entity and scope arguments, and passes the run mode as a string.
 */
package com.dorviren.clublead.server.jobs;

import com.dorviren.clublead.server.persistence.FlushControl;
import com.dorviren.clublead.servers.jobs.BatchJobFacade;
import com.dorviren.server.jobs.BatchJobService;
import com.google.common.base.Optional;
import com.google.common.collect.ArrayListMultimap;
import com.google.common.collect.ListMultimap;
import com.google.common.collect.Lists;
import com.google.common.collect.Sets;

import dk.talnotia.eclub.Version;
import dk.talnotia.eclub.base.scope.Scope;
import dk.talnotia.eclub.jobs.BatchErrorLogDTO;
import dk.talnotia.eclub.jobs.BatchExecutionLogDTO;
import dk.talnotia.eclub.jobs.BatchExecutionScope;
import dk.talnotia.eclub.jobs.BatchJob;
import dk.talnotia.eclub.jobs.BatchJobType;
import dk.talnotia.eclub.jobs.BatchLogService;
import dk.talnotia.eclub.jobs.BatchRunner;
import dk.talnotia.eclub.jobs.BatchRunnerFactory;
import dk.talnotia.eclub.jobs.BatchjobNotRunnableException;
import dk.talnotia.eclub.jobs.CustomBatchJob;
import dk.talnotia.eclub.jobs.JobRunMode;
import dk.talnotia.eclub.jobs.ParsedBatchErrorLog;
import dk.talnotia.eclub.time.SimpleDate;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Set;
import java.util.stream.Collectors;

import javax.annotation.security.RolesAllowed;
import javax.ejb.EJB;
import javax.ejb.EJBAccessException;
import javax.ejb.Stateless;
import javax.ejb.TransactionAttribute;
import javax.ejb.TransactionAttributeType;
import javax.persistence.FlushModeType;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

@Stateless
@RolesAllowed({ "STAFF", "SYSTEM"})
public class BatchJobFacadeBean implements BatchJobFacade {

	private static final Logger log = LoggerFactory.getLogger(BatchJobFacadeBean.class);

	@EJB
	BatchLogService batchLogService;
	
	@EJB
	BatchJobService batchJobService;

	@Override
	@FlushControl
	public List<BatchExecutionLogDTO> getBatchjobLogsByDate(final Scope scope, final SimpleDate date, final boolean sensitive, final BatchJobType type, final String jobName) {
		final Set<String> jobNames = Sets.newHashSet();
		if( type != null ) {
			addFilter(jobNames, getJobNamesForType(type));
			if( jobNames.isEmpty() ) {
				return Lists.newArrayList();
			}
		}
		if( sensitive ) {
			addFilter(jobNames, batchJobService.getSensitiveJobsNames());
			if( jobNames.isEmpty() ) {
				return Lists.newArrayList();
			}
		}
		if( jobName != null ) {
			addFilter(jobNames, Sets.newHashSet(jobName));
			if( jobNames.isEmpty() ) {
				return Lists.newArrayList();
			}
		}

		// A copy of the set is passed on. It is empty only when no filter was given; a filter that
		// leaves no names returns no logs.
		return batchLogService.getBatchjobLogsByDateAndName(scope, date, Sets.newHashSet(jobNames));
	}

	// Intersects each filter into the set, but an empty set counts as "no filter yet", so the
	// caller stops with no logs as soon as a filter leaves the set empty.
	private void addFilter(final Set<String> jobNames, final Set<String> filter) {
		if( jobNames.isEmpty() ) {
			jobNames.addAll(filter);
		} else {
			jobNames.retainAll(filter);
		}
	}

	// Merges the job classes of the schedule groups that make up the type, for example NIGHTLY
	// takes nightly, pre-nightly, post-nightly and report jobs, then maps each class to its name.
	// A type with no branch here yields an empty set, and a name found in two groups is kept once.
	private Set<String> getJobNamesForType(final BatchJobType type) {
		final List<Class<? extends BatchJob<?>>> jobs = Lists.newArrayList();
		if( type == BatchJobType.FREQUENT ) {
			jobs.addAll(batchJobService.getDailyFrequentJobs());
			jobs.addAll(batchJobService.getIndependentDailyFrequentJobs());
		} else if( type == BatchJobType.HOURLY ) {
			jobs.addAll(batchJobService.getHourlyJobs());
		} else if( type == BatchJobType.TWICE_HOURLY ) {
			jobs.addAll(batchJobService.getTwiceHourlyJobs());
		} else if( type == BatchJobType.NIGHTLY ) {
			jobs.addAll(batchJobService.getNightlyJobs());
			jobs.addAll(batchJobService.getPreNightlyJobs());
			jobs.addAll(batchJobService.getPostNightlyJobs());
			jobs.addAll(batchJobService.getReportJobs());
		} else if( type == BatchJobType.CHECK ) {
			jobs.addAll(batchJobService.getCheckJobs());
		}
		final Set<String> result = Sets.newHashSetWithExpectedSize(jobs.size());
		for (Class<? extends BatchJob<?>> jobClass : jobs) {
			result.add(batchJobService.getNameFromJob(jobClass));
		}
		return result;
	}

	@Override
	@FlushControl
	public List<String> getAllJobNames() {
		// Copied into a new list so that sorting leaves the service's collection untouched.
		final List<String> names = Lists.newArrayList(batchJobService.getAllJobNames());
		Collections.sort(names);
		return names;
	}

	@Override
	@TransactionAttribute(TransactionAttributeType.NEVER)
	public void runBatchJob(final String jobName, final Scope scope, final com.google.common.base.Optional<String> entity, final com.google.common.base.Optional<Integer> overriddenTransactionTimeOut) throws BatchjobNotRunnableException {
		runBatchJob(jobName, new BatchExecutionScope(scope), entity, overriddenTransactionTimeOut, JobRunMode.MANUAL);
	}

    @Override
	@RolesAllowed("SYSTEM")
	@FlushControl(value = FlushModeType.AUTO, flushOnEntry = true)
	public void runBatchJobForTest(final String jobName, final BatchExecutionScope scope, final com.google.common.base.Optional<String> entity, final com.google.common.base.Optional<Integer> overriddenTransactionTimeOut) throws BatchjobNotRunnableException {
		// Guard on top of the SYSTEM role: outside a system-test build the call fails with
		// EJBAccessException before any job is looked up.
		if( Version.getVersion().isSystemTest() == false ) {
			throw new EJBAccessException("Can only be used for system test"); // docs: ignore
		}
		runBatchJob(jobName, scope, entity, overriddenTransactionTimeOut, JobRunMode.CUCUMBER);
	}

	// With an entity, only CustomBatchJob subclasses may run, and a present timeout override
	// selects the timed variant. Without an entity, a scope that has an entity key runs for that
	// key, and any other scope runs for the whole scope. The job is passed by class name and the
	// mode by its string form.
	private void runBatchJob(final String jobName, final BatchExecutionScope scope, final com.google.common.base.Optional<String> entity, final com.google.common.base.Optional<Integer> overriddenTransactionTimeOut, final JobRunMode runMode) throws BatchjobNotRunnableException {
		final BatchRunner runner = BatchRunnerFactory.getBatchRunner();
		final Class<? extends BatchJob> batchJobClass = batchJobService.getJobFromName(jobName);
		if( batchJobClass == null ) {
			throw new BatchjobNotRunnableException("Could not retrieve the batch job class from name " + jobName); // docs: ignore
		}

		if( entity.isPresent() ) {
			// Checked before any runner call, so a job that is not a CustomBatchJob never starts
			// when given an entity.
			if( CustomBatchJob.class.isAssignableFrom(batchJobClass) == false ) {
				throw new BatchjobNotRunnableException("The batch job cannot be run manually with an entity"); // docs: ignore
			}
			if( overriddenTransactionTimeOut.isPresent() ) {
				runner.runBatchJobForEntityWithTimeout(batchJobClass.getName(), entity.get(), runMode.toString(), overriddenTransactionTimeOut.get());
			} else {
				runner.runBatchJobForEntity(batchJobClass.getName(), entity.get(), runMode.toString());
			}
         } else {
            // The entity key is cast to Integer, so when it is set it must hold an Integer. The
            // timeout override is not used on this branch.
            if (scope.getEntityKey() != null) {
				runner.runBatchJobForExecutionScope(batchJobClass.getName(), scope.getScope().getFullId(), (Integer) scope.getEntityKey(),
		            runMode.toString());
            }else {
            	runner.runBatchJobForScope(batchJobClass.getName(), scope.getScope().getFullId(), runMode.toString(), false);
            }
		}
	}

	@Override
	public BatchErrorLogDTO getDetailedLog(final List<Integer> ids) {
		// One detailed log lookup per id, in the order given. An empty id list gives a DTO with no
		// entries.
		final List<ParsedBatchErrorLog> errors = ids.stream().map(id -> batchLogService.getDetailedLog(id)).collect(Collectors.toList());
		return new BatchErrorLogDTO(errors);
	}

	@Override
	public List<String> getFrequentJobNames() {
		// Only the service's daily frequent names, without the independent daily frequent jobs
		// that the FREQUENT filter also includes.
		final List<String> names = Lists.newArrayList(batchJobService.getDailyFrequentJobsNames());
		Collections.sort(names);
		return names;
	}

	@Override
	public ListMultimap<BatchJobType, String> getJobNamesByType() {
		// Each BatchJobType value gets its names sorted. A type with no jobs adds no key, because
		// putAll with an empty list stores nothing.
		final ArrayListMultimap<BatchJobType, String> multimap = ArrayListMultimap.create();

		for( final BatchJobType type : BatchJobType.values() ) {
			final List<String> names = Lists.newArrayList(getJobNamesForType(type));
			Collections.sort(names);
			multimap.putAll(type, names);
		}
		return multimap;
	}

	@Override
	public List<String> getSensitiveJobNames() {
		ArrayList<String> sensitiveNames = Lists.newArrayList(batchJobService.getSensitiveJobsNames());
		Collections.sort(sensitiveNames);
		return sensitiveNames;
	}
}
