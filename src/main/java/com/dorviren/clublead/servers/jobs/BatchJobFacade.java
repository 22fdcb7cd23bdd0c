package com.dorviren.clublead.servers.jobs;

import com.google.common.base.Optional;
import com.google.common.collect.ListMultimap;

import dk.talnotia.eclub.base.scope.Scope;
import dk.talnotia.eclub.jobs.BatchErrorLogDTO;
import dk.talnotia.eclub.jobs.BatchExecutionLogDTO;
import dk.talnotia.eclub.jobs.BatchExecutionScope;
import dk.talnotia.eclub.jobs.BatchJobType;
import dk.talnotia.eclub.jobs.BatchjobNotRunnableException;
import dk.talnotia.eclub.time.SimpleDate;

import java.util.List;

import javax.ejb.Remote;

/**
 * Exposed as an EJB remote interface, so every argument and result is serialized across the call.
 * Optional here is Guava's, not java.util.Optional. Changes a caller makes to a returned list or
 * multimap stay on the caller's side.
 */
@Remote
public interface BatchJobFacade {

    List<String> getSensitiveJobNames();

    /**
     * Returns a list of all known job names
     */
    List<String> getAllJobNames();

    /**
     * Returns job names for certain types of jobs
     */
    ListMultimap<BatchJobType, String> getJobNamesByType();

    /**
     * Returns a list of all frequent job names
     */
    List<String> getFrequentJobNames();

    /**
     * Run the given job
     */
    void runBatchJob(String jobName, Scope scope, Optional<String> input, Optional<Integer> numberOfSamples)
            throws BatchjobNotRunnableException;

    /**
     * Run the given job for testing
     */
    void runBatchJobForTest(String jobName, BatchExecutionScope batchExecutionScope, Optional<String> input, Optional<Integer> numberOfSamples)
            throws BatchjobNotRunnableException;

    /**
     * Returns the log for the given job
     */
    List<BatchExecutionLogDTO> getBatchjobLogsByDate(Scope scope, SimpleDate startDate, boolean runOnce, BatchJobType batchjobType, String jobName);

    /**
     * Returns the detailed log information for the given indices
     */
    BatchErrorLogDTO getDetailedLog(List<Integer> viewIndices);
}
