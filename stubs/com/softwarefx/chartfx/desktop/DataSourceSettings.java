/*
 * Stand-in for the ChartFX charting library (commercial; no registry serves it), used by the KPI
 * charts: where a chart takes its data from.
 */
package com.softwarefx.chartfx.desktop;

import com.softwarefx.chartfx.desktop.dataproviders.IDataSource;

/**
 * Holds the data source of a chart.
 */
public class DataSourceSettings {

	private final Chart chart;
	private IDataSource dataSource;

	DataSourceSettings(Chart chart) {
		this.chart = chart;
	}

	public IDataSource getDataSource() {
		return dataSource;
	}

	public void setDataSource(IDataSource dataSource) {
		this.dataSource = dataSource;
		chart.repaint();
	}
}
