/*
 * Stand-in for the GaugeFX part of the ChartFX library (commercial; no registry serves it), used by
 * the KPI gauges: shapes of the cap over the needle pivot.
 */
package com.softwarefx.chartfx.gauge.desktop;

/**
 * Shapes of the cap over the needle pivot
 */
public enum RadialCapStyle {
	SIMPLE_CAP,
	ROTATING_CAP_02
}
