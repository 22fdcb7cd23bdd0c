/*
 * Stand-in for the ChartFX charting library (commercial; no registry serves it), used by the KPI
 * charts: line dash styles.
 */
package com.softwarefx;

/**
 * Line dash styles
 */
public enum DashStyle {
	SOLID,
	DASH,
	DOT
}
