/*
 * Stand-in for the ChartFX charting library (commercial; no registry serves it), used by the KPI
 * charts: font styles.
 */
package com.softwarefx;

/**
 * Font styles
 */
public enum FontStyle {
	REGULAR,
	BOLD,
	ITALIC
}
