/*
 * Stand-in for the GaugeFX part of the ChartFX library (commercial; no registry serves it), used by
 * the KPI gauges: the labels of a tickmark level.
 */
package com.softwarefx.chartfx.gauge.desktop;

import java.awt.Color;

/**
 * Colour of tickmark labels.
 */
public class TickmarkLabel {

	private Color color = Color.WHITE;

	public Color getColor() {
		return color;
	}

	public void setColor(Color color) {
		this.color = color;
	}
}
