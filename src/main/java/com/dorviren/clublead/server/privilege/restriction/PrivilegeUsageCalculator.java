package com.dorviren.clublead.server.privilege.restriction;

import dk.talnotia.eclub.time.SimpleDateTime;
import dk.talnotia.eclub.time.TimeInterval;

/**
 * Helper for resolving Privilege Frequency Restriction usage
 *
 */
public interface PrivilegeUsageCalculator {

    /**
     * numberOfNewUsages copies of the timestamp are counted together with the stored usages.
     */
    FrequencyRestrictionUsage isUsageAllowed(long privilegeUsageTimestamp, int numberOfNewUsages);

    /**
     * Returns the time when a new privilege usage is next allowed.
     */
    SimpleDateTime getNextAvailableTime(long privilegeUsageTimestamp, int numberOfNewUsages);

    FrequencyRestriction getRestriction();

    /**
     * The interval whose stored usages are counted for the given timestamp.
     */
    TimeInterval getValidUsagesTimeInterval(long privilegeUsageTimestamp);
}
