package com.dorviren.clublead.server.reports;

import dk.talnotia.eclub.base.scope.Scope;
import dk.talnotia.eclub.time.SimpleDate;
import dk.talnotia.eclub.util.jdbc.SQLQuery;
import dk.talnotia.eclub.util.jdbc.SQLQueryRow;

/**
 *         Demographics reports can be sub-divided into different areas of interest and therefore using plugins to seperate logic.
 */
public interface IDemographicsReportPlugin {

    /**
     * Adds joins, conditions and columns to the shared query for the cut date.
     */
    void expandQuery(SQLQuery query, SimpleDate cutDate, Scope scope);

    /**
     * Returns the group label for one expanded row.
     */
    String getGrouping(SQLQueryRow row);
}
