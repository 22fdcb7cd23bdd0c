/*
 * Stand-in for the GaugeFX part of the ChartFX library (commercial; no registry serves it), used by
 * the KPI gauges: a coloured range of a scale.
 */
package com.softwarefx.chartfx.gauge.desktop;

import java.awt.Color;

/**
 * The range min..max of a scale, drawn in its colour.
 */
public class Section {

	private double min;
	private double max;
	private boolean maxAlwaysDisplayed;
	private Color color = Color.GRAY;

	public Section() {
	}

	public Section(double min, double max) {
		this.min = min;
		this.max = max;
	}

	public double getMin() {
		return min;
	}

	public void setMin(double min) {
		this.min = min;
	}

	public double getMax() {
		return max;
	}

	public void setMax(double max) {
		this.max = max;
	}

	public boolean isMaxAlwaysDisplayed() {
		return maxAlwaysDisplayed;
	}

	public void setMaxAlwaysDisplayed(boolean maxAlwaysDisplayed) {
		this.maxAlwaysDisplayed = maxAlwaysDisplayed;
	}

	public Color getColor() {
		return color;
	}

	public void setColor(Color color) {
		this.color = color;
	}

	boolean contains(double value) {
		return value >= min && value <= max;
	}
}
