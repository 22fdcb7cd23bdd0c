/*
 * Stand-in for the GaugeFX part of the ChartFX library (commercial; no registry serves it), used by
 * the KPI gauges: the cap over the needle pivot.
 */
package com.softwarefx.chartfx.gauge.desktop;

import java.awt.Color;

/**
 * Style and colour of the cap over the needle pivot.
 */
public class Cap {

	private RadialCapStyle style = RadialCapStyle.SIMPLE_CAP;
	private Color color = Color.GRAY;

	public RadialCapStyle getStyle() {
		return style;
	}

	public void setStyle(RadialCapStyle style) {
		this.style = style;
	}

	public Color getColor() {
		return color;
	}

	public void setColor(Color color) {
		this.color = color;
	}
}
