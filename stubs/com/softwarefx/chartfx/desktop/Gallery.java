/*
 * Stand-in for the ChartFX charting library (commercial; no registry serves it), used by the KPI
 * charts: how a series is drawn.
 */
package com.softwarefx.chartfx.desktop;

/**
 * How a series is drawn
 */
public enum Gallery {
	LINES,
	AREA
}
