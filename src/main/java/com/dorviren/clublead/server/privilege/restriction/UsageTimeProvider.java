package com.dorviren.clublead.server.privilege.restriction;

import dk.talnotia.eclub.time.TimeInterval;

import java.util.List;

/**
 *
 * Abstracts out the logic of how we come by previous usages
 *
 */
public interface UsageTimeProvider {
    /**
     * Callers add to and sort the returned list, so it must be modifiable.
     */
    List<Long> getStartTimes(TimeInterval interval);

}
