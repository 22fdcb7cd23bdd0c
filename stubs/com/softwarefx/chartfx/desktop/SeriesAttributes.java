/*
 * Stand-in for the ChartFX charting library (commercial; no registry serves it), used by the KPI
 * charts: how one series is drawn.
 */
package com.softwarefx.chartfx.desktop;

import java.awt.Color;

/**
 * Name, colour, shape and drawing style of one series.
 */
public class SeriesAttributes {

	private String text;
	private Color color;
	private MarkerShape markerShape = MarkerShape.CIRCLE;
	private Gallery gallery = Gallery.LINES;
	private boolean stacked;
	private final LineAttributes line = new LineAttributes();

	SeriesAttributes(Color color) {
		this.color = color;
	}

	public String getText() {
		return text;
	}

	public void setText(String text) {
		this.text = text;
	}

	public Color getColor() {
		return color;
	}

	public void setColor(Color color) {
		this.color = color;
	}

	public MarkerShape getMarkerShape() {
		return markerShape;
	}

	public void setMarkerShape(MarkerShape markerShape) {
		this.markerShape = markerShape;
	}

	public Gallery getGallery() {
		return gallery;
	}

	public void setGallery(Gallery gallery) {
		this.gallery = gallery;
	}

	public boolean isStacked() {
		return stacked;
	}

	public void setStacked(boolean stacked) {
		this.stacked = stacked;
	}

	public LineAttributes getLine() {
		return line;
	}
}
