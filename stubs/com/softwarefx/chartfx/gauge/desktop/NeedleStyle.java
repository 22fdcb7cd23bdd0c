/*
 * Stand-in for the GaugeFX part of the ChartFX library (commercial; no registry serves it), used by
 * the KPI gauges: needle shapes.
 */
package com.softwarefx.chartfx.gauge.desktop;

/**
 * Needle shapes
 */
public enum NeedleStyle {
	NEEDLE_01,
	NEEDLE_04
}
