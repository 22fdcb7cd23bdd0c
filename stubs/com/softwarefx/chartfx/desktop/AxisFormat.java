/*
 * Stand-in for the ChartFX charting library (commercial; no registry serves it), used by the KPI
 * charts: how axis labels format their values.
 */
package com.softwarefx.chartfx.desktop;

/**
 * How axis labels format their values
 */
public enum AxisFormat {
	NUMBER,
	CURRENCY,
	PERCENTAGE
}
