/*
 * Stand-in for the GaugeFX part of the ChartFX library (commercial; no registry serves it), used by
 * the KPI gauges: a circular scale with its sections, tickmarks and indicators.
 */
package com.softwarefx.chartfx.gauge.desktop;

import java.awt.Color;
import java.awt.geom.Point2D;
import java.util.ArrayList;
import java.util.List;

/**
 * A scale from min to max along an arc. Angles are in degrees, counter-clockwise from three
 * o'clock; a negative sweep runs clockwise. Radius, thickness and pivot are fractions of the gauge
 * size.
 */
public class RadialScale {

	private float thickness = 0.05f;
	private Color color = Color.GRAY;
	private double min;
	private double max = 100;
	private float radius = 0.5f;
	private Point2D.Float pivot = new Point2D.Float(0f, 0f);
	private float startAngle = 225f;
	private float sweepAngle = -270f;
	private boolean visible = true;
	private boolean maxAlwaysDisplayed;
	private final Tickmarks tickmarks = new Tickmarks();
	private final ScaleBar bar = new ScaleBar();
	private final Cap cap = new Cap();
	private final List<Indicator> indicators = new ArrayList<>();
	private final List<Section> sections = new ArrayList<>();

	public float getThickness() {
		return thickness;
	}

	public void setThickness(float thickness) {
		this.thickness = thickness;
	}

	public Color getColor() {
		return color;
	}

	public void setColor(Color color) {
		this.color = color;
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

	public float getRadius() {
		return radius;
	}

	public void setRadius(float radius) {
		this.radius = radius;
	}

	public Point2D.Float getPivot() {
		return pivot;
	}

	public void setPivot(Point2D.Float pivot) {
		this.pivot = pivot;
	}

	public float getStartAngle() {
		return startAngle;
	}

	public void setStartAngle(float startAngle) {
		this.startAngle = startAngle;
	}

	public float getSweepAngle() {
		return sweepAngle;
	}

	public void setSweepAngle(float sweepAngle) {
		this.sweepAngle = sweepAngle;
	}

	public boolean isVisible() {
		return visible;
	}

	public void setVisible(boolean visible) {
		this.visible = visible;
	}

	public boolean isMaxAlwaysDisplayed() {
		return maxAlwaysDisplayed;
	}

	/**
	 * @param maxAlwaysDisplayed true labels the maximum even when no major tickmark falls on it
	 */
	public void setMaxAlwaysDisplayed(boolean maxAlwaysDisplayed) {
		this.maxAlwaysDisplayed = maxAlwaysDisplayed;
	}

	public Tickmarks getTickmarks() {
		return tickmarks;
	}

	public ScaleBar getBar() {
		return bar;
	}

	public Cap getCap() {
		return cap;
	}

	public List<Indicator> getIndicators() {
		return indicators;
	}

	public List<Section> getSections() {
		return sections;
	}

	/**
	 * The angle of a value, clamped to the scale.
	 */
	double angleOf(double value) {
		double span = max - min;
		double fraction = span == 0 ? 0 : (value - min) / span;
		fraction = Math.max(0, Math.min(1, fraction));
		return startAngle + sweepAngle * fraction;
	}
}
