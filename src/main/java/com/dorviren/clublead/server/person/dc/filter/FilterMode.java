package com.dorviren.clublead.server.person.dc.filter;

/**
 * Represents the mode for datacleaning filter, configuration & extractor
 */
public enum FilterMode 
{
    /**
     * Whether matches of a filter are included or excluded.
     */
    INCLUDE,
    EXCLUDE
}
