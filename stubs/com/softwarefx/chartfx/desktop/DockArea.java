/*
 * Stand-in for the ChartFX charting library (commercial; no registry serves it), used by the KPI
 * charts: where a docked element sits.
 */
package com.softwarefx.chartfx.desktop;

/**
 * Where a docked element sits
 */
public enum DockArea {
	TOP,
	BOTTOM,
	LEFT,
	RIGHT
}
