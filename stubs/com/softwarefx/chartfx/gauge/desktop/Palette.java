/*
 * Stand-in for the GaugeFX part of the ChartFX library (commercial; no registry serves it), used by
 * the KPI gauges: gauge colour palettes.
 */
package com.softwarefx.chartfx.gauge.desktop;

/**
 * Gauge colour palettes
 */
public enum Palette {
	DEFAULT,
	BLACK_FOREST
}
