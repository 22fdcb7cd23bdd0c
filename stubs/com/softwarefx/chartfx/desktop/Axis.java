/*
 * Stand-in for the ChartFX charting library (commercial; no registry serves it), used by the KPI
 * charts: an axis of a chart.
 */
package com.softwarefx.chartfx.desktop;

/**
 * An axis with its title and label format.
 */
public class Axis {

	private final Title title = new Title();
	private final ValueFormat labelsFormat = new ValueFormat();

	public Title getTitle() {
		return title;
	}

	public ValueFormat getLabelsFormat() {
		return labelsFormat;
	}
}
