/*
 * Stand-in for the GaugeFX part of the ChartFX library (commercial; no registry serves it), used by
 * the KPI gauges: tickmark shapes.
 */
package com.softwarefx.chartfx.gauge.desktop;

/**
 * Tickmark shapes
 */
public enum TickmarkStyle {
	TICKMARK_01,
	TICKMARK_04_1
}
