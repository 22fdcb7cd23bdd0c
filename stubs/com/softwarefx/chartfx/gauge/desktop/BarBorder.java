/*
 * Stand-in for the GaugeFX part of the ChartFX library (commercial; no registry serves it), used by
 * the KPI gauges: the border of a scale bar.
 */
package com.softwarefx.chartfx.gauge.desktop;

/**
 * Visibility of the border of a scale bar.
 */
public class BarBorder {

	private boolean visible = true;

	public boolean isVisible() {
		return visible;
	}

	public void setVisible(boolean visible) {
		this.visible = visible;
	}
}
