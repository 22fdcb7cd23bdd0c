/*
 * Read-only holder for a report's usage figures: average time used, usage count and last use time,
 * all set in the constructor.
 */
package com.dorviren.clublead.server.reports;

import dk.talnotia.eclub.time.SimpleDateTime;

import java.io.Serializable;

public class ReportUsageInfoDTO implements Serializable {

    /**
     * Boxed, so unlike usageCount it can be null.
     */
    private final Long averageTimeUsed;
    private final int usageCount;
    private final SimpleDateTime lastUsed;

    public ReportUsageInfoDTO(Long averageTimeUsed, int usageCount, SimpleDateTime lastUsed){
        this.averageTimeUsed = averageTimeUsed;
        this.usageCount = usageCount;
        this.lastUsed = lastUsed;
    }

    public Long getAverageTimeUsed() {
        return averageTimeUsed;
    }

    public int getUsageCount() {
        return usageCount;
    }

    public SimpleDateTime getLastUsed() {
        return lastUsed;
    }
}
