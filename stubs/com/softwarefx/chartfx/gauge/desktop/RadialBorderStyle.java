/*
 * Stand-in for the GaugeFX part of the ChartFX library (commercial; no registry serves it), used by
 * the KPI gauges: gauge border shapes.
 */
package com.softwarefx.chartfx.gauge.desktop;

/**
 * Gauge border shapes
 */
public enum RadialBorderStyle {
	CIRCULAR_BORDER,
	SEMI_CIRCULAR_BORDER_07
}
