/*
 * Stand-in for the GaugeFX part of the ChartFX library (commercial; no registry serves it), used by
 * the KPI gauges: gauge font sizes.
 */
package com.softwarefx.chartfx.gauge.desktop;

/**
 * Gauge font sizes
 */
public enum GaugeFontSize {
	SMALLER,
	NORMAL,
	LARGER
}
