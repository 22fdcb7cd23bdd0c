/*
 * Stand-in for the GaugeFX part of the ChartFX library (commercial; no registry serves it), used by
 * the KPI gauges: the border of a radial gauge.
 */
package com.softwarefx.chartfx.gauge.desktop;

/**
 * Shape and visibility of the border round a radial gauge.
 */
public class RadialBorder {

	private RadialBorderStyle style = RadialBorderStyle.CIRCULAR_BORDER;
	private boolean insideEffects;
	private boolean glare;
	private boolean visible = true;

	public RadialBorderStyle getStyle() {
		return style;
	}

	public void setStyle(RadialBorderStyle style) {
		this.style = style;
	}

	public boolean isInsideEffects() {
		return insideEffects;
	}

	public void setInsideEffects(boolean insideEffects) {
		this.insideEffects = insideEffects;
	}

	public boolean isGlare() {
		return glare;
	}

	public void setGlare(boolean glare) {
		this.glare = glare;
	}

	public boolean isVisible() {
		return visible;
	}

	public void setVisible(boolean visible) {
		this.visible = visible;
	}
}
