package com.dorviren.clublead.server.reports.daily;

import dk.talnotia.eclub.util.general.BundleHandle;

/**
 * Grouping key interface for daily reports.
 */
public interface DailyKey<T extends DailyKey<T>> extends Comparable<T>
{
    /**
     * Returns the label for this group, looked up in the supplied bundle.
     */
    String getName(BundleHandle bundle);
}
