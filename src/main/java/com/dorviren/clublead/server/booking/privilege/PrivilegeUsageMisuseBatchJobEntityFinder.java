package com.dorviren.clublead.server.booking.privilege;

import com.dorviren.clublead.server.privilege.usage.PrivilegeUsage;

import dk.talnotia.eclub.base.scope.CenterScope;
import dk.talnotia.eclub.time.Timestamp;

import java.util.List;

/**
 * A usage not returned at one run must remain findable by later runs. Implementations filter by
 * time and do not consume usages.
 */
public interface PrivilegeUsageMisuseBatchJobEntityFinder {
    /**
     * This method will find entities at a given {@link Timestamp} for a given {@link CenterScope}.
     *
     * The specific logic for whether or not the usage should be considered for misuse processing is subject to each
     * implementation, though the underlying expectation is that the batch job handling the usages will be run
     * periodically, so this finder method may be used to only include usages considered relevant for that execution, while
     * automatically including them for future executions.
     *
     * @param center Center scope that usages should be found for
     *  @param executionTime Timestamp for the execution of the batch job using this finder
     *  @return List of privilege usages matching criteria
     */
    List<PrivilegeUsage> findEntities(CenterScope center, Timestamp executionTime);
}
