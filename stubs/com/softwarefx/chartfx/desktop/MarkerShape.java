/*
 * Stand-in for the ChartFX charting library (commercial; no registry serves it), used by the KPI
 * charts: the marker drawn at each point.
 */
package com.softwarefx.chartfx.desktop;

/**
 * The marker drawn at each point
 */
public enum MarkerShape {
	NONE,
	CIRCLE,
	RECT
}
