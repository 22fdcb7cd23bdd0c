/*
 * Stand-in for the GaugeFX part of the ChartFX library (commercial; no registry serves it), used by
 * the KPI gauges: the bar along a scale.
 */
package com.softwarefx.chartfx.gauge.desktop;

/**
 * The band drawn along a scale, with its border.
 */
public class ScaleBar {

	private boolean visible = true;
	private final BarBorder border = new BarBorder();

	public boolean isVisible() {
		return visible;
	}

	public void setVisible(boolean visible) {
		this.visible = visible;
	}

	public BarBorder getBorder() {
		return border;
	}
}
