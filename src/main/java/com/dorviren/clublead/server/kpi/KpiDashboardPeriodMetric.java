/*
 * Time periods a KPI dashboard metric can cover, from current through year.
 */
package com.dorviren.clublead.server.kpi;

public enum KpiDashboardPeriodMetric
{
    CURRENT,
    CURRENT_YESTERDAY,
    WEEK,
    MONTH,
    YEAR
}
