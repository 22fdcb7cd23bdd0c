/*
 * Stand-in for the GaugeFX part of the ChartFX library (commercial; no registry serves it), used by
 * the KPI gauges: a pointer to a value on a scale.
 */
package com.softwarefx.chartfx.gauge.desktop;

import java.awt.Color;

/**
 * Points at a value of its scale.
 */
public abstract class Indicator {

	private Color color = Color.RED;
	private float size = 1f;
	private boolean draggable;
	private RangeType useRangeColor = RangeType.NONE;
	private double numericalValue;

	public Color getColor() {
		return color;
	}

	public void setColor(Color color) {
		this.color = color;
	}

	public float getSize() {
		return size;
	}

	/**
	 * @param size the length as a fraction of the scale radius
	 */
	public void setSize(float size) {
		this.size = size;
	}

	public boolean isDraggable() {
		return draggable;
	}

	public void setDraggable(boolean draggable) {
		this.draggable = draggable;
	}

	public RangeType getUseRangeColor() {
		return useRangeColor;
	}

	/**
	 * @param useRangeColor SECTION takes the colour of the section the value falls in
	 */
	public void setUseRangeColor(RangeType useRangeColor) {
		this.useRangeColor = useRangeColor;
	}

	public double getNumericalValue() {
		return numericalValue;
	}

	public void setNumericalValue(double numericalValue) {
		this.numericalValue = numericalValue;
	}
}
