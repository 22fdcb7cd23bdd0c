/*
 * Stand-in for the GaugeFX part of the ChartFX library (commercial; no registry serves it), used by
 * the KPI gauges: how tickmark labels format values.
 */
package com.softwarefx.chartfx.gauge.desktop;

/**
 * How tickmark labels format values
 */
public enum ValueFormatType {
	NUMERIC,
	CURRENCY,
	PERCENTAGE
}
