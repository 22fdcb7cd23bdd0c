/*
 * Stand-in for the GaugeFX part of the ChartFX library (commercial; no registry serves it), used by
 * the KPI gauges: which range colours an indicator.
 */
package com.softwarefx.chartfx.gauge.desktop;

/**
 * Which range colours an indicator
 */
public enum RangeType {
	NONE,
	SECTION
}
