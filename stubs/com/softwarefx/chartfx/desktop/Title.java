/*
 * Stand-in for the ChartFX charting library (commercial; no registry serves it), used by the KPI
 * charts: the title of an axis.
 */
package com.softwarefx.chartfx.desktop;

/**
 * Text shown along an axis.
 */
public class Title {

	private String text;

	public String getText() {
		return text;
	}

	public void setText(String text) {
		this.text = text;
	}
}
