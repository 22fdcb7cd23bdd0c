/*
 * Stand-in for the ChartFX charting library (commercial; no registry serves it), used by the KPI
 * charts: the data a chart draws.
 */
package com.softwarefx.chartfx.desktop.dataproviders;

import java.util.List;

/**
 * Data of a chart as columns: each column is one series of values, or the x values.
 */
public interface IDataSource {

	List<Object[]> getColumns();
}
