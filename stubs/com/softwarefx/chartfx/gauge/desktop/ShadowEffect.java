/*
 * Stand-in for the GaugeFX part of the ChartFX library (commercial; no registry serves it), used by
 * the KPI gauges: gauge shadow effects.
 */
package com.softwarefx.chartfx.gauge.desktop;

/**
 * Gauge shadow effects
 */
public enum ShadowEffect {
	NONE,
	REALISTIC
}
