package com.dorviren.clublead.server.person.dc.filter;

import dk.talnotia.eclub.util.jdbc.SQLQuery;

import java.util.TimeZone;

/**
 * Insert where-clause(s) concerning the different filters.
 */
public interface DatacleaningFilterExtractor {
    
    /**
     * Add filter to existing query.
     */
    public void addFilter( final SQLQuery query, final TimeZone clubTimeZone );
}
