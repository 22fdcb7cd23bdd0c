/*
 * Stand-in for the GaugeFX part of the ChartFX library (commercial; no registry serves it), used by
 * the KPI gauges: one level of tickmarks (major, medium or minor).
 */
package com.softwarefx.chartfx.gauge.desktop;

import java.awt.Color;

/**
 * Tickmarks every step units along the scale.
 */
public class Tickmark {

	private double step;
	private TickmarkStyle style = TickmarkStyle.TICKMARK_01;
	private float size = 4f;
	private Color color = Color.GRAY;
	private boolean visible = true;
	private final TickmarkLabel label = new TickmarkLabel();

	public double getStep() {
		return step;
	}

	public void setStep(double step) {
		this.step = step;
	}

	public TickmarkStyle getStyle() {
		return style;
	}

	public void setStyle(TickmarkStyle style) {
		this.style = style;
	}

	public float getSize() {
		return size;
	}

	public void setSize(float size) {
		this.size = size;
	}

	public Color getColor() {
		return color;
	}

	public void setColor(Color color) {
		this.color = color;
	}

	public boolean isVisible() {
		return visible;
	}

	public void setVisible(boolean visible) {
		this.visible = visible;
	}

	public TickmarkLabel getLabel() {
		return label;
	}
}
