/*
 * Stand-in for the GaugeFX part of the ChartFX library (commercial; no registry serves it), used by
 * the KPI gauges: the base of the gauge components.
 */
package com.softwarefx.chartfx.gauge.desktop;

import javax.swing.JComponent;

/**
 * A Swing component showing a gauge. A licence string is recorded but never accepted, so every
 * gauge carries an "unlicensed" mark.
 */
public abstract class BaseGauge extends JComponent {

	private static final long serialVersionUID = 1L;

	private static volatile String licenseString;

	/**
	 * Records the licence string. The stand-in can verify no licence, so it never counts as
	 * licensed.
	 */
	public static void setLicenseString(String license) {
		licenseString = license;
	}
}
